/*
 * Shows a time-ordered news feed that pages stories from ApiClient.getStoriesByTime, marks where
 * the publish day changes, and wraps each story as a video row (type 1) or a plain row (type 2)
 * for NewsListAdapter2. storyList is the single source of rows: each load appends to it, then
 * entityList is rebuilt from all of it, so adapter positions index both lists alike. A floating
 * date bar tracks the first visible row and is pushed up by the next day header. When scrolling
 * stops, one shared VideoView is moved into the first fully visible video row and played. Date
 * pickers open HKDayNewsActivity for the picked day.
 */
package app.newspaper;

import component.CompletionComponent;
import component.CoverComponent;
import component.GestureComponent;
import component.TitleComponent;

import app.adapter.NewsListAdapter2;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.FragmentNewsLineBinding;
import app.util.AppConstants;
import app.util.DateUtils;
import app.util.EventTracker;
import app.util.StringUtils;
import app.util.WeekdayUtils;
import app.ui.GrayscaleHelper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.activity.HKColumnIdActivity;
import cn.com.cynerex.news.HKDayNewsActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.video.utils.PIPManager;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.gyf.immersionbar.ImmersionBar;

import androidx.annotation.NonNull;

import callback.JsonCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import model.EmptyData;

import com.lzy.okgo.model.Response;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import player.PlayerUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import prefs.SpUtils;

import component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class NewsLineFragment extends BaseFragment2<FragmentNewsLineBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page index sent with the next request; 0 means a refresh. Set to 1 after a refresh succeeds
     * and incremented after each load-more success.
     */
    public int page = 0;
    public LinearLayoutManager layoutManager;
    /**
     * Body of the last successful response; loadMore reads its total page count.
     */
    public SearchStoryListObj searchResult = new SearchStoryListObj();
    /**
     * Every loaded story in display order, carrying the header and bottom flags set by
     * markHeaders; entityList is rebuilt from it on each load.
     */
    public List<StoryObj> storyList = new ArrayList<>();
    /**
     * Backing list of the adapter, one entity per storyList entry at the same index.
     */
    public List<NewsListEntity> entityList = new ArrayList<>();
    public NewsListAdapter2 adapter;
    /**
     * Height of the floating date bar, refreshed on each scroll state change and used by
     * onScrolled to push the bar up.
     */
    public int topBarHeight;
    /**
     * First visible adapter position seen by onScrolled; its story's date is shown in the bar, and
     * the row after it is checked for a header.
     */
    public int lastPosition=0;
    public VideoView videoView;
    public Calendar now = Calendar.getInstance();
    public Calendar minDate = Calendar.getInstance();
    public Calendar maxDate = Calendar.getInstance();
    /**
     * Day the pickers open on; updated on each pick, so a later picker reopens on the same day.
     */
    public Calendar selectedDate = Calendar.getInstance();
    public component.StandardVideoController videoController;
    public TitleComponent titleComponent;
    public GestureComponent gestureComponent;
    /**
     * Number of trailing storyList entries checked for duplicates in filterNewStories; it is only
     * ever lowered there, never raised.
     */
    public int pageSize = 20;
    public int playingPosition = -1; // -1 表示没有视频播放，其他代表：当前播放的item position
    public int previousPlayingPosition = -1; // -1 表示没有视频播放，其他代表：上一次播放的item position

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static NewsLineFragment newInstance() {
        Bundle args = new Bundle();
        NewsLineFragment fragment = new NewsLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_line;
    }

    @Override
    public void initData() {
        // Clicks on the top bar's root go to onClick.
        binding.viewTopBar.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The floating date bar opens a day picker limited to minDate through now and preset to
        // selectedDate; confirming goes to onStartDatePicked.
        if (v.getId() == R.id.suspension_bar) {
            new TimePickerBuilder(context, (date, v2) -> onStartDatePicked(date, v2))
                    .setCancelText("取消").setSubmitText("確定")
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setLineSpacingMultiplier(2.5F).setTextColorCenter(getResources().getColor(R.color.black))
                    .setTextColorOut(getResources().getColor(R.color.gray_81))
                    .setTitleBgColor(getResources().getColor(R.color.gray_f2))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate).setRangDate(minDate, now)
                    .build()
                    .show();
        } else if (v.getId() == R.id.view_top_bar) {
            // The list jumps to the top only when isFastClick() returns true.
            if (isFastClick()) {
                binding.recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Used by the picker opened from a list row. It formats the day as yyyy-MM-dd, remembers it,
     * and opens that day's news.
     */
    public final void onDatePicked(Date date, View v) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dt = dateFormat.format(date);
        selectedDate.setTime(date);
        openDayNews(dt);
    }

    /**
     * Used by the picker opened from the floating bar; the steps are the same as in onDatePicked.
     */
    public final void onStartDatePicked(Date date, View v) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dt = dateFormat.format(date);
        selectedDate.setTime(date);
        openDayNews(dt);
    }

    /**
     * Sets up the page on first load. The video player is built before any row can be played. Then
     * page 0 is requested, which loadPage treats as a refresh. The picker bounds, list, adapter
     * and listeners are set up after that.
     */
    @Override
    public void lazyLoad() {
        binding.viewTopBar.title.setText(R.string.main_tab_time);
        binding.viewTopBar.rlTitle.setBackgroundResource(R.drawable.ic_top_background_86);
        binding.viewTopBar.ivBack.setVisibility(View.GONE);
        binding.suspensionBar.setOnClickListener(this);
        binding.srLayout.setRefreshing(true);
        //灰階
        if (AppConstants.defaultString.equals("nav_mourning")) {
            GrayscaleHelper.enableGrayscaleLayer(binding.viewTopBar.rlTitle);
        }

        initVideoPlayer();

        loadPage(page);
        // now is the upper bound of both pickers, so no later day can be chosen.
        now.setTime(new Date());
        maxDate.setTime(new Date());
        maxDate.add(Calendar.YEAR, -100);
        // Lower bound of the picker range; Calendar months count from zero.
        minDate.set(2020, 8, 1);
        selectedDate.setTime(now.getTime());

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter2(entityList, context);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // getChildAdapterPosition returns -1 when the view is no longer bound to an
                // adapter position, so nothing is checked then.
                int position = binding.recyclerView.getChildAdapterPosition(view);
                if (position == -1) return;
                ImageView imagePlay = view.findViewById(R.id.iv_play);
                FrameLayout frameLayout;
                // Rows without a player container hold no video.
                if ((frameLayout = view.findViewById(R.id.player_container)) == null) return;
                // playAt inserts the shared VideoView at index 0 of the container, so only that
                // child is compared. Leaving the screen releases the video and shows the play icon
                // again, except in full screen.
                View view1 = frameLayout.getChildAt(0);
                if (view1 != null && view1 == videoView && !videoView.isFullScreen()) {
                    imagePlay.setVisibility(View.VISIBLE);
                    releaseVideo();
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public final void onScrollIdle(RecyclerView recyclerView, int newState) {
                findAndPlayVisibleVideo();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The bar's height is read on each state change, so it stays current if its layout
                // changes.
                topBarHeight = binding.suspensionBar.getHeight();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a drag starts while the list cannot scroll further up, it is already at
                    // the top, so the floating bar is hidden.
                    if (!binding.recyclerView.canScrollVertically(-1)) {
                        binding.suspensionBar.setVisibility(View.GONE);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//list停止滑动
                    onScrollIdle(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement brings the bar back.
                if (binding.suspensionBar.getVisibility()!=View.VISIBLE){
                    binding.suspensionBar.setVisibility(View.VISIBLE);
                }
                // If the row after the first visible one is a day header whose top has entered the
                // bar, the bar is pushed up by the overlap. Example: title height 100, bar height
                // 40, header top at 30 gives Y = 100 - (40 - 30) = 90. Otherwise the bar sits
                // right under the title. storyList is indexed here, which works because it lines
                // up with the adapter.
                View v = layoutManager.findViewByPosition(lastPosition + 1);
                if (v!=null){
                    if (v.getTop() <= topBarHeight&&storyList.get(lastPosition+1).isHeader()) {
                        binding.suspensionBar.setY(binding.viewTopBar.rlTitle.getHeight() - (topBarHeight - v.getTop()));
                    } else {
                        binding.suspensionBar.setY(binding.viewTopBar.rlTitle.getHeight());
                    }
                }

                if (lastPosition != layoutManager.findFirstVisibleItemPosition()) {
                    lastPosition = layoutManager.findFirstVisibleItemPosition();
                }
                // The first 10 characters of the publish time go to updateDateHeader, which parses
                // them with LocalDate.parse, so they must be ISO yyyy-MM-dd.
                updateDateHeader(DateUtil.getNormalByFormat(storyList.get(lastPosition).getPublishTime()).substring(0, 10));
                // Scroll deltas are forwarded to each type-0 row's nested scroll_view. The first
                // type-0 row without a laid-out view ends the whole callback through return.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i) != null)
                        if (adapter.getItem(i).getItemType() == 0) {
                            View removeLayout = layoutManager.findViewByPosition(i);
                            if (removeLayout == null) return;
                            RecyclerView scrollView = removeLayout.findViewById(R.id.scroll_view);
                            if (scrollView != null) {
                                scrollView.scrollBy(dy, dx);
                            }
                        }
                }
            }
        });
        binding.srLayout.setOnRefreshListener(this);
        // Reaching the end of the list calls loadMore; row taps and child-view taps go to
        // onItemClick and onItemChildClick.
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnItemClickListener((adapter1, v, position) -> onItemClick(adapter1, v, position));
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    /**
     * 查找并播放第一个可见视频的Item,有视频可见时才播放
     */
    public final void findAndPlayVisibleVideo() {
        // A row qualifies only if its player container is fully visible on screen: the visible
        // rect must span from the container's screen top to its top plus height. Example:
        // container at y 500, height 300, visible rect 500 to 800 plays; a rect clipped to 700 is
        // skipped. The first such row wins: its play icon is hidden and playAt moves the video
        // there. Rows not laid out give null view holders and are skipped.
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // 从前向后遍历, 找到第一个可见视频并播放
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
                if (playerContainer == null) {continue;}
                Rect visibleRect = new Rect();
                boolean isVisible = playerContainer.getGlobalVisibleRect(visibleRect);
                int playerContainerHeight = playerContainer.getHeight();
                int[] location = new int[2];
                playerContainer.getLocationOnScreen(location);
                if (isVisible && visibleRect.top <= location[1] && visibleRect.bottom >= location[1] + playerContainerHeight) {
                    ImageView playIcon = itemView.findViewById(R.id.iv_play);
                    playIcon.setVisibility(View.GONE);
                    playAt(i);
                    break; //找到第一个可见视频并播放即跳出
                }
            }
        }
    }

    /**
     * Moves the single shared VideoView into the row at position and starts it. Playing the row
     * already playing does nothing. Any current playback is released, and an open
     * picture-in-picture window is closed and dropped from App. Only row types 1 and 2 carry a
     * story; any other type returns at that point. Nothing is played when the stream URL is empty
     * or the row has no view, and playingPosition is then left at -1.
     */
    public void playAt(int position) {
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            releaseVideo();
        }
        if (App.getInstance().getPipManager() != null) {
            App.getInstance().getPipManager().stopFloatWindow();
            App.getInstance().getPipManager().reset();
            App.getInstance().setPipManager(null);
        }
        StoryObj storyObj = null;
        switch (entityList.get(position).getItemType()) {
            case 1:
                storyObj = entityList.get(position).getvClassEntity().getObj();
                break;
            case 2:
                storyObj = entityList.get(position).getlClassEntity().getObj();
                break;
            default:
                return;
        }
        if (!StringUtils.isEmpty(storyObj.getMediaStream().getUrl())){
            videoView.setUrl(storyObj.getMediaStream().getUrl()); //设置视频地址
            titleComponent.setTitle(storyObj.getTitle());  // 设置视频标题
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView != null) {
                PrepareView mPrepareView = itemView.findViewById(R.id.prepare_view);
                // The row's PrepareView joins the controller so the row's preview is driven by
                // this player.
                videoController.addControlComponent(mPrepareView, true);// 把PrepareView添加到VideoController中
                // The view is detached from its previous row before being inserted at index 0,
                // which is the child the detach listener checks.
                PlayerUtils.removeFromParent(videoView);
                FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
                playerContainer.addView(videoView, 0);
                // A single tap on the video is passed on as a click on the row's container.
                videoController.setOnSingleTapListener(new component.StandardVideoController.OnSingleTapListener() {
                    @Override
                    public void onSingleTap() {
                        playerContainer.performClick();
                    }
                });
                // The old cache entry is removed and the view is re-added under a new key made
                // from the current time in milliseconds, stored in PIPManager.itemId.
                PIPManager.removeCached(videoView);
                PIPManager.itemId = System.currentTimeMillis() + "";
                VideoViewManager.instance().add(videoView, PIPManager.itemId);// 加入全局缓存池
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                if (!videoView.isMute()) {
                    videoView.setMute(false);
                }
                videoView.setLooping(true);
                videoView.start();
                reportView(storyObj);
                // Recorded only after start, so findAndPlayVisibleVideo will not restart this row
                // on the next idle scroll.
                playingPosition = position;
            }
        }
    }

    /**
     * Releases playback, leaves full screen if active, forces portrait orientation, and marks that
     * nothing is playing. Called before switching rows and when the playing row scrolls away.
     */
    public final void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Builds the one VideoView reused by every row. It starts muted, and its controller gets
     * cover, title, gesture and completion components, with gesture sliding and orientation
     * following turned off.
     */
    public void initVideoPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setMute(true);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On reaching the idle state (0) the view is taken out of its row, and the playing
                // position moves to previousPlayingPosition.
                if (playState == 0) { // idle
                    PlayerUtils.removeFromParent(videoView);
                    previousPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        videoController = new component.StandardVideoController(getActivity());
        videoController.addControlComponent(new CoverComponent(getActivity()));
        titleComponent = new TitleComponent(getActivity());
        videoController.addControlComponent(titleComponent);
        gestureComponent = new GestureComponent(getActivity());
        gestureComponent.setVerticalSlideEnabled(false);
        gestureComponent.setHorizontalSlideEnabled(false);
        videoController.addControlComponent(gestureComponent);
        videoController.addControlComponent(new CompletionComponent(getActivity()));
        videoController.setEnableOrientation(false);
        videoView.setVideoController(videoController);
    }



    /**
     * Pauses the shared video while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Each return to the page mutes the video before resuming it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.setMute(true);
            videoView.resume();
        }
    }

    /**
     * The video's cache entry is removed before the view is released, then the base class is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        PIPManager.removeCached(videoView);
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    /**
     * Page-start analytics; paired with onPageEnd in onSupportInvisible under the same page name.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        CiCustom.onPageStart(context, "時間鏈");
    }

    /**
     * Taps are ignored while isFastClick() returns true; otherwise playItem opens the story.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFastClick()) {
            return;
        }
        playItem(position);
    }

    /**
     * Routes taps on child views. The like button needs a logged-in user (otherwise the login
     * screen opens) and acts only on rows not yet liked. The column name opens HKColumnIdActivity
     * with a ColumnObj holding the story's column id and name; for other item types the ColumnObj
     * stays empty. Any other child view opens a day picker styled with the time-chain color, and
     * confirming goes to onDatePicked.
     */
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnObj columnObj = new ColumnObj();
        if (view.getId() == R.id.iv_linearLayout_good) {
            if (!HKLoginActivity.isLoggedIn(context)){
                startActivity(new Intent(context, HKLoginActivity.class));
                return;
            }
            if (!entityList.get(position).isGiveLike()){
                switch (entityList.get(position).getItemType()){
                    case 1:
                        likeStory(entityList.get(position).getvClassEntity().getObj(),position);
                        break;
                    case 2:
                        likeStory(entityList.get(position).getlClassEntity().getObj(),position);
                        break;
                }
            }
        } else if (view.getId() == R.id.tv_column_name || view.getId() == R.id.tv_column) {
            switch (entityList.get(position).getItemType()) {
                case 1:
                    columnObj.setUuid(entityList.get(position).getvClassEntity().getObj().getColumnId());
                    columnObj.setName(entityList.get(position).getvClassEntity().getObj().getColumnName());
                    break;
                case 2:
                    columnObj.setUuid(entityList.get(position).getlClassEntity().getObj().getColumnId());
                    columnObj.setName(entityList.get(position).getlClassEntity().getObj().getColumnName());
                    break;
            }
            Intent intent = new Intent(context, HKColumnIdActivity.class);
            intent.putExtra("columnObj", columnObj);
            startActivity(intent);
        } else {
            new TimePickerBuilder(context, (date, v) -> onDatePicked(date, v))
                    .setCancelText("取消").setSubmitText("確定")
                    .setSubmitColor(getResources().getColor(R.color.color_time_chain))
                    .setCancelColor(getResources().getColor(R.color.color_time_chain))
                    .setLineSpacingMultiplier(2.5F).setTextColorCenter(getResources().getColor(R.color.black))
                    .setTextColorOut(getResources().getColor(R.color.gray_81))
                    .setTitleBgColor(getResources().getColor(R.color.gray_f2))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate).setRangDate(minDate, now)
                    .build()
                    .show();
        }
    }

    /**
     * Each time the fragment is shown again, the status bar styling is reapplied and the title bar
     * is padded under it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init();
            ImmersionBar.setTitleBar(getActivity(), binding.viewTopBar.rlTitle);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        CiCustom.onPageEnd(context, "時間鏈");
    }

    /**
     * Expects an ISO yyyy-MM-dd string. Year, month and day are printed as plain integers, so
     * month and day carry no leading zero ("03" shows as "3"). The weekday comes from
     * WeekdayUtils.
     */
    public final void updateDateHeader(String date) {
        binding.tvWeek.setText(WeekdayUtils.getChineseWeekday(date));
        binding.tvTimeYear.setText(LocalDate.parse(date).getYear() + "");
        binding.tvTimeMonth.setText(LocalDate.parse(date).getMonthValue() + "");
        binding.tvTimeDay.setText(LocalDate.parse(date).getDayOfMonth() + "");
    }

    /**
     * Requests one page of stories. Page 0 is a refresh: it replaces storyList and stops the swipe
     * spinner. Any other page is a load-more: it appends filtered stories and ends the adapter's
     * loading state. On either path, entityList is rebuilt from the whole storyList afterward. On
     * error, the bar is shown and either the spinner stops or load-more is marked failed.
     */
    public final void loadPage(final int page) {
        final boolean refreshing = page == 0;
        JsonCallback<LzyResponse<SearchStoryListObj>> callback = new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
                binding.suspensionBar.setVisibility(View.VISIBLE);
                if (refreshing) {
                    binding.srLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                searchResult = response.body().data;
                binding.suspensionBar.setVisibility(View.VISIBLE);
                // The date header is filled from the first story only while it is still empty,
                // i.e. before any scrolling has set it.
                if (TextUtils.isEmpty(binding.tvTimeYear.getText()) && searchResult.getContent().size() > 0)
                    updateDateHeader(DateUtil.getNormalByFormat(searchResult.getContent().get(0).getPublishTime()).substring(0, 10));
                if (refreshing) {
                    NewsLineFragment.this.page = 1;
                    adapter.loadMoreComplete();
                    binding.srLayout.setRefreshing(false);
                    // storyList is cleared before markHeaders runs, so markHeaders takes its
                    // fresh-list branch and the first story is never a header.
                    storyList.clear();
                    storyList.addAll(markHeaders(response.body().data.getContent()));
                } else {
                    adapter.loadMoreComplete();
                    NewsLineFragment.this.page++;
                    List<StoryObj> clearList = new ArrayList<>();
                    // filterNewStories reads the current tail of storyList, so it must run before
                    // the new stories are appended.
                    clearList.addAll(filterNewStories(response.body().data.getContent()));
                    storyList.addAll(markHeaders(clearList));
                }
                // Rebuilding creates new entity objects, so the liked state is saved by story id
                // before the rebuild and restored afterward.
                List<Object> likedIds = new ArrayList<>();
                for (NewsListEntity entity : entityList) {
                    if (entity.isGiveLike()) likedIds.add(storyOf(entity).getId());
                }
                entityList.clear();
                appendStories(storyList);
                for (NewsListEntity entity : entityList) {
                    if (likedIds.contains(storyOf(entity).getId())) entity.setGiveLike(true);
                }
                adapter.notifyDataSetChanged();
            }
        };
        // The first argument is an empty string, and page selects which page is returned.
        ApiClient.getInstance().getStoriesByTime("", page, callback);
    }

    public void likeStory(StoryObj data,final int position) {
        // The logged-in user is read from shared preferences under "sp_user_message_key" and sent
        // with the like request.
        UserMessageObj userMessageObj= (UserMessageObj) SpUtils.readObject(context, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(data, userMessageObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                // The row is looked up by its story, as the list may have been rebuilt meanwhile.
                for (int j = 0; j < entityList.size(); j++) {
                    // Matches by object identity. appendStories wraps the same StoryObj instances,
                    // so a row still matches after a load-more rebuild.
                    if (storyOf(entityList.get(j)) == data) {
                        entityList.get(j).setGiveLike(true);
                        adapter.notifyItemChanged(j);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Cleans a load-more page against what is already loaded; storyList must be non-empty, because
     * its last element is read. Pass one drops stories published later than the last loaded story.
     * A time that fails to parse counts as 0, so an unparsable incoming story is kept. Pass two
     * drops stories whose id matches one of the last pageSize loaded stories. Example: 45 loaded
     * and pageSize 20 compares indices 25 to 44.
     */
    public List<StoryObj> filterNewStories(List<StoryObj> data) {
        // With fewer than 20 loaded, the duplicate window shrinks to the whole list, so the loop
        // below never starts at a negative index.
        if (storyList.size() < 20) {
            pageSize = storyList.size();
        }
        List<StoryObj> rawList = new ArrayList<>();
        rawList.addAll(data);
        StoryObj getLast = storyList.get(storyList.size() - 1);//获取前一页最后一个故事
        long dateLong = 0;//前一页最后一个故事的发布时间
        try {
            dateLong = DateUtils.parseToMillis(DateUtil.getNormalByFormat((getLast.getPublishTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (StoryObj get : data) {
            long dateLongth = 0;//本页每个故事的发布时间
            try {
                dateLongth = DateUtils.parseToMillis(DateUtil.getNormalByFormat((get.getPublishTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateLongth > dateLong)
                rawList.remove(get);
        }
        List<StoryObj> returnList = new ArrayList<>();
        returnList.addAll(rawList);
        // 去掉与已加载的最后一页重复的故事
        for (StoryObj list : rawList) {
            for (int i = storyList.size() - pageSize; i < storyList.size(); i++) {
                if (list.getId().equals(storyList.get(i).getId())) {
                    returnList.remove(list);
                }
            }
        }
        return returnList;
    }

    /**
     * Sets each story's header flag, in place, where its day (first 10 characters of the publish
     * time) differs from the previous story's. On a fresh list the first story is never a header.
     * On an appended page, the first story is compared with the last loaded one. Example: tail on
     * day A, page [A, A, B]: the tail gets setBottom(true), items 0 and 1 get no header, and item
     * 2 gets one.
     */
    public List<StoryObj> markHeaders(List<StoryObj> data) {
        for (int i = 0; i < data.size(); i++) {
            if (storyList.size() == 0) {
                if (i == 0) {
                    data.get(i).setHeader(false);
                } else if (!DateUtil.getNormalByFormat((data.get(i).getPublishTime())).substring(0, 10).equals(DateUtil.getNormalByFormat((data.get(i - 1).getPublishTime())).substring(0, 10))) {
                    data.get(i).setHeader(true);
                } else {
                    data.get(i).setHeader(false);
                }
            } else {//如果已经存在
                if (i == 0) {//且是第一个元素
                    if (DateUtil.getNormalByFormat((data.get(i).getPublishTime())).substring(0, 10).equals(DateUtil.getNormalByFormat((storyList.get(storyList.size() - 1).getPublishTime())).substring(0, 10))) {
                        storyList.get(storyList.size() - 1).setBottom(true);
                        data.get(i).setHeader(false);
                    } else {
                        data.get(i).setHeader(true);
                    }
                } else if (!DateUtil.getNormalByFormat((data.get(i).getPublishTime())).substring(0, 10).equals(DateUtil.getNormalByFormat((data.get(i - 1).getPublishTime())).substring(0, 10))) {
                    data.get(i).setHeader(true);
                } else {
                    data.get(i).setHeader(false);
                }
            }
        }
        return data;
    }

    /**
     * Wraps each story as a row: type 1 (video) when storyType is "VIDEO" and the stream URL is
     * non-empty, otherwise type 2. Exactly one row is added per story, which keeps entityList
     * aligned with storyList. The parameter shadows the field of the same name.
     */
    private synchronized void appendStories(List<StoryObj> storyList) {
        for (int i = 0; i < storyList.size(); i++) {
            StoryObj obj = storyList.get(i);
            if (obj.getStoryType().equals("VIDEO") && !StringUtils.isEmpty(obj.getMediaStream().getUrl())) {
                NewsListEntity entity = new NewsListEntity(1);
                entity.setvClassEntity(new NewsListEntity.VideoEntity(obj));
                entityList.add(entity);
            } else {
                NewsListEntity entity = new NewsListEntity(2);
                entity.setlClassEntity(new NewsListEntity.LeftEntity(obj));
                entityList.add(entity);
            }
        }
    }

    /**
     * Type 1 reads the video wrapper; every other type is read as the type-2 wrapper.
     */
    private StoryObj storyOf(NewsListEntity entity) {
        return entity.getItemType() == 1 ? entity.getvClassEntity().getObj() : entity.getlClassEntity().getObj();
    }

    /**
     * Sends a "view" action with the story id, an empty JSON object and the guest slot id; called
     * each time a video starts.
     */
    public final void reportView(StoryObj storyObj) {
        EventTracker.reportAction(context, "view", storyObj.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
    }

    /**
     * page counts from 0, so with 5 total pages, page reaching 5 exceeds 4 and ends loading;
     * otherwise the next page is requested.
     */
    public final void loadMore() {
        if (page > searchResult.getTotalPages() - 1) adapter.loadMoreEnd();
        else loadPage(page);
    }

    /**
     * Passes the picked day, as yyyy-MM-dd, in the "title" extra of HKDayNewsActivity.
     */
    public final void openDayNews(String date) {
        Intent intent = new Intent();
        intent.putExtra("title", date);
        intent.setClass(context, HKDayNewsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {
    }

    /**
     * Swipe-to-refresh reloads from page 0, replacing the whole list.
     */
    @Override
    public void onRefresh() {
        loadPage(0);
    }

    /**
     * Opens the row's story through ContentRouter; item types other than 1 and 2 do nothing.
     */
    public final void playItem(int position) {
        switch (entityList.get(position).getItemType()) {
            case 1:
                ContentRouter.openStory(context,entityList.get(position).getvClassEntity().getObj());
                break;
            case 2:
                ContentRouter.openStory(context,entityList.get(position).getlClassEntity().getObj());
                break;
        }
    }
}
