/*
 * Shows a single gallery-style story: a list whose header holds the title block, a promoted cover
 * image and the story's pictures, and whose rows hold the comment section and then related
 * stories. initViews starts two independent requests, loadCoverBlock for the cover image and
 * loadStory for the story, and attaches a NewsCommentFragment as the comment bar. When the story
 * arrives, loadStory fills the header, builds the image list, inserts the comment placeholder,
 * fetches comments and appends related stories, all into the shared contentItems list that
 * contentAdapter draws. Comment rows are tracked in pendingComments so that later reloads (after
 * posting, deleting or logging in) replace them in place.
 */
package cn.com.cynerex.news;

import app.util.FloatPlayerManager;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.StatusBarUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.obj.AdvertisementObj;
import cn.com.cynerex.obj.BlockObj;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.CoverImageObj;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;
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

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

import model.EmptyData;

import app.adapter.CommentAdapter;
import app.adapter.NewsLetterDetailAdapter;

import com.lzy.okgo.model.Response;

import app.databinding.ActivityNewsGalleryBinding;

import app.api.ApiClient;
import app.api.ContentRouter;

import news.comment.NewsCommentFragment;

import support.NewsDetailsPresenter;

public class CyneRexGalleryActivity extends BaseActivity2<ActivityNewsGalleryBinding> implements View.OnClickListener, NewsCommentFragment.CommentActionListener {
    /**
     * Backing list for contentAdapter; position 0 of this list sits below the one header view, so
     * adapter positions are data positions plus one.
     */
    public List<NewsContentEntity> contentItems = new ArrayList<>();
    public CommentAdapter contentAdapter;
    public NewsDetailsPresenter presenter;
    public View headerView;
    public RelativeLayout headerLayout;
    public RecyclerView imageRecycler;
    public TextView titleView;
    public TextView subtitleView;
    public TextView columnView;
    public TextView timeView;
    public TextView summaryView;
    public ImageView iconView;
    /**
     * story is the page's own story, null until loadStory succeeds; currentStory is the first
     * story of the cover block and is what the cover image opens and reports.
     */
    public StoryObj story, currentStory;
    /**
     * The comment rows currently in contentItems: a single "no comments" row, up to five comment
     * rows, or five plus a "more" row of type 32.
     */
    public List<NewsContentEntity> pendingComments;
    public ConstraintLayout shareContainer;
    public LinearLayout wechatShareButton;
    public LinearLayout momentsShareButton;
    /**
     * Set from the server's total element count on each comment load and passed to the comment
     * fragment, so it can exceed the at most five rows shown.
     */
    public int totalComments = 0;
    public int commentPage = 0;
    public boolean isNewsLetter = false;
    public NewsLetterFloatEntity newsLetter;
    /**
     * Becomes true only when a cover block with at least one story is found; it decides whether
     * iconView is made visible.
     */
    public boolean hasCoverImage = false;
    /**
     * Origin link of the cover story, sent as both refer link and ad link in the browse report;
     * empty until the cover block loads.
     */
    public String originUrl = "";
    /**
     * Uuid of the logged-in user, refreshed again just before an ad report; stays empty for
     * guests.
     */
    public String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_gallery;
    }

    /**
     * Order matters: the list and its header views must exist before either network callback
     * touches iconView, titleView or contentItems.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);

        initRecyclerView();

        // A floating player that is showing a story is closed unless the caller passed isVideoTop,
        // which keeps it open.
        if (FloatPlayerManager.getInstance().getCurrentItem().getStory() != null && !getIntent().getBooleanExtra("isVideoTop", false))
            FloatPlayerManager.getInstance().closeFloat(this);

        initShareButtons();

        // Fetched in parallel with the story; its callback only touches the header's cover image
        // and the cover fields, so the two responses may arrive in either order.
        loadCoverBlock("5fb4e3aee4b020344463dcf2");


        loadStory(getIntent().getStringExtra("url"));

        // Reuses an already attached comment fragment when one is found, so only a missing one is
        // created from the "id" extra.
        presenter = findFragment(NewsCommentFragment.class);
        if (presenter == null)
            presenter = NewsCommentFragment.newInstance(getIntent().getStringExtra("id"));

        loadRootFragment(R.id.fl_content, presenter, true, true);


        // Newsletter mode is only recorded here; the story callback later hands newsLetter to the
        // comment fragment when this flag is set.
        if (getIntent().hasExtra("isPaper")) {
            isNewsLetter = true;
            newsLetter = (NewsLetterFloatEntity) getIntent().getSerializableExtra("object");
        }

        // The cached user object is read only after the login check, since guests have no stored
        // uuid.
        if (HKLoginActivity.isLoggedIn(activity)) {
            UserMessageObj userInfo = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
            userId = userInfo.getUuid();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One listener serves the top bar, back and share buttons from initShareButtons and the
     * header's share buttons and cover image from initRecyclerView.
     */
    @Override
    public void onClick(View view) {
        // Tapping the bar scrolls to the top only when isFastClick() returns true and the list is
        // not already at the top.
        if (view.getId() == R.id.view_top_bar) {
            if (isFastClick()) {
                if (binding.recycleView.canScrollVertically(-1)) {
                    binding.recycleView.smoothScrollToPosition(0);
                }
            }
        } else if (view.getId() == R.id.rl_title_back) {
            finish();
        } else if (view.getId() == R.id.img_right) {
            ShareUtils.showStoryShareDialogSimple(this, story);
        } else if (view.getId() == R.id.share_wechat) {
            // Both share paths check the WeChat package first and show a toast instead of sharing
            // when it is missing; the final argument picks chat or timeline sharing.
            if (ShareUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                ShareUtils.shareStoryImage(activity, story, "wx_share");
            } else {
                CustomToast.INSTANCE.showToast("無法打開微信，請確定是否安裝了微信");
            }
        } else if (view.getId() == R.id.share_moments) {
            if (ShareUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                ShareUtils.shareStoryImage(activity, story, "wx_time_line_share");
            } else {
                CustomToast.INSTANCE.showToast("無法打開朋友圈，請確定是否安裝了微信");
            }
        } else if (view.getId() == R.id.iv_icon) {
            // A browse event is reported only when a cover story was loaded; it is built as an
            // AdvertisementObj with nested TrackInfo and sent as a JSON string.
            if (currentStory != null) {
                AdvertisementObj advertisementObj = new AdvertisementObj();
                AdvertisementObj.TrackInfo trackInfo = new AdvertisementObj.TrackInfo();
                advertisementObj.setClientId("YOUR_CLIENT_ID");

                trackInfo.setAdSpaceId("607688f0b59dabd5259d3346");
                advertisementObj.setEquipmentType("");

                advertisementObj.setEventType("adBrowse");
                advertisementObj.setReferLink(originUrl);
                advertisementObj.setReportIp("");
                advertisementObj.setReportSource("android");
                advertisementObj.setStoryId(currentStory.getId());
                // The uuid is read again here, so a login that happened after initViews is still
                // reported.
                if (HKLoginActivity.isLoggedIn(activity)) {
                    userId = ((UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key")).getUuid();
                }
                advertisementObj.setUserId(userId);

                trackInfo.setAdId(currentStory.getId());
                trackInfo.setAdLink(originUrl);
                trackInfo.setAdSpaceName("詳情頁廣告");
                trackInfo.setAdTitle("詳情頁廣告");
                trackInfo.setAdType("link");

                advertisementObj.setTrackInfo(trackInfo);
                Gson gson = new Gson();
                ApiClient.getInstance().reportAd(gson.toJson(advertisementObj));
            }
            // Navigation runs after the optional report, whether or not a report was sent.
            ContentRouter.openStory(activity, currentStory);
        }
    }

    /**
     * Builds the list first, then inflates the header and keeps references to its views, because
     * bindStoryHeader and loadCoverBlock fill them later.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        contentAdapter = new CommentAdapter(contentItems, this);
        binding.recycleView.setAdapter(contentAdapter);
        ((SimpleItemAnimator) binding.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);

        // With no item animator, the like toggles that call notifyItemRangeChanged redraw a row in
        // place instead of animating it.
        binding.recycleView.setItemAnimator(null);

        // Inflated without a parent, so explicit full-width layout params are set before the
        // header is handed to the adapter.
        headerView = getLayoutInflater().inflate(R.layout.rv_galler_header, null);
        headerLayout = headerView.findViewById(R.id.rl_no_header);
        iconView = headerView.findViewById(R.id.iv_icon);
        titleView = headerView.findViewById(R.id.tv_title_no);
        subtitleView = headerView.findViewById(R.id.tv_subtitle_no);
        columnView = headerView.findViewById(R.id.tv_column_no);
        timeView = headerView.findViewById(R.id.tv_time_no);
        imageRecycler = headerView.findViewById(R.id.rv_layout);
        summaryView = headerView.findViewById(R.id.tv_summary);
        shareContainer = headerView.findViewById(R.id.share_container);
        wechatShareButton = headerView.findViewById(R.id.share_wechat);
        momentsShareButton = headerView.findViewById(R.id.share_moments);
        wechatShareButton.setOnClickListener(this);
        momentsShareButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is the only header view, which is why like updates notify position + 1 and the
        // related-story insert adds getHeaderLayoutCount().
        contentAdapter.addHeaderView(headerView);

        // Row taps are handled by openCommentDetails; taps on child views inside a row (like,
        // reply, delete, report) go to onCommentActionClick.
        contentAdapter.setOnItemClickListener(this::onCommentItemClick);
        contentAdapter.setOnItemChildClickListener(this::onCommentActionClick);
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        openCommentDetails(position);
    }

    /**
     * Only the type 32 "more" row reacts, opening the full comment list for the current story;
     * other row types ignore taps.
     */
    private void openCommentDetails(int position) {
        if (contentItems.get(position).getItemType() == 32) {
            Intent intent = new Intent(activity, HKCommentDetailsActivity.class);
            intent.putExtra("object", story);
            startActivity(intent);
        }
    }

    /**
     * Only comment rows (type 3) respond; a guest is sent to the login screen and nothing else
     * happens.
     */
    private void onCommentActionClick(BaseQuickAdapter adapter, View view, int position) {
        if (contentItems.get(position).getItemType() == 3) {
            if (!HKLoginActivity.isLoggedIn(activity)) {
                startActivity(new Intent(activity, HKLoginActivity.class));
                return;
            }

            // The like icon, label and count all toggle the like: flag 0 sends a like, any other
            // value sends an unlike.
            if (view.getId() == R.id.iv_good || view.getId() == R.id.tv_good || view.getId() == R.id.tv_good_count) {
                if (contentItems.get(position).getcClassEntity().getObj().getCommentLikedFlag() == 0) {
                    likeComment(contentItems.get(position).getcClassEntity().getObj(), position);
                } else {
                    unlikeComment(contentItems.get(position).getcClassEntity().getObj(), position);
                }

            } else if (view.getId() == R.id.tv_comment) {
                startActivity(new Intent(CyneRexGalleryActivity.this, HKCommentReplyDetailsActivity.class).putExtra("data", contentItems.get(position).getcClassEntity().getObj()));
            } else if (view.getId() == R.id.tv_delete) {
                deleteComment(contentItems.get(position).getcClassEntity().getObj().getUuid());
            } else if (view.getId() == R.id.tv_report) {
                Intent intent = new Intent(CyneRexGalleryActivity.this, HKCommentReportActivity.class);
                intent.putExtra("KEY_UUID", contentItems.get(position).getcClassEntity().getObj().getUuid());
                intent.putExtra("KEY_CONTENT", contentItems.get(position).getcClassEntity().getObj().getContent());
                startActivity(intent);
            }
        }
    }

    /**
     * After a successful delete the comment section is reloaded rather than removing the row
     * locally, so the counts and the "more" row stay consistent with the server.
     */
    private void deleteComment(String uuid) {
        ApiClient.getInstance().deleteComment(uuid, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);

                // A server error message is shown only when the failure is a MyException; other
                // errors show nothing here.
                if (response.getException() instanceof MyException)
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Delete comment success" : "評論刪除成功");
                loadComments(story.getId());
            }
        });
    }

    /**
     * Updates the row locally only after the server confirms, using the count from commentObj plus
     * one; for example a count of 4 becomes 5 and the flag becomes 1.
     */
    private void likeComment(CommentObj commentObj, int position) {
        ApiClient.getInstance().likeComment(commentObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                contentItems.get(position).getcClassEntity().getObj().setCommentLikeCount(commentObj.getCommentLikeCount() + 1);
                contentItems.get(position).getcClassEntity().getObj().setCommentLikedFlag(1);
                // Adds one to the data position to reach the adapter position behind the header.
                contentAdapter.notifyItemRangeChanged(position + 1, 1);
            }
        });
    }

    /**
     * Mirror of likeComment: clears the flag and lowers the count on success.
     */
    private void unlikeComment(CommentObj commentObj, int position) {
        ApiClient.getInstance().cancelCommentLike(commentObj, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                contentItems.get(position).getcClassEntity().getObj().setCommentLikedFlag(0);
                // The count is decreased only when it is above zero, so it never goes negative; a
                // count of 1 becomes 0.
                if (contentItems.get(position).getcClassEntity().getObj().getCommentLikeCount() > 0)
                    contentItems.get(position).getcClassEntity().getObj().setCommentLikeCount(commentObj.getCommentLikeCount() - 1);
                contentAdapter.notifyItemRangeChanged(position + 1, 1);
            }
        });
    }

    /**
     * Only wires the top bar views to onClick; the share buttons in the list header are wired in
     * initRecyclerView.
     */
    private void initShareButtons() {
        binding.viewTopBar.getRoot().setOnClickListener(this);
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        binding.viewTopBar.imgRight.setOnClickListener(this);
        binding.viewTopBar.title.setOnClickListener(this);
    }

    /**
     * All list content other than the cover image depends on this response, which is why the
     * content area and share button stay hidden until it succeeds.
     */
    private void loadStory(String url) {
        ApiClient.getInstance().getStoryDetail(url, new JsonCallback<LzyResponse<StoryObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryObj>> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryObj>> response) {
                // story must be assigned before the helpers below, since each of them reads it.
                story = response.body().data;
                CiCustom.trackStory(story);
                binding.flContent.setVisibility(View.VISIBLE);
                binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);


                // The comment section is added before related stories are requested, so its title
                // and placeholder rows come first; the related rows are appended after whatever is
                // in the list when their response arrives.
                bindStoryHeader();

                initImageList();

                initCommentSection();

                loadRelatedStories();


                ((NewsCommentFragment) presenter).setStory(response.body().data);
                // In newsletter mode the fragment also gets the entity taken from the "object"
                // extra and is switched to paper mode.
                if (isNewsLetter) {
                    ((NewsCommentFragment) presenter).setNewsLetter(newsLetter);
                    ((NewsCommentFragment) presenter).setIsPaper(true);
                }


            }

        });
    }

    /**
     * Looks through the returned blocks for the cover image and stores its story in currentStory
     * and originUrl.
     */
    private void loadCoverBlock(String blockId) {
        ApiClient.getInstance().getSpecialStories(blockId, new JsonCallback<LzyResponse<StoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryListObj>> response) {

                // The first block with order tag 3033 that holds at least one story wins; the
                // break stops the scan there, and a matching block with no stories is skipped.
                for (BlockObj blockObj : response.body().data.getBlocks()) {

                    if (blockObj.getOrderTag() == 3033) {

                        if (blockObj.getStories().size() > 0) {

                            new ImageLoader();
                            hasCoverImage = true;

                            // The image is not requested once the activity is finishing.
                            Context context = iconView.getContext();
                            if (context instanceof Activity) {
                                if (!((Activity) context).isFinishing()) {

                                    // The first thumbnail of the first story is loaded as a bitmap
                                    // with a resize query asking for a 600-pixel-wide rendition; a
                                    // default icon is shown on error.
                                    Glide.with(activity).asBitmap()
                                            .error(R.mipmap.icon_image_default)
                                            .load(blockObj.getStories().get(0).getThumbnails().get(0).getUrl() + "?x-oss-process=image/resize,w_600")
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    // Posting defers sizing until the view's queued
                                                    // layout work has run, so getWidth() has a better
                                                    // chance of being non-zero.
                                                    iconView.post(() -> applyBitmap(resource));
                                                }

                                                // Scales the view's height to the bitmap's aspect
                                                // ratio at the view's current width.
                                                private void applyBitmap(Bitmap resource) {

                                                    int originalWidth = resource.getWidth();
                                                    int originalHeight = resource.getHeight();

                                                    int targetWidth = iconView.getWidth();
                                                    // If the view has no width yet, it falls back to
                                                    // full width with adjustViewBounds, letting the view
                                                    // size itself from the bitmap.
                                                    if (targetWidth == 0) {
                                                        iconView.setAdjustViewBounds(true);
                                                        iconView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                        iconView.setImageBitmap(resource);
                                                        return;
                                                    }

                                                    // Example: a 600x400 bitmap gives ratio 0.6667; with
                                                    // a view 1080 wide the height becomes 720.
                                                    float ratio = (float) originalHeight / originalWidth;
                                                    int targetHeight = (int) (targetWidth * ratio);

                                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetWidth, targetHeight);

                                                    iconView.setLayoutParams(layoutParams);

                                                    iconView.setImageBitmap(resource);
                                                }
                                            });
                                }
                            }
                            // These fields are set even when the image request was skipped for a
                            // finishing activity.
                            originUrl = blockObj.getStories().get(0).getOriginUrl();
                            currentStory = blockObj.getStories().get(0);
                            break;
                        }
                    }
                }
                // The view is shown only after a matching block was found; otherwise it keeps its
                // layout visibility.
                if (hasCoverImage)
                    iconView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Fills the header text views from story; the same App flag that switches labels to English
     * elsewhere also turns on fake bold here.
     */
    private void bindStoryHeader() {
        titleView.getPaint().setFakeBoldText(App.getInstance().isEnabled());


        titleView.setText(story.getTitle());
        if (TextUtils.isEmpty(story.getSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.getPaint().setFakeBoldText(App.getInstance().isEnabled());
            subtitleView.setText(story.getSubtitle());
        }
        subtitleView.setTypeface(App.getInstance().getFontSourceHanSerifHeavy());
        titleView.setTypeface(App.getInstance().getFontSourceHanSerifHeavy());

        // Long-pressing the title copies it and consumes the event by returning true.
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MiscUtils.copyToClipboard(activity, titleView.getText().toString());
                CustomToast.INSTANCE.showToast("標題已複製");
                return true; // 长按事件已处理
            }
        });

        columnView.setText(StringUtils.formatColumnName(story.getColumnName()));
        timeView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        columnView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        timeView.setText(DateUtil.getNormalByFormatS(story.getPublishTime()));
        shareContainer.setVisibility(View.GONE);
        // The summary gets two full-width spaces before every non-blank line.
        summaryView.setText(indentParagraphs(story.getSummary(), 2));

    }

    public static String indentParagraphs(String input, int level) {
        // null text or a level of zero or below is returned unchanged.
        if (input == null || level <= 0) return input;

        // 1. 统一换行符（处理Windows换行符）
        input = input.replace("\r\n", "\n").replace("\r", "");

        // 2. 分割为所有段落（按空行分割）
        String[] paragraphs = input.split("\n\n");

        // Lone carriage returns were dropped, not turned into newlines, so "A\rB" is treated as
        // the single line "AB".
        List<String> indentedParagraphs = new ArrayList<>();

        for (String paragraph : paragraphs) {
            // 3. 分割段落中的所有行
            String[] lines = paragraph.split("\n", -1); // -1保留空字符串

            // 4. 处理每行的缩进（跳过空行）
            List<String> indentedLines = new ArrayList<>();
            for (String line : lines) {
                // Whitespace-only lines keep their content and get no indent, so blank-line
                // spacing is preserved.
                if (line.trim().isEmpty()) {
                    indentedLines.add(line); // 保留空行
                } else {
                    StringBuilder indent = new StringBuilder();
                    // The indent string is rebuilt for each line; level 3 gives three full-width
                    // spaces.
                    for (int i = 0; i < level; i++) {
                        indent.append("　"); // 使用全角空格
                    }
                    indentedLines.add(indent + line);
                }
            }

            // 5. 将缩进后的行重新组合
            String indentedParagraph = String.join("\n", indentedLines);
            indentedParagraphs.add(indentedParagraph);
        }

        // 6. 将缩进后的段落用空行连接
        return String.join("\n\n", indentedParagraphs);
    }


    // 初始化图片列表
    public final void initImageList() {
        // The image list lives inside the outer list's header, so nested scrolling is turned off
        // and the outer list does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        imageRecycler.setLayoutManager(layoutManager);
        imageRecycler.setNestedScrollingEnabled(false);

        ArrayList<NewsLetterFloatEntity.FilesBean> filesBeans = new ArrayList<>();
        ArrayList<String> pathList = new ArrayList<>();
        ArrayList<String> pathText = new ArrayList<>();

        // Builds three lists in the same order, so an adapter position indexes the matching URL in
        // pathList and caption in pathText.
        for (CoverImageObj image : story.getImages()) {
            NewsLetterFloatEntity.FilesBean filesBean = new NewsLetterFloatEntity.FilesBean();
            filesBean.setTitle(image.getComment());
            filesBean.setPath(image.getUrl());
            filesBean.setHeight(image.getHeight());
            filesBean.setWidth(image.getWidth());

            pathList.add(image.getUrl());
            pathText.add(image.getComment());
            filesBeans.add(filesBean);
        }

        BaseQuickAdapter adapter = new NewsLetterDetailAdapter(filesBeans);
        imageRecycler.setAdapter(adapter);
        // Tapping an image opens the full-screen gallery at that image's index.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            startGalleryActivity(pathList, pathText, baseAdapter, view, position);
        });
    }

    /**
     * Related stories are requested by channel and story id; an empty result adds nothing at all,
     * not even the title row.
     */
    private void loadRelatedStories() {
        ApiClient.getInstance().getRelatedStories(story.getChannelId(), story.getId(), new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                // With results, a title row (type 0) and a scroll-card row (type 5) are appended
                // at the end of contentItems.
                if (response.body().data.getContent().size() == 0) return;

                // 添加标题
                NewsContentEntity titleEntity = new NewsContentEntity(0);
                titleEntity.settClassEntity(App.getInstance().isEnabled() ? new NewsContentEntity.TitleEntity("Related Topics") : new NewsContentEntity.TitleEntity(getResources().getString(R.string.news_details_about_news)));
                contentItems.add(titleEntity);

                // 添加滚动卡片
                NewsContentEntity entity = new NewsContentEntity(5);
                entity.setscClassEntity(new NewsContentEntity.ScrollEntity(response.body().data.getContent()));
                contentItems.add(entity);
                runOnUiThread(() -> notifyRelatedChanged());
            }

            private void notifyRelatedChanged() {
                // Notifies the two rows just appended: with 4 data rows before them and one
                // header, the insert starts at 6 - 2 + 1 = 5 and covers 2 rows.
                contentAdapter.notifyItemRangeInserted(contentItems.size() - 2 + contentAdapter.getHeaderLayoutCount(), 2);

            }
        });
    }

    /**
     * Loads the first page of up to 10 comments, passing the logged-in user's uuid, or an empty
     * string for guests.
     */
    private void loadComments(String id) {
        String currentUser = "";
        if (HKLoginActivity.isLoggedIn(activity)) {
            UserMessageObj userInfo = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
            currentUser = userInfo.getUuid();
        }
        // Called from initCommentSection, after delete, after posting and after login; each time
        // the previous pendingComments rows are swapped for new ones at the same index.
        ApiClient.getInstance().getComments(id, 0, 10, currentUser, new JsonCallback<LzyResponse<CommentListObj>>() {
            @Override
            public void onError(Response<LzyResponse<CommentListObj>> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<LzyResponse<CommentListObj>> response) {
                // pendingComments always holds exactly the rows last put in the comment section.
                // Removing them first keeps a reload from stacking a second copy. Refreshed rows
                // take their place, so they stay above the related-story rows.
                int insertAt = contentItems.indexOf(pendingComments.get(0));
                // Rows are removed by equality from the whole list, then pendingComments is
                // emptied so it can collect the replacement rows.
                contentItems.removeAll(pendingComments);
                pendingComments.clear();
                // An empty page puts back one "no comments" row (type 1), localised by the same
                // App flag used for the other labels.
                if (response.body().data.getContent().size() == 0) {
                    NewsContentEntity noCommentEntity = new NewsContentEntity(1);
                    noCommentEntity.setbClassEntity(App.getInstance().isEnabled() ? new NewsContentEntity.ButtonEntity("No comments") : new NewsContentEntity.ButtonEntity("暫無評論"));
                    pendingComments.add(noCommentEntity);
                    contentItems.addAll(insertAt, pendingComments);

                    runOnUiThread(() -> notifyEmptyComments());
                } else {
                    // Each comment becomes a type 3 row wrapping the CommentObj that the like,
                    // reply, delete and report handlers read back.
                    for (int i = 0; i < response.body().data.getContent().size(); i++) {
                        CommentObj comment = response.body().data.getContent().get(i);
                        NewsContentEntity commentEntity = new NewsContentEntity(3);
                        commentEntity.setcClassEntity(new NewsContentEntity.CommentEntity(comment));
                        pendingComments.add(commentEntity);
                    }

                    // 如果评论超过5条，添加"查看更多"按钮
                    if (pendingComments.size() > 5) {
                        // More than five comments keeps only the first five and adds a type 32
                        // "more" row; for example 8 comments give 6 rows, the last being "more".
                        pendingComments = pendingComments.subList(0, 5);
                        NewsContentEntity moreButtonEntity = new NewsContentEntity(32);
                        pendingComments.add(moreButtonEntity);
                    }

                    contentItems.addAll(insertAt, pendingComments);
                    runOnUiThread(() -> notifyComments());
                }
                // The fragment is told the server's total, which can be larger than the number of
                // rows shown.
                totalComments = response.body().data.getTotalElements();
                ((NewsCommentFragment) presenter).showCommentCount(totalComments);
            }

            // Comment reloads can change the number of rows, so the whole adapter is refreshed
            // rather than a range.
            private void notifyComments() {
                contentAdapter.notifyDataSetChanged();
            }

            private void notifyEmptyComments() {
                contentAdapter.notifyDataSetChanged();
            }

        });
    }


    // 初始化评论区域
    private void initCommentSection() {
        // 添加评论标题
        NewsContentEntity commentTitleEntity = new NewsContentEntity(0);
        // The comment title row is added once per story load; only the rows after it are replaced
        // on reload.
        commentTitleEntity.settClassEntity(App.getInstance().isEnabled() ? new NewsContentEntity.TitleEntity("Comments") : new NewsContentEntity.TitleEntity(getResources().getString(R.string.news_details_comment)));
        contentItems.add(commentTitleEntity);

        // 先添加"暫無評論"占位，再加载评论
        pendingComments = new ArrayList<>();
        // A placeholder row is added before the request so loadComments always finds a first
        // pending row whose index marks where the section sits.
        NewsContentEntity noCommentEntity = new NewsContentEntity(1);
        noCommentEntity.setbClassEntity(App.getInstance().isEnabled() ? new NewsContentEntity.ButtonEntity("No comments") : new NewsContentEntity.ButtonEntity("暫無評論"));
        pendingComments.add(noCommentEntity);
        // Appended at the current end, after the comment title.
        contentItems.addAll(pendingComments);

        // Fetches the real comments, which replace the placeholder when they arrive.
        loadComments(story.getId());
    }

    /**
     * Opens the full-screen viewer with the tapped index, all image URLs and their captions, with
     * page numbers shown and big-image mode on.
     */
    public final void startGalleryActivity(ArrayList<String> pathList, ArrayList<String> pathText, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("show_image_current_index", position);
        intent.putExtra("show_image_path_list", pathList);
        intent.putExtra("show_image_tew_list", pathText);
        intent.putExtra("show_image_page_num_visible", true);
        intent.putExtra("extra_show_big_image_mode", true);
        startActivity(intent);
    }

    @Override
    public void onShare() {
        ShareUtils.showStoryShareDialogSimple(CyneRexGalleryActivity.this, story);
    }

    /**
     * Called by the comment fragment after a post; the section is reloaded so the new comment and
     * total appear.
     */
    @Override
    public void onCommentPosted() {
        loadComments(story.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the app-wide paper reading flag when this screen is destroyed.
        App.getInstance().setReadPaper(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Comments are reloaded after login so that the per-user like flags come back with the
     * logged-in uuid; nothing is loaded if the story has not arrived yet.
     */
    @Override
    public void onLoginSuccess() {
        if (story != null) {
            loadComments(story.getId());
        }
    }

}
