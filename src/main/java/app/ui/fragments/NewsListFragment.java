/*
 * Shows one news column as a RecyclerView of story rows, or, when the column's first child carries
 * a link, as that link in a WebView. lazyLoad reads the column argument, filters its children and
 * builds the tab strip. onReady sets up the list once and calls onRefresh. onRefresh runs
 * loadStories, which fires one or two requests that report through an Rx emitter; once the
 * expected count arrives, refreshList rebuilds the rows from the shared blocks and stories lists.
 * Load-more calls loadNextPage, which appends pages through addStories. When scrolling stops, one
 * shared VideoView autoplays in the first fully visible player row.
 */
package app.ui.fragments;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.adapter.NewsListAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import callback.JsonCallback;
import app.databinding.NewsListBinding;
import com.lzy.okgo.model.Response;
import model.EmptyData;
import player.PlayerUtils;
import prefs.SpUtils;
import app.util.EventTracker;
import app.util.ImageLoader;
import app.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.main.activity.HKColumnIdActivity;
import cn.com.cynerex.news.HKSloganActivity;
import cn.com.cynerex.obj.AdvertisementObj;
import cn.com.cynerex.obj.BlockObj;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryContentObj;
import cn.com.cynerex.obj.StoryListForLSObj;
import cn.com.cynerex.obj.StoryListForMDObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.video.utils.PIPManager;
import cn.com.cynerex.view.ExtendedWebView;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.model.LzyResponseForMD;

import com.google.gson.Gson;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 新聞 列表 主列表.
 */
public class NewsListFragment extends BaseFragment2<NewsListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 廣告區塊 orderTag 與廣告編碼的對應.
     */
    public static final Map<Integer, String> AD_SLOT_CODES = new LinkedHashMap<>();
    static {
        // The LinkedHashMap keeps insertion order, and insertSpecialStories depends on it: the
        // i-th key gets slot i*6+3. So 3034 (i=0) targets index 3 and 3040 (i=5) targets index 33.
        // dispatchItemClick reads this map back by a story's orderTag to find the code it reports.
        AD_SLOT_CODES.put(3034, "wwpAd0011");
        AD_SLOT_CODES.put(3035, "wwpAd0012");
        AD_SLOT_CODES.put(3036, "wwpAd0013");
        AD_SLOT_CODES.put(3038, "wwpAd0030");
        AD_SLOT_CODES.put(3039, "wwpAd0031");
        AD_SLOT_CODES.put(3040, "wwpAd0032");
    }
    /**
     * Wraps the same entities list object. Code that clears or appends to entities must then call
     * a notify method on this adapter.
     */
    public NewsListAdapter adapter;

    /**
     * Used by startPlayback and the onScrolled handler to turn an adapter position into the row's
     * view. findViewByPosition returns null for rows that are off screen.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Raw emitter from the latest loadStories subscription. Each call overwrites it. The observer
     * calls onComplete on it once enough results have been counted.
     */
    public ObservableEmitter emitter;
    /**
     * The column the list is currently showing. It picks the request branch in loadStories,
     * loadNextPage and loadContentPage. Tab taps, onEvent and onClick change it, and each of them
     * must do so before calling onRefresh.
     */
    public String columnUuid = "";
    /**
     * The parent column's uuid. When columnUuid equals it, tab 0 is highlighted; otherwise the
     * matching child's index + 1 is. buildEntities also tests it to choose between banner and
     * plain layouts.
     */
    public String defaultUuid = "";
    /**
     * initialized makes onReady's setup run once. scrollToTop is a one-shot request for
     * refreshList to jump to position 0; refreshList clears it after use.
     */
    public boolean initialized = false, scrollToTop = false;
    /**
     * Rows rendered by the adapter. refreshList clears and rebuilds it, and paging appends to it.
     * Click, like and playback handlers use adapter positions as indices into it.
     */
    public List<NewsListEntity> entities = new ArrayList<>();

    /**
     * Page number passed to loadContentPage. A successful first load sets it to 1, and each
     * non-empty page adds one. addStories only makes type 21 ad rows while it equals 1.
     */
    public int pageIndex = 0;
    /**
     * Turned false when a page comes back empty. loadNextPage then calls loadMoreEnd instead of
     * sending another request. Every successful first-page load sets it to true again.
     */
    public boolean hasMore = true;
    /**
     * Blocks from the last first-page response. buildEntities reads them for the banner, notice,
     * ad and carousel rows, and insertSpecialStories reads them for the ad stories.
     */
    public List<BlockObj> blocks = new ArrayList<>();

    /**
     * First-page stories. insertSpecialStories inserts ad stories into this very list, and
     * addStories compares lists by identity against it to find those inserted slots.
     */
    public List<StoryObj> stories = new ArrayList<>();

    /**
     * Reused buffer for MD and LS load-more pages. It is cleared before each page is converted.
     */
    public List<StoryObj> pageStories = new ArrayList<>();

    /**
     * Handed to ContentRouter.openMoreNews when a type 15 row is tapped.
     */
    public List<StoryObj> moreStories = new ArrayList<>();

    /**
     * Collects every story that addStories turns into a row. Each successful first-page load
     * clears it.
     */
    public List<StoryObj> allStories = new ArrayList<>();

    public boolean initialLoaded = false;

    /**
     * Largest number of stories the banner row takes. With 60 stories in the first matching block,
     * 0..49 go to the banner and 50..59 become plain rows through addStories.
     */
    public int bannerCount = 50;

    /**
     * The host context, cast in lazyLoad. buildEntities passes it the stories of the first block
     * whose orderTag % 100 is 3.
     */
    public StoryCallback callback = null;

    /**
     * Page number for the MD and LS lists. onRefresh sets it to 1, and a successful first load
     * raises it to 2, so the next load-more asks for page 2.
     */
    public int pageNumber = 1;
    public String userUuid = "";

    /**
     * Deserialized from the "column" argument. lazyLoad edits its children list in place, and the
     * tab, highlight and link lookups read that edited list.
     */
    public ColumnObj column;
    public boolean forceReload = false;
    /**
     * columnSwitched is set by a tab tap. It tells the next default-branch response to show the
     * list instead of checking the first child's link again. That response clears it.
     */
    public boolean loadingFirstPage = false, columnSwitched = false;

    /**
     * Stores the column under "column", the key lazyLoad reads back. A fragment built with the
     * bare constructor has no arguments, so lazyLoad would fail on getArguments().
     */
    public static NewsListFragment newInstance(ColumnObj columnObj) {
        NewsListFragment columnFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", columnObj);
        columnFragment.setArguments(bundle);
        return columnFragment;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onResumeHook() {
        // Each time this hook runs, the list returns to its first row.
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void lazyLoad() {

        // Creates the video player, adapter and listeners before any tab or web view state is set.
        // onReady calls setupList again while initialized is false, which replaces the adapter and
        // player.
        setupList();

        // Only set when the fragment was made through newInstance.
        column = (ColumnObj) getArguments().getSerializable("column");

        // 刪除 position 為 9 的子欄目
        if (column.getChildren().size() > 0) {
            // Keeps every child except position 9. clear plus addAll then replaces the contents of
            // the column's own list, so all later lookups see the filtered children.
            List<ColumnObj> androidModuleList = new ArrayList<>();
            for (ColumnObj columnObj : column.getChildren()) {

                if (columnObj.getPosition() != 9)
                    androidModuleList.add(columnObj);
            }

            column.getChildren().clear();
            column.getChildren().addAll(androidModuleList);

        }

        // Both start at the parent uuid. When the parent is not the one special id, buildLevelTabs
        // moves columnUuid to the first child.
        columnUuid = column.getUuid();
        defaultUuid = columnUuid;

        // The host must implement StoryCallback, or this cast throws ClassCastException.
        callback = (StoryCallback) context;

        if (column.getChildren().size() > 0) {

            // 移除指定子欄目
            for (ColumnObj columnObj : column.getChildren()) {
                // Stops right after remove. Continuing a for-each loop after removing from the
                // list it iterates would throw ConcurrentModificationException.
                if ("5f472b37e4b0e87bc3726944".equals(columnObj.getUuid())) {
                    column.getChildren().remove(columnObj);
                    break;
                }
            }

            // The tab strip only appears when the column has children.
            binding.viewColumn.setVisibility(View.VISIBLE);
            // Returns -1 unless the first child that is not at position 9 has a non-empty link.
            int findFirstIndex = findFirstLinkIndex();
            if (findFirstIndex != -1) {
                ColumnObj firstColumn = column.getChildren().get(findFirstIndex);
                String slug = firstColumn.getLink();
                // 子欄目帶鏈接時以網頁顯示
                binding.recyclerView.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                binding.webView.getSettings().setJavaScriptEnabled(true);//支持js交互
                setupWebView(context, binding.webView);

                // Passes the swipe layout to the web view. ScrollListener then turns swipe refresh
                // off on every scroll change of the page.
                binding.webView.setViewGroup(binding.srLayout);
                binding.webView.setOnScrollListener(new ScrollListener(this));

                binding.webView.loadUrl(slug);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }

            // Tabs are built after the filtering, so removed children never get a tab.
            buildLevelTabs();
        }

        if (HKLoginActivity.isLoggedIn(context)) {
            // Reads the cached user from preferences. It relies on a stored UserMessageObj
            // whenever the user is logged in.
            userUuid = ((UserMessageObj) SpUtils.get(context, "sp_user_message_key")).getUuid();
        }
    }

    /**
     * 首個非 position 9 的子欄目帶鏈接時返回其索引, 否則返回 -1.
     */
    public int findFirstLinkIndex() {
        // Only the first child that is not at position 9 is tested. If it has a link its index is
        // returned; if not, the loop breaks and the result is -1. Children with positions [9, 1
        // with link] give 1; [1 without link, 2 with link] give -1; an empty list gives -1.
        for (int i = 0; i < column.getChildren().size(); i++) {
            ColumnObj columnObj = column.getChildren().get(i);
            if (columnObj.getPosition() == 9)
                continue;

            if (!TextUtils.isEmpty(columnObj.getLink())) {
                return i;
            }

            break;
        }

        return -1;
    }

    /**
     * 構建 多個級分頭.
     */
    public final void buildLevelTabs() {
        // Marks the first tab that gets inflated as selected, in the highlight colour and medium
        // font.
        boolean isFirst = true;

        for (int i = 0; i < column.getChildren().size(); i++) {
            ColumnObj columnObj = column.getChildren().get(i);
            if (columnObj.getPosition() == 9)
                continue;

            // Every tab comes from item_level and has the same tv_level id, which is what
            // resetLevelTabs and highlightLevel look up inside each child.
            View levelView = View.inflate(context, R.layout.item_level, null);
            TextView tvLevel = levelView.findViewById(R.id.tv_level);
            tvLevel.setText(columnObj.getName());
            tvLevel.setTypeface(App.getInstance().getFontSourceHanSansNormalAlt());

            if (isFirst) {
                tvLevel.setTextColor(getResources().getColor(R.color.color_ff248ecc));
                tvLevel.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                isFirst = false;
            }

            tvLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set on every tap, even a tap on the tab that is already current.
                    columnSwitched = true;

                    // A tap on the column that is already showing does nothing more.
                    if (!columnUuid.equals(columnObj.getUuid())) {

                        // 防止在加载中重新加载
                        if (binding.srLayout.isRefreshing()) {
                            CustomToast.INSTANCE.showToast("加載中，請稍後...");
                            return;
                        }

                        // A child with no link shows the list. columnUuid is set before onRefresh
                        // because loadStories reads it to pick the request.
                        if (TextUtils.isEmpty(columnObj.getLink())) {
                            binding.srLayout.setEnabled(true);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.webView.setVisibility(View.GONE);
                            scrollToTop = true;
                            resetLevelTabs();
                            tvLevel.setTextColor(getResources().getColor(R.color.color_ff248ecc));
                            tvLevel.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                            // 更新columnUuid.
                            columnUuid = columnObj.getUuid();
                            // The spinner is started before the load, so a second tap during the
                            // request hits the isRefreshing check above.
                            binding.srLayout.setRefreshing(true);
                            onRefresh();
                        } else {
                            // A child with a link opens in the web view and sends no list request.
                            // This branch leaves srLayout's enabled state as ScrollListener sets
                            // it.
                            String slug = columnObj.getLink();

                            // 更新columnUuid.
                            columnUuid = columnObj.getUuid();
                            resetLevelTabs();
                            // Uses the same mapping as refreshList: the child's index + 1 for a
                            // child, 0 for the parent.
                            if (!columnUuid.equals(defaultUuid) && column != null) {
                                for (int index = 0; index < column.getChildren().size(); index++) {
                                    ColumnObj child = column.getChildren().get(index);
                                    if (columnUuid.equals(child.getUuid())) {
                                        highlightLevel(index + 1);
                                        break;
                                    }
                                }
                            } else {
                                highlightLevel(0);
                            }

                            binding.recyclerView.setVisibility(View.GONE);
                            binding.webView.setVisibility(View.VISIBLE);
                            binding.webView.getSettings().setJavaScriptEnabled(true);//支持js交互
                            setupWebView(context, binding.webView);

                            binding.webView.setViewGroup(binding.srLayout);
                            binding.webView.setOnScrollListener(new ScrollListener(NewsListFragment.this));
                            binding.webView.loadUrl(slug);
                        }
                    }
                }
            });

            // 最後一項加右邊距
            if (i == column.getChildren().size() - 1) {
                ((LinearLayout.LayoutParams) tvLevel.getLayoutParams()).rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_20);
            }

            // Tabs are appended in child order, after any views that viewColumn already holds.
            binding.viewColumn.addView(levelView);
        }

        // For this one parent id, the parent stays current, and the separate tvLevel tab is
        // highlighted and routed to onClick. For every other parent, columnUuid moves to the first
        // child, so the first load fetches that child. get(0) is only reached when children exist,
        // because lazyLoad calls this method only then.
        if (columnUuid.equals("5f0bb184bd8c6f283270ee3a")) {
            resetLevelTabs();
            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_ff248ecc));
            binding.tvLevel.setTypeface(App.getInstance().getFontSourceHanSansMedium());
            binding.tvLevel.setVisibility(View.VISIBLE);
            binding.tvLevel.setOnClickListener(this);
        } else {
            columnUuid = column.getChildren().get(0).getUuid();
        }

    }

    /**
     * 重置所有分頭狀態.
     */
    public final void resetLevelTabs() {
        // Sets every tab back to black and the normal font. Callers then highlight the one they
        // want.
        for (int i = 0; i < binding.viewColumn.getChildCount(); i++) {
            View view = binding.viewColumn.getChildAt(i);
            ((TextView) view.findViewById(R.id.tv_level)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.tv_level)).setTypeface(App.getInstance().getFontSourceHanSansNormalAlt());
        }
    }

    /**
     * 數據加載完成後重建列表.
     */
    public final void refreshList() {
        // Runs from the loadStories observer's onComplete. The order is tabs, spinner, clearing
        // entities, block rows, ad insertion, then story rows. Block rows therefore always sit
        // above the story rows.
        resetLevelTabs();

        // Highlights child index + 1 for the current child, or tab 0 for the parent. Unlike the
        // tab click handler there is no break, so every child with a matching uuid is highlighted.
        if (!columnUuid.equals(defaultUuid) && column != null) {
            for (int i = 0; i < column.getChildren().size(); i++) {
                ColumnObj columnObj = column.getChildren().get(i);
                if (columnUuid.equals(columnObj.getUuid())) {
                    highlightLevel(i + 1);
                }
            }
        } else {
            highlightLevel(0);
        }

        // Stopping the spinner also lets tab switches through again.
        binding.srLayout.setRefreshing(false);
        adapter.loadMoreComplete();

        // Cleared in place, because the adapter holds this same list object.
        entities.clear();
        buildEntities(blocks);

        // Must come before addStories. It fills specialPositions with indices into stories, and
        // addStories turns those indices into type 21 rows.
        insertSpecialStories();

        addStories(stories);
        adapter.notifyDataSetChanged();

        // One-shot: the flag is cleared once used, so later reloads keep the scroll position.
        if (scrollToTop) {
            binding.recyclerView.scrollToPosition(0);
            scrollToTop = false;
        }
    }

    /**
     * Its title is reset to each story that starts playing.
     */
    public component.TitleComponent titleComponent;

    @Override
    public void onReady() {

        // Depends on lazyLoad having set column first. After the first refresh, initialized keeps
        // later onReady calls from reloading.
        if (!initialized) {

            setupList();

            defaultUuid = column.getUuid();
            binding.srLayout.setRefreshing(true);
            onRefresh();
            initialized = true;
        }
    }

    @Override
    public void onEvent(String uuid) {
        // Lets outside code switch to any column uuid and reload from the top. Tab highlighting
        // follows when refreshList runs.
        columnUuid = uuid;
        scrollToTop = true;
        binding.srLayout.setRefreshing(true);
        onRefresh();
    }

    public void setupVideoView() {
        // A single VideoView serves all rows. startPlayback moves it into the player_container of
        // the row being played.
        videoView = new VideoView(getActivity());
        videoView.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Starts muted, and onResume mutes it again each time.
        videoView.setMute(true);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On idle the player leaves its row. The old position moves to lastPlayingPosition
                // and playingPosition becomes -1, so the same row can start again.
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils.removeFromParent(videoView);
                    lastPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });

        // The controller gets cover, title, gesture and completion components. The gesture
        // component hides progress and turns off seeking, and orientation-driven switching is off.
        videoController = new component.StandardVideoController(getActivity());
        videoController.addControlComponent(new component.CoverComponent(getActivity()));
        titleComponent = new component.TitleComponent(getActivity());
        videoController.addControlComponent(titleComponent);
        statusComponent = new component.GestureComponent(getActivity());
        statusComponent.setProgressVisible(false);
        statusComponent.setSeekEnabled(false);
        videoController.addControlComponent(statusComponent);
        videoController.addControlComponent(new component.CompletionComponent(getActivity()));
        videoController.setEnableOrientation(false);
        videoView.setVideoController(videoController);
    }

    public component.StandardVideoController videoController;
    public VideoView videoView;
    public component.GestureComponent statusComponent;

    /**
     * 目前自動播放條目id.
     */
    public int playingPosition = -1, lastPlayingPosition = -1;

    /**
     * Indices in stories where insertSpecialStories put ad stories, in the order they were
     * inserted.
     */
    public List<Integer> specialPositions = new ArrayList<>(); // 记录插入的特殊位置

    private void setupList() {
        // The player must exist before the listeners below refer to videoView.
        setupVideoView();

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new NewsListAdapter(entities, context);
        binding.srLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);

        // The load-more footer calls loadNextPage when the list reaches its end.
        adapter.setLoadMoreView(new LoadMoreView());

        adapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns early when isFastClick reports a repeated tap.
            if (isFastClick()) {
                return;
            }

            dispatchItemClick(position);
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Tapping the top ad icon reports an ad browse event and then opens the ad's link in a
            // web view activity.
            if (view.getId() == R.id.iv_top_advertisement_icon) {

                // Rows with no left entity or object are ignored, because the fields below all
                // come from that object.
                if (entities.get(position).getlClassEntity() == null || entities.get(position).getlClassEntity().getObj() == null){
                    return;
                }
                String title = entities.get(position).getlClassEntity().getObj().getTitle();

                // A local copy, read fresh from preferences. It hides the field of the same name.
                String userUuid = "";

                // 获取登錄信息
                if (HKLoginActivity.isLoggedIn(context)) {
                    UserMessageObj userMessageObj = (UserMessageObj) SpUtils.get(context, "sp_user_message_key");

                    userUuid = userMessageObj.getUuid();
                }

                // Builds the report payload from the row's story id and url. Gson serializes it,
                // and reportAd is called without waiting for any result before the activity
                // starts.
                AdvertisementObj advertisementObj = new AdvertisementObj();
                AdvertisementObj.TrackInfo trackInfo = new AdvertisementObj.TrackInfo();

                advertisementObj.setClientId("YOUR_CLIENT_ID");
                trackInfo.setAdSpaceId("607688f0b59dabd5259d3346");
                advertisementObj.setEquipmentType("");
                advertisementObj.setEventType("adBrowse");
                advertisementObj.setReferLink(entities.get(position).getlClassEntity().getObj().getUrl());
                advertisementObj.setReportIp("");
                advertisementObj.setReportSource("android");
                advertisementObj.setStoryId(entities.get(position).getlClassEntity().getObj().getId());
                advertisementObj.setUserId(userUuid);

                trackInfo.setAdId(entities.get(position).getlClassEntity().getObj().getId());
                trackInfo.setAdLink(entities.get(position).getlClassEntity().getObj().getUrl());
                trackInfo.setAdSpaceName("app頭部廣告");
                trackInfo.setAdTitle("app頭部廣告");
                trackInfo.setAdType("link");

                advertisementObj.setTrackInfo(trackInfo);

                Gson gson = new Gson();
                ApiClient.getInstance().reportAd(gson.toJson(advertisementObj));

                String columnTitle = title;

                String columnUrl = entities.get(position).getlClassEntity().getObj().getUrl();
                // The activity gets the title and url through the web_view_title and web_view_url
                // extras.
                Intent intent = new Intent(context, HKSimpleWebViewActivity.class);
                intent.putExtra("web_view_title", columnTitle);
                intent.putExtra("web_view_url", columnUrl);
                startActivity(intent);


            } else if (view.getId() == R.id.iv_linearLayout_good) {
                // Liking needs a login; a logged-out user is sent to the login screen instead.
                if (!HKLoginActivity.isLoggedIn(context)) {
                    startActivity(new Intent(context, HKLoginActivity.class));
                    return;
                }

                // Rows already liked ignore further taps. likeStory sets this flag only after the
                // request succeeds.
                if (entities.get(position).isGiveLike()) {
                    return;
                }

                // Types 1, 2 and 10 are the video, left-image and no-image rows built by
                // addStories and addStoryEntity. Taps on any other type do nothing.
                switch (entities.get(position).getItemType()) {
                    case 1:
                        likeStory(entities.get(position).getvClassEntity().getObj(), position);
                        break;
                    case 2:
                        likeStory(entities.get(position).getlClassEntity().getObj(), position);
                        break;

                    case 10:
                        likeStory(entities.get(position).getNoImageEntity().getObj(), position);
                        break;
                }

            } else if (view.getId() == R.id.tv_column_name) {

                // Builds a ColumnObj with only a uuid and name from the story. For types other
                // than 1, 2 and 10 the activity opens with an empty ColumnObj.
                ColumnObj currentColumn = new ColumnObj();

                switch (entities.get(position).getItemType()) {
                    case 1:
                        currentColumn.setUuid(entities.get(position).getvClassEntity().getObj().getColumnId());
                        currentColumn.setName(entities.get(position).getvClassEntity().getObj().getColumnName());
                        break;
                    case 2:
                        currentColumn.setUuid(entities.get(position).getlClassEntity().getObj().getColumnId());
                        currentColumn.setName(entities.get(position).getlClassEntity().getObj().getColumnName());
                        break;

                    case 10:
                        currentColumn.setUuid(entities.get(position).getNoImageEntity().getObj().getColumnId());
                        currentColumn.setName(entities.get(position).getNoImageEntity().getObj().getColumnName());
                        break;
                }

                Intent intent = new Intent(context, HKColumnIdActivity.class);
                intent.putExtra("columnObj", currentColumn);

                startActivity(intent);

            }
        });

        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A position of -1 means the view has no adapter position, so there is nothing to
                // check.
                if (binding.recyclerView.getChildAdapterPosition(view) == -1) return;

                ImageView iv = view.findViewById(R.id.iv_play);
                FrameLayout frameLayout = view.findViewById(R.id.player_container);

                // Rows without player_container are not video rows.
                if (frameLayout == null) {
                    return;
                }

                // 正在播放的條目移出屏幕時釋放播放器
                View view1 = frameLayout.getChildAt(0);
                // The player is released only when this row's container holds the shared videoView
                // as its first child and it is not fullscreen. The play icon is shown again so the
                // row looks idle.
                if (view1 != null && view1 == videoView && !videoView.isFullScreen()) {
                    iv.setVisibility(View.VISIBLE);
                    releaseVideo();
                }

            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Autoplay is only tried once scrolling has settled, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle(recyclerView, newState);
                }
            }

            private void onScrollIdle(RecyclerView recyclerView, int newState) {
                autoPlayVisibleItem();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Each on-screen type 0 row's nested scroll_view gets the list's delta, with dy
                // applied horizontally. The first type 0 row that has no view ends the whole loop
                // by returning.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i) != null && adapter.getItem(i).getItemType() == 0) {
                        View view = layoutManager.findViewByPosition(i);
                        if (view == null) return;

                        RecyclerView rvScroll = view.findViewById(R.id.scroll_view);

                        if (rvScroll != null) {
                            rvScroll.scrollBy(dy, dx);

                        }
                    }
                }
            }
        });
    }

    /**
     * 選中指定分頭並滾動至可見.
     *
     * @param level 條目的index
     */
    public final void highlightLevel(int level) {
        // level is an index into viewColumn's children. -1, or any index past the end, highlights
        // nothing, which is what happens when findFirstLinkIndex returns -1. Tab 0 scrolls the
        // strip to its start; any other tab scrolls so its left edge is at the start.
        for (int i = 0; i < binding.viewColumn.getChildCount(); i++) {
            View view = binding.viewColumn.getChildAt(i);
            if (i == level) {
                TextView tvLevel = view.findViewById(R.id.tv_level);
                tvLevel.setTextColor(getResources().getColor(R.color.color_ff248ecc));
                ((TextView) view.findViewById(R.id.tv_level)).setTypeface(App.getInstance().getFontSourceHanSansMedium());

                if (i > 0) {
                    binding.scrollView.smoothScrollTo(view.getLeft(), 0);
                } else {
                    binding.scrollView.smoothScrollTo(0, 0);
                }
            }
        }
    }

    /**
     * 首個完全可見的播放容器開始自動播放.
     */
    private void autoPlayVisibleItem() {
        // Returns if there is no list view to scan.
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Only rows between the first and last visible positions are scanned. A row without a
        // bound holder or a player container is skipped.
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        for (int i = firstVisible; i <= lastVisible; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;

            View itemView = holder.itemView;
            FrameLayout frameLayout = itemView.findViewById(R.id.player_container);
            if (frameLayout == null) continue;

            Rect rect = new Rect();
            // Compares the clipped visible rect with the container's full on-screen bounds. A
            // container at y=400 with height 300 counts as complete when the visible rect spans
            // 400..700, and not when it is clipped to 400..650.
            boolean isVisible = frameLayout.getGlobalVisibleRect(rect);
            if (isVisible){

                int[] location = new int[2];
                frameLayout.getLocationOnScreen(location);
                int height = frameLayout.getHeight();

                // 完全可见判断
                boolean isCompletelyVisible = rect.top <= location[1] && rect.bottom >= location[1] + height;

                // The first fully visible container wins. Its play icon is hidden before playback
                // starts, and the loop stops.
                if (isCompletelyVisible) {
                    ImageView iv = itemView.findViewById(R.id.iv_play);
                    iv.setVisibility(View.GONE);

                    startPlayback(i);
                    break;
                }
            }
        }
    }

    /**
     * 拉取列表.
     */
    private void loadStories() {
        // subscribe runs when the Observer below subscribes. It stores the emitter and sends one
        // request, or two for the special column. Each callback emits 1 on success and usually 0
        // on failure. The observer adds these up and completes at the expected total, which leads
        // to refreshList. A failed request never reaches the total, so the old rows stay and only
        // the spinner stops.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws
                    Exception {
                // Kept in a field so the observer's onNext can call onComplete on it.
                NewsListFragment.this.emitter = emitter;

                // MD
                if (columnUuid.equals("6088c535e4b0476859b8d91e")) {

                    // The first MD page uses pageNumber, which onRefresh has just set to 1. Each
                    // survey becomes a StoryObj flagged MD without a storyType, and addStories
                    // turns a null storyType into a type 18 row.
                    ApiClient.getInstance().getSurveyList(pageNumber, new JsonCallback<LzyResponseForMD<StoryListForMDObj>>() {
                        @Override
                        public void onError(Response<LzyResponseForMD<StoryListForMDObj>> response) {
                            super.onError(response);
                            binding.srLayout.setRefreshing(false);
                            emitter.onNext(0);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponseForMD<StoryListForMDObj>> response) {

                            // Bumped so the first load-more asks for the next page.
                            ++pageNumber;

                            hasMore = true;
                            // The shared lists are cleared only once data has arrived. entities is
                            // cleared later, in refreshList.
                            blocks.clear();
                            stories.clear();
                            allStories.clear();

                            for (StoryListForMDObj instance : response.body().data) {
                                StoryObj storyObj = new StoryObj();
                                storyObj.setId(instance.getId());
                                storyObj.setAnswerNum(instance.getAnswerNum());
                                storyObj.setSurveyState(instance.getSurveyState());
                                storyObj.setSurveyName(instance.getSurveyName());
                                storyObj.setCreateDate(instance.getCreateDate());
                                storyObj.setCoverPath(instance.getCoverPath());
                                storyObj.setSurveyPath(instance.getSurveyPath());
                                storyObj.setWatermark(instance.getWatermark());
                                storyObj.setMD(true);
                                stories.add(storyObj);
                            }

                            // A single success reaches this branch's total of 1.
                            emitter.onNext(1);
                        }
                    });

                    // LS
                } else if (columnUuid.equals("6088c527e4b0476859b8d91d"))

                {
                    // Same flow as the MD branch, with the memo fields copied and the LS flag set.
                    ApiClient.getInstance().getMemoList(pageNumber, new JsonCallback<LzyResponseForMD<StoryListForLSObj>>() {
                        @Override
                        public void onError(Response<LzyResponseForMD<StoryListForLSObj>> response) {
                            super.onError(response);
                            binding.srLayout.setRefreshing(false);
                            emitter.onNext(0);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponseForMD<StoryListForLSObj>>
                                              response) {

                            ++pageNumber;

                            hasMore = true;
                            blocks.clear();
                            stories.clear();
                            allStories.clear();

                            for (StoryListForLSObj instance : response.body().data) {

                                StoryObj storyObj = new StoryObj();
                                storyObj.setTitle(instance.getTitle());
                                storyObj.setUuid(instance.getUuid());
                                storyObj.setCoverPath(instance.getCoverPath());
                                storyObj.setCosignPath(instance.getCosignPath());
                                storyObj.setWatermark(instance.getWatermark());
                                storyObj.setDisplayCount(instance.getDisplayCount());
                                storyObj.setCreated(instance.getCreated());
                                storyObj.setEndTime(instance.getEndTime());
                                storyObj.setStartTime(instance.getStartTime());
                                storyObj.setState(instance.getState());
                                storyObj.setLS(true);
                                stories.add(storyObj);
                            }

                            emitter.onNext(1);
                        }
                    });


                } else if (columnUuid.equals("5f0bb184bd8c6f283270ee3a"))

                {

                    // 此欄目需等兩個請求都完成
                    ApiClient.getInstance().getSpecialStories("5f3cf587e4b065db777ffe85", new JsonCallback<LzyResponse<StoryListObj>>() {
                        @Override
                        public void onError(Response<LzyResponse<StoryListObj>> response) {
                            super.onError(response);
                            // This error still emits 1, so the pair can complete once the stories
                            // request succeeds. blocks then keeps whatever the previous load left
                            // in it.
                            emitter.onNext(1);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<StoryListObj>> response) {

                            // This column's blocks come from a separate column id, while its
                            // stories come from the multi-column request below.
                            blocks.clear();
                            blocks.addAll(response.body().data.getBlocks());
                            emitter.onNext(1);
                        }
                    });

                    // The same three column ids are used again for this column's later pages in
                    // loadContentPage.
                    List<String> list = new ArrayList<>();
                    list.add("5f0bb184bd8c6f283270ee3a");
                    list.add("5f0bb164bd8c6f283270ee38");
                    list.add("5f0bb14abd8c6f283270ee37");

                    ApiClient.getInstance().getMultiColumnStories(list, new JsonCallback<LzyResponse<List<StoryObj>>>() {
                        @Override
                        public void onError(Response<LzyResponse<List<StoryObj>>> response) {
                            // Emitting 0 keeps the total below 2, so refreshList is skipped for
                            // this load.
                            super.onError(response);
                            binding.srLayout.setRefreshing(false);
                            emitter.onNext(0);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<List<StoryObj>>> response) {

                            // The first load-more for this column passes page 1 to
                            // getMultiColumnStoriesMore.
                            pageIndex = 1;
                            hasMore = true;
                            stories.clear();
                            allStories.clear();

                            stories.addAll(response.body().data);
                            emitter.onNext(1);
                        }
                    });


                } else {
                    // Used for every other column, with columnUuid as the only key.
                    ApiClient.getInstance().getSpecialStories(columnUuid, new JsonCallback<LzyResponse<StoryListObj>>() {
                        @Override
                        public void onError(Response<LzyResponse<StoryListObj>> response) {
                            super.onError(response);
                            binding.srLayout.setRefreshing(false);
                            emitter.onNext(0);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<StoryListObj>> response) {

                            // On a load not started by a tab tap, the first child's link is
                            // checked again. If that child has a link, the web view takes over.
                            // highlightLevel(-1) highlights nothing.
                            if (!columnSwitched) {
                                if (column != null && column.getChildren().size() > 0) {

                                    int findFirstIndex = findFirstLinkIndex();
                                    highlightLevel(findFirstIndex);
                                    if (findFirstIndex != -1) {
                                        ColumnObj firstColumn = column.getChildren().get(findFirstIndex);
                                        String slug = firstColumn.getLink();
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.webView.setVisibility(View.VISIBLE);
                                        binding.webView.getSettings().setJavaScriptEnabled(true);//支持js交互
                                        setupWebView(context, binding.webView);
                                        binding.webView.setViewGroup(binding.srLayout);
                                        // Like ScrollListener, this turns swipe refresh off in
                                        // both branches, whatever the scroll offset.
                                        binding.webView.setOnScrollListener(new ExtendedWebView.OnScrollListener() {
                                            @Override
                                            public void onScrollChanged(int scrollY) {
                                                if (scrollY == 0) {
                                                    binding.srLayout.setEnabled(false);
                                                } else {
                                                    binding.srLayout.setEnabled(false);
                                                }
                                            }
                                        });
                                        binding.webView.loadUrl(slug);
                                    } else {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.webView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // After a tab tap the list is shown. Clearing the flag makes later
                                // loads run the first-child check again.
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.webView.setVisibility(View.GONE);
                                columnSwitched = false;
                            }

                            // Paging restarts at 1 with hasMore set, and both lists are replaced
                            // by this response.
                            pageIndex = 1;
                            hasMore = true;
                            blocks.clear();
                            stories.clear();
                            allStories.clear();

                            blocks.addAll(response.body().data.getBlocks());
                            stories.addAll(response.body().data.getStories());

                            // A single success is enough here, as in the MD and LS branches.
                            emitter.onNext(1);
                        }
                    });
                }
            }
        }).

                subscribe(new Observer<Integer>() {
                      // A new Observer is made on every loadStories call, so the count starts at 0
                      // for each load.
                      private int count = 0;

                      @Override
                      public void onSubscribe(@NonNull Disposable d) {

                      }

                      @Override
                      public void onNext(@NonNull Integer o) {
                          count += o;
                          // The special column needs 2 (blocks plus stories); all others need 1. A
                          // block error (1) plus a stories success (1) still makes 2, while a
                          // stories error (0) never does.
                          if (columnUuid.equals("5f0bb184bd8c6f283270ee3a")) {

                              if (count == 2) {
                                  // Completing the source emitter is what delivers onComplete to
                                  // this observer.
                                  emitter.onComplete();
                              }

                          } else {
                              if (count == 1) {
                                  emitter.onComplete();
                              }
                          }
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {

                      }

                      @Override
                      public void onComplete() {
                          // Rebuilds the rows from the blocks and stories the callbacks just
                          // filled.
                          refreshList();
                      }
                  }

                );
    }

    public final void loadNextPage() {
        // MD and LS use pageNumber, and all other columns use pageIndex. When hasMore is false,
        // the footer is ended and no request is sent.
        if (hasMore) {
            if (columnUuid.equals("6088c535e4b0476859b8d91e")) {
                loadMdPage(pageNumber);
            } else if (columnUuid.equals("6088c527e4b0476859b8d91d")) {
                loadLsPage(pageNumber);
            } else {
                loadContentPage(pageIndex);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Nothing loads while the web view is showing. Otherwise the MD and LS counter restarts at
        // 1; pageIndex is reset by the response callback instead.
        if (binding.webView.getVisibility() != View.VISIBLE) {
            pageNumber = 1;
            loadStories();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the separate tvLevel tab is handled, and only when another column is showing. It
        // switches back to the parent column and reloads from the top.
        if (view.getId() == R.id.tv_level && !columnUuid.equals(defaultUuid)) {
            // Same guard as the tab taps: no switching while a load is running.
            if (binding.srLayout.isRefreshing()) {
                CustomToast.INSTANCE.showToast("加載中，請稍後...");
                return;
            }
            scrollToTop = true;
            resetLevelTabs();
            binding.tvLevel.setTextColor(getResources().getColor(R.color.color_ff248ecc));
            binding.tvLevel.setTypeface(App.getInstance().getFontSourceHanSansMedium());
            columnUuid = defaultUuid;
            binding.srLayout.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * 載入MD分頁.
     *
     * @param page 頁碼
     */
    public final void loadMdPage(int page) {
        // An empty page sets hasMore to false, so the next loadNextPage ends the footer. A
        // non-empty page bumps pageNumber, converts the surveys and appends them. loadMoreComplete
        // runs in both cases.
        ApiClient.getInstance().getSurveyList(page, new JsonCallback<LzyResponseForMD<StoryListForMDObj>>() {
            @Override
            public void onError(Response<LzyResponseForMD<StoryListForMDObj>> response) {
                super.onError(response);
                // A failed page marks the footer as failed and leaves hasMore and pageNumber as
                // they were, so the same page is asked for again next time.
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Response<LzyResponseForMD<StoryListForMDObj>> response) {
                if (response.body().data.size() == 0) {
                    hasMore = false;
                } else {

                    hasMore = true;
                    ++pageNumber;

                    pageStories.clear();

                    for (StoryListForMDObj instance : response.body().data) {
                        StoryObj storyObj = new StoryObj();
                        storyObj.setId(instance.getId());
                        storyObj.setAnswerNum(instance.getAnswerNum());
                        storyObj.setSurveyState(instance.getSurveyState());
                        storyObj.setSurveyName(instance.getSurveyName());
                        storyObj.setCreateDate(instance.getCreateDate());
                        storyObj.setCoverPath(instance.getCoverPath());
                        storyObj.setSurveyPath(instance.getSurveyPath());
                        storyObj.setWatermark(instance.getWatermark());
                        storyObj.setMD(true);


                        pageStories.add(storyObj);
                    }

                    // Passed as pageStories, not stories, so none of these rows can become type 21
                    // ad rows.
                    addStories(pageStories);
                }


                adapter.loadMoreComplete();
                // Refreshes the whole list, not just the rows appended.
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * 載入LS分頁.
     *
     * @param page 頁碼
     */
    public final void loadLsPage(int page) {
        // Same paging rules as loadMdPage, applied to the memo list.
        ApiClient.getInstance().getMemoList(page, new JsonCallback<LzyResponseForMD<StoryListForLSObj>>() {
            @Override
            public void onError(Response<LzyResponseForMD<StoryListForLSObj>> response) {
                super.onError(response);
                // The footer is marked as failed; the page counter is unchanged.
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Response<LzyResponseForMD<StoryListForLSObj>>
                                  response) {
                if (response.body().data.size() == 0) {
                    hasMore = false;
                } else {

                    hasMore = true;
                    ++pageNumber;

                    pageStories.clear();

                    for (StoryListForLSObj instance : response.body().data) {

                        StoryObj storyObj = new StoryObj();
                        storyObj.setTitle(instance.getTitle());
                        storyObj.setUuid(instance.getUuid());
                        storyObj.setCoverPath(instance.getCoverPath());
                        storyObj.setCosignPath(instance.getCosignPath());
                        storyObj.setWatermark(instance.getWatermark());
                        storyObj.setDisplayCount(instance.getDisplayCount());
                        storyObj.setCreated(instance.getCreated());
                        storyObj.setEndTime(instance.getEndTime());
                        storyObj.setStartTime(instance.getStartTime());
                        storyObj.setState(instance.getState());
                        storyObj.setLS(true);


                        pageStories.add(storyObj);
                    }

                    // Appended after the existing rows, the same way as MD pages.
                    addStories(pageStories);
                }

                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 把廣告區塊的首篇文章按每 6 條插入列表.
     */
    public void insertSpecialStories() {
        // Insertions go in rising index order, so positions already recorded stay valid. With 20
        // stories the targets are 3, 9, 15, then 21, 24 and 25, because each one is clamped to the
        // list size at that moment. A tag with no matching block is skipped, but the later tags
        // keep their i-based slots.
        List<Integer> tags = new ArrayList<>(AD_SLOT_CODES.keySet());
        // Cleared first, so positions from an earlier load cannot match the new list.
        specialPositions.clear(); // 重置特殊位置

        for (int i = 0; i < tags.size(); i++) {
            int targetTag = tags.get(i);
            int insertIndex = i * 6 + 3; // 每6位
            insertIndex = Math.min(insertIndex, stories.size()); // 確保不超出范围

            // 查找匹配的StoryObj
            for (BlockObj block : blocks) {
                // Only the first story of the first matching, non-empty block is used for each
                // tag.
                if (block.getOrderTag() == targetTag && block.getStories().size() > 0) {
                    // 设置orderTag并插入
                    block.getStories().get(0).setOrderTag(targetTag);
                    stories.add(insertIndex, block.getStories().get(0));
                    specialPositions.add(insertIndex); // 记录位置
                    break;
                }
            }
        }
    }

    /**
     * 根據區塊構建列表條目.
     */
    public final void buildEntities(List<BlockObj> blocks) {
        // Each block tagged 3037 that has stories adds a type 20 row for its first story. These
        // rows come before every other row.
        for (BlockObj block : blocks) {
            if (block.getOrderTag() == 3037 && block.getStories().size() > 0) {
                NewsListEntity entity = new NewsListEntity(20);
                entity.setlClassEntity(new NewsListEntity.LeftEntity(block.getStories().get(0)));
                entities.add(entity);
            }
        }

        // For these two parent columns, every block whose tag ends in 01 is appended as plain
        // story rows. For all other columns, only the first non-empty such block becomes the
        // banner.
        if (defaultUuid.equals("5f0bb174bd8c6f283270ee39") || defaultUuid.equals("5f47252ce4b0e87bc372692f")) {
            for (BlockObj blockObj : blocks) {
                if (blockObj.getOrderTag() % 100 == 1) {
                    if (blockObj.getStories().size() > 0) {
                        addStories(blockObj.getStories());
                    }
                }
            }
        } else {
            // 其他欄目: 首個區塊做輪播, 超出部分作普通條目

            for (BlockObj blockObj : blocks) {
                if (blockObj.getOrderTag() % 100 == 1) {
                    if (blockObj.getStories().size() > 0) {
                        NewsListEntity newsListEntity = new NewsListEntity(5);
                        // Stories beyond bannerCount become ordinary rows right after the banner
                        // row.
                        if (blockObj.getStories().size() > this.bannerCount) {
                            NewsListEntity.BannerEntity bannerEntity = new NewsListEntity.BannerEntity(blockObj.getStories().subList(0, bannerCount));
                            newsListEntity.setBannerClassEntity(bannerEntity);
                            // The banner gets this fragment's lifecycle.
                            bannerEntity.setLifecycle(getLifecycle());
                            entities.add(newsListEntity);
                            addStories(blockObj.getStories().subList(bannerCount, blockObj.getStories().size()));
                        } else {
                            NewsListEntity.BannerEntity bannerEntity = new NewsListEntity.BannerEntity(blockObj.getStories());
                            newsListEntity.setBannerClassEntity(bannerEntity);
                            bannerEntity.setLifecycle(getLifecycle());
                            entities.add(newsListEntity);
                        }
                        // Only one banner is built per load.
                        break;
                    }
                }
            }
        }

        for (BlockObj blockObj : blocks) {
            // Each non-empty block tagged 3002 adds its own type 19 notice row.
            if (blockObj.getOrderTag() == 3002 && blockObj.getStories().size() > 0) {
                NewsListEntity newsListEntity = new NewsListEntity(19);
                NewsListEntity.HomeNoticeEntity tipsEntity = new NewsListEntity.HomeNoticeEntity();
                newsListEntity.setHomeNoticeEntity(tipsEntity);
                tipsEntity.addList(blockObj.getStories());
                entities.add(newsListEntity);
            }
        }

        // 隐藏loading图
        binding.ivBg.setVisibility(View.GONE);

        // The first non-empty block with orderTag % 100 == 10 (3010 or 3110, for example) becomes
        // the single type 8 ad row.
        for (BlockObj blockObj : blocks) {
            if (blockObj.getOrderTag() % 100 != 10 || blockObj.getStories().size() <= 0) {
                continue;
            }
            NewsListEntity newsListEntity = new NewsListEntity(8);
            NewsListEntity.AdvertisementEntity adertisementEntity = new NewsListEntity.AdvertisementEntity(blockObj.getStories());

            newsListEntity.setAdvertisementEntityClassEntity(adertisementEntity);
            entities.add(newsListEntity);
            // Makes ivBg visible again with the first ad story's first thumbnail. It assumes that
            // thumbnail exists.
            loadAdImage(adertisementEntity.getList().get(0).getThumbnails().get(0).getUrl());
            break;
        }
        // The first block with orderTag % 100 == 3 decides the callback: its stories are passed
        // on, or showEmpty is called if it has none. With no such block, neither method is called.
        for (BlockObj blockObj : blocks) {
            if (blockObj.getOrderTag() % 100 == 3) {
                if (blockObj.getStories().size() > 0) {
                    callback.showStories(blockObj.getStories());
                } else {
                    callback.showEmpty();
                }
                break;
            }
        }
    }

    public final void loadAdImage(String url) {
        // Made visible before the image loads into it.
        binding.ivBg.setVisibility(View.VISIBLE);
        new ImageLoader().loadResizedDefault(binding.ivBg, url);
    }

    /**
     * 根據 ItemType 打開對應內容.
     */
    private void dispatchItemClick(int position) {
        // Each item type reads its own entity holder, the one addStories, addStoryEntity or
        // buildEntities filled for that type. Types not listed, such as 5 and 20, do nothing when
        // tapped.
        switch (entities.get(position).getItemType()) {

            case 1:
                ContentRouter.openStory(context, entities.get(position).getvClassEntity().getObj());
                break;

            case 4:
                ContentRouter.openStory(context, entities.get(position).getmClassEntity().getObj());
                break;

            case 2:
            case 19:
                // Type 19 notice rows carry no left entity, so this check makes taps on them do
                // nothing.
                if (entities.get(position).getlClassEntity() == null) break;
                ContentRouter.openStory(context, entities.get(position).getlClassEntity().getObj());
                break;

            case 3:
                ContentRouter.openStory(context, entities.get(position).getBigClassEntity().getObj());
                break;

            case 8:
                // Opens the first story of the ad block.
                ContentRouter.openStory(context, entities.get(position).getAdvertisementEntityClassEntity().getList().get(0));
                break;
            case 10:
                ContentRouter.openStory(context, entities.get(position).getNoImageEntity().getObj());
                break;

            case 15:
                ContentRouter.openMoreNews(context, moreStories);
                break;
            case 11:
                ContentRouter.openStory(context, entities.get(position).getSpecialEntity().getObj());
                break;
            // 区分广告
            case 21:
                // 1. 获取故事对象
                StoryObj story = entities.get(position).getSpecialEntity().getObj();
                // Returns before any report is sent or activity started.
                if (story == null) return;

                // 2. 有廣告編碼時上报广告
                int orderTag = story.getOrderTag();
                // A story whose orderTag has no entry here gets a null code. It is not reported,
                // but it still opens.
                String productCode = AD_SLOT_CODES.get(orderTag);
                if (!StringUtils.isEmpty(productCode)) {
                    String url = story.getUrl();
                    String title = story.getTitle();

                    // contentId 唯一化（加入 url）
                    String contentId = "advert" + url + productCode;
                    // contentId joins "advert", the url and the code. For url "u1" and code
                    // "wwpAd0011" it is "advertu1wwpAd0011", which keeps ads that share a slot
                    // apart.
                    EventTracker.reportContent(
                            productCode,
                            title,
                            url,
                            "advert",
                            contentId,
                            EventTracker.AdPlacementIds.advertSlotId
                    );
                    // Also records a view action under the same contentId and the same advert slot
                    // id.
                    EventTracker.reportAction(context, "view", contentId, "{}", EventTracker.AdPlacementIds.advertSlotId);
                }

                // 3. 进入 SloganActivity
                Intent intent = new Intent();
                // The slogan activity gets the story's url, title and the story object.
                intent.putExtra("web_slogan_url", entities.get(position).getSpecialEntity().getObj().getUrl());
                intent.putExtra("columnTitle", entities.get(position).getSpecialEntity().getObj().getTitle());
                intent.putExtra("web_slogan_obj", entities.get(position).getSpecialEntity().getObj());
                intent.setClass(getContext(), HKSloganActivity.class);
                startActivity(intent);
                break;

            case 18:
                Intent intent2;

                // Type 18 rows hold MD or LS stories. MD opens surveyPath and LS opens cosignPath.
                // An empty path, or neither flag, does nothing.
                if (entities.get(position).getLeftEquilateralEntity().getObj().isMD()) {
                    if (!TextUtils.isEmpty(entities.get(position).getLeftEquilateralEntity().getObj().getSurveyPath())) {

                        intent2 = new Intent();
                        intent2.putExtra("web_slogan_url", entities.get(position).getLeftEquilateralEntity().getObj().getSurveyPath());
                        intent2.putExtra("web_slogan_obj", entities.get(position).getLeftEquilateralEntity().getObj());
                        intent2.putExtra("isVideoTop", App.getInstance().isDetailActivityOnTop());
                        Log.e("zt", "NewsListFragment-1305");
                        intent2.setClass(context, HKSloganActivity.class);
                        startActivity(intent2);
                    }

                } else if (entities.get(position).getLeftEquilateralEntity().getObj().isLS()) {

                    if (!TextUtils.isEmpty(entities.get(position).getLeftEquilateralEntity().getObj().getCosignPath())) {

                        intent2 = new Intent();
                        intent2.putExtra("web_slogan_url", entities.get(position).getLeftEquilateralEntity().getObj().getCosignPath());
                        intent2.putExtra("web_slogan_obj", entities.get(position).getLeftEquilateralEntity().getObj());
                        intent2.putExtra("isVideoTop", App.getInstance().isDetailActivityOnTop());
                        Log.e("zt", "NewsListFragment-1322");

                        intent2.setClass(context, HKSloganActivity.class);
                        startActivity(intent2);
                    }

                }
                break;

        }
    }

    /**
     * 獲取每頁列表.
     */
    public final void loadContentPage(int page) {

        // The special column pages through the multi-column endpoint with the same three ids as
        // its first load. All other columns page through getSpecialStoriesMore.
        if (columnUuid.equals("5f0bb184bd8c6f283270ee3a")) {

            List<String> list = new ArrayList<>();
            list.add("5f0bb184bd8c6f283270ee3a");
            list.add("5f0bb164bd8c6f283270ee38");
            list.add("5f0bb14abd8c6f283270ee37");

            ApiClient.getInstance().getMultiColumnStoriesMore(list, page, new JsonCallback<LzyResponse<StoryContentObj>>() {
                @Override
                public void onError(Response<LzyResponse<StoryContentObj>> response) {
                    super.onError(response);
                    // hasMore is normally still true here, so a failure usually shows the failed
                    // footer so the page can be asked for again.
                    if (hasMore) {
                        adapter.loadMoreFail();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                @Override
                public void onSuccess(Response<LzyResponse<StoryContentObj>> response) {
                    // An empty page ends paging. A non-empty one bumps pageIndex and appends its
                    // stories as rows.
                    if (response.body().data.getStories().size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        ++pageIndex;
                        addStories(response.body().data.getStories());
                    }

                    // loadMoreComplete runs in both cases. After an empty page, the next
                    // loadNextPage call ends the footer.
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
            });

        } else {
            // The same logic for all other columns, keyed by columnUuid and page.
            ApiClient.getInstance().getSpecialStoriesMore(columnUuid, page, new JsonCallback<LzyResponse<StoryContentObj>>() {
                @Override
                public void onError(Response<LzyResponse<StoryContentObj>> response) {
                    super.onError(response);
                    if (hasMore) {
                        adapter.loadMoreFail();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                @Override
                public void onSuccess(Response<LzyResponse<StoryContentObj>> response) {
                    // Same empty-page rule as the special branch.
                    if (response.body().data.getStories().size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        ++pageIndex;
                        addStories(response.body().data.getStories());
                    }

                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Checks are done in this order for each story: an inserted ad slot gives type 21; a null
     * storyType gives 18; contentType 6 or 2 gives 11; thumbnail style 9 or no thumbnails gives
     * 10; anything else goes to addStoryEntity. Each story is added to allStories.
     */
    private synchronized void addStories(List<StoryObj> storyObjList) {
        for (int index = 0; index < storyObjList.size(); index++) {
            StoryObj story = storyObjList.get(index);

            // The identity check passes only for the stories field itself, so load-more lists
            // never match. The index is compared with specialPositions, which insertSpecialStories
            // filled for this same list.
            if (storyObjList == stories && specialPositions.contains(index)&&pageIndex == 1) {
                NewsListEntity entity = new NewsListEntity(21);
                entity.setSpecialEntity(new NewsListEntity.SpecialEntity(story));
                entities.add(entity);
                allStories.add(story);
                continue;
            }

            // MD或者LS 沒有storyType
            if (story.getStoryType() == null){
                NewsListEntity newsListEntity = new NewsListEntity(18);
                newsListEntity.setLeftEquilateralEntity(new NewsListEntity.LeftEquilateralEntity(story));
                entities.add(newsListEntity);
                allStories.add(story);
                continue;
            }

            if (story.getContentType() == 6) {
                NewsListEntity entity = new NewsListEntity(11);
                entity.setSpecialEntity(new NewsListEntity.SpecialEntity(story));
                entities.add(entity);
            } else if (story.getContentType() == 2) {
                NewsListEntity entity = new NewsListEntity(11);
                entity.setSpecialEntity(new NewsListEntity.SpecialEntity(story));
                entities.add(entity);
            } else {
                // Assumes getThumbnails() is never null.
                if (story.getThumbnailStyle() == 9 || story.getThumbnails().size() == 0) {
                    NewsListEntity entity = new NewsListEntity(10);
                    entity.setNoImageEntity(new NewsListEntity.NoImageEntity(story));
                    entities.add(entity);

                } else {
                    addStoryEntity(null, story);
                }
            }
            allStories.add(story);
        }
    }

    /**
     * 添加帖文Entity.
     */
    private synchronized void addStoryEntity(NewsListEntity entity, StoryObj instance) {
        // Thumbnail style 3 gives a type 4 multi-image row. A VIDEO story with a non-empty stream
        // url gives a type 1 row. Everything else gives a type 2 left-image row. startPlayback
        // only plays types 1 and 2.
        if (instance.getThumbnailStyle() == 3) {
            NewsListEntity newsListEntity = new NewsListEntity(4);
            newsListEntity.setmClassEntity(new NewsListEntity.MultiEntity(instance));
            entities.add(newsListEntity);
        } else {
            // Assumes storyType and mediaStream are set for stories that reach this method.
            if (instance.getStoryType().equals("VIDEO") && !StringUtils.isEmpty(instance.getMediaStream().getUrl())) {
                NewsListEntity newsListEntity = new NewsListEntity(1);
                newsListEntity.setvClassEntity(new NewsListEntity.VideoEntity(instance));
                entities.add(newsListEntity);
            } else {
                NewsListEntity newsListEntity = new NewsListEntity(2);
                newsListEntity.setlClassEntity(new NewsListEntity.LeftEntity(instance));
                entities.add(newsListEntity);
            }
        }
    }

    public void startPlayback(int position) {
        StoryObj story = null;

        // A tap or scroll on the row already playing does nothing.
        if (playingPosition == position) {
            return;
        }

        // Any other playing row is released first.
        if (playingPosition != -1) {

            releaseVideo();
        }

        // Any picture-in-picture player is stopped and cleared so only this list's player runs.
        if (App.getInstance().getPipManager() != null) {
            App.getInstance().getPipManager().stopFloatWindow();
            App.getInstance().getPipManager().reset();
            App.getInstance().setPipManager(null);
        }

        // Only video and left-image rows can play. For any other type, or an empty stream url, the
        // method returns, possibly after the previous row was already released.
        switch (entities.get(position).getItemType()) {
            case 1:
                story = entities.get(position).getvClassEntity().getObj();
                break;
            case 2:
                story = entities.get(position).getlClassEntity().getObj();
                break;
            default:
                return;
        }
        if (StringUtils.isEmpty(story.getMediaStream().getUrl())) return;

        // The url is set before the player is attached to the row.
        videoView.setUrl(story.getMediaStream().getUrl());

        titleComponent.setTitle(story.getTitle());

        // Null when the row is off screen. Then nothing is attached and playingPosition stays as
        // it was.
        View view = layoutManager.findViewByPosition(position);

        if (view != null) {
            PrepareView prepareView = view.findViewById(R.id.prepare_view);
            // Registers the row's own prepare view with the controller.
            videoController.addControlComponent(prepareView, true);
            // A view can only have one parent, and addView throws IllegalStateException if the
            // player is still in another row's container.
            PlayerUtils.removeFromParent(videoView);
            FrameLayout playerContainer = view.findViewById(R.id.player_container);

            // Index 0 puts the player below the container's other children.
            playerContainer.addView(videoView, 0);
            // A single tap on the video is passed on as a click on the container.
            videoController.setOnSingleTapListener(new component.StandardVideoController.OnSingleTapListener() {
                @Override
                public void onSingleTap() {
                    playerContainer.performClick();
                }
            });
            // Any cached entry for this player is removed, and it is registered with
            // VideoViewManager under a new timestamp key.
            PIPManager.removeCached(videoView);
            PIPManager.itemId = System.currentTimeMillis() + "";

            VideoViewManager.instance().add(videoView, PIPManager.itemId);
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            if (!videoView.isMute()) {
                videoView.setMute(false);
            }
            // The clip loops until it is released.
            videoView.setLooping(true);
            videoView.start();


            // A view is reported each time playback starts.
            reportView(story);

            // Only set once the player is actually attached and started.
            playingPosition = position;
        }
    }

    private void reportView(StoryObj story) {
        // Reports a view for the story id under the guest slot id.
        EventTracker.reportAction(context, "view", story.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
    }

    public void likeStory(StoryObj instance, int position) {

        // 点赞
        final NewsListEntity likedEntity = entities.get(position);
        // Callers have already checked that a user is logged in.
        UserMessageObj userMessageObj = (UserMessageObj) SpUtils.get(context, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(instance, userMessageObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                // A failure leaves the like flag false, so the user can tap again.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                // Flagged so the click handler ignores later like taps on this row.
                likedEntity.setGiveLike(true);
                int index = entities.indexOf(likedEntity);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * 釋放 videoView 並恢復豎屏.
     */
    private void releaseVideo() {
        // Releases the player, leaves fullscreen, and forces the activity back to portrait. It
        // needs the fragment to be attached, because getActivity() is used here.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Lets the next autoplay start any row, including this one.
        playingPosition = -1;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses with the fragment.
        if (videoView != null) videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (videoView != null) {
            // Muted again before resuming.
            videoView.setMute(true);
            videoView.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Drops the player from the PIP cache before releasing it.
        PIPManager.removeCached(videoView);
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("WrongConstant")
    public final void setupWebView(Context hostContext, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        webView.setLongClickable(true);
        // The listener returns false, so long clicks are not consumed and default handling still
        // runs.
        webView.setOnLongClickListener(view -> consumeLongClick(view));
        settings.setAllowFileAccess(false);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        int sdkInt = Build.VERSION.SDK_INT;
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 夜間模式時網頁跟隨深色
        boolean isNightMode = AppCompatDelegate.getDefaultNightMode() == 2;
        // From API 29 force-dark follows night mode (2 is on, 0 is off). From API 33 algorithmic
        // darkening is also allowed only in night mode.
        if (sdkInt >= 29) {
            settings.setForceDark(isNightMode ? 2 : 0);
            if (sdkInt >= 33) {
                settings.setAlgorithmicDarkeningAllowed(isNightMode);
            }
        }
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 由用戶決定是否繼續
                AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
                builder.setMessage(R.string.web_view_SSL_error);
                builder.setPositiveButton(R.string.web_view_ok, (dialog, which) -> handler.proceed());
                builder.setNegativeButton(R.string.web_view_cancel, (dialog, which) -> handler.cancel());
                builder.setOnCancelListener(dialog -> handler.cancel());
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                builder.create().show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                    hitTestResult.getType();
                }
                // 非 http 鏈接交給系統處理
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        hostContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https links also open in HKSloganActivity, so the embedded page never
                // leaves its first url.
                Intent intent = new Intent();
                intent.putExtra("web_slogan_url", url);
                intent.putExtra("url", url);
                intent.setClass(hostContext, HKSloganActivity.class);
                hostContext.startActivity(intent);
                return true;
            }
        });
        // Exposes JsBridge to the page's script under this name.
        webView.addJavascriptInterface(new JsBridge(), "MyWenweipoApp");
    }

    public static boolean consumeLongClick(View view) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    /**
     * 輪播區塊文章回調.
     */
    public interface StoryCallback {
        /**
         * Called when the carousel block exists but has no stories.
         */
        void showEmpty();

        /**
         * Gets the stories of the first block whose orderTag % 100 is 3.
         */
        void showStories(List<StoryObj> stories);
    }

    public class JsBridge {

        @JavascriptInterface
        public void HtmlToAndroid(String result) {

            Gson gson = new Gson();

            // The page sends a story as JSON, and Gson maps it onto StoryObj. Malformed JSON makes
            // fromJson throw JsonSyntaxException.
            StoryObj storyObj = gson.fromJson(result, StoryObj.class);

            // Opens the parsed story the same way a list row would.
            ContentRouter.openStory(context, storyObj);
        }
    }

    /**
     * 網頁滾動時停用下拉刷新.
     */
    public static class ScrollListener implements ExtendedWebView.OnScrollListener {
        public final NewsListFragment fragment;

        /**
         * Holds the fragment so it can reach the swipe layout through its binding.
         */
        public ScrollListener(final NewsListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollChanged(int scrollY) {
            // Both branches disable swipe refresh, even at the top of the page. Only the tab click
            // handler for a child without a link turns it back on.
            if (scrollY == 0) {
                fragment.binding.srLayout.setEnabled(false);
            } else {
                fragment.binding.srLayout.setEnabled(false);
            }
        }
    }
}
