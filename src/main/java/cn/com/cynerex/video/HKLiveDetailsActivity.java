/*
 * Plays a story's video stream after a server check that the user may view it, with a comment
 * panel and two tabs beside the player. initViews builds the controller and prepare view, starts
 * the view check and attaches the comment fragment. If the check passes, loadStory fetches the
 * story, fills the controller with components, builds the tabs and starts the player. The story,
 * the fragments list and the App enabled flag are shared state: setupTabs reads the flag that
 * loadStory sets, and onCommentPosted expects the message fragment at index 1. Back, pause and
 * destroy all release the player.
 */
package cn.com.cynerex.video;

import component.CompletionComponent;
import component.CoverComponent;
import component.ErrorComponent;
import component.GestureComponent;
import component.LiveControlComponent;
import component.TitleComponent;

import app.util.StatusBarUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.api.ApiClient;
import app.databinding.PlayerDetailsBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.DisplayAreaObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.ShareUtils;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import news.comment.NewsCommentFragment;
import news.fragments.BarrageFragment;
import news.fragments.StoryDetailFragment;
import support.NewsDetailsPresenter;

import prefs.SpUtils;
import com.lzy.okgo.model.Response;
import callback.JsonCallback;

import component.StandardVideoController;
import component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Serves as the click listener for the top bar and as the comment fragment's callback target, so a
 * posted comment can refresh the message tab.
 */
public class HKLiveDetailsActivity extends BaseActivity2<PlayerDetailsBinding> implements View.OnClickListener, NewsCommentFragment.CommentActionListener {

    /**
     * The casts in this class treat this as a NewsCommentFragment, so whatever is stored here must
     * be one.
     */
    public NewsDetailsPresenter liveFragment;
    /**
     * Stays true until loadStory reads the story's live status; it decides which controller
     * components are added and whether seeking is allowed.
     */
    public boolean isLive = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColorDefault(activity, getResources().getColor(R.color.color_ff248ecc));

        binding.viewTopBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        binding.viewTopBar.imgRight.setOnClickListener(this);
        binding.viewTopBar.title.setVisibility(View.GONE);

        // setupPlayer must run first, because loadStory later adds components to the controller
        // and prepare view it creates; the "url" extra goes to the story request, not straight to
        // the player.
        setupPlayer();
        checkPermissionAndPlay(getIntent().getStringExtra("url"));

        // An existing comment fragment is reused, so a recreated activity does not stack a second
        // one; only a newly made one gets the "Live" source type.
        liveFragment = findFragment(NewsCommentFragment.class);
        if (null == liveFragment){
            liveFragment = NewsCommentFragment.newInstance(getIntent().getStringExtra("id"));
            ((NewsCommentFragment) liveFragment).setSourceType("Live");
        }
        addFragment(R.id.fl_content, liveFragment, true,true);
    }

    /**
     * Only creates the controller and the prepare view; their components are added in loadStory
     * once the story's live status and title are known.
     */
    private void setupPlayer() {
        // 创建控制器
        videoController = new StandardVideoController(activity);
        videoController.setEnableOrientation(true);

        prepareView = new PrepareView(activity);  // 准备播放界面
        prepareView.setClickStart();
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The player is released before finish so playback stops at once rather than when the
        // activity is destroyed.
        if (v.getId() == R.id.rl_title_back) {
            binding.player.release();
            finish();
        }else if (v.getId() == R.id.img_right) {
            onShare();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here as well covers exits that do not go through the back button; the app-wide
        // read-paper flag is also reset.
        binding.player.release();
        App.getInstance().setReadPaper(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.player.pause();
        // After pausing, a player that reports state 1 is released instead of being left paused.
        if (binding.player.getCurrentPlayState() == 1) {
            binding.player.release();
        }
    }

    public final void checkPermissionAndPlay(String url) {
        // With no stored user message, an empty user id is sent to the check.
        UserMessageObj userDetail = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
        String userId;
        if (userDetail == null) {
            userId = "";
        } else {
            userId = userDetail.getUuid();
        }
        // The check uses the "id" extra; only a readable value of 0 leads to loadStory, while any
        // other value or a request error shows a toast and closes the screen, so the story is
        // never fetched.
        ApiClient.getInstance().checkDisplayArea(getIntent().getStringExtra("id"), userId, new JsonCallback<DisplayAreaObj>() {
            @Override
            public void onError(Response<DisplayAreaObj> response) {
                super.onError(response);
                CustomToast.INSTANCE.showToast(getResources().getString(R.string.live_no_Permission));
                finish();
            }

            @Override
            public void onSuccess(Response<DisplayAreaObj> response) {
                if (response.body().getReadable() == 0) {
                    loadStory(url);
                } else {
                    CustomToast.INSTANCE.showToast(getResources().getString(R.string.live_no_Permission));
                    finish();
                }
            }
        });
    }

    public StoryObj story;
    public PrepareView prepareView;
    public StandardVideoController videoController;

    // 加载视频数据
    private void loadStory(String url) {
        // A failed fetch only goes to the superclass handler, so no tabs are built and nothing
        // plays.
        ApiClient.getInstance().getStoryDetail(url, new JsonCallback<LzyResponse<StoryObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryObj>> response) {
                story = response.body().data;
                CiCustom.trackStory(story);
                // The App enabled flag is true only for this channel id; setupTabs reads it to
                // pick English or Chinese tab titles, so it has to be set before setupTabs runs.
                if (story.getChannelId().equals("somenewsen")) {
                    App.getInstance().setEnabled(true);
                } else {
                    App.getInstance().setEnabled(false);
                }
                binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
                binding.flContent.setVisibility(View.VISIBLE);
                binding.viewTopBar.title.setText(StringUtils.formatColumnName(story.getColumnName()));
                if (null != liveFragment){
                    ((NewsCommentFragment) liveFragment).setStory(response.body().data);
                }

                setupTabs();

                // Only the first thumbnail is used; with none, coverUrl keeps its initial value.
                if (story.getThumbnails().size() > 0) {
                    coverUrl = story.getThumbnails().get(0).getUrl();
                }

                // Only a live status of "2" counts as not live; any other value keeps isLive true.
                if(story.getProperties().getLiveStatus().equals("2")){
                    isLive = false;
                }else{
                    isLive = true;
                }

                // The cover goes into the prepare view's thumb before that view is added as the
                // first controller component.
                ImageView thumb = prepareView.findViewById(R.id.thumb);
                Glide.with(activity).load(coverUrl).into(thumb); // 加载图片
                videoController.addControlComponent(prepareView);
                videoController.addControlComponent(new ErrorComponent(activity)); // 添加错误界面
                videoController.addControlComponent(new CoverComponent(activity)); // 添加封面
                TitleComponent titleComponent = new TitleComponent(activity);
                videoController.addControlComponent(titleComponent);

                // Live streams get the default components with the title and a live marker, while
                // other streams get a gesture component with gestures turned off.
                if (isLive){
                    videoController.addDefaultControlComponent(story.getTitle(), true);
                    videoController.addControlComponent(new LiveControlComponent(activity)); //直播标记图层
                }else{
                    GestureComponent gestureComponent = new GestureComponent(activity);
                    gestureComponent.setGestureEnabled(false);
                    videoController.addControlComponent(gestureComponent);
                }


                CompletionComponent completionComponent = new CompletionComponent(activity);
                videoController.addControlComponent(completionComponent);

                // Seeking is allowed only when the stream is not live.
                videoController.setCanChangePosition(!isLive);

                titleComponent.setTitle(story.getTitle());
                // The controller is attached before the URL is set and playback starts.
                binding.player.setVideoController(videoController);

                streamUrl = story.getMediaStream().getUrl();
                binding.player.setUrl(streamUrl);

                binding.player.addOnStateChangeListener(playStateListener); // 添加监听
                binding.player.start(); // 开始播放
            }
        });
    }


    @Override
    public void onShare() {
        ShareUtils.showStoryShareDialogSimple(this,story);
    }

    /**
     * Both callbacks are empty, so registering this listener changes nothing about playback.
     */
    public BaseVideoView.OnStateChangeListener playStateListener = new BaseVideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    public String streamUrl = "";
    public String coverUrl = "";
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public String[] titleArray = new String[]{};

    /**
     * The titles and fragments lists are filled in the same order, so index 0 pairs the intro
     * title with the detail fragment and index 1 pairs the message title with the barrage
     * fragment; each call appends to both lists.
     */
    private void setupTabs() {
        titles.add(App.getInstance().isEnabled() ? "Introduction" : "簡介");
        titles.add(App.getInstance().isEnabled() ? "Message" : "留言");

        List<String> arrayTitlesList = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            arrayTitlesList.add(titles.get(i));
        }
        // The tab strip takes its titles as an array, so the list is copied into titleArray.
        titleArray = arrayTitlesList.toArray(new String[arrayTitlesList.size()]);

        StoryDetailFragment detailFragment = StoryDetailFragment.newInstance(story);

        BarrageFragment barrageFragment = BarrageFragment.newInstance(story.getId());

        fragments.add(detailFragment);
        fragments.add(barrageFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so both pages stay created and the barrage
        // fragment remains live for onCommentPosted.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.tab.setViewPager(binding.viewPager, titleArray);
    }

    public TabPagerAdapter pagerAdapter;

    /**
     * Keeps the list objects it is given rather than copies, so page count and titles always
     * follow the activity's fragments and titles lists.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragmentList;
        public List<String> titleList;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleStrings) {
            super(fm);
            fragmentList = fragments;
            titleList = titleStrings;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        public Fragment currentFragment;

        /**
         * Records the page the pager has made primary; getCurrentFragment returns null until the
         * pager first calls this.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

    }

    @Override
    public void onCommentPosted() {
        // Index 1 holds the barrage fragment only after setupTabs has run; a comment posted
        // earlier would find the list empty.
        BarrageFragment barrageFragment = (BarrageFragment) fragments.get(1);
        barrageFragment.loadData();
    }
}
