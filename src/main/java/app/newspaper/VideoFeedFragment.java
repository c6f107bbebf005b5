/*
 * Shows a vertically paged, full-screen video feed with one shared VideoView. The view moves into
 * whichever page is selected and plays it. lazyLoad builds the player and controller, requests
 * page 0 of stories and wires the RecyclerView. The page listener then calls playStory, which
 * loads the like, collect and comment state for that story and binds its buttons. Scrolling to the
 * bottom while idle fetches the next page. onPause and onHiddenChanged use the resumePending flag
 * so that playback which starts after a pause is stopped once, while onResume and showing the
 * fragment clear the flag.
 */
package app.newspaper;

import app.util.AppConstants;
import app.util.EventTracker;
import app.util.StringUtils;

import adapter.VideoFeedAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.databinding.VideoStreamBinding;
import app.ui.GrayscaleHelper;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.news.HKCommentDetailsActivity;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.video.utils.ViewPagerLayoutManager;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.gyf.immersionbar.ImmersionBar;

import callback.JsonCallback;
import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;
import model.EmptyData;
import com.lzy.okgo.model.Response;

import player.PlayerUtils;
import player.RenderFactory;
import player.VideoController;
import player.VideoPageListener;
import player.VideoProxyCache;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Feed state, player, paging counters and dialogs are all fields. Asynchronous callbacks and click
 * listeners created in playStory read and write these fields long after the method that created
 * them has returned.
 */
public class VideoFeedFragment extends BaseFragment2<VideoStreamBinding> implements View.OnClickListener {
    public VideoFeedAdapter adapter;
    /**
     * Grows only by appending filtered server pages. Page positions index into this list for the
     * player URL, the story id and the click handlers.
     */
    public List<StoryObj> stories = new ArrayList<>();
    public SearchStoryListObj searchResult;
    /**
     * Set to true while a page request is in flight, and checked by the scroll listener so only
     * one request runs at a time.
     */
    public boolean loading = false;
    /**
     * Zero-based page index sent to the server. It is advanced before each request and stepped
     * back when a request fails.
     */
    public int page = 0;
    public final int pageSize = 10;

    public ViewPagerLayoutManager layoutManager;
    public VideoController controller;
    public VideoView videoView;
    /**
     * Adapter position of the story currently bound to the shared VideoView. Page callbacks
     * compare it to skip reselection and to release only the playing page.
     */
    public int currentPosition;
    /**
     * Lets onInitialPage start the first story only once. After that, starting playback is left to
     * onPageSelected.
     */
    public boolean autoPlayPending = true;
    /**
     * Search text passed with every story request. An empty value is sent as it stands.
     */
    public String query = "";

    /**
     * Read by the state listener set in onPause. onPause sets it to true and resuming or showing
     * the fragment clears it, so that listener pauses playback at most once per pause.
     */
    public boolean resumePending = true;


    public VideoFeedFragment() {
    }


    /**
     * Attaches an empty argument Bundle, so getArguments returns a Bundle rather than null for
     * fragments built here.
     */
    public static VideoFeedFragment newInstance() {
        VideoFeedFragment videoFeedFragment = new VideoFeedFragment();
        Bundle bundle = new Bundle();
        videoFeedFragment.setArguments(bundle);
        return videoFeedFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_tream;
    }

    @Override
    public void initData() {
    }


    /**
     * Runs the one-time setup. The single VideoView and controller are created here and reused for
     * every page, and the first page request goes out before the RecyclerView is wired.
     */
    @Override
    public void lazyLoad() {
        binding.viewTopBar.title.setText(R.string.main_tab_video);

        binding.viewTopBar.imgRight.setVisibility(View.GONE);

        String defaultString = AppConstants.defaultString;
        // The top bar is rendered through a grayscale layer only when the shared default string
        // equals this exact value.
        if (defaultString.equals("nav_mourning")) {
            GrayscaleHelper.enableGrayscaleLayer(this.binding.viewTopBar.rlTitle);
        }


        videoView = new VideoView(context);
        // Looping is set on the shared view, so each story repeats until the user pages away.
        videoView.setRenderViewFactory(RenderFactory.create());
        videoView.setLooping(true);
        controller = new VideoController(context);
        videoView.setVideoController(controller);
        page = 0;
        // The request is asynchronous. Its success callback uses adapter, which setupRecyclerView
        // assigns immediately after this call.
        loadStories(page, pageSize);

        setupRecyclerView();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Pauses the player and arms a one-shot listener. If the play state later reaches 3 while
     * resumePending is still true, the listener pauses again and clears the flag, so a second such
     * start is not blocked.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Force pause if somehow it's still playing
        if (videoView != null) {
            videoView.pause();

            // This ensures it stays paused even if manual play/buffer triggers
            resumePending = true;
            // Setting this listener replaces any state listener set earlier on the same VideoView.
            // Repeated pauses therefore do not stack listeners.
            videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    if (playState == 3 && resumePending) {
                        videoView.pause();
                        resumePending = false; // only auto-pause once
                    }
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag disarms the pause listener, so playback after resuming is not stopped
        // by it.
        resumePending = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is created in lazyLoad, so it can still be null here if that never ran.
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * The layout manager snaps one story per screen and reports page events. The scroll listener
     * drives paging.
     */
    public final void setupRecyclerView() {
        adapter = new VideoFeedAdapter(context, stories);
        layoutManager = new ViewPagerLayoutManager(context, RecyclerView.VERTICAL);
        binding.recyclerVideo.setLayoutManager(layoutManager);
        binding.recyclerVideo.setAdapter(adapter);

        layoutManager.setOnViewPagerListener(new VideoPageListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the page that is already playing would reload the same URL and
                // restart it, so it is ignored.
                if (currentPosition == position) return;
                playStory(position);
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                // Only the page that owns the player releases it. Releasing a neighbour page
                // leaves current playback alone.
                if (currentPosition == position) videoView.release();
            }

            @Override
            public void onInitialPage() {
                if (autoPlayPending) {
                    playStory(0);
                    autoPlayPending = false;
                }
            }
        });

        binding.recyclerVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when the list cannot move further down.
                // Together with the idle state and no request in flight, this triggers exactly one
                // next-page load per settle at the bottom.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Appends the server's stories for the given page after dropping entries with no playable URL.
     * On failure, the page field is restored to one less than the requested page.
     */
    public final void loadStories(int page, int size) {

        loading = true;
        ApiClient.getInstance().getVideoStories(query, page, size, new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
                // This assigns the field from the parameter. For example, if request page 3 fails,
                // the field becomes 2, so the next loadNextPage asks for 3 again.
                VideoFeedFragment.this.page = page - 1;
                loading = false;
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                searchResult = response.body().data;
                boolean pageHadStories = searchResult != null && searchResult.getContent() != null && !searchResult.getContent().isEmpty();

                if (pageHadStories) {
                    // Stories whose media stream is missing or has an empty URL are removed,
                    // because playStory needs that URL for the proxy.
                    searchResult.getContent().removeIf(storyObj -> storyObj.getMediaStream() == null || StringUtils.isEmpty(storyObj.getMediaStream().getUrl()));
                }
                // If the server sent stories but all of them were filtered out, the else branch
                // sets loading to false, so scrolling can ask for the following page.
                if (pageHadStories && !searchResult.getContent().isEmpty()) {
                    if (searchResult != null && searchResult.getContent() != null) {

                        stories.addAll(searchResult.getContent());

                        // The whole list is redrawn rather than only the appended range.
                        adapter.notifyDataSetChanged();
                    }
                    loading = false;
                } else {
                    // An empty page from the server leaves loading true. While it stays true, the
                    // scroll listener requests no further pages.
                    loading = !pageHadStories;
                }

            }
        });
    }

    /**
     * Called only from the scroll listener once the list is at its bottom and no request is
     * running.
     */
    public final void loadNextPage() {
        // The page number is advanced before the request. A failed request steps it back, so
        // the same page is requested again.
        page++;
        loadStories(page, pageSize);
    }

    /**
     * Moves the shared player into the visible page and starts the story at the given position. It
     * then refreshes that story's counters and rebinds every action button, capturing this
     * position.
     */
    private void playStory(int position) {
        // Any picture-in-picture window is stopped, reset and cleared first, so only this feed
        // player is left playing.
        if (App.getInstance().getPipManager() != null) {
            App.getInstance().getPipManager().stopFloatWindow();
            App.getInstance().getPipManager().reset();
            App.getInstance().setPipManager(null);
        }
        // The holder is taken from the tag of the RecyclerView's first attached child view.
        VideoFeedAdapter.ViewHolder holder = (VideoFeedAdapter.ViewHolder) binding.recyclerVideo.getChildAt(0).getTag();
        // The player is released and detached from its old page before it is re-parented, because
        // a view can have only one parent.
        videoView.release();
        PlayerUtils.removeFromParent(videoView);
        // Playback goes through the local proxy cache, which returns a proxy URL for the story's
        // stream URL.
        String proxyUrl = VideoProxyCache.getProxy(context).getProxyUrl(stories.get(position).getMediaStream().getUrl());

        videoView.setUrl(proxyUrl);
        // The page's cover view is added to the controller as a control component. The player is
        // inserted at index 0, so it is drawn beneath the container's other children.
        controller.addControlComponent(holder.coverView, true);
        holder.playerContainer.addView(videoView, 0);

        videoView.start();
        // This is set after the player starts, so the page callbacks compare against the new
        // position from here on.
        currentPosition = position;

        // The four loads run in parallel. Each one writes its result into the adapter at the same
        // captured position when it returns.
        loadLikedState(position, stories.get(position).getId());

        loadCollectState(position, stories.get(position).getId());
        loadLikeCount(position, stories.get(position).getId());
        loadCommentCount(position, stories.get(position).getId());
        trackView(stories.get(position));

        // The label and speedIndex are reset on every new story.
        holder.speedText.setText("1.0X");
        // With index 1 the next tap on the speed label moves to index 2, giving 1.5X.
        speedIndex = 1;
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each action except sharing sends a logged-out user to the login screen and does
                // nothing else.
                if (!HKLoginActivity.isLoggedIn(context)) {
                    startActivity(new Intent(context, HKLoginActivity.class));
                    return;
                }

                likeStory(position);


            }
        });
        holder.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!HKLoginActivity.isLoggedIn(context)) {
                    startActivity(new Intent(context, HKLoginActivity.class));
                    return;
                }
                // The choice between adding and removing uses the story's own isCollect value.
                if (stories.get(position).isCollect() == false) {
                    collectStory(position);
                } else {
                    uncollectStory(position);
                }
            }
        });
        holder.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!HKLoginActivity.isLoggedIn(context)) {
                    startActivity(new Intent(context, HKLoginActivity.class));
                    return;
                }

                Intent intent = new Intent();
                // Only the id, channel, column id, column name and content type are copied into a
                // new StoryObj. That reduced object is passed to the comment screen under the key
                // "object".
                StoryObj storyObj = new StoryObj();
                storyObj.setId(stories.get(position).getId());
                storyObj.setChannelId(stories.get(position).getChannelId());
                storyObj.setColumnId(stories.get(position).getColumnId());
                storyObj.setColumnName(stories.get(position).getColumnName());
                storyObj.setContentType(stories.get(position).getContentType());

                intent.putExtra("object", storyObj);
                intent.setClass(context, HKCommentDetailsActivity.class);
                startActivity(intent);

            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing has no login check and needs the host to be an Activity, since context
                // is cast to one.
                if (stories.get(position) != null) {
                    cn.com.cynerex.tools.utils.ShareUtils.showStoryShareDialogSimple(((Activity) context), stories.get(position));
                }
            }
        });

        holder.rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HKLoginActivity.isLoggedIn(context)) {
                    startActivity(new Intent(context, HKLoginActivity.class));
                    return;
                }

                // This button opens the same bottom comment dialog as a comment entry, for the
                // story at this position.
                showCommentDialog(position, stories.get(position));
            }
        });

        holder.speedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index wraps around the four options. For example, after index 3 (2.0X) the
                // next tap gives (3+1)%4 = 0, which is 0.5X.
                speedIndex = (speedIndex + 1) % speedOptions.length;
                adapter.setSpeedLabel(position, speedOptions[speedIndex]);

                String value = speedOptions[speedIndex];

                // The chosen label is mapped back to a float. A label not in the switch would
                // leave the speed unchanged.
                switch (value) {
                    case "0.5X":
                        videoView.setSpeed(0.5f);
                        break;
                    case "1.0X":
                        videoView.setSpeed(1.0f);
                        break;
                    case "1.5X":
                        videoView.setSpeed(1.5f);
                        break;
                    case "2.0X":
                        videoView.setSpeed(2.0f);
                        break;
                }
            }
        });
    }

    /**
     * Asks the server through checkFavorited and sets the adapter's collected flag at this
     * position. Any value above 0 counts as true.
     */
    public final void loadLikedState(int position, String id) {
        ApiClient.getInstance().checkFavorited(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {

                if (response.body().data.intValue() > 0) {
                    adapter.setCollected(position, true);
                } else {
                    adapter.setCollected(position, false);
                }

            }
        });
    }


    // Fetch total comment count for an article and update adapter
    public final void loadCommentCount(int position, String id) {
        // A logged-out user sends an empty user id. A logged-in user's uuid comes from the stored
        // user message object.
        String userId = "";
        if (HKLoginActivity.isLoggedIn(context)) {
            UserMessageObj userMessage = (UserMessageObj) SpUtils.get(context, "sp_user_message_key");
            userId = userMessage.getUuid();
        }
        // Only the total element count is used. The first ten comments in the response are
        // ignored.
        ApiClient.getInstance().getComments(id, 0, 10, userId, new JsonCallback<LzyResponse<CommentListObj>>() {
            @Override
            public void onError(Response<LzyResponse<CommentListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommentListObj>> response) {
                int total = response.body().data.getTotalElements();
                adapter.setCommentCount(position, total);
            }
        });
    }

    /**
     * Reads the like count from the server and writes it into the adapter at the given position.
     */
    public final void loadLikeCount(int position, String id) {
        ApiClient.getInstance().getArticleLikeCount(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                int total = response.body().data;
                adapter.setLikeCount(position, total);
            }
        });
    }

    /**
     * Asks the server through checkArticleLiked and sets the adapter's liked flag at this
     * position. Any value above 0 counts as true.
     */
    public final void loadCollectState(int position, String id) {
        ApiClient.getInstance().checkArticleLiked(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {

                if (response.body().data.intValue() > 0) {
                    adapter.setLiked(position, true);
                } else {
                    adapter.setLiked(position, false);
                }

            }
        });
    }

    /**
     * Likes the story for the stored user. On success the count is fetched again rather than
     * incremented locally. Errors carrying a MyException show the server's message as a toast.
     */
    public final void likeStory(int position) {
        UserMessageObj userMessage = (UserMessageObj) SpUtils.get(context, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(stories.get(position), userMessage, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }

            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                adapter.setLiked(position, true); // UI toggle
                // also update count
                loadLikeCount(position, stories.get(position).getId());

            }
        });
    }

    /**
     * Adds the story to favourites and marks the adapter's collected flag on success. Server error
     * messages are shown as a toast.
     */
    public final void collectStory(int position) {
        ApiClient.getInstance().addFavorite(stories.get(position), new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                adapter.setCollected(position, true); // UI toggle
            }
        });
    }

    /**
     * Removes the favourite by story id and clears the adapter's collected flag on success.
     */
    public final void uncollectStory(int position) {
        ApiClient.getInstance().removeFavorite(stories.get(position).getId(), new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                adapter.setCollected(position, false); // UI toggle
            }
        });
    }

    /**
     * Builds a new bottom dialog each time and stores it in commentDialog, so postComment can
     * dismiss the instance that is open.
     */
    public final void showCommentDialog(final int position, final StoryObj story) {

        commentDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_comment_dialog, null);
        commentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The content is widened to the full screen width in pixels and anchored to the bottom of
        // the window.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = commentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        TextView tvCommit = commentDialog.findViewById(R.id.tv_commit);
        final EditText etContent = commentDialog
                .findViewById(R.id.comment_editText);
        // When App reports enabled, the hint and button use fixed English text. Otherwise they use
        // string resources.
        etContent.setHint(App.getInstance().isEnabled() ?  "Post comment..." : getString(R.string.news_comment_hint));

        tvCommit.setText(App.getInstance().isEnabled() ? "Publish" : getString(R.string.news_comment_ok));
        tvCommit.setOnClickListener(v -> onCommentConfirm(etContent, position, story, v));
        commentDialog.show();


    }

    public PopupWindow speedPopup;
    public String[] speedOptions = {"0.5X", "1.0X", "1.5X", "2.0X"};
    public int speedIndex = 1;


    /**
     * Opens a focusable popup of four speed choices just above the anchor, horizontally centred on
     * it.
     */
    public final void showSpeedMenu(View anchor, int position) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_menu_speed, null);

        popupView.findViewById(R.id.speed_05).setOnClickListener(v -> onSpeed05Selected(position, v));
        popupView.findViewById(R.id.speed_10).setOnClickListener(v -> onSpeed10Selected(position, v));
        popupView.findViewById(R.id.speed_15).setOnClickListener(v -> onSpeed15Selected(position, v));
        popupView.findViewById(R.id.speed_20).setOnClickListener(v -> onSpeed20Selected(position, v));

        speedPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        speedPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        speedPopup.setOutsideTouchable(true);
        speedPopup.setElevation(10f);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Measuring with unspecified specs gives the popup's natural size before it is shown,
        // which the position math needs.
        popupView.measure(0, 0);

        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        // For example, an anchor at x=100 with width 60 and a popup 80 wide gives 100 + 30 - 40 =
        // 90.
        int x = location[0] + anchor.getWidth() / 2 - popupWidth / 2;
        int y = location[1] - popupHeight; // 显示在 anchor 上方

        speedPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }


    /**
     * Each menu handler sets the adapter label and the player speed, then closes the popup. None
     * of them changes speedIndex, so the tap cycle continues from its own index.
     */
    public final void onSpeed10Selected(int position, View v) {
        adapter.setSpeedLabel(position, "1.0x");
        videoView.setSpeed(1.0f);
        speedPopup.dismiss();
    }

    public final void onSpeed15Selected(int position, View v) {
        adapter.setSpeedLabel(position, "1.5x");
        videoView.setSpeed(1.5f);
        speedPopup.dismiss();
    }

    public final void onSpeed20Selected(int position, View v) {
        adapter.setSpeedLabel(position, "2.0x");
        videoView.setSpeed(2.0f);
        speedPopup.dismiss();
    }

    public final void onSpeed05Selected(int position, View v) {
        adapter.setSpeedLabel(position, "0.5x");
        CustomToast.INSTANCE.showToast("点击0.5x倍速");
        videoView.setSpeed(0.5f);
        speedPopup.dismiss();
    }

    public Dialog commentDialog;

    /**
     * 提交留言
     *
     * @param etContent 留言内容输入框
     * @param news      被留言的新闻信息，用于获得新闻的id
     * @param v         提交按钮
     */
    public final void onCommentConfirm(final EditText etContent,
                                 int position, final StoryObj news, final View v) {
        // Only a completely empty field is ignored. Whitespace-only text is posted as it is.
        if (etContent.getText().toString().length() > 0) {
            postComment(position, news, etContent.getText().toString());
        }

    }

    /**
     * Closes the dialog before sending. The stored user's uuid is read directly, which relies on
     * the login check made before the dialog was opened.
     */
    public final void postComment(int position, final StoryObj storyObj, String content) {
        commentDialog.dismiss();
        UserMessageObj sp_userMessageObj = (UserMessageObj) SpUtils.get(context, "sp_user_message_key");
        ApiClient.getInstance().postComment(storyObj, content, sp_userMessageObj.getUuid(), new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast("評論發表成功");
                // A successful comment is also reported as a "comment" event, followed by a fresh
                // comment count for this position.
                EventTracker.reportAction(context, "comment", storyObj.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
                // Refresh the comment count from the server
                loadCommentCount(position, storyObj.getId());
            }
        });
    }

    /**
     * Showing the fragment disarms the pause listener and reapplies the status bar style. Hiding
     * it runs onPause directly, so the player pauses even though the fragment's lifecycle does not
     * change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            resumePending = false;
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init();

            ImmersionBar.setTitleBar(
                    getActivity(),
                    binding.viewTopBar.rlTitle);
        } else {
            onPause();
        }

    }


    /**
     * Reports a "view" event each time playStory starts a story, including when the user returns
     * to one already seen.
     */
    private void trackView(StoryObj story) {

        EventTracker.reportAction(context, "view", story.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);

    }

}
