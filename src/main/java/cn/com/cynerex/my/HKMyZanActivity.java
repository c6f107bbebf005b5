/*
 * Lists the signed-in user's likes and removes picked ones. Each reply from getMyLikes becomes
 * rows in entities, which the adapter shares: a row with a cover becomes a TYPE_LEFT row, any
 * other a TYPE_NO_IMAGE row, and beanAt reads a row back to its bean. The page counter, contentObj
 * and the adapter's load-more state decide when paging ends. In edit mode, selectedCount follows
 * each bean's selectedToDelete flag. A delete goes to the server first, then the rows are dropped
 * and page 0 is loaded again.
 */
package cn.com.cynerex.my;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.MyZanAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.ActivityMyZanBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.GeneralEntity;
import cn.com.cynerex.entity.MyZanBean;
import cn.com.cynerex.entity.MyZanListEntity;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import model.EmptyData;
import com.lzy.okgo.model.Response;

/**
 * 我的贊: the stories the signed-in user liked, newest like first, paged from 0 with pull to
 * refresh and load more. A tap opens the story; in edit mode taps pick rows, and the bottom bar
 * selects all or removes the picked likes.
 */
public class HKMyZanActivity extends BaseActivity2<ActivityMyZanBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built on entities itself, so changes to that list show once the adapter is notified.
     */
    public MyZanAdapter adapter;
    /**
     * Every row wraps one MyZanBean; positions match the adapter's, which is why beanAt(position)
     * can take a click position directly.
     */
    public List<MyZanListEntity> entities = new ArrayList<>();
    /**
     * The reply to the latest page load, whichever page it was; null until the first reply, and
     * its totalPages bounds load more.
     */
    public GeneralEntity<List<MyZanBean>> contentObj;
    /**
     * Kept in step with the selectedToDelete flags by each toggle, select all, setEditMode and a
     * successful delete; updateDeleteText shows it.
     */
    public int selectedCount = 0;
    /**
     * The next page to ask for; 1 after a refresh has loaded page 0.
     */
    public int page = 0;

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_my_zan;
    }

    /**
     * Order matters here: the label must show before any data arrives, and the adapter must exist
     * before the first load can notify it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, AppResources.color.white);
        binding.topBarInclude.title.setText(AppResources.string.my_zan);
        binding.topBarInclude.tvOperate.setVisibility(View.VISIBLE);
        binding.topBarInclude.tvOperate.setText(AppResources.string.edit);
        // Shows the count 0 before anything can be picked.
        updateDeleteText();

        binding.topBarInclude.rlTitleRight.setOnClickListener(this);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.selectAllTextView.setOnClickListener(this);
        binding.deleteTextView.setOnClickListener(this);

        adapter = new MyZanAdapter(entities);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setLoadMoreView(new LoadMoreView());
        // Load more fires for zanList as the user scrolls near the end and goes through loadMore.
        adapter.setOnLoadMoreListener(this::loadMore, binding.zanList);
        binding.zanList.setLayoutManager(new LinearLayoutManager(this));
        binding.zanList.setAdapter(adapter);
        binding.srLayout.setOnRefreshListener(this);

        // setRefreshing only shows the spinner and does not call onRefresh, so the first page is
        // asked for directly on the next line.
        binding.srLayout.setRefreshing(true);
        loadPage(0);
    }

    /**
     * Only the wrapper that matches the row type is set, so the type decides which getter is read.
     */
    public MyZanBean beanAt(int position) {
        MyZanListEntity entity = entities.get(position);
        return entity.getItemType() == MyZanListEntity.TYPE_LEFT ? entity.getLeftEntity().getObj() : entity.getNoImageEntity().getObj();
    }

    /**
     * Child taps do two things: in edit mode they toggle the pick, otherwise they open the story
     * parsed from the bean's tag.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MyZanBean bean = beanAt(position);
        if (adapter.isEditMode()) {
            bean.setSelectedToDelete(!bean.isSelectedToDelete());
            // The count follows the new flag: picking two rows and unpicking one leaves 1, shown
            // as delete（1).
            selectedCount += bean.isSelectedToDelete() ? 1 : -1;
            adapter.notifyItemChanged(position);
            updateDeleteText();
        } else {
            ContentRouter.openStory(context, bean.getTagObj());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (view == binding.topBarInclude.rlTitleRight) {
            // The right title button switches edit mode on and off; each switch clears all picks.
            setEditMode(!adapter.isEditMode());
        } else if (view == binding.selectAllTextView) {
            // Marks every loaded row, then sets the count to the row total instead of adding to
            // it, so pressing it twice still shows the true total.
            for (int i = 0; i < entities.size(); i++) {
                beanAt(i).setSelectedToDelete(true);
            }
            selectedCount = entities.size();
            adapter.notifyDataSetChanged();
            updateDeleteText();
        } else if (view == binding.deleteTextView) {
            // The ids and their rows are gathered together in list order, so the callback removes
            // exactly the rows whose ids were sent.
            List<String> ids = new ArrayList<>();
            List<MyZanListEntity> picked = new ArrayList<>();
            for (int i = 0; i < entities.size(); i++) {
                if (beanAt(i).isSelectedToDelete()) {
                    ids.add(beanAt(i).getItemId());
                    picked.add(entities.get(i));
                }
            }
            // Nothing picked, nothing sent.
            if (ids.size() == 0) {
                return;
            }
            // The dialog stays up until one of the two callbacks hides it.
            showDialog();
            ApiClient.getInstance().removeLikes(ids, new JsonCallback<LzyResponse<EmptyData>>() {
                @Override
                public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                    hideDialog();
                    // Rows go only after the server has removed the likes.
                    entities.removeAll(picked);
                    selectedCount = 0;
                    updateDeleteText();
                    adapter.notifyDataSetChanged();
                    // An emptied list leaves edit mode, which hides the bottom bar and turns pull
                    // to refresh back on.
                    if (entities.size() == 0) {
                        setEditMode(false);
                    }
                    // Server pages have shifted, so paging starts again from page 0.
                    loadPage(0);
                }

                @Override
                public void onError(Response<LzyResponse<EmptyData>> response) {
                    // On failure the rows stay and keep their picks; only a MyException carries a
                    // message to show.
                    super.onError(response);
                    hideDialog();
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                }
            });
        }
    }

    /**
     * Entering or leaving edit mode starts with nothing picked. While editing, the bottom bar
     * shows and pull to refresh is off, so a reload cannot rebuild the list under the selection.
     */
    public void setEditMode(boolean editMode) {
        // Clears every loaded row's flag, so rows picked in an earlier session never carry over.
        for (int i = 0; i < entities.size(); i++) {
            beanAt(i).setSelectedToDelete(false);
        }
        selectedCount = 0;
        updateDeleteText();
        binding.bottomOperateContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.topBarInclude.tvOperate.setText(editMode ? AppResources.string.done : AppResources.string.edit);
        // Pull to refresh is off while editing.
        binding.srLayout.setEnabled(!editMode);
        adapter.setEditMode(editMode);
    }

    public void updateDeleteText() {
        // For example delete（0) when nothing is picked.
        binding.deleteTextView.setText(getString(AppResources.string.delete) + "（" + selectedCount + ")");
    }

    /**
     * A pull reloads from page 0, which replaces the list.
     */
    @Override
    public void onRefresh() {
        loadPage(0);
    }

    private void loadMore() {
        // Pages are 0-based: with totalPages 3, page 3 is past the end.
        if (contentObj == null || page > contentObj.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else {
            loadPage(page);
        }
    }

    /**
     * The counter moves with each reply, not with the page asked for. With totalPages 3: a refresh
     * sets page to 1; load more gets page 1 and sets page to 2; the next gets page 2 and sets page
     * to 3; then 3 > 2 ends paging. A failed load leaves page as it was.
     */
    public void loadPage(int targetPage) {
        ApiClient.getInstance().getMyLikes(targetPage, new JsonCallback<LzyResponse<GeneralEntity<List<MyZanBean>>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<GeneralEntity<List<MyZanBean>>>> response) {
                // Replaced by every reply, so totalPages always comes from the newest page.
                contentObj = response.body().data;
                // Page 0 replaces the list; a later page is appended.
                if (targetPage == 0) {
                    binding.srLayout.setRefreshing(false);
                    // The list is cleared even when the reply has no content, so an empty first
                    // page leaves an empty list.
                    entities.clear();
                    page = 1;
                } else {
                    adapter.loadMoreComplete();
                    page++;
                }
                if (contentObj.getContent() != null) {
                    for (MyZanBean bean : contentObj.getContent()) {
                        MyZanListEntity entity;
                        // An empty or null cover URL gives the row without an image.
                        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
                            entity = new MyZanListEntity(MyZanListEntity.TYPE_LEFT);
                            entity.setLeftEntity(new MyZanListEntity.LeftEntity(bean));
                        } else {
                            entity = new MyZanListEntity(MyZanListEntity.TYPE_NO_IMAGE);
                            entity.setNoImageEntity(new MyZanListEntity.NoImageEntity(bean));
                        }
                        entities.add(entity);
                    }
                }
                adapter.notifyDataSetChanged();
                // Checked after every reply; on a later page that is not the last,
                // loadMoreComplete above has already reset paging.
                if (page > contentObj.getTotalPages() - 1) {
                    adapter.loadMoreEnd();
                } else if (targetPage == 0) {
                    // Paging opens again after a refresh, also when an earlier page had ended it.
                    adapter.notifyLoadMoreToLoading();
                }
            }

            @Override
            public void onError(Response<LzyResponse<GeneralEntity<List<MyZanBean>>>> response) {
                super.onError(response);
                // A failed first page only stops the spinner and shows any server message; a
                // failed later page marks load more as failed, so it can be tried again.
                if (targetPage == 0) {
                    binding.srLayout.setRefreshing(false);
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
