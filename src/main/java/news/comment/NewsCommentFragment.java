/*
 * Drives the bottom action bar under a news article, with share, favourite, like and comment
 * buttons and a pop-up comment box. lazyLoad takes the host as a CommentActionListener and starts
 * three server reads for the article id in the arguments. Their callbacks set the collected and
 * liked flags and the icons, and onClick reads those flags to pick what a tap does. Actions that
 * need a login open the login screen instead, and a local login broadcast later re-checks the
 * state. When isPaper is set, sharing, commenting and liking also post a tracking JSON built from
 * newsLetter, so setStory, and setNewsLetter in that mode, must come before any tap.
 */
package news.comment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.news.HKCommentDetailsActivity;
import cn.com.cynerex.obj.ElectronicNewspaperOjb;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.google.gson.Gson;

import java.util.Date;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiClient;

import app.databinding.CommentNewsBinding;

import app.util.EventTracker;

import callback.JsonCallback;

import prefs.SpUtils;

import model.EmptyData;

import com.lzy.okgo.model.Response;

/**
 * The fragment is its own click listener, so initData registers this one instance on all six
 * buttons and onClick branches on the view id.
 */
public class NewsCommentFragment extends BaseFragment2<CommentNewsBinding> implements View.OnClickListener {

    public StoryObj story;
    /**
     * Mirrors the server's favourite state. It stays false until checkCollectStatus answers, so a
     * tap before then takes the add path.
     */
    public boolean collected = false;
    /**
     * Mirrors the server's like state. Once true, a tap only shows a toast, because there is no
     * unlike request.
     */
    public boolean liked = false;
    /**
     * Stays null until lazyLoad assigns it from the host context.
     */
    public CommentActionListener listener = null;
    /**
     * A new dialog is built on every showCommentDialog call, and sendComment dismisses whichever
     * one was built last.
     */
    public Dialog commentDialog; // 彈出評論對話窗
    /**
     * The like count from the most recent loadCommentCount. submitLike uses it to show the
     * incremented figure before the server reload arrives.
     */
    public int likeCount = 0;
    /**
     * Switches share, comment and like into e-paper mode. That adds the tracking report and makes
     * the comment report use newsLetter instead of story.
     */
    public boolean isPaper = false;
    public NewsLetterFloatEntity newsLetter;
    /**
     * Only whether this is null matters: any non-null value hides the comment-list icon in
     * lazyLoad.
     */
    public String sourceType;
    public LocalBroadcastManager broadcastManager;
    /**
     * Registered in initData and unregistered in onDestroyView, so it only receives while the view
     * exists.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must match the one added to the IntentFilter in initData. The host is
            // told first, then favourite and like are re-checked.
            if (intent.getAction().equals("broadcast_login_success")) {
                listener.onLoginSuccess();
                refreshStatus();
            }
        }
    };

    /**
     * The id put in the arguments drives the status checks, the like-count reload and
     * removeFavorite. addFavorite, postComment and likeArticle send the story object instead.
     */
    public static NewsCommentFragment newInstance(String id) {
        NewsCommentFragment fragment = new NewsCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On success, sets collected and switches to the selected icon. On failure the flag and icon
     * are left as they were.
     */
    public final void addFavorite() {
        ApiClient.getInstance().addFavorite(story, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                collected = true;
                binding.ivCollect.setBackgroundResource(R.drawable.ic_collect_select);
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                // Only a MyException carries an error bean with a server message to show. Other
                // failures get just the base callback handling.
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }

    /**
     * The reverse of addFavorite: it clears collected and restores the plain icon, but only after
     * the server confirms.
     */
    public final void removeFavorite() {
        ApiClient.getInstance().removeFavorite(getArguments().getString("id"), new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                collected = false;
                binding.ivCollect.setBackgroundResource(R.drawable.ic_collect);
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

    @Override
    public int getLayoutId() {
        return R.layout.comment_news_layout;
    }

    /**
     * Wires every button to onClick and starts listening for the login broadcast. Both happen
     * here, before lazyLoad loads any state.
     */
    @Override
    public void initData() {
        binding.ivShare.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.llInput.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);
        binding.ivZan.setOnClickListener(this);
        binding.tvZan.setOnClickListener(this);

        // LocalBroadcastManager delivers only inside this process, so the login screen must send
        // the broadcast through the same manager.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_login_success");
        broadcastManager.registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_share) {
            // In e-paper mode the share is first reported as an "epaperReprint" event, built from
            // newsLetter fields. newsLetter must therefore be non-null here.
            if( isPaper){
                ElectronicNewspaperOjb electronicNewspaperOjb=new ElectronicNewspaperOjb();
                ElectronicNewspaperOjb.TrackInfo trackInfo=new ElectronicNewspaperOjb.TrackInfo();
                electronicNewspaperOjb.setStoryId(newsLetter.getUuid());
                electronicNewspaperOjb.setEquipmentType("android");
                electronicNewspaperOjb.setEventType("epaperReprint");
                electronicNewspaperOjb.setReferLink(newsLetter.getDetailUrl());
                electronicNewspaperOjb.setReportSource("android");
                trackInfo.setEpaperId(newsLetter.getUuid());
                trackInfo.setEpaperTitle(newsLetter.getTitle());
                trackInfo.setEpaperLink(newsLetter.getDetailUrl());
                // The newspaper id joins the book id and the creation day. For book id "abc", the
                // result is "abc_" followed by that day in yyyy-MM-dd form.
                trackInfo.setNewspaperId(newsLetter.getBookId()+"_"+ DateUtil.getStringFormatDateTime(new java.util.Date(newsLetter.getCreateTime()),"yyyy-MM-dd"));
                trackInfo.setPublicId(newsLetter.getBookId());
                // Maps known book ids to a publication name. Any id not listed gets the same name
                // as "wwp".
                if("tkp".equals(newsLetter.getBookId())){
                    trackInfo.setPublicName("Example Daily");
                }else if("wwp".equals(newsLetter.getBookId())){
                    trackInfo.setPublicName("Sample Herald");
                }else if("hker".equals(newsLetter.getBookId())){
                    trackInfo.setPublicName("Demo Weekly");
                }else if("tkp-os".equals(newsLetter.getBookId())){
                    trackInfo.setPublicName("Example Daily Plus");
                }else if("wwp-os".equals(newsLetter.getBookId())){
                    trackInfo.setPublicName("Sample Herald Plus");
                }else{
                    trackInfo.setPublicName("Sample Herald");
                }
                // Unlike newspaperId, the public date is the raw createTime millisecond value
                // turned into a string.
                trackInfo.setPublicDate(newsLetter.getCreateTime()+"");
                electronicNewspaperOjb.setTrackInfo(trackInfo);
                Gson gson = new Gson();
                String json = gson.toJson(electronicNewspaperOjb);
                ApiClient.getInstance().reportAd(json);

                // This report always uses story.getId(), so story must be set even in e-paper
                // mode.
                EventTracker.reportAction(context, "share", story.getId(), "{}", EventTracker.AdPlacementIds.memberSlotIdFirst);

                // A second share report goes out only for three book ids. The "-os" variants and
                // any other id leave the slot empty, and the isEmpty check skips them.
                String currentSlotId = "";
                if("tkp".equals(newsLetter.getBookId())){
                    currentSlotId = EventTracker.AdPlacementIds.shareSlotId;
                }else if("wwp".equals(newsLetter.getBookId())){
                    currentSlotId = EventTracker.AdPlacementIds.memberSlotIdSecond;
                }else if("hker".equals(newsLetter.getBookId())){
                    currentSlotId = EventTracker.AdPlacementIds.viewSlotId;
                }
                if(!TextUtils.isEmpty(currentSlotId)) {
                    EventTracker.reportAction(context, "share", electronicNewspaperOjb.getStoryId(), "{}", currentSlotId);
                }
            }
            // Reached for both paper and normal articles: the host performs the actual share.
            listener.onShare();
        } else if (v.getId() == R.id.iv_collect) {
            // Without a login the tap only opens the login screen. After the login broadcast,
            // refreshStatus reloads the favourite state before the next tap.
            if (!HKLoginActivity.isLoggedIn(context)) {
                startActivity(new Intent(context, HKLoginActivity.class));
                return;
            }

            // The current flag picks the request, so the icon changes only once the server
            // answers.
            if (!collected) {
                addFavorite();
            } else {
                removeFavorite();
            }
        } else if (v.getId() == R.id.ll_input) {
            if (!HKLoginActivity.isLoggedIn(context)) {
                startActivity(new Intent(context, HKLoginActivity.class));
                return;
            }

            // Behind the same login gate, so sendComment can expect a stored user.
            showCommentDialog();
        } else if (v.getId() == R.id.iv_comment) {
            // Opens the comment list with a trimmed StoryObj. Only the id, channel, column id,
            // column name and content type are carried over, under the extra key "object".
            Intent detailIntent = new Intent();
            StoryObj detailObject = new StoryObj();
            detailObject.setId(story.getId());
            detailObject.setChannelId(story.getChannelId());
            detailObject.setColumnId(story.getColumnId());
            detailObject.setColumnName(story.getColumnName());
            detailObject.setContentType(story.getContentType());
            detailIntent.putExtra("object", detailObject);
            detailIntent.setClass(context, HKCommentDetailsActivity.class);
            startActivity(detailIntent);
        } else if (v.getId() == R.id.iv_zan || v.getId() == R.id.tv_zan) {
            if (!HKLoginActivity.isLoggedIn(context)) {
                startActivity(new Intent(context, HKLoginActivity.class));
                return;
            }

            if (!liked) {
                submitLike();
            } else {
                CustomToast.INSTANCE.showToast("已點過贊");
            }
        }
    }

    /**
     * The cast throws ClassCastException if the host does not implement CommentActionListener, so
     * every host activity must implement it.
     */
    @Override
    public void lazyLoad() {
        listener = (CommentActionListener) context;

        if (sourceType != null) {
            binding.ivComment.setVisibility(View.GONE);
        }

        // Three independent requests. Their callbacks can arrive in any order, and each touches
        // only its own flag and views.
        checkCollectStatus(getArguments().getString("id"));
        checkLikeStatus(getArguments().getString("id"));
        loadCommentCount(getArguments().getString("id"));
    }

    // 讀取點讚數
    public final void loadCommentCount(String id) {
        ApiClient.getInstance().getArticleLikeCount(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                likeCount = response.body().data;
                binding.tvZan.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
                binding.tvZan.setText(likeCount + "");
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 收藏狀態
     */
    public final void checkCollectStatus(String id) {
        // Any value above zero counts as favourited. Zero or less resets collected to false and
        // shows the plain icon.
        ApiClient.getInstance().checkFavorited(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                if (response.body().data > 0) {
                    collected = true;
                    binding.ivCollect.setBackgroundResource(R.drawable.ic_collect_select);
                } else {
                    collected = false;
                    binding.ivCollect.setBackgroundResource(R.drawable.ic_collect);
                }
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
            }
        });
    }

    // 讚狀態
    public final void checkLikeStatus(String id) {
        // Same rule as the favourite check: data above zero means liked, otherwise the flag and
        // the icon are cleared.
        ApiClient.getInstance().checkArticleLiked(id, new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                if (response.body().data > 0) {
                    liked = true;
                    binding.ivZan.setBackgroundResource(R.drawable.ic_good_select);
                } else {
                    liked = false;
                    binding.ivZan.setBackgroundResource(R.drawable.ic_good);
                }
            }

            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 登入成功呼叫
     */
    public void refreshStatus() {
        checkCollectStatus(getArguments().getString("id"));
        checkLikeStatus(getArguments().getString("id"));
    }

    /**
     * 顯示底部評論框
     */
    public final void showCommentDialog() {
        // A fresh dialog means a fresh, empty input box each time it opens.
        commentDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_dialog, null);
        commentDialog.setContentView(view);
        // The layout params are read only after setContentView has attached the view, because a
        // view inflated with a null parent has none of its own. The width is then set to the full
        // screen width.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);

        Window window = commentDialog.getWindow();
        // Bottom gravity with alpha 1.0 keeps the box fully opaque and pinned to the bottom edge,
        // above the keyboard area.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.alpha = 1.0f;
        window.setAttributes(lay);

        TextView tvCommit = (TextView) commentDialog.findViewById(R.id.tv_commit);
        EditText etContent = (EditText) commentDialog.findViewById(R.id.comment_editText);
        // When App.getInstance().isEnabled() is true, fixed English text replaces the string
        // resources for the hint and the button.
        etContent.setHint(App.getInstance().isEnabled() ? "Post comment..." : getString(R.string.news_comment_hint));
        tvCommit.setText(App.getInstance().isEnabled() ? "Publish" : getString(R.string.news_comment_ok));
        // The lambda captures this dialog's EditText, so the submit reads the text typed into the
        // box that is currently showing.
        tvCommit.setOnClickListener(v -> handleCommentSubmit(etContent, v));

        commentDialog.show();
    }

    /**
     * 發表評論
     */
    public final void sendComment(String comment) {
        // The dialog is dismissed before anything is sent, so it closes even if the post later
        // fails.
        commentDialog.dismiss();
        if( isPaper){
            ElectronicNewspaperOjb electronicNewspaperOjb=new ElectronicNewspaperOjb();
            ElectronicNewspaperOjb.TrackInfo trackInfo=new ElectronicNewspaperOjb.TrackInfo();
            electronicNewspaperOjb.setStoryId(newsLetter.getUuid());
            electronicNewspaperOjb.setEquipmentType("android");
            electronicNewspaperOjb.setEventType("epaperComment");
            electronicNewspaperOjb.setReferLink(newsLetter.getDetailUrl());
            electronicNewspaperOjb.setReportSource("android");
            trackInfo.setEpaperId(newsLetter.getUuid());
            trackInfo.setEpaperTitle(newsLetter.getTitle());
            trackInfo.setEpaperLink(newsLetter.getDetailUrl());
            trackInfo.setNewspaperId(newsLetter.getBookId()+"_"+ DateUtil.getStringFormatDateTime(new java.util.Date(newsLetter.getCreateTime()),"yyyy-MM-dd"));
            trackInfo.setPublicId(newsLetter.getBookId());
            if("tkp".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Example Daily");
            }else if("wwp".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Sample Herald");
            }else if("hker".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Demo Weekly");
            }else if("tkp-os".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Example Daily Plus");
            }else if("wwp-os".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Sample Herald Plus");
            }else{
                trackInfo.setPublicName("Sample Herald");
            }
            trackInfo.setPublicDate(newsLetter.getCreateTime()+"");
            electronicNewspaperOjb.setTrackInfo(trackInfo);
            Gson gson = new Gson();
            String json = gson.toJson(electronicNewspaperOjb);
            ApiClient.getInstance().reportAd(json);
        }

        // Paper mode reports the newsletter's uuid and url. Normal mode sends an empty id with the
        // story url.
        if(isPaper) {
            EventTracker.reportCommentWithUrl(context, newsLetter.getUuid(), newsLetter.getUrl());
        } else {
            EventTracker.reportCommentWithUrl(context, "", story.getUrl());
        }

        // The user comes from stored preferences. The login check in onClick is what makes this
        // object expected to exist.
        final UserMessageObj userObj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");

        // On success the host is told through onCommentPosted. This fragment does not update any
        // count itself.
        ApiClient.getInstance().postComment(story, comment, userObj.getUuid(), new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                listener.onCommentPosted();
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Post comment success" : "評論發表成功");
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

    /**
     * An empty box does nothing and leaves the dialog open. Whitespace still counts as text: "  "
     * has length 2 and is sent.
     */
    public final void handleCommentSubmit(EditText editText, View view) {
        if (editText.getText().toString().length() > 0) {
            sendComment(editText.getText().toString());
        }
    }

    // 顯示評論數
    public void showCommentCount(int paramInt) {
        if (paramInt > 0) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(paramInt + "");
            binding.ivComment.setBackgroundResource(R.drawable.ic_comment);
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.ivComment.setBackgroundResource(R.drawable.ic_comment);
        }
    }

    /**
     * Setting the story also rewrites the input hint through binding, so the view must already be
     * bound.
     */
    public void setStory(StoryObj story) {
        this.story = story;
        updateCommentHint();
    }

    public void setIsPaper(boolean isPaper) {
        this.isPaper = isPaper;
    }

    /**
     * Uses the same isEnabled switch as the dialog to choose between fixed English text and the
     * string resource.
     */
    public void updateCommentHint() {
        if (App.getInstance().isEnabled()) {
            binding.llInputText.setText("Post comment...");
        } else {
            binding.llInputText.setText(getString(R.string.news_details_comment_input));
        }
    }

    public void setNewsLetter(NewsLetterFloatEntity newsLetter) {
        this.newsLetter = newsLetter;
    }

    /**
     * Only whether this is null is used, in lazyLoad.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 提交讚
     *
     */
    public final void submitLike() {

        // Same e-paper report as in share and comment. The event type "epaperLike" is the only
        // field that differs.
        if( isPaper){
            // ++++++++++++++++++++++上報資料
            ElectronicNewspaperOjb electronicNewspaperOjb=new ElectronicNewspaperOjb();
            ElectronicNewspaperOjb.TrackInfo trackInfo=new ElectronicNewspaperOjb.TrackInfo();

            electronicNewspaperOjb.setStoryId(newsLetter.getUuid());
            electronicNewspaperOjb.setEquipmentType("android");
            electronicNewspaperOjb.setEventType("epaperLike");
            electronicNewspaperOjb.setReferLink(newsLetter.getDetailUrl());
            electronicNewspaperOjb.setReportSource("android");

            trackInfo.setEpaperId(newsLetter.getUuid());
            trackInfo.setEpaperTitle(newsLetter.getTitle());
            trackInfo.setEpaperLink(newsLetter.getDetailUrl());
            trackInfo.setNewspaperId(newsLetter.getBookId()+"_"+ DateUtil.getStringFormatDateTime(new java.util.Date(newsLetter.getCreateTime()),"yyyy-MM-dd"));
            trackInfo.setPublicId(newsLetter.getBookId());
            if("tkp".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Example Daily");
            }else if("wwp".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Sample Herald");
            }else if("hker".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Demo Weekly");
            }else if("tkp-os".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Example Daily Plus");
            }else if("wwp-os".equals(newsLetter.getBookId())){
                trackInfo.setPublicName("Sample Herald Plus");
            }else{
                trackInfo.setPublicName("Sample Herald");
            }
            trackInfo.setPublicDate(newsLetter.getCreateTime()+"");
            electronicNewspaperOjb.setTrackInfo(trackInfo);

            Gson gson = new Gson();
            String json = gson.toJson(electronicNewspaperOjb);
            ApiClient.getInstance().reportAd(json);
            // ++++++++++++++++++++++上報資料
        }

        // Read from preferences. The login gate in onClick comes before this, so a stored user is
        // expected.
        UserMessageObj obj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");


        // Sends the story object and the stored user. liked changes only after the server
        // confirms.
        ApiClient.getInstance().likeArticle(story, obj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                liked = true;
                binding.ivZan.setBackgroundResource(R.drawable.ic_good_select);
                // Shows the old count plus one right away; for example, 4 becomes "5". The reload
                // below then overwrites the text and sets the visibility, which makes tvZan
                // visible when the count was 0.
                binding.tvZan.setText((likeCount + 1) + "");
                loadCommentCount(getArguments().getString("id"));
                CustomToast.INSTANCE.showToast("點贊成功");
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // broadcastManager is null if initData never ran, and unregistering only then avoids
        // touching a receiver that was never registered.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(loginReceiver);
        }
    }

    /**
     * Every host activity must implement this, because lazyLoad casts the context to it. Its
     * callbacks report a posted comment, a share tap and a finished login.
     */
    public interface CommentActionListener {
        void onCommentPosted();

        void onShare();

        void onLoginSuccess();
    }

}
