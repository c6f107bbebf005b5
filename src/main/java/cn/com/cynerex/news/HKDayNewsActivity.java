/*
 * Shows one day's stories, picked by the "title" extra, in a paged, pull-to-refresh list, and
 * plays one muted, looping video inline. loadNews fetches a page, and decorateStories marks top
 * and bottom edges on it before it is merged into stories. addEntities then rebuilds items from
 * all stories as type 1 (video) or type 2 (other) entries for the adapter. page holds the next
 * page to request, and loadMore compares it with the last response's total page count. A single
 * VideoView is moved into the row that is fully visible when scrolling stops, and it is released
 * when that row detaches; playingPosition records which adapter position holds it.
 */
package cn.com.cynerex.news;

import component.CompletionComponent;
import component.CoverComponent;
import component.GestureComponent;
import component.TitleComponent;

import app.util.EventTracker;
import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NewsListAdapter2;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.DayNewsBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.video.utils.PIPManager;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import androidx.annotation.NonNull;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

import model.EmptyData;

import component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class HKDayNewsActivity extends BaseActivity2<DayNewsBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public NewsListAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Zero-based index of the next page to request. Page 0's success sets it to 1, and each
     * accepted later page adds one.
     */
    public int page = 0;
    /**
     * Latest response, kept so loadMore can read its total page count.
     */
    public SearchStoryListObj storyList = new SearchStoryListObj();
    /**
     * All stories loaded so far, in order. items is rebuilt from this list on every successful
     * load.
     */
    public List<StoryObj> stories = new ArrayList<>();
    public List<NewsListEntity> items = new ArrayList<>();
    /**
     * Adapter position whose row currently holds videoView, or -1 when none does. startPlay uses
     * it to skip restarting the same row.
     */
    public int playingPosition = -1;
    /**
     * Receives playingPosition when the player reports state 0, just before playingPosition is
     * reset.
     */
    public int lastPlayingPosition = -1;

    //播放組件
    public component.StandardVideoController videoController;
    public TitleComponent titleControl;
    public GestureComponent progressControl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_news;
    }

    @Override
    public void initViews(Bundle bundle) {
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);
        binding.viewTopBar.rlTitle.setBackgroundResource(R.drawable.ic_top_background_86);
        // The same "title" extra is shown here after DateUtil conversion and sent raw to
        // getStoriesByTime as the query.
        binding.viewTopBar.title.setText(DateUtil.convertDate(getIntent().getStringExtra("title")));
        binding.viewTopBar.rlTitleBack.setOnClickListener(view -> onBackClicked(view));
        binding.viewTopBar.getRoot().setOnClickListener(this);
        // The spinner is turned on before the first request so that loadNews' error path treats a
        // first-load failure as a refresh failure and shows the toast, rather than calling
        // loadMoreFail.
        binding.swipeRefreshLayout.setRefreshing(true);
        // The player and its controls must exist before startPlay runs, since startPlay uses
        // videoView and titleControl.
        initPlayer();
        // The callback for this request uses adapter, so it relies on the response arriving after
        // the rest of initViews has assigned it.
        loadNews(page);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter2(items, context);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnItemClickListener((baseAdapter, viewx, i) -> onItemClick(baseAdapter, viewx, i));
        // Passing the RecyclerView lets the adapter trigger loadMore as the list nears its end.
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.recyclerView);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {


            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows with no adapter position are ignored.
                if (binding.recyclerView.getChildAdapterPosition(view) == -1) {
                    return;
                }
                ImageView imageView = view.findViewById(R.id.iv_play);
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) {
                    return;
                }
                View childAt = frameLayout.getChildAt(0);
                // Only the row whose first container child is the shared videoView stops playback,
                // and only outside fullscreen. Its play icon is shown again so the row looks idle
                // when it scrolls back.
                if (childAt != null && childAt == videoView && !videoView.isFullScreen()) {
                    imageView.setVisibility(View.VISIBLE);
                    releasePlayer();
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //自動播放可見視頻
            private void autoPlay(RecyclerView recyclerView, int dx) {
                checkVisibleVideo();


            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
                // Autoplay runs once scrolling settles to idle, not on every scroll frame.
                if (i == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlay(recyclerView, i);
                }
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsListEntity entity = adapter.getItem(i);
                    if (entity != null && entity.getItemType() == 0) {
                        View rootView = layoutManager.findViewByPosition(i);
                        if (rootView == null) {
                            return;
                        }
                        RecyclerView recyclerView1 = rootView.findViewById(R.id.scroll_view);
                        if (recyclerView1 != null) {
                            recyclerView1.scrollBy(dy, dx);
                        }
                    }
                }

            }
        });
        //点赞
        adapter.setOnItemChildClickListener((baseAdapter, viewx, i) -> onLikeClick(baseAdapter, viewx, i));
    }

    @Override
    public void onRefresh() {
        // Reloading page 0 resets page to 1 and replaces stories in the success callback.
        loadNews(0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_top_bar && isFastClick()) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    private void loadNews(int page) {
        ApiClient.getInstance().getStoriesByTime(getIntent().getStringExtra("title"), page,new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> httpResponse) {
                super.onError(httpResponse);
                // The spinner state tells the two failures apart: a refresh or first load shows
                // the server message, and a load-more marks the footer as failed.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if (httpResponse.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) httpResponse.getException()).getErrorBean().message);
                    }
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> httpResponse) {
                // Saved even when the page is later dropped, so loadMore always sees the newest
                // total page count.
                storyList = httpResponse.body().data;
                // Page 0 replaces stories and resets page; any other page is appended and
                // advances page by one.
                if (page == 0) {
                    HKDayNewsActivity.this.page = 1;
                    adapter.loadMoreComplete();
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Clearing before decorateStories runs makes it see an empty stories list, so
                    // the first new story gets no top edge.
                    stories.clear();
                    stories.addAll(decorateStories(httpResponse.body().data.getContent()));
                } else {
                    adapter.loadMoreComplete();
                    // A page that no longer follows the list after a reload is dropped.
                    if (page != HKDayNewsActivity.this.page) {
                        return;
                    }
                    // Example: after a refresh page is 1; loadMore requests page 1, this check
                    // passes, page becomes 2 and the stories are appended.
                    HKDayNewsActivity.this.page++;
                    stories.addAll(decorateStories(httpResponse.body().data.getContent()));
                }
                // items is rebuilt from the whole stories list, so positions always follow stories
                // order; the full notifyDataSetChanged matches that.
                items.clear();
                addEntities(stories);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets edge flags in place on the incoming batch and returns it. Each story gets header off
     * and top and bottom on. The first story, when stories is still empty, loses its top edge, and
     * the batch's last story loses its bottom edge. The current last entry of stories is given its
     * bottom edge back. Example: with stories empty, a batch of three becomes (top off, bottom
     * on), (on, on), (on, off). A following batch of two turns the old third story's bottom on,
     * and its own flags are (on, on), (on, off).
     */
    public List<StoryObj> decorateStories(List<StoryObj> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setHeader(false);
            list.get(i).setTop(true);
            list.get(i).setBottom(true);
            if (stories.size() == 0 && i == 0) {
                list.get(i).setTop(false);
            }
            if (stories.size() > 0) {
                stories.get(stories.size() - 1).setBottom(true);
            }
            if (i == list.size() - 1) {
                list.get(i).setBottom(false);
            }
        }
        return list;
    }
    private void onBackClicked(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (!isFastClick()) {
            int itemType = items.get(i).getItemType();
            // Type 1 entries hold a video entity and type 2 entries the other kind. Both open the
            // wrapped story.
            if (itemType == 1) {
                ContentRouter.openStory(context, items.get(i).getvClassEntity().getObj());
            } else if (itemType == 2) {
                ContentRouter.openStory(context, items.get(i).getlClassEntity().getObj());
            }
        }
    }
    private void loadMore() {
        // page is the next zero-based page, so the end is reached once it passes totalPages - 1.
        // Example: with totalPages 3, page is 3 after pages 0 to 2 load, 3 > 2, and the footer
        // shows the end.
        if (page > storyList.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else {
            loadNews(page);
        }
    }

    private void onLikeClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.iv_linearLayout_good) {
            // A logged-out tap opens login. An item already marked as liked sends no further
            // request.
            if (!HKLoginActivity.isLoggedIn(context)) {
                startActivity(new Intent(context, HKLoginActivity.class));
            } else if (!items.get(i).isGiveLike()) {
                int itemType = items.get(i).getItemType();
                if (itemType == 1) {
                    giveLike(items.get(i).getvClassEntity().getObj(), i);
                } else if (itemType == 2) {
                    giveLike(items.get(i).getlClassEntity().getObj(), i);
                }

            }
        }
    }

    private void trackView(StoryObj data) {
        // Records a "view" action for the story id with an empty JSON payload.
        EventTracker.reportAction(context, "view", data.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
    }

    /**
     * Walks the visible positions from first to last and starts the first row whose player
     * container lies fully on screen, hiding its play icon. Rows that are partly clipped or have
     * no container are passed over.
     */
    private void checkVisibleVideo() {
        RecyclerView.ViewHolder findViewHolderForAdapterPosition;
        View findViewById;
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            while (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                if (!(recyclerView.findViewHolderForAdapterPosition(findFirstVisibleItemPosition) == null || (findViewById = (findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(findFirstVisibleItemPosition)).itemView.findViewById(R.id.player_container)) == null)) {
                    Rect rect = new Rect();
                    if (findViewById.getGlobalVisibleRect(rect)) {
                        int[] iArr = new int[2];
                        findViewById.getLocationOnScreen(iArr);
                        int height = findViewById.getHeight();
                        // Full visibility means the visible rectangle covers the view's whole
                        // on-screen span. Example: a view at y 500 with height 300 passes when the
                        // rectangle runs 500 to 800, and fails when it is clipped at 700.
                        if (rect.top <= iArr[1] && rect.bottom >= iArr[1] + height) {
                            findViewHolderForAdapterPosition.itemView.findViewById(R.id.iv_play).setVisibility(View.GONE);
                            startPlay(findFirstVisibleItemPosition);
                            return;
                        }
                    }
                }
                findFirstVisibleItemPosition++;
            }
        }
    }

    private void releasePlayer() {
        videoView.release();
        // Also leaves fullscreen and forces portrait if needed. Resetting playingPosition lets the
        // next startPlay of any row proceed.
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (HKDayNewsActivity.this.getRequestedOrientation() != 1) {
            HKDayNewsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    public VideoView videoView;

    public void initPlayer() {
        // One VideoView is reused for every row and moved between containers. It starts muted.
        videoView = new VideoView(this);
        videoView.setMute(true);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {

            @Override // xyz.doikki.videoplayer.player.BaseVideoView.SimpleOnStateChangeListener, xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener
            public void onPlayStateChanged(int i) {
                // On state 0 the player is taken out of its row, and the current position moves
                // into lastPlayingPosition.
                if (i == 0) {
                    player.PlayerUtils.removeFromParent(videoView);
                    lastPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        videoController = new component.StandardVideoController(this);

        CoverComponent coverControl = new CoverComponent(this);
        videoController.addControlComponent(coverControl);
        titleControl = new TitleComponent(this);
        videoController.addControlComponent(titleControl);

        progressControl = new GestureComponent(this);
        // Gestures stay on, but the progress display is hidden and seeking is disabled.
        progressControl.setProgressVisible(false);
        progressControl.setSeekEnabled(false);

        videoController.addControlComponent(progressControl);
        videoController.addControlComponent(new CompletionComponent(this));
        videoController.setEnableOrientation(false);
        videoView.setVideoController(videoController);
    }

    public void startPlay(final int position) {
        //相等则播放当前，否结束当前问题
        if (playingPosition == position) {
            return;
        } else if (playingPosition != -1) {
            releasePlayer();
        }
        // A picture-in-picture window held by App is stopped, reset and dropped before inline
        // playback begins.
        if (App.getInstance().getPipManager() != null) {
            App.getInstance().getPipManager().stopFloatWindow();
            App.getInstance().getPipManager().reset();
            App.getInstance().setPipManager(null);
        }

        StoryObj storyObj;
        int itemType = items.get(position).getItemType();
        if (itemType == 1) {
            storyObj = items.get(position).getvClassEntity().getObj();
        } else if (itemType == 2) {
            storyObj = items.get(position).getlClassEntity().getObj();
        } else {
            // Positions that are neither type 1 nor type 2 play nothing, even though a previous
            // video may already have been released.
            return;
        }
        videoView.setUrl(storyObj.getMediaStream().getUrl());
        titleControl.setTitle(storyObj.getTitle());
        // If the row is not laid out, the URL and title are set but playback is not started and
        // playingPosition is left unchanged.
        View rootView = layoutManager.findViewByPosition(position);
        if (rootView != null) {
            PrepareView prepareView = rootView.findViewById(R.id.prepare_view);

            videoController.addControlComponent(prepareView, true);

            // The view is detached from its old container first, because a View can have only one
            // parent and addView would otherwise fail.
            player.PlayerUtils.removeFromParent(videoView);


            final FrameLayout playerContainer = rootView.findViewById(R.id.player_container);
            // Inserting at index 0 puts the video beneath the row's other children, which is also
            // where the detach listener looks for it.
            playerContainer.addView(videoView, 0);
            videoController.setOnSingleTapListener(new component.StandardVideoController.OnSingleTapListener() {
                @Override
                public void onSingleTap() {
                    // A single tap on the video is passed on as a click on the row's container.
                    playerContainer.performClick();
                }
            });

            PIPManager.removeCached(videoView);
            // Any earlier registration is removed, then the view is registered under a new
            // time-based key shared through PIPManager.itemId.
            PIPManager.itemId = System.currentTimeMillis() + "";
            VideoViewManager.instance().add(videoView, PIPManager.itemId);
            // Playback is allowed on mobile data.
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            if (!videoView.isMute()) {
                videoView.setMute(false);
            }
            videoView.setLooping(true);
            videoView.start();
            //record view event
            trackView(storyObj);
            // This is set only after start, so a row that was never started does not block a later
            // startPlay of the same position.
            playingPosition = position;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (null != videoView) {
            // Each resume mutes the video again before playback resumes.
            videoView.setMute(true);
            videoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != videoView) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (null != videoView) {
            // The view is dropped from the PIP cache and released before the activity is torn
            // down.
            PIPManager.removeCached(videoView);
            videoView.release();
        }
        super.onDestroy();
    }


    public void giveLike(final StoryObj data, final int position) {
        // The logged-in user's profile is read from shared preferences under this key and sent
        // with the like.
        UserMessageObj obj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(data, obj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> httpResponse) {
                super.onError(httpResponse);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> httpResponse) {
                // The item is looked up by its story, so a list rebuilt before the reply does not
                // receive the flag on a different item.
                for (int j = 0; j < items.size(); j++) {
                    NewsListEntity entity = items.get(j);
                    // Entries that are not type 1 are read through the type 2 accessor. The match
                    // is by reference to the story object passed in.
                    StoryObj story = entity.getItemType() == 1 ? entity.getvClassEntity().getObj() : entity.getlClassEntity().getObj();
                    if (story == data) {
                        entity.setGiveLike(true);
                        adapter.notifyItemChanged(j);
                        return;
                    }
                }
            }
        });
    }



    /**
     * Appends to items without clearing it, so callers clear items first. A story whose type is
     * "VIDEO" becomes a type 1 video entry, and every other story a type 2 entry.
     */
    private synchronized void addEntities(List<StoryObj> list) {
        for (int i2 = 0; i2 < list.size(); i2++) {
            StoryObj obj = list.get(i2);
            if (obj.getStoryType().equals("VIDEO")) {
                NewsListEntity newsListEntity = new NewsListEntity(1);
                newsListEntity.setvClassEntity(new NewsListEntity.VideoEntity(obj));
                items.add(newsListEntity);
            } else {
                NewsListEntity newsListEntity2 = new NewsListEntity(2);
                newsListEntity2.setlClassEntity(new NewsListEntity.LeftEntity(obj));
                items.add(newsListEntity2);
            }
        }
    }

}
