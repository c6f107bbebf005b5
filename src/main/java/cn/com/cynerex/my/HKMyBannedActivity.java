/*
 * Lists the user's blocked users in a paged RecyclerView with pull-to-refresh and load-more, and
 * unblocks one after a confirmation dialog. Paging state is shared across page, bannedPage and
 * bannedList, the list the adapter shows. The SwipeRefreshLayout's refreshing flag decides whether
 * a response replaces the list (refresh, page set to 1) or is appended (load-more, page
 * incremented). Every onResume and every successful unblock reloads page 0 as a refresh.
 */
package cn.com.cynerex.my;

import app.util.CommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.BannedAdapter;
import app.api.ApiClient;
import app.databinding.ActivityMyBannedBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.MyBannedBean;
import cn.com.cynerex.entity.MyBannedListBean;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HKMyBannedActivity extends BaseActivity2<ActivityMyBannedBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public BannedAdapter adapter;
    /**
     * Backing list of the adapter; it is changed in place and followed by notifyDataSetChanged.
     */
    public List<MyBannedBean> bannedList = new ArrayList<>();
    /**
     * Last page response; loadNextPage reads its totalPages and totalElements.
     */
    public MyBannedListBean bannedPage;
    /**
     * Index of the next page to request: 1 after a refresh has loaded page 0, then one higher
     * after each page appended.
     */
    public int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_banned;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A tap on the title bar scrolls the list to the top (see onClick).
        binding.topBar.getRoot().setOnClickListener(this);
        binding.topBar.title.setText(R.string.my_banned);

        binding.topBar.rlTitleBack.setOnClickListener(this);
        adapter = new BannedAdapter(bannedList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
                });
        binding.bannedList.setLayoutManager(new LinearLayoutManager(this));
        binding.bannedList.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.bannedList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    showUnbanDialog(adapter, view, position);
                });
    }

    /**
     * Only taps on the tv_unbanned child react. The dialog cannot be cancelled, so the user has to
     * pick a button. On confirm, the id is read from bannedList at that position.
     */
    private void showUnbanDialog(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_unbanned) {
            Dialog dialog = new CommonDialog(HKMyBannedActivity.this, new CommonDialog.DialogListener() {
                        @Override
                        public void onNegativeClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick(CommonDialog dialog) {
                            String userId = bannedList.get(position).getIgnoreUserId();
                            unbanUser(userId);
                        }
                    }).setTitleText("取消封鎖用戶")
                    .setMessageText("確定要取消封鎖該用戶嗎？")
                    .setNegativeText("取消")
                    .setPositiveText("確定");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * The server returns an integer: 0 shows a failure toast, and any other value shows success
     * and reloads the list.
     */
    public final void unbanUser(String userId) {
        ApiClient.getInstance().unblockUser(userId, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }

            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                int resultcode = response.body().data;
                hideDialog();
                if (resultcode == 0) {
                    CustomToast.INSTANCE.showToast("取消封鎖失敗！");
                } else {
                    CustomToast.INSTANCE.showToast("取消封鎖成功！");
                    // The spinner is turned on before loadPage(0) so the response takes the
                    // refresh branch and replaces the list instead of appending to it.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    loadPage(0);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadPage(0);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.topBar.getRoot()) {
            // Continues only when isFastClick() returns true.
            if (!isFastClick()) {
                return;
            }
            // canScrollVertically(-1) is true only when the list is scrolled down, so a list
            // already at the top is left alone.
            if (binding.bannedList.canScrollVertically(-1)) {
                binding.bannedList.smoothScrollToPosition(0);
            }
        } else if (view == binding.topBar.rlTitleBack) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, with the spinner on so the result
        // replaces the list.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.bannedList.scrollToPosition(0);
        loadPage(0);
    }

    private void loadNextPage() {
        // Example: with totalPages 3, page 3 gives 3 > 2 and ends loading; page 2 requests the
        // last page.
        if (page > bannedPage.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else {
            // An empty result set also ends loading instead of sending another request.
            if (bannedPage.getTotalElements() == 0) {
                adapter.loadMoreEnd();
            } else {
                loadPage(page);
            }
        }
    }

    private boolean isStale(int requested) {
        // While refreshing, only a page-0 response counts; otherwise a response counts only if it
        // is for the current page. Example: a page-1 load-more still in flight when the user pulls
        // to refresh is dropped.
        return binding.swipeRefreshLayout.isRefreshing() ? requested != 0 : requested != page;
    }

    /**
     * The parameter shadows the field: callbacks pass the requested number to isStale and write
     * the field through HKMyBannedActivity.this.page.
     */
    public synchronized void loadPage(int page) {

        ApiClient.getInstance().getBlockedUsers(page, new JsonCallback<LzyResponse<MyBannedListBean>>() {
            @Override
            public void onError(Response<LzyResponse<MyBannedListBean>> response) {
                super.onError(response);
                if (isStale(page)) {
                    return;
                }
                // A failed refresh stops the spinner and shows the MyException message; a failed
                // load-more is reported to the adapter through loadMoreFail.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<MyBannedListBean>> response) {
                if (isStale(page)) {
                    return;
                }
                bannedPage = response.body().data;
                // A refresh replaces the list with page 0 and sets the next page to 1.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    //刷新时清空列表
                    binding.swipeRefreshLayout.setRefreshing(false);
                    HKMyBannedActivity.this.page = 1;
                    bannedList.clear();
                    bannedList.addAll(bannedPage.getContent());
                    adapter.loadMoreComplete();
                } else {
                    // A load-more appends the page's content and advances page.
                    adapter.loadMoreComplete();
                    HKMyBannedActivity.this.page++;
                    bannedList.addAll(bannedPage.getContent());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
