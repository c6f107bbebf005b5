/*
 * Shows the user's saved items in a paged list with swipe-to-reload, load-more paging and a
 * selection mode for deleting several items at once. Each server item becomes a row of type 2 when
 * it has a cover URL, or type 10 otherwise, and every handler reaches the item's bean through the
 * matching holder. Page 0 replaces the list and later pages append to it. The page field tracks
 * the next index to ask for, and contentObj keeps the last response's totals for loadMore. Delete
 * flags live on the beans themselves, and selectedCount mirrors them for the delete button's
 * label.
 */
package cn.com.cynerex.my;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.MyFavoriteAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.MyFavoriteBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyFavoriteBean;
import cn.com.cynerex.entity.MyFavoriteListEntity;
import cn.com.cynerex.obj.MyFavoriteContentObj;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import model.EmptyData;
import com.lzy.okgo.model.Response;

/**
 * 我的收藏页面
 */
public class HKMyFavoriteActivity extends BaseActivity2<MyFavoriteBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the entities list; its edit-mode flag decides whether a row tap toggles selection or
     * opens the item, and the top-right button flips that flag.
     */
    public MyFavoriteAdapter adapter;
    /**
     * Rows shown by the adapter, edited in place and followed by notifyDataSetChanged; each row
     * wraps one bean in either a with-image or a no-image holder, told apart by item type.
     */
    public List<MyFavoriteListEntity> entities;
    /**
     * Last successful page response; loadMore reads its total page and element counts from it.
     */
    public MyFavoriteContentObj contentObj;
    /**
     * Kept in step by hand: plus or minus one on each toggle, set to the row count on select-all,
     * and back to 0 on the edit button and after every successful load.
     */
    public int selectedCount = 0;          // 选中删除的条数
    /**
     * Index of the next page loadMore will ask for: 0 before any load, 1 after a reload, then
     * raised by one for each appended page.
     */
    public int page = 0;

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_my_favorite;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, AppResources.color.white);

        binding.topBarInclude.title.setText(AppResources.string.my_collect);
        binding.topBarInclude.tvOperate.setVisibility(View.VISIBLE);
        binding.topBarInclude.tvOperate.setText(AppResources.string.edit);

        // The label is the delete text followed by the count in brackets; the same format is
        // rebuilt wherever the count changes.
        binding.deleteTextView.setText(getString(AppResources.string.delete) + "（" + selectedCount + ")");

        // Taps on the whole title bar scroll the list back to the top (see onClick).
        binding.topBarInclude.getRoot().setOnClickListener(this);
        binding.topBarInclude.rlTitleRight.setOnClickListener(this);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        binding.selectAllTextView.setOnClickListener(this);
        binding.deleteTextView.setOnClickListener(this);

        entities = new ArrayList<>();
        adapter = new MyFavoriteAdapter(entities);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setLoadMoreView(new LoadMoreView());
        // Load-more fires when favoriteList reaches its end and goes through loadMore, which
        // checks the totals before asking for another page.
        adapter.setOnLoadMoreListener(this::loadMore, binding.favoriteList);

        binding.favoriteList.setLayoutManager(new LinearLayoutManager(this));
        binding.favoriteList.setAdapter(adapter);
        binding.srLayout.setOnRefreshListener(this);
    }

    /**
     * 点击进入新闻详情页，或选中待删除的新闻
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // With the edit-mode flag set, a tap toggles the bean's delete flag and its radio icon
        // together and keeps selectedCount in step; otherwise the tap opens the item.
        MyFavoriteAdapter myFavoriteAdapter = ((MyFavoriteAdapter) baseQuickAdapter);
        if (myFavoriteAdapter.isEditMode()) { // 列表处于编辑模式
            // 是否为带图的新闻
            boolean hasImage = entities.get(position).getItemType() == 2;
            // Type 2 rows keep the bean in the left (with-image) holder, all others in the
            // no-image holder; the same choice is repeated in every loop below.
            MyFavoriteBean itemObj = hasImage ? entities.get(position).getLeftEntity().getObj() : entities.get(position).getNoImageEntity().getObj();
            // The radio icon is changed directly on the tapped view so the change shows at once.
            ImageView selectRadio = view.findViewById(AppResources.id.select_radio);
            if (itemObj.isSelectedToDelete()) {
                selectedCount--;
                selectRadio.setImageDrawable(context.getDrawable(AppResources.mipmap.unselected_member_msg));
                itemObj.setSelectedToDelete(false);
            } else {
                selectedCount++;
                selectRadio.setImageDrawable(context.getDrawable(AppResources.mipmap.selected_member_msg));
                itemObj.setSelectedToDelete(true);
            }
            entities.set(position, entities.get(position));
            // setData hands the row back to the adapter at the same position so it rebinds with
            // the new flag.
            baseQuickAdapter.setData(position, entities.get(position));
            binding.deleteTextView.setText(getString(AppResources.string.delete) + "（" + selectedCount + ")");
        } else {
            // 是否为带图的新闻
            boolean hasImage = entities.get(position).getItemType() == 2;
            MyFavoriteBean itemObj = hasImage ? entities.get(position).getLeftEntity().getObj() : entities.get(position).getNoImageEntity().getObj();
            ContentRouter.openFavorite(context, itemObj);
        }
    }

    @Override
    public void onClick(View view) {
        // Scrolls to the top only when isFastClick returns true and the list is not already at the
        // top, where canScrollVertically(-1) is false.
        if (view == binding.topBarInclude.getRoot()) {
            if (isFastClick()) {
                if (binding.favoriteList.canScrollVertically(-1)) {
                    binding.favoriteList.smoothScrollToPosition(0);
                }
            }
        } else if (view == binding.topBarInclude.rlTitleRight) {
            // Each switch starts with nothing picked, so leftover flags and the count don't carry
            // into the next mode.
            clearSelection();
            selectedCount = 0;
            // With the adapter flag set, this branch shows the bottom bar, relabels the button
            // Done, turns off swipe reload and clears the flag; the other branch undoes each of
            // these, sets the flag and reloads from page 0.
            if (adapter.isEditMode()) {
                binding.bottomOperateContainer.setVisibility(View.VISIBLE);
                binding.topBarInclude.tvOperate.setText(AppResources.string.done);
                binding.srLayout.setEnabled(false);
                binding.srLayout.setRefreshing(false);
                adapter.setEditMode(false);
            } else {
                binding.bottomOperateContainer.setVisibility(View.GONE);
                binding.deleteTextView.setText(AppResources.string.delete);
                binding.topBarInclude.tvOperate.setText(AppResources.string.edit);
                binding.srLayout.setEnabled(true);
                adapter.setEditMode(true);
                // The spinner is on before loadPage(0) so that onError treats a failure here as a
                // reload failure, not a load-more one.
                binding.srLayout.setRefreshing(true);
                loadPage(0);
            }
        } else if (view == binding.topBarInclude.rlTitleBack) {
            finish();
        } else if (view == binding.deleteTextView) { // 删除
            // One pass collects both the ids to send and the rows to drop locally, so the two
            // lists match item for item.
            List<String> ids = new ArrayList<>();
            List<MyFavoriteListEntity> tempEntities = new ArrayList<>();
            for (MyFavoriteListEntity entity : entities) {
                // 是否为带图的新闻
                boolean hasImage = entity.getItemType() == 2;
                MyFavoriteBean itemObj = hasImage ? entity.getLeftEntity().getObj() : entity.getNoImageEntity().getObj();
                if (itemObj.isSelectedToDelete()) {
                    ids.add(itemObj.getItemId());
                    tempEntities.add(entity);
                }
            }
            // Nothing selected means no request and no progress dialog.
            if (ids.size() == 0) {
                return;
            }
            // The dialog is hidden again in both the success and the error callback.
            showDialog();
            ApiClient.getInstance().removeFavorites(ids, new JsonCallback<LzyResponse<EmptyData>>() {
                @Override
                public void onSuccess(Response<LzyResponse<EmptyData>> httpResponse) {
                    HKMyFavoriteActivity.this.hideDialog();
                    // The selected rows are dropped at once, before the reload result arrives.
                    entities.removeAll(tempEntities);
                    adapter.notifyDataSetChanged();
                    // Server pages have shifted, so paging starts again from page 0.
                    loadPage(0);
                }

                @Override
                public void onError(Response<LzyResponse<EmptyData>> httpResponse) {
                    super.onError(httpResponse);
                    HKMyFavoriteActivity.this.hideDialog();
                    // Only a MyException carries an error bean whose message is toasted; other
                    // failures just close the dialog here.
                    if (httpResponse.getException() instanceof MyException) {
                        MyException myException = (MyException) httpResponse.getException();
                        CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                    }
                }
            });
        } else if (view == binding.selectAllTextView) {
            // selectAll sets the flags; the count and label are set here, and only when there are
            // rows, so an empty list leaves them unchanged.
            selectAll();
            if (entities != null && entities.size() > 0) {
                selectedCount = entities.size();
                binding.deleteTextView.setText(getString(AppResources.string.delete) + "（" + entities.size() + ")");
            }
        }
    }

    /**
     * 清空选中
     */
    public void clearSelection() {
        if (entities == null) {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            // 是否为带图的新闻
            boolean hasImage = entities.get(i).getItemType() == 2;
            MyFavoriteBean itemObj = hasImage ? entities.get(i).getLeftEntity().getObj() : entities.get(i).getNoImageEntity().getObj();
            itemObj.setSelectedToDelete(false);
            entities.set(i, entities.get(i));
        }
        // Also clears the adapter's own selection state before the full redraw.
        adapter.resetSelectState();
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every loaded row for deletion; the caller sets selectedCount to match, and unlike
     * clearSelection it leaves the adapter's selection state alone.
     */
    public void selectAll() {
        if (entities == null) {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            // 是否为带图的新闻
            boolean hasImage = entities.get(i).getItemType() == 2;
            MyFavoriteBean itemObj = hasImage ? entities.get(i).getLeftEntity().getObj() : entities.get(i).getNoImageEntity().getObj();
            itemObj.setSelectedToDelete(true);
            entities.set(i, entities.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen jumps to the top and reloads page 0, with the spinner on so a
        // failure is reported as a reload error.
        binding.srLayout.setRefreshing(true);
        binding.favoriteList.scrollToPosition(0);
        loadPage(0);
    }

    @Override
    public void onRefresh() {
        // Swipe reload is ignored while the adapter flag is set; only the spinner is stopped.
        if (adapter.isEditMode()) {
            binding.srLayout.setRefreshing(false);
        } else {
            loadPage(0);
        }
    }

    private void loadMore() {
        // Ends paging once the next index passes the last page: with 3 total pages, page 3 > 2
        // ends it. A total of zero elements also ends it.
        if (page > contentObj.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else if (contentObj.getTotalElements() == 0) {
            adapter.loadMoreEnd();
        } else {
            loadPage(page);
        }
    }

    /**
     * 请求第 targetPage 页的收藏新闻
     */
    public synchronized void loadPage(int targetPage) {
        // Results are handled in the callback, which is the only place page and contentObj change.
        ApiClient.getInstance().getFavorites(targetPage, new JsonCallback<LzyResponse<MyFavoriteContentObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MyFavoriteContentObj>> httpResponse) {
                // Replaced by every successful response, reload or append, so loadMore always sees
                // the newest totals.
                contentObj = httpResponse.body().data;
                // Page 0 means a full reload, and any other page means a load-more append.
                if (targetPage == 0) {
                    binding.srLayout.setRefreshing(false);
                    // After a reload page 0 is in the list, so the next load-more asks for page 1.
                    page = 1;
                    entities.clear();
                    // A null content list leaves the list empty after a reload.
                    if (contentObj.getContent() != null) {
                        for (MyFavoriteBean bean : contentObj.getContent()) {
                            MyFavoriteListEntity entity;
                            // A non-empty cover URL gives type 2 with a LeftEntity, otherwise type
                            // 10 with a NoImageEntity; the click and selection code depends on
                            // this pairing.
                            if (!TextUtils.isEmpty(bean.getCoverUrl())) { // 有封面图
                                entity = new MyFavoriteListEntity(2);
                                entity.setLeftEntity(new MyFavoriteListEntity.LeftEntity(bean));
                            } else {    // 无封面图
                                entity = new MyFavoriteListEntity(10);
                                entity.setNoImageEntity(new MyFavoriteListEntity.NoImageEntity(bean));
                            }
                            entities.add(entity);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Re-arms load-more in case an earlier page had ended it; while rows are being
                    // picked paging stays off, as the edit button set it.
                    if (!adapter.isEditMode()) {
                        adapter.resetLoadMore();
                    }
                } else {
                    // Ends the load-more footer before the stale check, so a dropped page still
                    // frees it.
                    adapter.loadMoreComplete();
                    // A page that no longer follows the list after a reload is dropped.
                    if (targetPage != page) {
                        return;
                    }
                    // Example: with page at 2, the response for page 2 is appended and page
                    // becomes 3.
                    page++;
                    for (MyFavoriteBean bean : contentObj.getContent()) {
                        MyFavoriteListEntity entity;
                        if (!TextUtils.isEmpty(bean.getCoverUrl())) { // 有封面图
                            entity = new MyFavoriteListEntity(2);
                            entity.setLeftEntity(new MyFavoriteListEntity.LeftEntity(bean));
                        } else {    // 无封面图
                            entity = new MyFavoriteListEntity(10);
                            entity.setNoImageEntity(new MyFavoriteListEntity.NoImageEntity(bean));
                        }
                        entities.add(entity);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The count and label go back to 0 after every successful load, whether reload or
                // append.
                selectedCount = 0;
                binding.deleteTextView.setText(getString(AppResources.string.delete) + "（" + selectedCount + ")");
                // Checked after both reloads and appends, but only a reload can leave the list
                // empty, since an append never removes rows.
                if (entities.size() == 0) {
                    // 如果数据为空，收起编辑
                    binding.bottomOperateContainer.setVisibility(View.GONE);
                    binding.deleteTextView.setText(AppResources.string.delete);
                    binding.topBarInclude.tvOperate.setText(AppResources.string.edit);
                    adapter.setEditable(false);
                }
            }

            @Override
            public void onError(Response<LzyResponse<MyFavoriteContentObj>> httpResponse) {
                super.onError(httpResponse);
                // A showing spinner stands for a running reload from resume, swipe or the edit
                // button; otherwise the failure is taken as a load-more failure and the footer is
                // put into its failed state.
                if (binding.srLayout.isRefreshing()) {
                    binding.srLayout.setRefreshing(false);
                    // Only reload failures get a toast, and only when the error is a MyException.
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
