/*
 * Shows the user's messages in a paged list that reloads page 0 on every resume and on swipe, and
 * appends further pages through load-more. The messages list is handed to the adapter and edited
 * in place; page holds the next index to request and messageObj the last response's totals, which
 * loadMore checks before asking for more. A late response for a page that no longer follows the
 * list is dropped. A failure counts as a reload failure while the swipe spinner is showing, and as
 * a load-more failure otherwise.
 */
package cn.com.cynerex.my;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.MyMessageAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.MessageBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyMessageBean;
import cn.com.cynerex.obj.MyMessageObj;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;

/**
 * 我的消息页面
 */
public class HKMyMessageActivity extends BaseActivity2<MessageBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Next page index for load-more: 1 after each reload, then one more for each appended page.
     */
    public int page = 0;
    public List<MyMessageBean> messages;
    public MyMessageAdapter adapter;
    /**
     * Last successful response; loadMore reads its page and element totals from it.
     */
    public MyMessageObj messageObj;

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_my_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, AppResources.color.white);

        // Tapping the title bar scrolls the list back to the top.
        binding.topBarInclude.getRoot().setOnClickListener(this);
        binding.topBarInclude.title.setText(AppResources.string.my_message);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);

        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        messages = new ArrayList<>();
        adapter = new MyMessageAdapter(messages);
        binding.messageList.setAdapter(adapter);

        binding.srLayout.setOnRefreshListener(this);

        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this::loadMore, binding.messageList);

        // A tap anywhere on a row opens that message through ContentRouter.
        adapter.setOnItemClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ContentRouter.openMessage(context, messages.get(position));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.topBarInclude.getRoot()) {
            if (isFastClick()) {
                if (binding.messageList.canScrollVertically(-1)) {
                    binding.messageList.smoothScrollToPosition(0);
                }
            }
        } else if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is on before the request so onError reports a failed reload rather than a
        // load-more failure.
        binding.srLayout.setRefreshing(true);
        loadPage(0);
    }

    @Override
    public void onRefresh() {
        loadPage(0);
    }

    private void loadMore() {
        // Example: with 2 total pages and page already at 2, 2 > 1 ends paging; a total of zero
        // elements ends it too.
        if (page > messageObj.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else if (messageObj.getTotalElements() == 0) {
            adapter.loadMoreEnd();
        } else {
            loadPage(page);
        }
    }

    public final synchronized void loadPage(int targetPage) {
        ApiClient.getInstance().getMyComments(targetPage, new JsonCallback<LzyResponse<MyMessageObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MyMessageObj>> httpResponse) {
                messageObj = httpResponse.body().data;
                // Page 0 means a full reload, and any other page means a load-more append.
                if (targetPage == 0) {
                    // A reload replaces the whole list and re-arms load-more, which loadMore may
                    // have ended earlier.
                    binding.srLayout.setRefreshing(false);
                    page = 1;
                    messages.clear();
                    messages.addAll(messageObj.getContent());
                    adapter.notifyDataSetChanged();
                    adapter.resetLoadMore();
                } else {
                    // The footer is released before the stale check; for example, a page-2
                    // response that arrives after a reload reset page to 1 is discarded.
                    adapter.loadMoreComplete();
                    // A page that no longer follows the list after a reload is dropped.
                    if (targetPage != page) {
                        return;
                    }
                    page++;
                    messages.addAll(messageObj.getContent());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<LzyResponse<MyMessageObj>> httpResponse) {
                super.onError(httpResponse);
                // Without the spinner the failure came from load-more, so only the footer is
                // marked failed and no toast is shown.
                if (binding.srLayout.isRefreshing()) {
                    binding.srLayout.setRefreshing(false);
                    if (httpResponse.getException() instanceof MyException) {
                        MyException myException = (MyException) httpResponse.getException();
                        CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                    }
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
