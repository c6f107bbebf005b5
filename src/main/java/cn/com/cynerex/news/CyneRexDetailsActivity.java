/*
 * Shows one article and what hangs under it. loadStory fetches the story by its url; on success it
 * fills the header, adds the comment rows and the related stories to contentItems (the adapter's
 * data), and hands the story to the bottom bar fragment. The cover ad loads in parallel and fills
 * the header image. Comment actions call the API and then either change the comment in place or
 * reload the first comments. Most buttons wait for story, which stays null until its reply. The
 * listen bar plays speech through SpeechPlayer, and speechListener together with the audio focus
 * callbacks keeps the buttons and focus in step with it.
 */
package cn.com.cynerex.news;

import app.api.ApiClient;
import app.api.AudioFocusManager;
import app.api.ContentRouter;
import app.api.ServerUrls;

import app.util.CommonDialog;
import app.util.EventTracker;
import app.util.MiscUtils;
import app.util.SpeechPlayer;
import app.util.StatusBarUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import news.comment.NewsCommentFragment;
import news.fragments.StoryDetailFragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.CommentAdapter;
import app.databinding.ActivityNewsDetailsBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.MyBannedBean;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.obj.AdvertisementObj;
import cn.com.cynerex.obj.BlockObj;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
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

import callback.JsonCallback;

import model.EmptyData;

import prefs.SpUtils;

import com.lzy.okgo.model.Response;

import support.NewsDetailsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The article screen. Extras (ContentRouter): url (the story's jsonUrl), id, isVideoTop (opened
 * from a video story, whose floating player then keeps playing), from ("notification": back then
 * opens the app when nothing else of it is open), isPaper and object (the e-paper article it came
 * from). The list's header holds the title block, the ad cover and the body (StoryDetailFragment);
 * under it come the first comments, "more" and the related stories; the bottom bar
 * (NewsCommentFragment) shares, favourites, likes and comments. The top bar reads the article
 * aloud (the listen bar).
 */
public class CyneRexDetailsActivity extends BaseActivity2<ActivityNewsDetailsBinding> implements View.OnClickListener, NewsCommentFragment.CommentActionListener, AudioFocusManager.FocusChangeListener {
    /**
     * The adapter's data below the header, in order: the comment title, the commentItems slice,
     * then the related title and the scroll row.
     */
    public List<NewsContentEntity> contentItems = new ArrayList<>();
    /**
     * The slice of contentItems that currently shows comments. It always holds at least one row (a
     * placeholder, comments or the more row), because loadComments finds where to put new comments
     * by the index of its first element.
     */
    public List<NewsContentEntity> commentItems = new ArrayList<>();
    public CommentAdapter adapter;
    /**
     * The bottom bar fragment; it is cast to NewsCommentFragment wherever that fragment's own
     * methods are called.
     */
    public NewsDetailsPresenter presenter;
    /**
     * Inflated once in initList and kept hidden until bindHeader runs for a loaded story.
     */
    public View headerView;
    public RelativeLayout headerLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView columnView;
    public TextView timeView;
    public ImageView iconView;
    public ConstraintLayout shareContainer;
    /**
     * Null until loadStory succeeds; onClick returns early for every button that reads it.
     */
    public StoryObj story;
    /**
     * The first story of the cover block; a tap on the cover does nothing while it is null.
     */
    public StoryObj adStory;
    /**
     * The cover story's origin URL, sent as both the refer link and the ad link when the ad is
     * reported.
     */
    public String referLink = "";
    /**
     * Empty for a signed-out user; set in initViews and refreshed in reportAd while signed in.
     */
    public String userId = "";
    public boolean isPaper = false;
    public NewsLetterFloatEntity newsLetter;
    /**
     * The server's total, not the number of comment rows shown.
     */
    public int totalComments = 0;
    /**
     * Set only by speechListener; it decides whether the listen bar's button pauses or resumes.
     */
    public boolean isPlaying = false;
    public AudioFocusManager audioFocus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    /**
     * initList must run before the two loads, because their callbacks use the adapter and the
     * header views it creates.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);
        binding.viewTopBar.getRoot().setOnClickListener(this);
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        binding.viewTopBar.imgRight.setOnClickListener(this);
        binding.viewTopBar.imgListen.setOnClickListener(this);
        binding.listenLayout.ivStart.setOnClickListener(this);
        binding.listenLayout.ivCancel.setOnClickListener(this);
        audioFocus = new AudioFocusManager(this);
        audioFocus.setFocusChangeListener(this);

        // A floating mini player is closed, unless the article was opened from its video story.
        if (!getIntent().getBooleanExtra("isVideoTop", false) && App.getInstance().getPipManager() != null) {
            App.getInstance().getPipManager().stopFloatWindow();
            App.getInstance().getPipManager().reset();
            App.getInstance().setPipManager(null);
            PIPManager.isTinyScreen = false;
        }

        initList();
        // The cover block and the story are fetched at once; neither waits for the other.
        loadCoverBlock("5fb4e3aee4b020344463dcf2");
        loadStory(getIntent().getStringExtra("url"));

        // A bottom fragment already attached, as after recreation, is reused instead of making a
        // second one.
        presenter = findFragment(NewsCommentFragment.class);
        if (presenter == null) {
            presenter = NewsCommentFragment.newInstance(getIntent().getStringExtra("id"));
        }
        loadRootFragment(R.id.fl_content, presenter, true, true);

        // Only the presence of isPaper matters, not its value; object is then read as the e-paper
        // article.
        if (getIntent().hasExtra("isPaper")) {
            isPaper = true;
            newsLetter = (NewsLetterFloatEntity) getIntent().getSerializableExtra("object");
        }
        if (HKLoginActivity.isLoggedIn(activity)) {
            // The stored user message is read only after the sign-in check.
            userId = ((UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key")).getUuid();
        }
    }

    private void initList() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(contentItems, this);
        binding.recycleView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycleView.setItemAnimator(null);

        // Inflated without a parent, so the width and height are set by hand below.
        headerView = getLayoutInflater().inflate(R.layout.rv_header, null);
        headerLayout = headerView.findViewById(R.id.rl_no_header);
        titleView = headerView.findViewById(R.id.tv_title_no);
        subtitleView = headerView.findViewById(R.id.tv_subtitle_no);
        columnView = headerView.findViewById(R.id.tv_column_no);
        timeView = headerView.findViewById(R.id.tv_time_no);
        iconView = headerView.findViewById(R.id.iv_icon);
        shareContainer = headerView.findViewById(R.id.share_container);
        headerView.findViewById(R.id.share_wechat).setOnClickListener(this);
        headerView.findViewById(R.id.share_moments).setOnClickListener(this);
        iconView.setOnClickListener(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setVisibility(View.GONE);
        // With the header in place, adapter positions are data positions plus the header count,
        // which likeComment and unlikeComment rely on.
        adapter.addHeaderView(headerView);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * A failed load only hides the bar: the header stays hidden, and no comments or related
     * stories are ever loaded.
     */
    private void loadStory(String url) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(30);
        ApiClient.getInstance().getStoryDetail(url, new JsonCallback<LzyResponse<StoryObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryObj>> response) {
                super.onError(response);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryObj>> response) {
                // Stored before anything else runs, because bindHeader, initComments and
                // loadRelatedStories all read the field.
                story = response.body().data;
                CiCustom.trackStory(story);
                // The English edition follows the story's channel; the rows below read the flag.
                App.getInstance().setEnabled("somenewsen".equals(story.getChannelId()));
                binding.progressBar.setProgress(100);
                binding.progressBar.setVisibility(View.GONE);
                binding.viewTopBar.title.setText(StringUtils.formatColumnName(story.getColumnName()));
                binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
                binding.flContent.setVisibility(View.VISIBLE);

                // The related stories are requested after the comments, but the order of their
                // replies does not matter: comments are put back at the index of the slice, before
                // the related rows, wherever those ended up.
                bindHeader();
                initComments();
                loadRelatedStories();

                ((NewsCommentFragment) presenter).setStory(story);
                // The e-paper article goes to the bottom bar only when the screen was opened from
                // one.
                if (isPaper) {
                    ((NewsCommentFragment) presenter).setNewsLetter(newsLetter);
                    ((NewsCommentFragment) presenter).setIsPaper(true);
                }
                EventTracker.reportAction(activity, "view", story.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
            }
        });
    }

    private void bindHeader() {
        headerView.setVisibility(View.VISIBLE);
        // The listen button shows only for a story with a title.
        if (!TextUtils.isEmpty(story.getTitle())) {
            binding.viewTopBar.imgListen.setVisibility(View.VISIBLE);
            binding.listenLayout.title.setText(story.getTitle());
        }
        titleView.setTypeface(App.getInstance().getFontSourceHanSerifHeavy());
        subtitleView.setTypeface(App.getInstance().getFontSourceHanSerifHeavy());
        titleView.setText(story.getTitle());
        // Long-pressing the title copies it and tells the user so.
        titleView.setOnLongClickListener(v -> {
            MiscUtils.copyToClipboard(activity, titleView.getText().toString());
            CustomToast.INSTANCE.showToast("標題已複製");
            return true;
        });
        // An empty subtitle hides its view; otherwise it is shown.
        if (TextUtils.isEmpty(story.getSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(story.getSubtitle());
        }
        columnView.setText(StringUtils.formatColumnName(story.getColumnName()));
        timeView.setText(DateUtil.getNormalByFormatS(story.getPublishTime()));
        columnView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        timeView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        shareContainer.setVisibility(View.GONE);

        // The body is a fragment in the list header: it is added once the header is on screen,
        // since the fragment needs its container in the window.
        headerView.post(() -> {
            // The check stops a second body fragment from being added if a body is already
            // attached, and nothing is added once the screen is closing.
            if (!isFinishing() && findFragment(StoryDetailFragment.class) == null) {
                addFragment(R.id.frame_news, StoryDetailFragment.newInstance(story), false, false);
            }
        });
    }

    /**
     * Adds the title and a placeholder, so commentItems has a first row before loadComments looks
     * it up; the title is English when the flag set in loadStory is on.
     */
    private void initComments() {
        NewsContentEntity title = new NewsContentEntity(NewsContentEntity.TYPE_TITLE);
        title.settClassEntity(new NewsContentEntity.TitleEntity(App.getInstance().isEnabled() ? "Comments" : getResources().getString(R.string.news_details_comment)));
        contentItems.add(title);
        commentItems.add(noComments());
        contentItems.addAll(commentItems);
        adapter.notifyDataSetChanged();
        loadComments(story.getId());
    }

    /**
     * A new row object each call, so the indexOf in loadComments finds this exact placeholder.
     */
    private NewsContentEntity noComments() {
        NewsContentEntity entity = new NewsContentEntity(NewsContentEntity.TYPE_BUTTON);
        entity.setbClassEntity(new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論"));
        return entity;
    }

    /** The first ten comments: five show, and a "more" row when there are more. */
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
                // The comment rows sit right after the comment title, before the related stories.
                int start = contentItems.indexOf(commentItems.get(0));
                // The old slice is removed and a fresh list takes its place, so later lookups use
                // only the new rows.
                contentItems.removeAll(commentItems);
                commentItems = new ArrayList<>();
                List<CommentObj> comments = response.body().data.getContent();
                // For example, 7 comments give 5 comment rows and a more row; exactly 5 give 5
                // rows and no more row; 0 give the placeholder again.
                if (comments.size() == 0) {
                    commentItems.add(noComments());
                } else {
                    for (int i = 0; i < comments.size() && i < 5; i++) {
                        NewsContentEntity entity = new NewsContentEntity(NewsContentEntity.TYPE_COMMENT);
                        entity.setcClassEntity(new NewsContentEntity.CommentEntity(comments.get(i)));
                        commentItems.add(entity);
                    }
                    if (comments.size() > 5) {
                        commentItems.add(new NewsContentEntity(NewsContentEntity.TYPE_COMMENTM));
                    }
                }
                // If the old first row is not found (index -1), the new rows are appended at the
                // end instead.
                contentItems.addAll(start < 0 ? contentItems.size() : start, commentItems);
                adapter.notifyDataSetChanged();
                // The total goes to the bottom bar's counter even though at most five rows show.
                totalComments = response.body().data.getTotalElements();
                ((NewsCommentFragment) presenter).showCommentCount(totalComments);
            }
        });
    }

    /**
     * An empty reply adds nothing, not even the title; otherwise the title and one horizontal
     * scroll row are appended at the end.
     */
    private void loadRelatedStories() {
        ApiClient.getInstance().getRelatedStories(story.getChannelId(), story.getId(), new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                if (response.body().data.getContent().size() == 0) return;
                NewsContentEntity title = new NewsContentEntity(NewsContentEntity.TYPE_TITLE);
                title.settClassEntity(new NewsContentEntity.TitleEntity(App.getInstance().isEnabled() ? "Related Topics" : getResources().getString(R.string.news_details_about_news)));
                contentItems.add(title);
                NewsContentEntity related = new NewsContentEntity(NewsContentEntity.TYPE_SCROLL);
                related.setscClassEntity(new NewsContentEntity.ScrollEntity(response.body().data.getContent()));
                contentItems.add(related);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The ad of the story pages: the first story of the block's orderTag 3033, shown in the header. */
    private void loadCoverBlock(String blockId) {
        ApiClient.getInstance().getSpecialStories(blockId, new JsonCallback<LzyResponse<StoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryListObj>> response) {
                // Only the first block with orderTag 3033 that has stories is used; the loop then
                // stops.
                for (BlockObj block : response.body().data.getBlocks()) {
                    if (block.getOrderTag() != 3033 || block.getStories().size() == 0) continue;
                    adStory = block.getStories().get(0);
                    referLink = adStory.getOriginUrl();
                    // The cover is made visible even when its story has no thumbnail to load.
                    iconView.setVisibility(View.VISIBLE);
                    // Glide is not started for a closing activity.
                    if (!isFinishing() && adStory.getThumbnails().size() > 0) {
                        Glide.with(activity).asBitmap()
                                .error(R.mipmap.icon_image_default)
                                .load(adStory.getThumbnails().get(0).getUrl() + "?x-oss-process=image/resize,w_600")
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Posted so the view has been laid out and has a width
                                        // before the height is worked out.
                                        iconView.post(() -> {
                                            // The height keeps the picture's shape at the view's width.
                                            int width = iconView.getWidth();
                                            // Without a width yet, the view falls back to full
                                            // width with wrap content and keeps the picture's
                                            // proportions itself.
                                            if (width == 0) {
                                                iconView.setAdjustViewBounds(true);
                                                iconView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                iconView.setImageBitmap(resource);
                                                return;
                                            }
                                            // For example, width 1080 and a 600 × 400 bitmap give
                                            // height 1080 × 0.667 = 720.
                                            int height = (int) (width * ((float) resource.getHeight() / resource.getWidth()));
                                            iconView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                                            iconView.setImageBitmap(resource);
                                        });
                                    }
                                });
                    }
                    break;
                }
            }
        });
    }

    /**
     * The position is an index into contentItems without the header; only the more row reacts,
     * opening all comments for the story.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (contentItems.get(position).getItemType() == NewsContentEntity.TYPE_COMMENTM) {
            startActivity(new Intent(activity, HKCommentDetailsActivity.class).putExtra("object", story));
        }
    }

    /**
     * Only comment rows react; a signed-out user is sent to the login screen instead.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (contentItems.get(position).getItemType() != NewsContentEntity.TYPE_COMMENT) return;
        if (!HKLoginActivity.isLoggedIn(activity)) {
            startActivity(new Intent(activity, HKLoginActivity.class));
            return;
        }
        CommentObj comment = contentItems.get(position).getcClassEntity().getObj();
        int id = view.getId();
        if (id == R.id.iv_good || id == R.id.tv_good || id == R.id.tv_good_count) {
            // Flag 0 means not yet liked, so a tap on any of the three like views likes the
            // comment; any other value unlikes it.
            if (comment.getCommentLikedFlag() == 0) {
                likeComment(comment, position);
            } else {
                unlikeComment(comment, position);
            }
        } else if (id == R.id.tv_comment) {
            startActivity(new Intent(activity, HKCommentReplyDetailsActivity.class).putExtra("data", comment));
        } else if (id == R.id.tv_delete) {
            // A successful delete reloads the first comments.
            deleteComment(comment.getUuid());
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(activity, HKCommentReportActivity.class)
                    .putExtra("KEY_UUID", comment.getUuid())
                    .putExtra("KEY_CONTENT", comment.getContent()));
        } else if (id == R.id.tv_banned) {
            // The dialog cannot be dismissed by back or an outside tap; only confirming blocks the
            // comment's author.
            Dialog dialog = new CommonDialog(this, new CommonDialog.DialogListener() {
                @Override
                public void onNegativeClick(CommonDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onPositiveClick(CommonDialog dialog) {
                    dialog.dismiss();
                    banUser(comment.getUserId());
                }
            }).setTitleText("封鎖用戶")
                    .setMessageText("確定要封鎖該用戶嗎？")
                    .setNegativeText("取消")
                    .setPositiveText("確定");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * The count and flag change on the client only after the server accepts the like.
     */
    private void likeComment(CommentObj comment, int position) {
        ApiClient.getInstance().likeComment(comment, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                comment.setCommentLikeCount(comment.getCommentLikeCount() + 1);
                comment.setCommentLikedFlag(1);
                // The click position excludes the header, so the header count is added: with one
                // header, data position 2 is adapter position 3.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }
        });
    }

    /**
     * The flag is cleared and the count goes down by one, but never below 0.
     */
    private void unlikeComment(CommentObj comment, int position) {
        ApiClient.getInstance().cancelCommentLike(comment, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                comment.setCommentLikedFlag(0);
                if (comment.getCommentLikeCount() > 0) {
                    comment.setCommentLikeCount(comment.getCommentLikeCount() - 1);
                }
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }
        });
    }

    private void deleteComment(String uuid) {
        ApiClient.getInstance().deleteComment(uuid, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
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
     * The progress dialog covers the request, and both callbacks hide it.
     */
    private void banUser(String userUid) {
        showDialog();
        ApiClient.getInstance().blockUser(userUid, new JsonCallback<LzyResponse<MyBannedBean>>() {
            @Override
            public void onError(Response<LzyResponse<MyBannedBean>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<MyBannedBean>> response) {
                hideDialog();
                // A success reply without data is still reported as a failure; a real block
                // reloads the comments.
                if (response.body().data == null) {
                    CustomToast.INSTANCE.showToast("封鎖失敗！");
                } else {
                    CustomToast.INSTANCE.showToast("封鎖成功！");
                    loadComments(story.getId());
                }
            }
        });
    }

    /**
     * The top bar and back act at any time; the story == null branch comes after them, so every
     * branch below it can read story.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_top_bar) {
            // Scrolls back to the top only when isFastClick() holds and the list is not already at
            // its top.
            if (isFastClick() && binding.recycleView.canScrollVertically(-1)) {
                binding.recycleView.smoothScrollToPosition(0);
            }
        } else if (id == R.id.rl_title_back) {
            close();
        } else if (story == null) {
            return;
        } else if (id == R.id.img_right) {
            ShareUtils.showStoryShareDialogSimple(this, story);
        } else if (id == R.id.share_wechat || id == R.id.share_moments) {
            // Sharing to WeChat needs its package installed; the tapped view picks chat or
            // moments.
            if (ShareUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                ShareUtils.shareStoryImage(activity, story, id == R.id.share_wechat ? "wx_share" : "wx_time_line_share");
            } else {
                CustomToast.INSTANCE.showToast("無法打開微信，請確定是否安裝了微信");
            }
        } else if (id == R.id.iv_icon) {
            // The tap is reported first, then the ad story is opened.
            if (adStory != null) {
                reportAd();
                ContentRouter.openStory(activity, adStory);
            }
        } else if (id == R.id.img_listen) {
            // Voice 0 reads Cantonese, 1 Mandarin (any language setting but "zh"), 2 English.
            Object language = SpUtils.get(this, "language_in_setting", "zh-rTW");
            // The default zh-rTW is not "zh", so it gives voice 1; the English flag overrides
            // either choice.
            int voiceType = !Objects.equals(language, "zh") ? 1 : 0;
            if (App.getInstance().isEnabled()) voiceType = 2;
            binding.listenLayout.getRoot().setVisibility(View.VISIBLE);
            // The speech URL carries the story id and the voice type as query values.
            SpeechPlayer.getInstance().play(ServerUrls.mainUrl("/nls/text2Audio?itemId=") + story.getId() + "&voiceType=" + voiceType, speechListener);
        } else if (id == R.id.iv_cancel) {
            SpeechPlayer.getInstance().stop();
            binding.listenLayout.getRoot().setVisibility(View.GONE);
        } else if (id == R.id.iv_start) {
            if (isPlaying) {
                SpeechPlayer.getInstance().pause();
            } else {
                SpeechPlayer.getInstance().resume();
            }
        }
    }

    /**
     * Builds an adBrowse event with the cover story's id as both story and ad id and referLink as
     * the link, then sends it as Gson JSON. A signed-out user sends whatever userId already holds.
     */
    private void reportAd() {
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
        ApiClient.getInstance().reportAd(new Gson().toJson(advertisementObj));
    }

    /** The speech of the article: the listen bar's button and the top bar's mark follow it. */
    public SpeechPlayer.PlaybackListener speechListener = new SpeechPlayer.PlaybackListener() {
        // Focus is asked for on each start, so onAudioFocusChange can pause playback when another
        // app takes the audio.
        @Override
        public void onStart() {
            isPlaying = true;
            audioFocus.requestFocus();
            binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_pause);
        }

        // The top listen button is disabled while speech runs, so a second play cannot be started;
        // onStop turns it back on.
        @Override
        public void onPreparing() {
            audioFocus.requestFocus();
            isPlaying = true;
            binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_pause);
            binding.viewTopBar.imgListen.setImageResource(R.mipmap.icon_listen_play);
            binding.viewTopBar.imgListen.setEnabled(false);
        }

        // The pause/resume button accepts taps once audio is playing.
        @Override
        public void onPlaying() {
            binding.listenLayout.ivStart.setEnabled(true);
        }

        @Override
        public void onPause() {
            isPlaying = false;
            binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_start);
        }

        // Focus is released only here, on a full stop, not on pause.
        @Override
        public void onStop() {
            isPlaying = false;
            audioFocus.abandonFocus();
            binding.listenLayout.ivStart.setImageResource(R.drawable.icon_audio_start);
            binding.viewTopBar.imgListen.setImageResource(R.mipmap.icon_listen);
            binding.viewTopBar.imgListen.setEnabled(true);
        }
    };

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Every kind of loss, including a short loss that only asks for lower volume, pauses the
        // speech.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            SpeechPlayer.getInstance().pause();
        }
    }

    /**
     * Called by the bottom bar; it shares the same way as the top bar's share button.
     */
    @Override
    public void onShare() {
        ShareUtils.showStoryShareDialogSimple(this, story);
    }

    /**
     * A new comment reloads the first ten, so it can appear among the rows.
     */
    @Override
    public void onCommentPosted() {
        loadComments(story.getId());
    }

    /**
     * Login can finish before the story has loaded, hence the check on story before reloading.
     */
    @Override
    public void onLoginSuccess() {
        if (story != null) {
            loadComments(story.getId());
        }
    }

    /**
     * The back key takes the same path as the back button.
     */
    @Override
    public void onBackPressedSupport() {
        close();
    }

    /** Leaves the article; one opened from a notification with nothing else open opens the app. */
    public void close() {
        // Only when this screen is the last one in its task; a null launch intent means nothing is
        // started, and the screen closes either way.
        if ("notification".equals(getIntent().getStringExtra("from")) && isTaskRoot()) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) startActivity(launch);
        }
        finish();
    }

    /**
     * Stops any speech and releases focus with the screen, and clears the app's read-paper flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SpeechPlayer.getInstance().stop();
        audioFocus.abandonFocus();
        App.getInstance().setReadPaper(false);
    }
}
