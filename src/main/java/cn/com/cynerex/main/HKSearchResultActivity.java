/*
 * Shows paged story search results for a keyword passed in the launching intent, with a selectable
 * content type, pull-to-refresh and load-more. Every query goes through loadSearchResults: the
 * first load, the search button, the keyboard search action, a type pick, a refresh and a
 * load-more. Its callback appends converted rows to the shared entities list behind the adapter
 * and advances pageIndex. convertStories gives each StoryObj an item type (1, 2, 3, 4 or 10), and
 * openStory and the child-click handler switch on that same number. Rows also carry a cover
 * overlay flag, tracked in bulk by hasSelection, and a favorite flag read from and written to the
 * server.
 */
package cn.com.cynerex.main;

import app.adapter.NewsListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.ContentRouter;
import app.api.ServerUrls;

import callback.JsonCallback;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.news.HKCommentDetailsActivity;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.tools.utils.SerchTypeUtil;
import cn.com.cynerex.view.CommonPopupWindow;
import cn.com.cynerex.view.CustomLoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import app.databinding.SearchResultBinding;

import androidx.annotation.NonNull;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.EmptyData;

import prefs.SpUtils;

import app.util.EventTracker;
import app.util.StatusBarUtils;

public class HKSearchResultActivity extends BaseActivity2<SearchResultBinding> implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener {
    /**
     * Content type key sent with every query. It starts as "all" and changes only through the type
     * popup, which also resets the list.
     */
    public String keyType;
    /**
     * Keyword for every query. It comes from the intent extra and is then replaced by each
     * non-empty submitted search; refresh, load-more and type changes reuse it.
     */
    public String searchKeyword;

    public NewsListAdapter adapter;
    /**
     * Number of the next page to request. A new search or type change sets it to 0 and asks for
     * page 0. A successful normal load raises it by one, and a successful refresh sets it to 1
     * because page 0 was just fetched.
     */
    public int pageIndex = 0;
    /**
     * Last response body. loadNextPage reads its total page count to decide when paging stops.
     */
    public SearchStoryListObj searchResult = new SearchStoryListObj();
    public CommonPopupWindow comPop;
    /**
     * Rows the adapter draws. The list is handed to the adapter once and then changed in place
     * with clear and add, each time followed by an adapter notification; it is never reassigned.
     */
    public List<NewsListEntity> entities = new ArrayList<>();
    // true while at least one item shows its cover overlay
    public boolean hasSelection = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBarNoColor(this, binding.searchTopBar, false, R.color.white);
        // Keeps the keyboard hidden when the screen opens, even though the keyword box gets filled
        // below. When the keyboard does show, the window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.rlTitleBack.setOnClickListener(this);
        binding.searchTopBar.setOnClickListener(this);
        binding.tvSearchSelect.setOnClickListener(this);
        searchKeyword = getIntent().getStringExtra("search_key_word");
        keyType = "all";
        // Picks the selector label for the current type key, matching the popup listener's labels.
        // With keyType set to "all" just above, only the first branch runs here.
        if (SerchTypeUtil.SerchType.SERCH_TYPE_ALL.getKeyType().equals(keyType)) {
            binding.tvSearchSelect.setText(R.string.type_seach_all);
        } else if (SerchTypeUtil.SerchType.SERCH_TYPE_IMMED.getKeyType().equals(keyType)) {
            binding.tvSearchSelect.setText(R.string.type_seach_immediate);
        } else if (SerchTypeUtil.SerchType.SERCH_TYPE_EPAPER.getKeyType().equals(keyType)) {
            binding.tvSearchSelect.setText(R.string.type_seach_electronic_newspaper);
        } else if (SerchTypeUtil.SerchType.SERCH_TYPE_GALLERY.getKeyType().equals(keyType)) {
            binding.tvSearchSelect.setText(R.string.type_seach_atlas);
        } else if (SerchTypeUtil.SerchType.SERCH_TYPE_VIDEO.getKeyType().equals(keyType)) {
            binding.tvSearchSelect.setText(R.string.type_seach_video);
        }
        adapter = new NewsListAdapter(entities, activity);
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResultList.setAdapter(adapter);
        binding.srLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
        // Load-more requests go to loadNextPage. The adapter's load-more state is later settled by
        // loadMoreComplete, loadMoreEnd or loadMoreFail.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.searchResultList);
        binding.searchResultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag clears every row's cover overlay. hasSelection lets the loop and
                // the full redraw be skipped when nothing is covered.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (hasSelection) {
                        for (NewsListEntity bean : entities) {
                            if (bean.isCover()) {
                                bean.setCover(false);
                            }
                        }
                        hasSelection = false;
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
        // First query, for page 0. srLayout is not refreshing here, so a successful reply appends
        // and moves pageIndex to 1.
        loadSearchResults(searchKeyword, keyType, pageIndex, ServerUrls.getAppCode());
        binding.searchKeyWordEditText.setOnEditorActionListener((view, i, keyEvent) -> onSearchAction(view, i, keyEvent));
        binding.searchKeyWordEditText.setText(searchKeyword);
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as onSearchAction, except that empty input shows a toast instead of
                // being ignored silently.
                String key = binding.searchKeyWordEditText.getText().toString();
                if (!TextUtils.isEmpty(binding.searchKeyWordEditText.getText().toString())) {

                    searchKeyword = binding.searchKeyWordEditText.getText().toString();
                    // Recent-search history stored under one key. A repeated keyword is removed
                    // and re-added at the front, so each keyword appears only once, newest first.
                    ArrayList<String> list = (ArrayList<String>) SpUtils.getObject(HKSearchResultActivity.this, "search_history_list_key");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.contains(searchKeyword)) {
                        list.remove(searchKeyword);
                    }
                    list.add(0, searchKeyword);

                    // Caps the history at five entries. For [a,b,c,d,e], searching f gives
                    // [f,a,b,c,d,e], and removing index 5 leaves [f,a,b,c,d].
                    if (list.size() > 5) {
                        list.remove(5);
                    }
                    // The list is emptied before the request, so the non-refreshing success branch
                    // appends page 0 to an empty list, and the old results disappear at once.
                    entities.clear();
                    pageIndex = 0;
                    loadSearchResults(searchKeyword, keyType, 0, ServerUrls.getAppCode());
                    SpUtils.putObject(HKSearchResultActivity.this, "search_history_list_key", list);
                    // Reports the submitted keyword to analytics under "keywords".
                    Map<String, String> map = new HashMap<>();
                    map.put("keywords", searchKeyword);
                    EventTracker.reportSearch(activity, map);
                } else {
                    CustomToast.INSTANCE.showToast("输入字段不能为空！");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == binding.rlTitleBack) {
            finish();
        } else if (v.getId() == R.id.iv_clear) {
            binding.searchKeyWordEditText.setText("");
        } else if (v.getId() == R.id.search_top_bar) {
            // Scrolls to the top only when isFastClick() returns true. onItemClick uses the same
            // check the opposite way and drops the click in that case.
            if (isFastClick()) {
                binding.searchResultList.scrollToPosition(0);
            }
        } else if (v == binding.tvSearchSelect) {
            showSearchTypePopup();
        }
    }

    @Override
    public void onRefresh() {
        loadSearchResults(searchKeyword, keyType, 0, ServerUrls.getAppCode());
    }


    public final void showSearchTypePopup() {
        // The menu view is inflated fresh on each open and its rows are wired before the window is
        // built.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        initSearchTypeMenu(popView);
        // The window takes focus and dims the background to 0.7. It is anchored to tvSearchSelect
        // with offsets -120 and 10.
        comPop = new CommonPopupWindow.Builder(this)
                .setContentView(popView)
                .setFocusable(true)
                .setBackgroundDimAmount(0.7f)
                .create().showAsDropDown(binding.tvSearchSelect, -120, 10);
    }

    public final void initSearchTypeMenu(View popView) {
        // One listener serves all five menu rows and tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the new type is applied. comPop may still be null
                // if no window was stored.
                if (comPop != null) {
                    comPop.dismiss();
                }
                if (view.getId() == R.id.ll_seach_all) {
                    keyType = SerchTypeUtil.SerchType.SERCH_TYPE_ALL.getKeyType();
                    binding.tvSearchSelect.setText(R.string.type_seach_all);
                } else if (view.getId() == R.id.ll_seach_immediate) {
                    keyType = SerchTypeUtil.SerchType.SERCH_TYPE_IMMED.getKeyType();
                    binding.tvSearchSelect.setText(R.string.type_seach_immediate);
                } else if (view.getId() == R.id.ll_seach_electronic_newspaper) {
                    keyType = SerchTypeUtil.SerchType.SERCH_TYPE_EPAPER.getKeyType();
                    binding.tvSearchSelect.setText(R.string.type_seach_electronic_newspaper);
                } else if (view.getId() == R.id.ll_seach_atlas) {
                    keyType = SerchTypeUtil.SerchType.SERCH_TYPE_GALLERY.getKeyType();
                    binding.tvSearchSelect.setText(R.string.type_seach_atlas);
                } else if (view.getId() == R.id.ll_seach_video) {
                    keyType = SerchTypeUtil.SerchType.SERCH_TYPE_VIDEO.getKeyType();
                    binding.tvSearchSelect.setText(R.string.type_seach_video);
                }
                // Any row tap, even the type already selected, resets the list and page and
                // queries page 0 with the current keyword.
                entities.clear();
                pageIndex = 0;
                loadSearchResults(searchKeyword, keyType, 0, ServerUrls.getAppCode());
            }
        };
        ((View) popView.findViewById(R.id.ll_seach_all)).setOnClickListener(listener);
        ((View) popView.findViewById(R.id.ll_seach_immediate)).setOnClickListener(listener);
        ((View) popView.findViewById(R.id.ll_seach_electronic_newspaper)).setOnClickListener(listener);
        ((View) popView.findViewById(R.id.ll_seach_atlas)).setOnClickListener(listener);
        ((View) popView.findViewById(R.id.ll_seach_video)).setOnClickListener(listener);
    }

    public final void loadNextPage() {
        // Ends paging once every page has been fetched. With 3 total pages, pages 0, 1 and 2 bring
        // pageIndex to 3, and 3 > 2 ends loading; at pageIndex 2 page 2 is still requested.
        if (pageIndex > searchResult.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else {
            loadSearchResults(searchKeyword, keyType, pageIndex, ServerUrls.getAppCode());
        }
    }

    public final boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled. Empty input returns without querying, and
        // every path returns false, so the event is never reported as consumed.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(binding.searchKeyWordEditText.getText().toString())) {
                return false;
            }
            searchKeyword = binding.searchKeyWordEditText.getText().toString();

            // Same history update as the search button: de-duplicate, put at the front, keep five.
            ArrayList<String> list = (ArrayList<String>) SpUtils.getObject(HKSearchResultActivity.this, "search_history_list_key");
            if (list == null) {
                list = new ArrayList<>();
            }
            if (list.contains(searchKeyword)) {
                list.remove(searchKeyword);
            }
            list.add(0, searchKeyword);

            if (list.size() > 5) {
                list.remove(5);
            }
            entities.clear();
            pageIndex = 0;
            // Cleared list and page 0, so the reply replaces what was shown.
            loadSearchResults(searchKeyword , keyType , 0, ServerUrls.getAppCode());
            SpUtils.putObject(HKSearchResultActivity.this, "search_history_list_key", list);
            Map<String, String> map = new HashMap<>();
            map.put("keywords", searchKeyword);
            EventTracker.reportSearch(this, map);
        }
        return false;
    }


    /**
     * Sends one search request. The callback decides between replacing and appending by whether
     * the pull-to-refresh spinner is active, not by pageNum. The keyType parameter shadows the
     * field, so callers pass the value to use.
     */
    public final void loadSearchResults(final String keyword, final String keyType, final int pageNum, String appCode) {
        ApiClient.getInstance().searchStories(keyword, keyType, pageNum, appCode, new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                // Stored even when the reply is appended, so loadNextPage always sees the latest
                // total page count.
                searchResult = response.body().data;
                if (binding.srLayout.isRefreshing()) {
                    adapter.loadMoreComplete();
                    binding.srLayout.setRefreshing(false);
                    // The refresh fetched page 0, so the next load-more asks for page 1.
                    pageIndex = 1;
                    entities.clear();
                    convertStories(searchResult.getContent());
                } else {
                    adapter.loadMoreComplete();
                    // The page just appended is done; move to the next one.
                    pageIndex++;
                    convertStories(searchResult.getContent());
                }
                // A full redraw, because a refresh can replace every row.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
                // A failed refresh only stops the spinner and shows the server message when there
                // is one. A failed normal load marks load-more as failed so the adapter can offer
                // a retry, and leaves pageIndex unchanged.
                if (binding.srLayout.isRefreshing()) {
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

    public final void addFavorite(StoryObj data,int position) {
        // The row object is captured before the request, so the reply updates the tapped row even
        // if positions change meanwhile.
        final NewsListEntity favoriteEntity = entities.get(position);
        ApiClient.getInstance().addFavorite(data, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                // The row is the one tapped, wherever the list has moved it meanwhile.
                favoriteEntity.setFavorite(true);
                // Finds the row's current position for the redraw. The result is -1 if the list
                // was cleared by a new search, and then nothing is redrawn.
                int index = entities.indexOf(favoriteEntity);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }

    public final void refreshFavoriteState(String id, int pos) {
        // Asks the server whether the story is favorited. A count above 0 means yes. pos is used
        // exactly as given when the reply comes back.
        ApiClient.getInstance().checkFavorited(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {

                if (response.body().data > 0) {
                    entities.get(pos).setFavorite(true);
                    adapter.notifyItemChanged(pos);
                } else {
                    entities.get(pos).setFavorite(false);
                    adapter.notifyItemChanged(pos);
                }

            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                // Redraws the row even on failure, so the overlay the caller just set becomes
                // visible. A message is shown only when it is non-empty.
                adapter.notifyItemChanged(pos);
                if (response.getException() instanceof MyException) {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().message)) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                }
            }
        });
    }


    /**
     * Handles taps on controls inside a row. Favorite lookups, comment details and favorite
     * changes exist only for item types 2 and 10, because only those are read through
     * getlClassEntity or getNoImageEntity here.
     */
    private void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        if (view.getId() == R.id.iv_collection) {
            // Opens the overlay only if it is closed. The redraw comes from refreshFavoriteState's
            // callback, which also updates the favorite flag. A row that is already covered
            // ignores the tap.
            if (!entities.get(position).isCover()) {
                entities.get(position).setCover(true);
                hasSelection = true;
                int type = entities.get(position).getItemType();
                switch (type) {
                    case 2:
                        refreshFavoriteState(entities.get(position).getlClassEntity().getObj().getId(), position);
                        break;
                    case 10:
                        refreshFavoriteState(entities.get(position).getNoImageEntity().getObj().getId(), position);
                        break;
                }
                return;
            }
        } else if (view.getId() == R.id.rl_exit) {
            // Closes this row's overlay, then scans all rows so that hasSelection stays true if
            // any other overlay remains open.
            if (entities.get(position).isCover()) {
                entities.get(position).setCover(false);
                hasSelection = false;
                adapter.notifyItemChanged(position);
                for (NewsListEntity bean : entities) {
                    if (bean.isCover()) {
                        hasSelection = true;
                        return;
                    }
                }
                return;
            }
        } else if (view.getId() == R.id.container_comment) {
            // Opens the comment details screen with the row's StoryObj, then closes the row's
            // overlay the same way as rl_exit.
            int type = entities.get(position).getItemType();
            switch (type) {
                case 2:
                    Intent intent1 = new Intent(activity, HKCommentDetailsActivity.class);
                    intent1.putExtra("object", entities.get(position).getlClassEntity().getObj());
                    startActivity(intent1);

                    break;
                case 10:
                    Intent intent2 = new Intent(activity, HKCommentDetailsActivity.class);
                    intent2.putExtra("object", entities.get(position).getNoImageEntity().getObj());
                    startActivity(intent2);
                    break;
            }
            if (entities.get(position).isCover()) {
                entities.get(position).setCover(false);
                hasSelection = false;
                adapter.notifyItemChanged(position);
                for (NewsListEntity bean : entities) {
                    if (bean.isCover()) {
                        hasSelection = true;
                        return;
                    }
                }
                return;
            }
            return;
        } else if (view.getId() == R.id.container_favor) {

            // Favorite changes require a logged-in user; otherwise the login screen opens and
            // nothing else changes.
            if (HKLoginActivity.isLoggedIn(activity)) {
                // Toggles on the row's current flag: favorited rows are removed, all others are
                // added. The flag itself changes only when the server call succeeds.
                if (entities.get(position).isFavorite()) {
                    int type = entities.get(position).getItemType();
                    switch (type) {
                        case 2:
                            removeFavorite(entities.get(position).getlClassEntity().getObj().getId(), position);
                            break;
                        case 10:
                            removeFavorite(entities.get(position).getNoImageEntity().getObj().getId(), position);
                            break;
                    }
                    return;
                } else {
                    int type = entities.get(position).getItemType();
                    switch (type) {
                        case 2:
                            addFavorite(entities.get(position).getlClassEntity().getObj(),position);

                            break;
                        case 10:
                            addFavorite(entities.get(position).getNoImageEntity().getObj(),position);

                            break;
                    }

                }
            } else {
                startActivity(new Intent(activity, HKLoginActivity.class));
            }
            return;
        }

    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        // Rapid repeated taps are dropped, so a story is not opened twice.
        if (isFastClick()) {
            return;
        }
        openStory(position);
    }

    private void openStory(int position) {

        // Maps each item type to the holder that carries its StoryObj: 1 video, 2 left, 3 big, 4
        // multi, 10 no-image. Any other type opens nothing.
        int type = entities.get(position).getItemType();
        switch (type) {
            case 2:
                ContentRouter.openStory(activity, entities.get(position).getlClassEntity().getObj());
                break;
            case 1:
                ContentRouter.openStory(activity, entities.get(position).getvClassEntity().getObj());
                break;
            case 4:
                ContentRouter.openStory(activity, entities.get(position).getmClassEntity().getObj());
                break;
            case 3:
                ContentRouter.openStory(activity, entities.get(position).getBigClassEntity().getObj());
                break;
            case 10:
                ContentRouter.openStory(activity, entities.get(position).getNoImageEntity().getObj());
                break;
        }
    }


    /**
     * Turns server stories into typed rows and appends them in order. It never clears, so callers
     * empty entities first when results should be replaced.
     */
    private void convertStories(List<StoryObj> list) {

        for (StoryObj obj : list) {
            // Video stories use only three layouts: thumbnail style 1 gives type 1, style 9 gives
            // type 10, and every other style gives type 2.
            if (obj.getStoryType().equals("VIDEO")) {
                switch (obj.getThumbnailStyle()) {
                    case 1:
                        NewsListEntity newsListEntity2 = new NewsListEntity(1);
                        newsListEntity2.setvClassEntity(new NewsListEntity.VideoEntity(obj));
                        entities.add(newsListEntity2);
                        break;
                    case 9:
                        NewsListEntity newsListEntity4 = new NewsListEntity(10);
                        newsListEntity4.setNoImageEntity(new NewsListEntity.NoImageEntity(obj));
                        entities.add(newsListEntity4);
                        break;
                    default:
                        NewsListEntity newsListEntity1 = new NewsListEntity(2);
                        newsListEntity1.setlClassEntity(new NewsListEntity.LeftEntity(obj));
                        entities.add(newsListEntity1);
                        break;
                }
            } else {
                // Other stories with style 9 or an empty thumbnail list always get the no-image
                // row. For example, style 1 with zero thumbnails gives type 10, not type 3.
                if (obj.getThumbnailStyle() == 9 || obj.getThumbnails().size() == 0) {
                    NewsListEntity newsListEntity = new NewsListEntity(10);
                    newsListEntity.setNoImageEntity(new NewsListEntity.NoImageEntity(obj));
                    entities.add(newsListEntity);
                } else {
                    // Style 1 gives the big row (type 3), style 3 the multi row (type 4), and any
                    // other style the left row (type 2).
                    switch (obj.getThumbnailStyle()) {
                        case 1:
                            NewsListEntity newsListEntity2 = new NewsListEntity(3);
                            newsListEntity2.setBigClassEntity(new NewsListEntity.BigEntity(obj));
                            entities.add(newsListEntity2);
                            break;
                        case 3:
                            NewsListEntity newsListEntity3 = new NewsListEntity(4);
                            newsListEntity3.setmClassEntity(new NewsListEntity.MultiEntity(obj));
                            entities.add(newsListEntity3);
                            break;
                        case 9:
                            NewsListEntity newsListEntity4 = new NewsListEntity(10);
                            newsListEntity4.setNoImageEntity(new NewsListEntity.NoImageEntity(obj));
                            entities.add(newsListEntity4);
                            break;
                        default:
                            NewsListEntity newsListEntity1 = new NewsListEntity(2);
                            newsListEntity1.setlClassEntity(new NewsListEntity.LeftEntity(obj));
                            entities.add(newsListEntity1);
                            break;
                    }
                }

            }

        }
    }

    public final void removeFavorite(String id, int pos) {
        // Removes the story from favorites on the server. On success it clears the flag on the row
        // at pos and redraws only that row.
        ApiClient.getInstance().removeFavorite(id, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                entities.get(pos).setFavorite(false);
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }
}
