/*
 * Shows one video story. It fetches the story by the intent's url and renders its HTML body in a
 * WebView inside the list header. When the page first reaches full progress, it fills the title
 * area, attaches the shared video player, and loads comments and related stories into the same
 * list. feedEntities backs the adapter, and commentEntities is the slice of it that each comment
 * reload swaps in place. The player is shared through PIPManager statics and a manager held by
 * App, so a floating window started here can be taken over by the next detail screen.
 */
package cn.com.cynerex.video;

import app.ui.WebTextSizeHelper;

import app.api.ApiClient;
import app.api.AudioFocusManager;
import app.api.ContentRouter;
import app.api.ServerUrls;
import app.api.WebViewSetup;

import app.util.AppConstants;
import app.util.CommonDialog;
import app.util.EventTracker;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.SpeechPlayer;
import app.util.StatusBarUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import news.comment.NewsCommentFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.CommentAdapter;
import app.databinding.ActivityVideoDetailsBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.MyBannedBean;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.news.GalleryActivity;
import cn.com.cynerex.news.HKCommentDetailsActivity;
import cn.com.cynerex.news.HKCommentReplyDetailsActivity;
import cn.com.cynerex.news.HKCommentReportActivity;
import cn.com.cynerex.obj.AdvertisementObj;
import cn.com.cynerex.obj.BlockObj;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.GalleryImage;
import cn.com.cynerex.obj.PlayerMessageObj;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.obj.WebGalleryObj;
import cn.com.cynerex.obj.WebviewObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;
import cn.com.cynerex.video.utils.PIPManager;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import floatplayer.FloatWindowHelper;
import player.PlayerUtils;
import floatplayer.VideoController;

import callback.JsonCallback;

import log.Logger;

import model.EmptyData;

import playerconfig.PlayerConfig;

import prefs.SpUtils;

import com.lzy.okgo.model.Response;

import support.NewsDetailsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class HKVideoDetailsActivity extends BaseActivity2<ActivityVideoDetailsBinding> implements View.OnClickListener, NewsCommentFragment.CommentActionListener, AudioFocusManager.FocusChangeListener {


    public View rvHeaderView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView columnView;
    public TextView timeView;
    public RelativeLayout noHeaderLayout;
    public WebView contentWebView;
    /**
     * Video header inflated from video_header. It stays hidden until the page finishes loading,
     * then setTopVideoPosition moves it between videoContainer and the adapter's header list.
     */
    public View headerView;
    public ConstraintLayout shareContainer;
    public LinearLayout shareWechat;
    public LinearLayout shareMoments;
    /**
     * URL of the first thumbnail, set in bindStoryDetails. It feeds both the blurred background
     * and the plain cover on the player controller, and stays empty for a story without
     * thumbnails.
     */
    public String coverUrl = "";
    /**
     * Player manager for this screen. bindStoryDetails may take it over from App, and
     * startFloatWindowIfAllowed hands it back to App when the video leaves for a float window.
     */
    public PIPManager pipManager;
    public PlayerConfig floatWindowView;
    public String videoUrl = "";
    /**
     * True while text-to-speech audio plays. The iv_start click uses it to choose between pause
     * and resume.
     */
    public boolean isPlaying = false;
    /**
     * Read from the movie_playing_open preference (default true) in initViews. When set, the video
     * starts as soon as it is attached to its container.
     */
    public boolean autoPlay = false;
    /**
     * Audio focus requester for the speech player. Focus is requested when speech prepares or
     * starts, and abandoned when it stops or the screen is destroyed.
     */
    public AudioFocusManager ttsPlayer;
    public AudioFocusManager.FocusChangeListener playerCallback;

    public ImageView iconImage;
    /**
     * Set by loadBlocks when a cover story is found. bindStoryDetails reads it once to show
     * iconImage, so the cover shows only if loadBlocks succeeded before the page finished loading.
     */
    public boolean hasBlockCover;
    /**
     * First story of the cover block. The iv_icon click reports it as an ad view and then opens
     * it.
     */
    public StoryObj adStory;
    public String referLink = "";
    public String userId = "";

    /**
     * Backing list of the comment adapter. Every notify call in this class passes a feedEntities
     * index plus one as the adapter position, stepping past the rvHeaderView header added in
     * initHeaderAndList.
     */
    public List<NewsContentEntity> feedEntities = new ArrayList<>();
    /**
     * The run of feedEntities rows that shows comments: either one type 1 placeholder, or up to
     * five type 3 comment rows followed by a type 32 'more' row. It is null until initComments
     * runs, and every later reload leaves at least one row in it, which loadComments needs to find
     * where the slice sits.
     */
    public List<NewsContentEntity> commentEntities;

    public CommentAdapter adapter;
    public StoryObj story;
    public NewsLetterFloatEntity newsLetterEntity;

    /**
     * Both values are passed to loadDataWithBaseURL in renderHtml.
     */
    public final String mimeType = "text/html";
    public final String encoding = "utf-8";

    /**
     * Guards the one-time setup in renderHtml's progress callback. Without it, a second progress
     * of 100 would append the comment title and related rows again.
     */
    public boolean pageLoaded = false;
    /**
     * The comment fragment. It is cast to NewsCommentFragment to receive the story, the comment
     * count and the newsletter state.
     */
    public NewsDetailsPresenter detailPresenter;

    /**
     * Total reported by the comments request. This can exceed the rows shown, since at most five
     * comments are listed.
     */
    public int totalComments = 0;
    public int relatedCount = 0;

    /**
     * True while at least one story row shows its overlay. A drag clears all overlays only when
     * this is set, which avoids a full refresh on every scroll.
     */
    public boolean coverVisible = false;
    /**
     * Set when the intent carries the isPaper extra. loadStory then passes newsLetterEntity to the
     * fragment.
     */
    public boolean isPaper = false;
    public TextView topVideoText;

    /**
     * Callback from the comment fragment. It opens the same share dialog as the top bar's right
     * icon.
     */
    @Override
    public void onShare() {
        ShareUtils.showStoryShareDialogSimple(this, story);
    }

    /**
     * Runs once, from renderHtml after the page first reaches full progress, so story is already
     * set. It fills the title area, then attaches the shared video player to player_container in
     * headerView. It reuses or replaces the PIPManager depending on whether a float window is
     * already showing this same url.
     */
    private void bindStoryDetails() {
        // The listen icon appears only for stories with a title, and the listen layout repeats
        // that title.
        if (!TextUtils.isEmpty(story.getTitle())) {
            binding.viewTopBar.imgListen.setVisibility(View.VISIBLE);
            binding.listenLayout.title.setText(story.getTitle());
        }

        noHeaderLayout.setVisibility(View.VISIBLE);
        subtitleView.setTypeface(App.getInstance().getFontSourceHanSerifHeavy());
        titleView.setTypeface(App.getInstance().getFontSourceHanSerifHeavy());

        titleView.setText(story.getTitle());
        // A long press copies the title text and confirms with a toast. Returning true stops the
        // press from also counting as a click.
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MiscUtils.copyToClipboard(HKVideoDetailsActivity.this.activity, titleView.getText().toString());
                CustomToast.INSTANCE.showToast("標題已複製");
                return true;
            }
        });


        // An empty subtitle hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(story.getSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(story.getSubtitle());
        }

        columnView.setText(StringUtils.formatColumnName(story.getColumnName()));
        timeView.setText(DateUtil.getNormalByFormatS(story.getPublishTime()));
        timeView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        columnView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        shareContainer.setVisibility(View.GONE);

        // Only the first thumbnail is used. With none, coverUrl keeps its previous value.
        if (story.getThumbnails().size() > 0) {
            coverUrl = story.getThumbnails().get(0).getUrl();
        }

        // This is the only place this class makes iconImage visible, so a cover found by
        // loadBlocks after this call stays hidden.
        if (hasBlockCover) {
            iconImage.setVisibility(View.VISIBLE);
        }

        videoUrl = story.getMediaStream().getUrl();

        ViewGroup alPlayerContainer = (FrameLayout) headerView.findViewById(R.id.player_container);


        // One PlayerConfig is created and reused for any PIPManager instance created below.
        if (floatWindowView == null) {
            floatWindowView = new PlayerConfig(App.getInstance(), 0, 0);
        }

        // When App holds no manager, a new item id is made from the current time in milliseconds
        // and a fresh manager is set up.
        if (App.getInstance().getPipManager() == null) {
            PIPManager.itemId = "" + System.currentTimeMillis();
            pipManager = PIPManager.setInstance(floatWindowView);
        } else {
            // When App holds a manager that is floating a different url, that playback is stopped
            // and reset and a new item id is taken. Otherwise this screen takes the manager over
            // and clears App's reference, so only one owner holds it.
            if (App.getInstance().getPipManager().isStartFloatWindow() && !PIPManager.url.equals(getIntent().getStringExtra("url"))) {
                App.getInstance().getPipManager().stopFloatWindow();
                App.getInstance().getPipManager().reset();
                PIPManager.itemId = "" + System.currentTimeMillis();
            } else {
                pipManager = App.getInstance().getPipManager();
                App.getInstance().setPipManager(null);
            }
        }
        // Player registered under the current item id. If none exists, PIPManager.setInstance
        // creates one and also replaces pipManager.
        BaseVideoView playerController = VideoViewManager.instance().get(PIPManager.itemId);

        if (playerController == null) {
            pipManager = PIPManager.setInstance(floatWindowView);
            playerController = VideoViewManager.instance().get(PIPManager.itemId);
        }


        //初始化控制器
        VideoController controller = new VideoController(activity);
        //设置是否在移动网络下播放视频
        VideoViewManager.instance().setPlayOnMobileNetwork(false);

        // Besides the title, the controller receives the whole story serialised to JSON with Gson.
        controller.setVideoInfo(story.getTitle(), false, (new Gson()).toJson(story));

        playerController.setVideoController(controller);

        // Tapping the controller's item marks the player as tiny-screen before trying to float it.
        // onDestroy reads that flag to keep the player alive.
        controller.setOnItemClickListener(new VideoController.ItemClickListener() {
            @Override
            public void onItemClick() {
                PIPManager.isTinyScreen = true;
                startFloatWindowIfAllowed();
            }
        });


        //设置视频控制器
        if (pipManager.isStartFloatWindow() && !PIPManager.url.equals(getIntent().getStringExtra("url"))) {
            pipManager.stopFloatWindow();
            pipManager.reset();
            playerController.setVideoController(controller);
            pipManager.setActClass(HKVideoDetailsActivity.class);


            // The cover is drawn twice: blurred and rounded as the background, and plain in the
            // foreground, with a default image while loading.
            ImageView cover = controller.findViewById(R.id.thumb);
            ImageView coverBg = controller.findViewById(R.id.thumb_background);
            ImageLoader imageLoader = new ImageLoader();
            imageLoader.loadBlurredRounded(coverBg, coverUrl, R.mipmap.icon_image_default);
            Glide.with(activity)
                    .load(coverUrl)
                    .placeholder(R.mipmap.icon_image_default)
                    .into(cover);

            playerController.setUrl(videoUrl);
        } else if (pipManager.isStartFloatWindow()) {
            pipManager.stopFloatWindow();
            // Copying both the player state and the play state keeps the new controller's UI in
            // step with a player that is already running.
            controller.setPlayerState(playerController.getCurrentPlayerState());
            controller.setPlayState(playerController.getCurrentPlayState());
        } else {
            pipManager.setActClass(HKVideoDetailsActivity.class);
            ImageView cover = controller.findViewById(R.id.thumb);
            ImageView coverBg = controller.findViewById(R.id.thumb_background);
            ImageLoader imageLoader = new ImageLoader();
            imageLoader.loadBlurredRounded(coverBg, coverUrl, R.mipmap.icon_image_default);
            Glide.with(activity)
                    .load(coverUrl)
                    .placeholder(R.mipmap.icon_image_default)
                    .into(cover);

            playerController.setUrl(videoUrl);
        }
        // The player may still sit in the float window or in a previous screen's container. It is
        // detached first, because adding a view that already has a parent throws.
        PlayerUtils.removeFromParent(playerController);
        alPlayerContainer.addView(playerController);

        if (autoPlay) {
            playerController.start();
        }

        playerController.setMute(false);
        // Remembered so the next detail screen can tell whether a floating player is showing its
        // own url.
        PIPManager.url = getIntent().getStringExtra("url");

    }

    /**
     * Reloads the comment slice after the fragment posts a comment. This needs initComments to
     * have run, since loadComments reads commentEntities.
     */
    @Override
    public void onCommentPosted() {
        loadComments(story.getId());
    }

    /**
     * Reloads comments so they are requested with the newly logged-in user's uuid. Nothing happens
     * while the story has not arrived yet.
     */
    @Override
    public void onLoginSuccess() {
        StoryObj current = story;
        if (current != null) {
            loadComments(current.getId());
        }
    }


    /**
     * Applies shared WebView settings and registers JsBridge as app_call before loading, so page
     * scripts can reach it. The page loads with the server's main url as its base, so relative
     * links resolve against it. The chrome client shows progress until it reaches 100, then runs
     * the one-time setup.
     */
    private void renderHtml(String html) {
        WebViewSetup.applyWebSettings(activity, contentWebView);
        contentWebView.addJavascriptInterface(new JsBridge(), "app_call");
        contentWebView.loadDataWithBaseURL(ServerUrls.mainUrl(""), html, mimeType, encoding, null);
        contentWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only a progress of exactly 100 counts as loaded. Lower values update the
                // progress bar instead.
                if (progress == 100) {
                    if (!pageLoaded) {
                        pageLoaded = true;
                        binding.progressBar.setVisibility(View.GONE);

                        // The video header is revealed together with the page body, not before.
                        headerView.setVisibility(View.VISIBLE);

                        // The stored text size is applied before the fade-in, so the page never
                        // appears at the default size.
                        WebTextSizeHelper.applyTextSize(HKVideoDetailsActivity.this.activity, contentWebView);
                        // contentWebView starts at alpha 0, set in initViews, and fades to fully
                        // opaque over 300 ms.
                        contentWebView.animate()
                                .alpha(1f) // Fade in
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The null check covers a screen destroyed during the
                                        // fade, since onDestroy nulls contentWebView.
                                        if (contentWebView != null) {
                                            contentWebView.setVisibility(View.VISIBLE);
                                            binding.content.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });

                        // Order matters. bindStoryDetails fills the header, initComments adds the
                        // comment title and placeholder, and only then does loadRelatedStories
                        // append its rows, so related rows always land after the comments.
                        bindStoryDetails();
                        initComments();
                        loadRelatedStories();

                    }
                } else {
                    // Progress events after the first full load are ignored, so the bar does not
                    // reappear.
                    if (pageLoaded)
                        return;
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(progress);
                }
            }
        });
    }


    /**
     * Must run before the loadStory response arrives, because it creates contentWebView and the
     * adapter the rest of the screen writes into. It builds two headers: rvHeaderView (title area
     * and WebView) as the adapter header, and headerView (the video), whose place
     * setTopVideoPosition decides.
     */
    private void initHeaderAndList() {
        headerView = getLayoutInflater().inflate(R.layout.video_header, null);
        headerView.setVisibility(View.GONE);

        topVideoText = headerView.findViewById(R.id.top_video);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(feedEntities, this);
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(null);

        rvHeaderView = getLayoutInflater().inflate(R.layout.rv_video_header, null);
        titleView = (TextView) rvHeaderView.findViewById(R.id.tv_title_no);
        subtitleView = (TextView) rvHeaderView.findViewById(R.id.tv_subtitle_no);
        columnView = (TextView) rvHeaderView.findViewById(R.id.tv_column_no);
        timeView = (TextView) rvHeaderView.findViewById(R.id.tv_time_no);
        iconImage = (ImageView) rvHeaderView.findViewById(R.id.iv_icon);
        noHeaderLayout = (RelativeLayout) rvHeaderView.findViewById(R.id.rl_no_header);
        contentWebView = (WebView) rvHeaderView.findViewById(R.id.wv_content);
        shareContainer = rvHeaderView.findViewById(R.id.share_container);
        shareWechat = rvHeaderView.findViewById(R.id.share_wechat);
        shareMoments = rvHeaderView.findViewById(R.id.share_moments);

        shareWechat.setOnClickListener(this);
        shareMoments.setOnClickListener(this);

        iconImage.setOnClickListener(this);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rvHeaderView.setLayoutParams(params);

        adapter.addHeaderView(rvHeaderView);

        adapter.setOnItemClickListener(this::onLoadMoreClick);
        adapter.setOnItemChildClickListener(this::onCommentChildClick);


        // Starting a drag clears every row's overlay in one pass and refreshes the whole list
        // once, not row by row.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (coverVisible) {
                        for (NewsContentEntity entity : feedEntities) {
                            if (entity.isCover()) {
                                entity.setCover(false);
                            }
                        }
                        coverVisible = false;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The top-video preference defaults to true, so the video is pinned above the list unless
        // the user turned it off.
        boolean isTopVideo = (boolean) SpUtils.get(activity, AppConstants.isTopVideo, true);
        setTopVideoPosition(isTopVideo);
        topVideoText.setOnClickListener(this::toggleTopVideo);


    }

    /**
     * Row taps go to openCommentDetails, which only reacts to the type 32 'more' row.
     */
    private void onLoadMoreClick(BaseQuickAdapter adapter, View view, int position) {
        openCommentDetails(position);
    }

    /**
     * position indexes feedEntities. Type 3 rows are comments: every action on them needs login,
     * otherwise the login screen opens. Type 2 rows are stories with overlay, comment and
     * favourite actions. Clicks on other row types do nothing.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (feedEntities.get(position).getItemType() == 3) {
            if (!HKLoginActivity.isLoggedIn(activity)) {
                startActivity(new Intent(activity, HKLoginActivity.class));
                return;
            }
            // A liked flag of 0 means not yet liked, so the press likes. Any other value unlikes.
            if (view.getId() == R.id.iv_good || view.getId() == R.id.tv_good || view.getId() == R.id.tv_good_count) {
                if (feedEntities.get(position).getcClassEntity().getObj().getCommentLikedFlag() == 0) {
                    likeComment(feedEntities.get(position).getcClassEntity().getObj(), position);
                } else {
                    unlikeComment(feedEntities.get(position).getcClassEntity().getObj(), position);
                }
                return;
            }

            if (view.getId() == R.id.tv_comment) {
                startActivity(new Intent(this, HKCommentReplyDetailsActivity.class)
                        .putExtra("data", feedEntities.get(position).getcClassEntity().getObj()));
                return;
            }

            // Deletion sends the comment's uuid. The list is rebuilt from the server afterwards
            // rather than dropping the row locally.
            if (view.getId() == R.id.tv_delete) {
                deleteComment(feedEntities.get(position).getcClassEntity().getObj().getUuid());
                return;
            }

            if (view.getId() == R.id.tv_report) {
                Intent intent = new Intent(this, HKCommentReportActivity.class);
                intent.putExtra("KEY_UUID", feedEntities.get(position).getcClassEntity().getObj().getUuid());
                intent.putExtra("KEY_CONTENT", feedEntities.get(position).getcClassEntity().getObj().getContent());
                startActivity(intent);
                return;
            }

            // Blocking first asks for confirmation in a dialog that neither back nor an outside
            // touch can cancel. BanDialogListener carries the row position to requestBanUser.
            if (view.getId() == R.id.tv_banned) {
                Dialog dialog = new CommonDialog(this, new BanDialogListener(this, position))
                        .setTitleText("封鎖用戶")
                        .setMessageText("確定要封鎖該用戶嗎？")
                        .setNegativeText("取消")
                        .setPositiveText("確定");
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            }

        } else if (feedEntities.get(position).getItemType() == 2) {
            // The collection icon marks this row's overlay as shown and asks the server whether
            // the story is a favourite. checkFavorite redraws the row on both success and error,
            // so no notify is made here.
            if (view.getId() == R.id.iv_collection) {
                if (!feedEntities.get(position).isCover()) {
                    feedEntities.get(position).setCover(true);
                    coverVisible = true;
                    if (feedEntities.get(position).getItemType() == 2) {
                        checkFavorite(feedEntities.get(position).getlClassEntity().getObj().getId(), position);
                    }

                }
                return;
            }

            // Closing one overlay redraws that row and re-scans all rows, so coverVisible stays
            // true if another row still shows one.
            if (view.getId() == R.id.rl_exit) {
                if (feedEntities.get(position).isCover()) {
                    feedEntities.get(position).setCover(false);
                    coverVisible = false;
                    adapter.notifyItemChanged(position + 1);
                    for (NewsContentEntity entity : feedEntities) {
                        if (entity.isCover()) {
                            coverVisible = true;
                            break;
                        }
                    }
                }
                return;
            }

            // Opens comment details for this row's story, then closes its overlay the same way
            // rl_exit does.
            if (view.getId() == R.id.container_comment) {
                if (feedEntities.get(position).getItemType() == 2) {
                    Intent intent = new Intent(activity, HKCommentDetailsActivity.class);
                    intent.putExtra("object", feedEntities.get(position).getlClassEntity().getObj());
                    startActivity(intent);
                }
                if (feedEntities.get(position).isCover()) {
                    feedEntities.get(position).setCover(false);
                    coverVisible = false;
                    adapter.notifyItemChanged(position + 1);
                    for (NewsContentEntity entity : feedEntities) {
                        if (entity.isCover()) {
                            coverVisible = true;
                            break;
                        }
                    }
                }
                return;
            }

            // Favouriting needs login. The row's current isFavorite state decides between removing
            // and adding.
            if (view.getId() == R.id.container_favor) {
                if (!HKLoginActivity.isLoggedIn(activity)) {
                    startActivity(new Intent(activity, HKLoginActivity.class));
                    return;
                }

                if (feedEntities.get(position).isFavorite()) {
                    if (feedEntities.get(position).getItemType() == 2) {
                        cancelFavorite(feedEntities.get(position).getlClassEntity().getObj().getId(), position);
                    }
                } else {
                    if (feedEntities.get(position).getItemType() == 2) {
                        addFavorite(feedEntities.get(position).getlClassEntity().getObj(), position);
                    }
                }
                return;
            }
        }
    }

    /**
     * On success the liked flag is cleared and the count drops by one. The check for a count above
     * zero keeps it from going negative, so a count of 0 stays 0. Only the changed row is redrawn.
     * Errors get only the base handling.
     */
    private void unlikeComment(CommentObj object, int position) {
        ApiClient.getInstance().cancelCommentLike(object, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                feedEntities.get(position).getcClassEntity().getObj().setCommentLikedFlag(0);
                if (feedEntities.get(position).getcClassEntity().getObj().getCommentLikeCount() > 0) {
                    feedEntities.get(position).getcClassEntity().getObj().setCommentLikeCount(object.getCommentLikeCount() - 1);
                }
                adapter.notifyItemRangeChanged(position + 1, 1);
            }
        });
    }

    /**
     * On success the count rises by one and the flag becomes 1. For example, count 4 with flag 0
     * becomes count 5 with flag 1. Only that row is redrawn.
     */
    private void likeComment(CommentObj object, int position) {
        ApiClient.getInstance().likeComment(object, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                feedEntities.get(position).getcClassEntity().getObj().setCommentLikeCount(object.getCommentLikeCount() + 1);
                feedEntities.get(position).getcClassEntity().getObj().setCommentLikedFlag(1);
                adapter.notifyItemRangeChanged(position + 1, 1);
            }
        });
    }

    /**
     * On success the whole comment slice is reloaded rather than removing one row. A server error
     * arrives as a MyException, and its message is shown as a toast.
     */
    private void deleteComment(String uuid) {
        ApiClient.getInstance().deleteComment(uuid, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    MyException myException = (MyException) response.getException();
                    CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Delete comment success" : "評論刪除成功");
                loadComments(story.getId());
            }
        });
    }

    /**
     * The server returns a count. Any value above zero marks the row a favourite, and zero or less
     * clears it. The row is redrawn in every outcome, which also shows the overlay the click just
     * set.
     */
    private void checkFavorite(String id, int i) {
        ApiClient.getInstance().checkFavorited(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                adapter.notifyItemChanged(i + 1);
                if (response.getException() instanceof MyException) {
                    MyException myException = (MyException) response.getException();
                    if (!TextUtils.isEmpty(myException.getErrorBean().message))
                        CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                // response.body().data is unboxed to int here, so the callback expects a numeric
                // payload.
                int count = response.body().data;
                if (count > 0) {
                    feedEntities.get(i).setFavorite(true);
                    adapter.notifyItemChanged(i + 1);
                } else {
                    feedEntities.get(i).setFavorite(false);
                    adapter.notifyItemChanged(i + 1);
                }

            }
        });
    }

    /**
     * On success the row is marked a favourite and redrawn. Server errors arrive as a MyException,
     * and its message is shown as a toast.
     */
    private void addFavorite(StoryObj storyObj, int i) {
        ApiClient.getInstance().addFavorite(storyObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    MyException myException = (MyException) response.getException();
                    CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                feedEntities.get(i).setFavorite(true);
                adapter.notifyItemChanged(i + 1);
            }
        });
    }

    /**
     * Mirrors addFavorite: on success the row is unmarked and redrawn, and a server error's
     * message is toasted.
     */
    private void cancelFavorite(String id, int i) {
        ApiClient.getInstance().removeFavorite(id, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    MyException myException = (MyException) response.getException();
                    CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                feedEntities.get(i).setFavorite(false);
                adapter.notifyItemChanged(i + 1);
            }
        });
    }

    /**
     * Called from BanDialogListener's positive button. hideDialog runs in both callbacks. A
     * successful response with null data still counts as a failure. Otherwise the comments are
     * reloaded.
     */
    void requestBanUser(String userUid) {
        ApiClient.getInstance().blockUser(userUid, new JsonCallback<LzyResponse<MyBannedBean>>() {
            @Override
            public void onError(Response<LzyResponse<MyBannedBean>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    MyException myException = (MyException) response.getException();
                    CustomToast.INSTANCE.showToast(myException.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<MyBannedBean>> response) {
                MyBannedBean myBannedBean = response.body().data;
                hideDialog();
                if (myBannedBean == null) {
                    CustomToast.INSTANCE.showToast("封鎖失敗！");
                } else {
                    CustomToast.INSTANCE.showToast("封鎖成功！");
                    loadComments(story.getId());
                }
            }
        });
    }

    // Wraps the story body in a page with the app's styles and scripts
    private String buildHtml(StoryObj object) {
        String content = object.getContent();
        // Empty story content yields an empty string, which renderHtml then loads as the page.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // The editor credit is appended to the body unless the editor is empty or one of the two
        // listed names.
        if (!TextUtils.isEmpty(object.getEditor()) && !"無".equals(object.getEditor())
                && !"電子報用戶".equals(object.getEditor())) {
            content = content
                    + "<div class=\"editorName\"><p style=\"font-size: 0.89rem !important;color: #999999 !important;font-family: SourceHanSansCN-Regular !important;text-indent: 0em;\">編輯："
                    + object.getEditor() + "</p ></div>";
        }
        // The head fixes the viewport at scale 1.0 with zooming disabled, and links stylesheets
        // and a script from the app's assets.
        String html = "<!DOCTYPE html>" + "<html>" + "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">"
                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">"
                + "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/style.css\">"
                + "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/app-font-style.css\">"
                + "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/add-common.css\">"
                + "<script  src = \"https://static.news.example/galleryTemple/galleryTemple.css\" charset=\"utf-8\"></script>"
                + "<script  src = \"file:///android_asset/news.js\"></script>";
        // The tweet embed script is added only when the body contains twitter-tweet markup.
        if (object.getContent().contains("twitter-tweet")) {
            html += "<script  src = \"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
        }
        html += "</head>";
        html += "<body>";
        if (!TextUtils.isEmpty(content)) {
            html += content;
        }
        html += "</body>";
        html += "</html>";
        return html;
    }


    /**
     * Appends the comments title (type 0) and a 'no comments' placeholder (type 1). The
     * placeholder also seeds commentEntities, so loadComments can find where the slice sits.
     * Labels switch to English when App.isEnabled() is true.
     */
    private void initComments() {
        NewsContentEntity.TitleEntity titleEntity = new NewsContentEntity.TitleEntity(App.getInstance().isEnabled() ? "Comments" : getResources().getString(R.string.news_details_comment));
        NewsContentEntity titleContentEntity = new NewsContentEntity(0);
        titleContentEntity.settClassEntity(titleEntity);
        feedEntities.add(titleContentEntity);

        commentEntities = new ArrayList<>();
        NewsContentEntity.ButtonEntity buttonEntity = new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論");
        NewsContentEntity buttonContentEntity = new NewsContentEntity(1);
        buttonContentEntity.setbClassEntity(buttonEntity);
        commentEntities.add(buttonContentEntity);

        feedEntities.addAll(commentEntities);

        loadComments(story.getId());
    }


    /**
     * Requests page 0 with page size 10, sending the stored user's uuid only when logged in. On
     * success the old slice is located, removed and replaced at the same index. The comment title
     * before it and any related rows after it therefore keep their places.
     */
    private void loadComments(String id) {
        String uuid = "";
        if (HKLoginActivity.isLoggedIn(activity)) {
            uuid = ((UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key")).getUuid();
        }
        ApiClient.getInstance().getComments(id, 0, 10, uuid, new JsonCallback<LzyResponse<CommentListObj>>() {
            @Override
            public void onError(Response<LzyResponse<CommentListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommentListObj>> response) {
                // The index is taken before removal. It relies on commentEntities holding at least
                // one row, which both branches below guarantee.
                int insertAt = feedEntities.indexOf(commentEntities.get(0));
                feedEntities.removeAll(commentEntities);
                commentEntities.clear();
                // An empty result puts back a single 'no comments' row, so the slice is never
                // empty.
                if (response.body().data.getContent().size() == 0) {
                    NewsContentEntity buttonContentEntity = new NewsContentEntity(1);
                    buttonContentEntity.setbClassEntity(new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論"));
                    commentEntities.add(buttonContentEntity);
                    feedEntities.addAll(insertAt, commentEntities);
                    runOnUiThread(() -> adapter.notifyDataSetChanged());
                } else {
                    for (int i = 0; i < response.body().data.getContent().size(); i++) {
                        CommentObj commentObj = response.body().data.getContent().get(i);
                        NewsContentEntity commentContentEntity = new NewsContentEntity(3);
                        commentContentEntity.setcClassEntity(new NewsContentEntity.CommentEntity(commentObj));
                        commentEntities.add(commentContentEntity);
                    }
                    // At most five comments are shown, followed by a 'more' row (type 32). Eight
                    // returned comments become five comment rows plus one 'more' row, while
                    // exactly five give five rows and no 'more' row.
                    if (commentEntities.size() > 5) {
                        commentEntities = commentEntities.subList(0, 5);
                        NewsContentEntity moreContentEntity = new NewsContentEntity(32);
                        commentEntities.add(moreContentEntity);
                    }
                    feedEntities.addAll(insertAt, commentEntities);
                    runOnUiThread(() -> adapter.notifyDataSetChanged());
                }
                // The total from the server, not the rows shown, is passed to the fragment's
                // counter.
                totalComments = response.body().data.getTotalElements();
                ((NewsCommentFragment) detailPresenter).showCommentCount(totalComments);
            }
        });
    }


    /**
     * Appends a title row and one horizontal scroll row (type 5) holding every returned story at
     * the end of feedEntities. An empty result adds nothing.
     */
    private void loadRelatedStories() {
        ApiClient.getInstance().getRelatedStories(story.getChannelId(), story.getId(), new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                if (response.body().data.getContent().size() == 0) {
                    return;
                }
                NewsContentEntity basicTitleEntity = new NewsContentEntity(0);
                basicTitleEntity.settClassEntity(App.getInstance().isEnabled() ?
                        new NewsContentEntity.TitleEntity("Related Topics") :
                        new NewsContentEntity.TitleEntity(getResources().getString(R.string.news_details_about_news)));
                feedEntities.add(basicTitleEntity);

                NewsContentEntity scEntity = new NewsContentEntity(5);
                scEntity.setscClassEntity(new NewsContentEntity.ScrollEntity(response.body().data.getContent()));
                feedEntities.add(scEntity);
                int start = feedEntities.size() - 1;
                runOnUiThread(() -> {
                    adapter.notifyItemRangeInserted(start, 2);
                });
                binding.recyclerView.setHasFixedSize(true);
            }
        });
    }


    /**
     * Only the type 32 'more' row reacts. It opens the full comment list for the current story.
     */
    private void openCommentDetails(int position) {
        if (feedEntities.get(position).getItemType() == 32) {
            Intent intent = new Intent(activity, HKCommentDetailsActivity.class);
            intent.putExtra("object", story);
            startActivity(intent);
        }
    }


    /**
     * Fetches the story by url and stores it. The channel check sets App's English flag, which
     * every later English-or-Chinese label choice reads. Rendering only starts while
     * contentWebView exists. After onDestroy it is null, so the response is stored but not
     * rendered.
     */
    private void loadStory(String url) {
        ApiClient.getInstance().getStoryDetail(url, new JsonCallback<LzyResponse<StoryObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryObj>> response) {
                story = response.body().data;
                CiCustom.trackStory(story);


                if (story.getChannelId().equals("somenewsen")) {
                    App.getInstance().setEnabled(true);
                } else {
                    App.getInstance().setEnabled(false);
                }

                // The top bar title shows the formatted column name, not the story title.
                binding.viewTopBar.title.setText(StringUtils.formatColumnName(story.getColumnName()));
                if (contentWebView != null) {
                    String html = buildHtml(story);
                    renderHtml(html);
                    ((NewsCommentFragment) detailPresenter).setStory(story);
                    if (isPaper) {
                        ((NewsCommentFragment) detailPresenter).setNewsLetter(newsLetterEntity);
                        ((NewsCommentFragment) detailPresenter).setIsPaper(true);
                    }
                }
            }
        });
    }

    /**
     * Looks for the first block whose order tag is 3033 and that has stories. Its first story
     * becomes the clickable cover image and ad target. Matching blocks without stories are
     * skipped, and the loop stops at the first usable match.
     */
    private void loadBlocks(String ids) {
        ApiClient.getInstance().getSpecialStories(ids, new JsonCallback<LzyResponse<StoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryListObj>> response) {
                for (BlockObj blockObj : response.body().data.getBlocks()) {
                    if (blockObj.getOrderTag() == 3033) {
                        if (blockObj.getStories().size() <= 0) {
                            continue;
                        }
                        new ImageLoader();
                        hasBlockCover = true;
                        Context ctx = iconImage.getContext();
                        // Glide is started only while iconImage's activity is not finishing. Even
                        // so, referLink and adStory are still recorded below.
                        if (ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
                            Glide.with(activity)
                                    .asBitmap()
                                    .error(R.mipmap.icon_image_default)
                                    .load(blockObj.getStories().get(0).getThumbnails().get(0).getUrl() + "?x-oss-process=image/resize,w_600")
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // Sizing is posted to iconImage, so it runs on the UI
                                            // thread after any pending layout.
                                            iconImage.post(() -> showCoverBitmap(resource));
                                        }

                                        // Gives iconImage its current width and a height that
                                        // keeps the bitmap's aspect ratio. For example, a 1200×600
                                        // bitmap in a 900 px wide view gets a height of 900 × 0.5
                                        // = 450. A width of 0 means the view is not laid out yet,
                                        // so it falls back to full width, wrap content and
                                        // adjustViewBounds.
                                        private void showCoverBitmap(Bitmap resource) {
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            int imageWidth = iconImage.getWidth();
                                            if (imageWidth == 0) {
                                                iconImage.setAdjustViewBounds(true);
                                                iconImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                iconImage.setImageBitmap(resource);
                                                return;
                                            }
                                            float ratio = (float) height / width;
                                            int imageHeight = (int) (imageWidth * ratio);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                                            iconImage.setLayoutParams(params);
                                            iconImage.setImageBitmap(resource);
                                        }
                                    });
                        }
                        referLink = blockObj.getStories().get(0).getOriginUrl();
                        adStory = blockObj.getStories().get(0);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Jumps to the first adapter position without animation and requests a layout, so a newly
     * inserted header shows at once.
     */
    public final void scrollListToTop() {
        binding.recyclerView.scrollToPosition(0);
        binding.recyclerView.requestLayout();

    }

    /**
     * Flips the stored preference (default true) and repositions the video header immediately.
     */
    public final void toggleTopVideo(View view) {
        Boolean isTopVideo = !(Boolean) SpUtils.get(activity, AppConstants.isTopVideo, true);
        SpUtils.put(activity, AppConstants.isTopVideo, isTopVideo);
        setTopVideoPosition(isTopVideo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    /**
     * Order matters here. initHeaderAndList creates contentWebView before loadStory, whose
     * response renders into it. The cover-block and story requests are sent one after the other
     * without waiting, so their responses can arrive in either order.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);
        binding.viewTopBar.rlTitle.setBackgroundResource(R.drawable.ic_top_background_86);
        binding.viewTopBar.rlTitleBack.setVisibility(View.GONE);
        autoPlay = (boolean) SpUtils.get(this, "movie_playing_open", true);
        FloatWindowHelper.onActivityCreated(this);
        bindClickListeners();

        // The activity itself receives focus changes; onAudioFocusChange pauses speech on any
        // loss.
        playerCallback = (AudioFocusManager.FocusChangeListener) activity;
        ttsPlayer = new AudioFocusManager(activity);
        ttsPlayer.setFocusChangeListener(playerCallback);
        initHeaderAndList();
        // Alpha 0 with visibility on lets the WebView load and lay out unseen until renderHtml
        // fades it in.
        contentWebView.setAlpha(0f);
        contentWebView.setVisibility(View.VISIBLE);
        loadBlocks("5fb4e3aee4b020344463dcf2");
        loadStory(getIntent().getStringExtra("url"));
        // An existing fragment is reused, so a recreated screen does not add a second one.
        detailPresenter = findFragment(NewsCommentFragment.class);
        if (null == detailPresenter) {
            detailPresenter = NewsCommentFragment.newInstance(getIntent().getStringExtra("id"));
        }
        addFragment(R.id.fl_content, detailPresenter, true, true);
        if (getIntent().hasExtra("isPaper")) {
            isPaper = true;
            newsLetterEntity = (NewsLetterFloatEntity) getIntent().getSerializableExtra("object");
        }

        // The logged-in user's uuid is cached for ad reports; the iv_icon click refreshes it.
        if (HKLoginActivity.isLoggedIn(activity)) {
            userId = ((UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key")).getUuid();
        }
    }


    @Override
    public void onBackPressedSupport() {
        // If pipManager handles the back press itself, the screen stays open.
        if (pipManager != null && pipManager.onBackPress()) return;
        super.onBackPressedSupport();
    }

    /**
     * Without overlay permission, this opens the system settings page with request code 10000, and
     * onActivityResult finishes the start if permission was granted. Before starting, App is given
     * the manager, so the next detail screen can take it over in bindStoryDetails.
     */
    public void startFloatWindowIfAllowed() {
        if (!Settings.canDrawOverlays(this)) {
            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 10000);
        } else {
            App.getInstance().setPipManager(pipManager);
            pipManager.startFloatWindow();
            pipManager.resume();
            FloatWindowHelper.onFloatWindowStarted();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Permission is checked again, since the user may return from settings without granting
        // it.
        if (requestCode == 10000) {
            if (Settings.canDrawOverlays(this)) {
                App.getInstance().setPipManager(pipManager);
                pipManager.startFloatWindow();
                pipManager.resume();
                FloatWindowHelper.onFloatWindowStarted();
            }
        }
    }

    /**
     * All these views send their clicks to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        binding.viewTopBar.getRoot().setOnClickListener(this);
        binding.viewTopBar.imgRight.setOnClickListener(this);
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        binding.viewTopBar.imgListen.setOnClickListener(this);
        binding.listenLayout.ivStart.setOnClickListener(this);
        binding.listenLayout.ivCancel.setOnClickListener(this);
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Any loss of focus, permanent, transient or duckable, pauses speech rather than stopping
        // it, so it can resume. Focus gains are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                SpeechPlayer.getInstance().pause();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_top_bar) {
            // A top bar tap scrolls to the top only when isFastClick returns true and the list is
            // not already at the top.
            if (isFastClick()) {
                if (binding.recyclerView.canScrollVertically(-1)) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        } else if (view.getId() == R.id.rl_title_back) {
            finish();
        } else if (view.getId() == R.id.img_right) {
            ShareUtils.showStoryShareDialogSimple(this, story);
        } else if (view.getId() == R.id.share_wechat) {
            // Sharing to a chat or to moments first checks that the target package is installed,
            // and shows a toast instead when it is not.
            boolean isInstalled = ShareUtils.isPackageInstalled(activity, "com.tencent.mm");
            if (isInstalled) {
                ShareUtils.shareStoryImage(activity, story, "wx_share");
            } else {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Unable to open WeChat, please confirm whether WeChat is installed" : "無法打開微信，請確定是否安裝了微信");
            }
        } else if (view.getId() == R.id.share_moments) {
            boolean isInstalled = ShareUtils.isPackageInstalled(activity, "com.tencent.mm");
            if (isInstalled) {
                ShareUtils.shareStoryImage(activity, story, "wx_time_line_share");
            } else {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Unable to open Moments, please confirm whether WeChat is installed" : "無法打開朋友圈，請確定是否安裝了微信");
            }
        } else if (view.getId() == R.id.iv_icon) {
            // The ad report is built only when a cover story exists. The user id is refreshed at
            // click time in case the user logged in after initViews.
            if (adStory != null) {
                AdvertisementObj advertisementObj = new AdvertisementObj();
                AdvertisementObj.TrackInfo trackInfo = new AdvertisementObj.TrackInfo();
                advertisementObj.setClientId("YOUR_CLIENT_ID");
                trackInfo.setAdSpaceId("607688f0b59dabd5259d3346");
                advertisementObj.setEquipmentType("");
                advertisementObj.setEventType("adBrowse");
                advertisementObj.setReferLink(referLink);
                advertisementObj.setReportIp("");
                advertisementObj.setReportSource("android");
                advertisementObj.setStoryId(adStory.getId());
                if (HKLoginActivity.isLoggedIn(activity)) {
                    userId = ((UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key")).getUuid();
                }
                advertisementObj.setUserId(userId);
                trackInfo.setAdId(adStory.getId());
                trackInfo.setAdLink(referLink);
                trackInfo.setAdSpaceName("詳情頁廣告");
                trackInfo.setAdTitle("詳情頁廣告");
                trackInfo.setAdType("link");
                advertisementObj.setTrackInfo(trackInfo);
                Gson gson = new Gson();
                ApiClient.getInstance().reportAd(gson.toJson(advertisementObj));
            }
            ContentRouter.openStory(activity, adStory);

        } else if (view.getId() == R.id.img_listen) {
            // The language setting defaults to zh-rTW. voiceType is 0 only when the setting is
            // exactly zh, and 1 otherwise, so the default gives 1. English mode forces 2.
            Object language = SpUtils.get(this, "language_in_setting", "zh-rTW");
            int voiceType = !Objects.equals(language, "zh") ? 1 : 0;
            if (App.getInstance().isEnabled()) voiceType = 2;

            // The speech URL joins the server's text-to-audio path with the story id and
            // voiceType, and plays with audioCallback driving the UI.
            String audioUrl = ServerUrls.mainUrl("/nls/text2Audio?itemId=") + story.getId() + "&voiceType=" + voiceType;
            SpeechPlayer.getInstance().play(audioUrl, audioCallback);
        } else if (view.getId() == R.id.iv_cancel) {
            SpeechPlayer.getInstance().stop();
        } else if (view.getId() == R.id.iv_start) {
            // iv_start toggles speech using isPlaying, which audioCallback keeps current.
            if (isPlaying) {
                SpeechPlayer.getInstance().pause();
            } else {
                SpeechPlayer.getInstance().resume();
            }
        }
    }

    /**
     * Back in portrait on a large screen, density is recomputed with AutoSize for a 375-wide
     * design. Landscape changes nothing here.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                if (WebTextSizeHelper.isLargeScreen(this)) {
                    AutoSizeCompat.autoConvertDensity(getResources(), 375f, true);
                }
                break;
        }

    }

    /**
     * Stops speech and releases audio focus. The player is reset only if it was not floated; while
     * isTinyScreen is set, the float window keeps it running. The WebView is destroyed and nulled,
     * which the null checks in loadStory and the fade listener rely on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SpeechPlayer.getInstance().stop();
        ttsPlayer.abandonFocus();
        if (pipManager != null && !PIPManager.isTinyScreen) {
            pipManager.reset();
        }
        FloatWindowHelper.onActivityDestroyed(activity);
        if (contentWebView != null) {
            contentWebView.destroy();
            contentWebView = null;
        }
        App.getInstance().setReadPaper(false);
    }

    /**
     * Pauses the page's own media through callJS and the native player while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseWebPlayback();
        if (pipManager != null) pipManager.pause();
    }

    /**
     * Returning from the float window clears the tiny-screen flag, so a later onDestroy resets the
     * player normally. Once the story has loaded, each resume reports another view event.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pipManager != null) {
            if (PIPManager.isTinyScreen) {
                PIPManager.isTinyScreen = false;
            }

            pipManager.resume();
        }

        if (story != null) {
            EventTracker.reportAction(activity, "view", story.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
        }
    }

    /**
     * Speech is stopped only while App counts more than zero active activities.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (App.getInstance().getActiveActivityCount() > 0) {
            SpeechPlayer.getInstance().stop();
        }
    }

    /**
     * Receives JSON messages from page scripts, each naming a type that chooses the action.
     * Methods marked with JavascriptInterface run on a WebView background thread, so UI work is
     * posted with runOnUiThread.
     */
    public class JsBridge {
        public String interfaceName = "JsUseJaveInterface";
        public Context context;

        // Called from page scripts through the "app_call" bridge
        @JavascriptInterface
        public void jsToOcWithPrams(String response) {
            Logger.info("jsToOcWithPrams" + response);
            Gson gson = new Gson();
            // Empty messages are dropped before parsing.
            if (TextUtils.isEmpty(response)) {
                return;
            }

            WebviewObj webviewObj = gson.fromJson(response, WebviewObj.class);
            if (webviewObj.getType().equals("image_click")) {//单张图片
                Intent intent;
                intent = new Intent(HKVideoDetailsActivity.this, GalleryActivity.class);
                intent.putExtra("show_image_current_index", webviewObj.getIndex());
                intent.putExtra("show_image_path_list", webviewObj.getFile());
                intent.putExtra("show_image_tew_list", webviewObj.getFigcaptions());
                intent.putExtra("show_image_page_num_visible", true);
                startActivity(intent);
                Logger.info("图片选择器");
            } else if (webviewObj.getType().equals("galleryPreview")) { //图集
                Logger.info("点击图集");
                WebviewObj imageObj = new WebviewObj();
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> imageTexts = new ArrayList<>();
                WebGalleryObj object = gson.fromJson(response, WebGalleryObj.class);
                imageObj.setIndex(object.getIndex());
                imageObj.setType(object.getType());
                imageObj.setUrl(object.getImages().get(object.getIndex()).getUrl());
                for (GalleryImage bean : object.getImages()) {
                    images.add(bean.getUrl());
                    imageTexts.add(bean.getSummary());
                }
                imageObj.setFile(images);
                imageObj.setFigcaptions(imageTexts);

                Intent intent = new Intent(HKVideoDetailsActivity.this, GalleryActivity.class);
                intent.putExtra("show_image_current_index", imageObj.getIndex());
                intent.putExtra("show_image_path_list", imageObj.getFile());
                intent.putExtra("show_image_tew_list", imageObj.getFigcaptions());
                intent.putExtra("show_image_page_num_visible", true);
                startActivity(intent);
            } else if (webviewObj.getType().equals("video_play")) {//视频播放
                Logger.info("视频播放");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SpeechPlayer.getInstance().pause();
                        if (pipManager != null) pipManager.pause();
                    }
                });

            } else if (webviewObj.getType().equals("video_pause")) {//视频暂停
                Logger.info("视频暂停");
            } else if (webviewObj.getType().equals("getPlayerMessage")) {//视频的宽高信息
                Logger.info("视频的宽高信息：" + response);
                PlayerMessageObj object = gson.fromJson(response, PlayerMessageObj.class);
                runOnUiThread(() -> {
                    if (object.getMessage().getVideoWidth() > object.getMessage().getVideoHeight()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                });
            }
        }
    }

    /**
     * Preparing state: shows the progress bar and disables both speech buttons until onPlaying
     * re-enables ivStart. imgListen stays disabled until showAudioStopped. Video and page playback
     * are paused.
     */
    public void showAudioPlaying() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_pause);
        binding.listenLayout.ivStart.setEnabled(false);
        binding.viewTopBar.imgListen.setImageResource(R.mipmap.icon_listen_play);
        binding.viewTopBar.imgListen.setEnabled(false);
        isPlaying = true;
        if (pipManager != null) pipManager.pause();
        pauseWebPlayback();
    }

    /**
     * Restores the listen icon and re-enables it so speech can be started again.
     */
    public void showAudioStopped() {
        binding.progressBar.setVisibility(View.GONE);
        binding.viewTopBar.imgListen.setImageResource(R.mipmap.icon_listen);
        binding.viewTopBar.imgListen.setEnabled(true);
        isPlaying = false;
    }

    /**
     * SpeechPlayer callbacks drive the listen UI through preparing, playing, pause and stop. Focus
     * is requested in onPreparing and onStart and abandoned in onStop, and each start pauses the
     * video and page media.
     */
    public SpeechPlayer.PlaybackListener audioCallback = new SpeechPlayer.PlaybackListener() {
        @Override
        public void onStart() {
            isPlaying = true;
            binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_pause);
            ttsPlayer.requestFocus();
            if (pipManager != null) pipManager.pause();
            pauseWebPlayback();
        }

        @Override
        public void onPreparing() {
            ttsPlayer.requestFocus();
            showAudioPlaying();
        }

        @Override
        public void onPlaying() {
            binding.listenLayout.ivStart.setEnabled(true);
        }

        @Override
        public void onPause() {
            isPlaying = false;
            binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_start);
        }

        @Override
        public void onStop() {
            ttsPlayer.abandonFocus();
            showAudioStopped();
        }
    };

    /**
     * Runs the page's callJS function to pause its media. contentWebView must still exist, so this
     * cannot run after onDestroy.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void pauseWebPlayback() {
        contentWebView.loadUrl("javascript:callJS()");
    }

    /**
     * Moves headerView between two places: pinned in videoContainer above the list when isTopVideo
     * is true, or as the first adapter header that scrolls with the content when false. It is
     * detached from its current parent first, because adding a view that already has a parent
     * throws.
     */
    public final void setTopVideoPosition(boolean isTopVideo) {
        if (headerView.getParent() != null) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }

        if (isTopVideo) {
            adapter.removeHeaderView(headerView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = android.view.Gravity.TOP;
            params.setMargins(0, 0, 0, 0);
            headerView.setLayoutParams(params);

            binding.videoContainer.addView(headerView);
            binding.videoContainer.requestLayout();

            topVideoText.setText("取消影片置頂");

        } else {
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 9 dp side margins to pixels; at a density of 3.0 that is 27 px.
            int m9 = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9,
                    headerView.getContext().getResources().getDisplayMetrics()
            );
            params.setMargins(m9, 0, m9, 0);
            headerView.setLayoutParams(params);

            // Index 0 puts the video above rvHeaderView in the list.
            adapter.addHeaderView(headerView, 0);
            topVideoText.setText("影片置頂");

            // Scrolling is posted so it runs after the new header has been laid out.
            binding.recyclerView.post(this::scrollListToTop);
        }
    }

    /**
     * Reports a play of this story together with the device id. Results get only the base
     * handling.
     */
    public final void reportStoryView() {
        ApiClient.getInstance().reportVideoPlay(story, MiscUtils.getDeviceId(activity), new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

        });
    }
}
