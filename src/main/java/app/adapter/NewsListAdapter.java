/*
 * Binds a mixed news feed to a RecyclerView. Each NewsListEntity carries an item type, which the
 * constructor maps to a row layout and which convert switches on to fill that row from the
 * matching sub-entity. Some rows host their own nested views (horizontal story strip, hot comment
 * list, author column strip, banner pager, notice marquee), and their taps go through private
 * helpers to ContentRouter or to the author activities. Share icons open the story share dialog
 * through the open*Detail helpers. Column-name, like and title taps are registered as child clicks
 * for whoever listens on this adapter, and the notice marquee flips only while its row is attached
 * to the window.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.api.ContentRouter;
import com.xj.marqueeview.base.CommonAdapter;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.entity.NewsListEntity.AuthorEntity;
import cn.com.cynerex.entity.NewsListEntity.BannerEntity;
import cn.com.cynerex.entity.NewsListEntity.BigEntity;
import cn.com.cynerex.entity.NewsListEntity.HomeNoticeEntity;
import cn.com.cynerex.entity.NewsListEntity.HotCommentEntity;
import cn.com.cynerex.entity.NewsListEntity.HotLeftSpecialEntity;
import cn.com.cynerex.entity.NewsListEntity.HotSpecialEntity;
import cn.com.cynerex.entity.NewsListEntity.LeftEntity;
import cn.com.cynerex.entity.NewsListEntity.LeftEquilateralEntity;
import cn.com.cynerex.entity.NewsListEntity.MultiEntity;
import cn.com.cynerex.entity.NewsListEntity.NoImageEntity;
import cn.com.cynerex.entity.NewsListEntity.ScrollEntity;
import cn.com.cynerex.entity.NewsListEntity.SpecialEntity;
import cn.com.cynerex.entity.NewsListEntity.VideoEntity;
import cn.com.cynerex.entity.ScrollMoreEntity;
import cn.com.cynerex.main.activity.HKAuthorDetailsActivity;
import cn.com.cynerex.main.activity.HKAuthorListActivity;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.xj.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import component.PrepareView;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewsListEntity, BaseViewHolder> {
    /**
     * Context used for nested layout managers, resources and starting activities. The click
     * helpers further down use the base adapter's mContext instead, and the share helpers cast
     * that one to Activity.
     */
    public Context context;
    public List<NewsListEntity> newsList = new ArrayList<>();


    /**
     * Registers each item type with its row layout, and convert must switch on the same numbers.
     * Types 2 and 16 share the left-image layout, 10 and 17 share the no-image layout, and 11 and
     * 21 share the advertisement layout, so the same view ids are filled differently depending on
     * the case that handles the row.
     */
    public NewsListAdapter(List<NewsListEntity> data, Context context) {
        super(data);

        this.context = context;

        //滚动
        addItemType(0, R.layout.item_news_scroll);
        //视频
        addItemType(1, R.layout.item_news_video);
        //左侧
        addItemType(2, R.layout.item_news_left);
        //大图
        addItemType(3, R.layout.item_news_big);
        //多图
        addItemType(4, R.layout.item_news_multi);
        //轮播图
        addItemType(5, R.layout.item_news_banner);
        //广告类型添加
        addItemType(8, R.layout.item_news_advertisement);
        //无图页面类型添加
        addItemType(10, R.layout.item_news_no_image);
        //第二次广告
        addItemType(11, R.layout.item_advertisement);
        //专题的左侧带图
        addItemType(12, R.layout.item_hot_special);
        //专题的左侧
        addItemType(13, R.layout.item_special_left);
        //评论
        addItemType(15, R.layout.item_hot_comment);
        //小视频列表
        addItemType(16, R.layout.item_news_left);
        //看现场无省略号样式
        addItemType(17, R.layout.item_news_no_image);
        //看现场满带图
        addItemType(18, R.layout.item_news_left_equilateral);
        //顶部公告
        addItemType(19, R.layout.item_top_new_no_image);
        //头条广告
        addItemType(20, R.layout.item_top_advertisement);
        //普通广告
        addItemType(21, R.layout.item_advertisement);
        //推荐知情录专栏
        addItemType(22, R.layout.item_recommend);
    }

    /**
     * Runs for every bound row, including recycled ones, so several cases reset a view's
     * visibility or text before setting it for the current item. coverUrl starts empty on each
     * call and is changed only by cases that read a first thumbnail, and a new ImageLoader is
     * created per bind.
     */
    @Override
    public void convert(BaseViewHolder helper, NewsListEntity item) {
        String coverUrl = "";
        ImageLoader imageLoader = new ImageLoader();
        switch (item.getItemType()) {
            //滚动点击
            case 0:
                // getList() must be non-null, because its size decides how many story entries go
                // into the horizontal strip.
                ScrollEntity scrollEntity = item.getsClassEntity();
                RecyclerView scrollRV = helper.getView(R.id.scroll_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                //设置横向
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                //设置佈局管理者
                scrollRV.setLayoutManager(layoutManager);

                //构建适配器
                List<ScrollMoreEntity> noScrollList = new ArrayList<>();
                //控制小列表长度
                int a = (scrollEntity.getList().size() > 5) ? 5 : scrollEntity.getList().size();
                // a is the smaller of the list size and 5, so a list of 8 stories gives 5 story
                // entries and a list of 3 gives 3 entries.
                for (int i = 0; i < a; i++) {
                    ScrollMoreEntity scrollMoreEntity = new ScrollMoreEntity(0);
                    scrollMoreEntity.setsClassEntity(new ScrollMoreEntity.ScrollEntity(scrollEntity.getList().get(i)));
                    noScrollList.add(scrollMoreEntity);
                }
                //判断如果超过5个添加额外字段
                if (scrollEntity.getList().size() > 5) {
                    // This sixth entry, of type 1, is added only when more than 5 stories exist.
                    // For example, 8 stories give 6 strip entries, and a tap at position 5 reaches
                    // the more branch of openScrollStory; with 5 or fewer stories no position
                    // reaches 5.
                    ScrollMoreEntity scrollMoreEntity = new ScrollMoreEntity(1);
                    scrollMoreEntity.setmClassEntity(new ScrollMoreEntity.MoreEntity());
                    noScrollList.add(scrollMoreEntity);
                }
                // A new nested adapter is built on each bind, so the strip always shows this
                // item's entries and not those of the row that was recycled.
                BaseQuickAdapter scrollAdapter = new ScrollMoreAdapter(noScrollList, context);
                scrollRV.setAdapter(scrollAdapter);

                // Positions 0 to 4 are the stories; position 5 is the "more" entry.
                scrollAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                    openScrollStory(scrollEntity, adapter, view, position);

                });

                scrollAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                });

                break;
            case 1:
                // getObj(), its thumbnails list and its story type are dereferenced without
                // checks, so they must be non-null for a video item.
                VideoEntity vClassEntity = item.getvClassEntity();
                // 展示视频标题
                helper.setText(R.id.tv_title, vClassEntity.getObj().getTitle());
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setTypeface(App.getInstance().getFontSourceHanSansNormal());
                //展示函属栏目
                helper.setText(R.id.tv_column_name, vClassEntity.getObj().getColumnName());
                TextView tvColumnName = helper.getView(R.id.tv_column_name);
                tvColumnName.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(vClassEntity.getObj().getPublishTime()));

                //展示图片 判断是否开启了直播的
                if ("5f0bb950bd8c6f283270ee53".equals(vClassEntity.getObj().getColumnId())) {
                    // The status badge shows only for stories in one fixed column whose content
                    // type is not 3. Both other branches hide it, so a reused row never keeps a
                    // badge from an earlier item.
                    if (vClassEntity.getObj().getContentType() != 3) { //直播电台
                        helper.setVisible(R.id.iv_status, true);
                    } else {
                        helper.setGone(R.id.iv_status, false);
                    }
                } else {
                    helper.setGone(R.id.iv_status, false);
                }

                // Only the first thumbnail is used. An empty list leaves coverUrl at its starting
                // value for this bind.
                if (vClassEntity.getObj().getThumbnails().size() > 0) {
                    coverUrl = vClassEntity.getObj().getThumbnails().get(0).getUrl();
                }

                // Because of the short-circuit, getMediaStream() is read only for VIDEO stories,
                // and for those it must be non-null. The inline player container is shown only
                // when the stream URL is non-empty; otherwise it is hidden.
                if (vClassEntity.getObj().getStoryType().equals("VIDEO") && !StringUtils.isEmpty(vClassEntity.getObj().getMediaStream().getUrl())) {
                    helper.setVisible(R.id.player_container, true);
                    PrepareView prepareView = helper.getView(R.id.prepare_view);
                    prepareView.setIsStateList(false);
                    ImageView thumb = (ImageView) prepareView.findViewById(R.id.thumb);

                    ImageView thumbBG = prepareView.findViewById(R.id.thumb_background);
                    ImageView start_play = (ImageView) prepareView.findViewById(R.id.start_play);
                    // The prepare view's own start button is hidden, which leaves iv_play, made
                    // visible below, as the play cue on the row.
                    start_play.setVisibility(View.GONE);

                    // The same cover URL feeds a sharp rounded thumbnail and a blurred rounded
                    // copy in the background view behind it.
                    imageLoader.loadRounded(thumb, coverUrl, R.mipmap.icon_image_default);

                    imageLoader.loadBlurredRounded(thumbBG, coverUrl, R.mipmap.icon_image_default);

                    helper.itemView.setTag(NewsListAdapter.this);
                    helper.setVisible(R.id.iv_play, true);
                    // The 4dp corner radius is converted to pixels for this screen. At a density
                    // of 3 it becomes 12px, and the outline provider below applies that value to
                    // the container's full bounds.
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, helper.getView(R.id.player_container).getResources().getDisplayMetrics());

                    //设置Outline，裁剪圆角
                    helper.getView(R.id.player_container).setClipToOutline(true);
                    // The rounded rectangle is built from the view's width and height when the
                    // outline is requested, so it matches the container's measured size rather
                    // than a fixed one.
                    helper.getView(R.id.player_container).setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                        }
                    });
                } else {
                    helper.setVisible(R.id.player_container, false);
                }

                //给外层布局设置，点击回调
                helper.getView(R.id.player_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the player container is forwarded to the row's own click, so
                        // whatever click listener the row holds runs as if the row itself was
                        // tapped.
                        View itemView = helper.itemView;
                        if (itemView != null) {
                            itemView.callOnClick();
                        }
                    }
                });


                //点击分享
                helper.getView(R.id.iv_share).setOnClickListener(view -> {
                    // The share icon passes this item's video entity to openVideoDetail, which
                    // opens the story share dialog.
                    openVideoDetail(vClassEntity, view);

                });

                //点击
                helper.addOnClickListener(R.id.tv_column_name);
                // These are registered as child clicks, so the taps go to the child click listener
                // set on this adapter by its owner and are not handled inside convert.
                helper.addOnClickListener(R.id.iv_linearLayout_good);

                // The like icon is chosen on every bind from the item's own flag, so a recycled
                // row cannot keep another item's like state.
                if (item.isGiveLike()) {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good_select));
                } else {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good));
                }
                break;
            case 2:
                LeftEntity leftEntity = item.getlClassEntity();

                //展示标题
                helper.setText(R.id.tv_title, leftEntity.getObj().getTitle());
                //展示函属栏目
                helper.setText(R.id.tv_column_name, leftEntity.getObj().getColumnName());
                tvColumnName = helper.getView(R.id.tv_column_name);
                tvColumnName.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(leftEntity.getObj().getPublishTime()));
                // Both overlay icons are hidden first, because the branches below only ever show
                // them. Without this reset, a recycled row could keep the icon of an earlier item.
                helper.setGone(R.id.iv_play, false);
                helper.setGone(R.id.iv_status, false);
                // A story counts as video if its type is VIDEO or its content is detected as
                // holding video. Otherwise, PHOTO type or more than one image gives the gallery
                // icon. For example, an article with 3 images shows the gallery icon, while an
                // article with 1 image shows none.
                if (leftEntity.getObj().getStoryType().equals("VIDEO") || MiscUtils.hasVideoContent(leftEntity.getObj().getContent())) {
                    helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_list_video);
                    helper.setVisible(R.id.iv_play, true);

                    //展示图片 判断是否开启了直播的
                    if ("5f0bb950bd8c6f283270ee53".equals(leftEntity.getObj().getColumnId())
                            && leftEntity.getObj().getContentType() != 3) { //直播电台
                        // Only video rows can show the status badge here, and only for the fixed
                        // column with a content type other than 3.
                        helper.setVisible(R.id.iv_status, true);
                    }
                } else {
                    if (leftEntity.getObj().getStoryType().equals("PHOTO") || (leftEntity.getObj().getImages() != null && leftEntity.getObj().getImages().size() > 1)) {
                        helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_gallery);
                        helper.setVisible(R.id.iv_play, true);
                    }
                }

                if (leftEntity.getObj().getThumbnails().size() > 0) {
                    coverUrl = leftEntity.getObj().getThumbnails().get(0).getUrl();
                }

                imageLoader.loadRounded(helper.getView(R.id.iv_icon), coverUrl, R.mipmap.icon_image_default);
                imageLoader.loadBlurredRounded(helper.getView(R.id.iv_blur_icon), coverUrl, R.mipmap.icon_image_default);

                //点击分享
                helper.getView(R.id.iv_share).setOnClickListener(view -> {
                    openLeftDetail(leftEntity, view);

                });

                //点击
                helper.addOnClickListener(R.id.tv_column_name);
                helper.addOnClickListener(R.id.iv_linearLayout_good);

                if (item.isGiveLike()) {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good_select));
                } else {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good));
                }
                break;
            case 3:
                BigEntity bigEntity = item.getBigClassEntity();
                //展示标题
                helper.setText(R.id.tv_title, bigEntity.getObj().getTitle());
                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setTypeface(App.getInstance().getFontSourceHanSansNormal());
                //展示函属栏目
                helper.setText(R.id.tv_column_name, bigEntity.getObj().getColumnName());
                tvColumnName = helper.getView(R.id.tv_column_name);
                tvColumnName.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(bigEntity.getObj().getPublishTime()));
                // The play icon is hidden and then set again on every path below. As in case 2,
                // the PHOTO path sets the gallery drawable, so no drawable from an earlier item
                // remains.
                helper.setVisible(R.id.iv_play, false);

                // The icon choice is the same as in case 2. Here setGone with true makes the icon
                // visible, and the last branch removes it when the story is neither video nor
                // gallery.
                if (bigEntity.getObj().getStoryType().equals("VIDEO") || MiscUtils.hasVideoContent(bigEntity.getObj().getContent())) {
                    helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_list_video);
                    helper.setGone(R.id.iv_play, true);
                } else {
                    if ((bigEntity.getObj().getStoryType().equals("PHOTO") || (bigEntity.getObj().getImages() != null && bigEntity.getObj().getImages().size() > 1))) {
                        helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_gallery);
                        helper.setGone(R.id.iv_play, true);
                    } else {
                        helper.setGone(R.id.iv_play, false);
                    }
                }

                if (bigEntity.getObj().getThumbnails().size() > 0) {
                    coverUrl = bigEntity.getObj().getThumbnails().get(0).getUrl();
                }

                imageLoader.loadRounded(helper.getView(R.id.iv_icon), coverUrl, R.mipmap.icon_image_default);
                imageLoader.loadBlurredRounded(helper.getView(R.id.iv_blur_icon), coverUrl, R.mipmap.icon_image_default);

                //点击
                helper.getView(R.id.iv_share).setOnClickListener(view -> {
                    openBigDetail(bigEntity, view);
                });
                break;
            case 4:

                // Unlike the single-image cases, no overlay icon, like state or child click is set
                // for this row; only text, three images and share are bound.
                MultiEntity multiEntity = item.getmClassEntity();
                //展示标题
                helper.setText(R.id.tv_title, multiEntity.getObj().getTitle());
                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(multiEntity.getObj().getPublishTime()));
                //栏目名称
                helper.setText(R.id.tv_column_name, multiEntity.getObj().getColumnName());
                String leftCoverUrl = "";
                String centerCoverUrl = "";
                String rightCoverUrl = "";
                // The first three thumbnails fill the left, center and right images in order. For
                // example, with 2 thumbnails the left and center images are filled, and the right
                // image gets coverUrl, which this case never sets.
                if (multiEntity.getObj().getThumbnails().size() > 0) {
                    leftCoverUrl = multiEntity.getObj().getThumbnails().get(0).getUrl();
                }
                if (multiEntity.getObj().getThumbnails().size() > 1) {
                    centerCoverUrl = multiEntity.getObj().getThumbnails().get(1).getUrl();
                }
                if (multiEntity.getObj().getThumbnails().size() > 2) {
                    rightCoverUrl = multiEntity.getObj().getThumbnails().get(2).getUrl();
                } else {
                    rightCoverUrl = coverUrl;
                }

                imageLoader.loadRounded(helper.getView(R.id.iv_left), leftCoverUrl, R.mipmap.icon_image_default);
                imageLoader.loadRounded(helper.getView(R.id.iv_center), centerCoverUrl, R.mipmap.icon_image_default);
                imageLoader.loadRounded(helper.getView(R.id.iv_right), rightCoverUrl, R.mipmap.icon_image_default);

                //点击
                helper.getView(R.id.iv_share).setOnClickListener(view -> {
                    openMultiDetail(multiEntity, view);

                });
                break;
            case 5:
                // The banner pager is configured again on each bind with a new BannerAdapter and
                // the entity's lifecycle, then create() builds it before the data is supplied.
                BannerEntity bannerEntity = item.getBannerClassEntity();

                //轮播图
                BannerViewPager bannerBig = helper.getView(R.id.banner_view);
                IndicatorView indicatorView = helper.getView(R.id.indicator_view);

                // The indicator's slider width, gap and colors come from resources, with
                // dimensions cut to whole pixels by the int cast. Style 4 and corner 8 are passed
                // to the library as they stand.
                bannerBig.setLifecycleRegistry(bannerEntity.getLifecycle())
                        .setAdapter(new BannerAdapter(mContext))
                        .setIndicatorView(indicatorView)
                        .setRoundCorner(8)
                        .setPageMargin(0)
                        .setRevealWidth(0)
                        .setIndicatorStyle(4)
                        .setIndicatorSliderWidth((int) context.getResources().getDimension(R.dimen.dimen_6), (int) context.getResources().getDimension(R.dimen.dimen_30))
                        .setIndicatorSliderGap((int) context.getResources().getDimension(R.dimen.dimen_6))
                        .setLifecycleRegistry(bannerEntity.getLifecycle())
                        .setIndicatorSliderColor(context.getResources().getColor(R.color.color_ffcc), context.getResources().getColor(R.color.color_ff248ecc))
                        .setOnPageClickListener((view, position) -> {
                            // The page position is used as an index into the same list that
                            // refreshData hands to the pager below.
                            openBannerStory(bannerEntity, view, position);

                        })
                        .create();

                // refreshData runs after create(), so the pager shows this item's list even when
                // the row view is reused for a different banner item.
                bannerBig.refreshData(bannerEntity.getList());

                break;
            case 10:
                // Unlike case 2, no image or overlay icon is touched here; only the text, share,
                // column and like views exist in this row.
                NoImageEntity noImageEntity = item.getNoImageEntity();
                //展示标题
                helper.setText(R.id.tv_title, noImageEntity.getObj().getTitle());
                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(noImageEntity.getObj().getPublishTime()));
                //展示函属栏目
                helper.setText(R.id.tv_column_name, noImageEntity.getObj().getColumnName());
                TextView tv_column_name = helper.getView(R.id.tv_column_name);
                tv_column_name.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                //点击
                helper.getView(R.id.iv_share).setOnClickListener(view -> {
                    openNoImageDetail(noImageEntity, view);
                });
                //点击号属栏目
                helper.addOnClickListener(R.id.tv_column_name);
                helper.addOnClickListener(R.id.iv_linearLayout_good);
                if (item.isGiveLike()) {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good_select));
                } else {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good));
                }
                break;
            case 11:
                //第二种广告页面
                SpecialEntity specialEntity0 = item.getSpecialEntity();
                // iv_right is first shown, then kept visible only for content type 2 and hidden
                // otherwise. The ad label shows only for content type 6. For example, type 6 hides
                // iv_right and shows the label, while type 2 shows iv_right and hides the label.
                helper.setVisible(R.id.iv_right, true);
                if (specialEntity0.getObj().getContentType() == 2) {
                    helper.setVisible(R.id.iv_right, true);
                } else {
                    helper.setGone(R.id.iv_right, false);
                }
                if (specialEntity0.getObj().getContentType() == 6) {
                    helper.setVisible(R.id.tv_ad, true);
                } else {
                    helper.setGone(R.id.tv_ad, false);
                }
                // With no thumbnails the image falls back to coverUrl, which this case never sets.
                String adCoverUrl0 = "";
                if (specialEntity0.getObj().getThumbnails().size() > 0) {
                    adCoverUrl0 = specialEntity0.getObj().getThumbnails().get(0).getUrl();
                } else {
                    adCoverUrl0 = coverUrl;
                }
                imageLoader.loadRounded(helper.getView(R.id.iv_icon), adCoverUrl0, R.mipmap.icon_image_default);
                break;
            case 12:
                // Only the cover image is bound for this row; no text, like state or click is set
                // here.
                HotSpecialEntity hotSpecialEntity = item.getHotSpecialEntity();

                String iv1CoverUrl = "";
                if (hotSpecialEntity.getObj().getThumbnails().size() > 0) {
                    iv1CoverUrl = hotSpecialEntity.getObj().getThumbnails().get(0).getUrl();
                } else {
                    iv1CoverUrl = coverUrl;
                }
                imageLoader.loadRounded(helper.getView(R.id.iv_icon), iv1CoverUrl, R.mipmap.icon_image_default);

                break;
            case 13:
                HotLeftSpecialEntity hotLeftSpecialEntity = item.getHotLeftSpecialEntity();

                String iv2CoverUrl = "";

                if (hotLeftSpecialEntity.getObj().getThumbnails().size() > 0) {
                    iv2CoverUrl = hotLeftSpecialEntity.getObj().getThumbnails().get(0).getUrl();
                }
                imageLoader.loadRounded(helper.getView(R.id.iv_icon), iv2CoverUrl, R.mipmap.icon_image_default);
                // Both title lines are cleared first, so a reused row with fewer stories does not
                // keep old titles. One story fills only tv_title_1; two or more fill both lines
                // from the first two stories and ignore the rest.
                helper.setText(R.id.tv_title_1, "");
                helper.setText(R.id.tv_title_2, "");
                if (hotLeftSpecialEntity.getObj().getStories() != null) {
                    if (hotLeftSpecialEntity.getObj().getStories().size() > 1) {
                        helper.setText(R.id.tv_title_1, hotLeftSpecialEntity.getObj().getStories().get(0).getTitle());
                        helper.setText(R.id.tv_title_2, hotLeftSpecialEntity.getObj().getStories().get(1).getTitle());
                    } else if (hotLeftSpecialEntity.getObj().getStories().size() == 1) {
                        helper.setText(R.id.tv_title_1, hotLeftSpecialEntity.getObj().getStories().get(0).getTitle());
                    }
                }
                // Both title views are registered as child clicks even when they are empty, so the
                // owner's listener receives taps on either line.
                helper.addOnClickListener(R.id.tv_title_1);
                helper.addOnClickListener(R.id.tv_title_2);
                break;
            case 15:
                HotCommentEntity hotCommentEntity = item.getHotCommentEntity();

                // A vertical nested list is rebuilt on each bind from the entity's list. A tap at
                // position p opens the p-th entry of that same list through openHotCommentStory.
                RecyclerView recyclerView = helper.getView(R.id.recycle_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                //setdata
                BaseQuickAdapter hotRankAdapter = new HotRankAdapter(hotCommentEntity.getList(), context);
                recyclerView.setAdapter(hotRankAdapter);

                hotRankAdapter.setOnItemClickListener((adapter, view, position) -> {
                    openHotCommentStory(hotCommentEntity, adapter, view, position);

                });
                break;
            case 16:
                //小视频列表
                LeftEntity smallVideoEntity = item.getlClassEntity();

                //展示标题
                helper.setText(R.id.tv_title, smallVideoEntity.getObj().getTitle());
                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(smallVideoEntity.getObj().getPublishTime()));
                // Unlike case 2, the status badge is left alone, and the column view is reused
                // further down for the creator label instead of a column name.
                helper.setGone(R.id.iv_play, false);
                if (smallVideoEntity.getObj().getStoryType().equals("VIDEO") || MiscUtils.hasVideoContent(smallVideoEntity.getObj().getContent())) {
                    helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_list_video);
                    helper.setVisible(R.id.iv_play, true);
                } else {
                    if (smallVideoEntity.getObj().getStoryType().equals("PHOTO") || (smallVideoEntity.getObj().getImages() != null && smallVideoEntity.getObj().getImages().size() > 1)) {
                        helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_gallery);
                        helper.setVisible(R.id.iv_play, true);
                    }
                }

                if (smallVideoEntity.getObj().getThumbnails().size() > 0) {
                    coverUrl = smallVideoEntity.getObj().getThumbnails().get(0).getUrl();
                }

                imageLoader.loadRounded(helper.getView(R.id.iv_icon), coverUrl, R.mipmap.icon_image_default);
                imageLoader.loadBlurredRounded(helper.getView(R.id.iv_blur_icon), coverUrl, R.mipmap.icon_image_default);

                // getProperties() must be non-null here. When there is no creator label, the
                // time's left margin is set to 0 so it sits flush where the label would have been.
                // When a label is present, the margin from the layout is set back and the label
                // text is cleared when there is none.
                View tvTimeView = helper.getView(R.id.tv_time);
                ViewGroup.MarginLayoutParams timeParams = (ViewGroup.MarginLayoutParams) tvTimeView.getLayoutParams();
                // The layout's original left margin is saved once, in a tag keyed by tv_time,
                // before any bind changes it. For example, a layout margin of 16px is saved; an
                // item without a label sets the margin to 0; a later item with a label reads 16
                // back from the tag.
                if (tvTimeView.getTag(R.id.tv_time) == null) {
                    tvTimeView.setTag(R.id.tv_time, timeParams.leftMargin);
                }
                if (!TextUtils.isEmpty(smallVideoEntity.getObj().getProperties().getCreateStory())) {
                    helper.setText(R.id.tv_column_name, smallVideoEntity.getObj().getProperties().getCreateStory());
                    timeParams.leftMargin = (Integer) tvTimeView.getTag(R.id.tv_time);
                    tvTimeView.setLayoutParams(timeParams);
                } else {
                    helper.setText(R.id.tv_column_name, "");
                    // These are the same layout params that timeParams points to, so setting the
                    // margin to 0 here is the value the saved tag later overrides.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_time).getLayoutParams();
                    params.leftMargin = 0;
                    helper.getView(R.id.tv_time).setLayoutParams(params);
                }

                // Only the like button is registered as a child click in this row; the creator
                // label is not.
                helper.addOnClickListener(R.id.iv_linearLayout_good);

                if (item.isGiveLike()) {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good_select));
                } else {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good));
                }
                break;
            case 17:
                //看现场无省略号样式
                NoImageEntity sceneNoImageEntity = item.getNoImageEntity();
                //展示标题
                helper.setText(R.id.tv_title, sceneNoImageEntity.getObj().getTitle());

                //展示时间
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(sceneNoImageEntity.getObj().getPublishTime()));

                // The summary view is made visible and filled on every bind of this type.
                // getProperties() must be non-null, because the creator label below is read from
                // it without a check.
                helper.setVisible(R.id.tv_content, true);
                helper.setText(R.id.tv_content, sceneNoImageEntity.getObj().getSummary());
                // The column text is set only when a creator label exists. Otherwise it is
                // cleared.
                if (!TextUtils.isEmpty(sceneNoImageEntity.getObj().getProperties().getCreateStory())) {
                    helper.setText(R.id.tv_column_name, sceneNoImageEntity.getObj().getProperties().getCreateStory());
                } else {
                    helper.setText(R.id.tv_column_name, "");
                }
                helper.addOnClickListener(R.id.iv_linearLayout_good);

                if (item.isGiveLike()) {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good_select));
                } else {
                    helper.setBackgroundRes(R.id.iv_list_good, (R.drawable.ic_list_good));
                }

                break;
            case 18:
                //看现场满带图
                LeftEquilateralEntity leftEquilateralEntity = item.getLeftEquilateralEntity();
                // A new SimpleDateFormat with the default locale is created on each bind and
                // prints dates as year-month-day.
                SimpleDateFormat format;
                // The row serves two kinds of objects. isLS rows read the title, created date,
                // display count and state. isMD rows read the survey name, create date, answer
                // count and survey state. For example, a count of 120 is shown as 120 followed by
                // the shared people string.
                if (leftEquilateralEntity.getObj().isLS()) {
                    //展示标题
                    helper.setText(R.id.tv_title, leftEquilateralEntity.getObj().getTitle());
                    //展示时间
                    format = new SimpleDateFormat("yyyy-MM-dd");
                    // getCreated() must be a type that DateFormat can format, a Date or a Number,
                    // or format throws IllegalArgumentException. The same holds for
                    // getCreateDate() in the survey branch.
                    helper.setText(R.id.tv_time, format.format(leftEquilateralEntity.getObj().getCreated()));
                    helper.setText(R.id.tv_people, leftEquilateralEntity.getObj().getDisplayCount() + context.getString(R.string.new_md_people));
                    // States 0, 1 and 2 each map to their own string resource, and the survey
                    // branch uses the same three strings for its survey state.
                    if (leftEquilateralEntity.getObj().getState() == 0) {
                        helper.setText(R.id.tv_state, context.getString(R.string.new_md_state_0));

                    } else if (leftEquilateralEntity.getObj().getState() == 1) {
                        helper.setText(R.id.tv_state, context.getString(R.string.new_md_state_1));

                    } else if (leftEquilateralEntity.getObj().getState() == 2) {
                        helper.setText(R.id.tv_state, context.getString(R.string.new_md_state_2));

                    }
                    imageLoader.loadResized(helper.getView(R.id.iv_icon), leftEquilateralEntity.getObj().getCoverPath(), R.mipmap.icon_image_default);

                } else if (leftEquilateralEntity.getObj().isMD()) {
                    //展示标题
                    helper.setText(R.id.tv_title, leftEquilateralEntity.getObj().getSurveyName());
                    //展示时间
                    format = new SimpleDateFormat("yyyy-MM-dd");
                    helper.setText(R.id.tv_time, format.format(leftEquilateralEntity.getObj().getCreateDate()));
                    helper.setText(R.id.tv_people, leftEquilateralEntity.getObj().getAnswerNum() + context.getString(R.string.new_md_people));
                    if (leftEquilateralEntity.getObj().getSurveyState() == 0) {
                        helper.setText(R.id.tv_state, context.getString(R.string.new_md_state_0));

                    } else if (leftEquilateralEntity.getObj().getSurveyState() == 1) {
                        helper.setText(R.id.tv_state, context.getString(R.string.new_md_state_1));

                    } else if (leftEquilateralEntity.getObj().getSurveyState() == 2) {
                        helper.setText(R.id.tv_state, context.getString(R.string.new_md_state_2));

                    }
                    imageLoader.loadResized(helper.getView(R.id.iv_icon), leftEquilateralEntity.getObj().getCoverPath(), R.mipmap.icon_image_default);

                }
                break;
            case 19:
                //顶部公告
                HomeNoticeEntity homeNoticeEntity = item.getHomeNoticeEntity();

                // An empty notice list skips the marquee setup entirely. Otherwise titles are
                // added in list order, so marquee position p maps to notice p in
                // openHomeNoticeStory.
                List<String> marqueeList = new ArrayList<>();
                if (homeNoticeEntity.getList().size() > 0) {
                    for (int i = 0; i < homeNoticeEntity.getList().size(); i++) {
                        marqueeList.add(homeNoticeEntity.getList().get(i).getTitle());
                    }
                    MarqueeView marqueeView = helper.getView(R.id.marqueeView);
                    CommonAdapter<String> homeNoticeMarqueeAdapter = new HomeNoticeMarqueeAdapter(mContext, marqueeList);
                    homeNoticeMarqueeAdapter.setOnItemClickListener((position, view) -> {
                        openHomeNoticeStory(homeNoticeEntity, position, view);

                    });

                    marqueeView.setAdapter(homeNoticeMarqueeAdapter);
                }
                break;
            case 20:
                //头条广告
                LeftEntity entity = item.getlClassEntity();
                // ivAd is captured by the Glide callback below, which later resizes this view and
                // sets the bitmap on it.
                ImageView ivAd = helper.getView(R.id.iv_top_advertisement_icon);
                // A new token object is stored on the image view for each bind. The callback
                // compares against it by identity, so only the most recent bind of this view can
                // apply its bitmap.
                final Object adLoadToken = new Object();
                ivAd.setTag(R.id.iv_top_advertisement_icon, adLoadToken);

                // For content type 6, setGone with true shows the ad label; other types remove it.
                if (entity.getObj().getContentType() == 6) {
                    helper.setGone(R.id.tv_ad, true);
                } else {
                    helper.setGone(R.id.tv_ad, false);
                }

                if (entity.getObj().getThumbnails().size() > 0) {
                    coverUrl = entity.getObj().getThumbnails().get(0).getUrl();
                }
                //高度计算，图片等比例缩放
                imageLoader.loadResizedDiskCache(helper.getView(R.id.iv_top_advertisement_icon), coverUrl, R.mipmap.icon_image_default);
                // The ImageLoader call above starts a load into the view. The separate bitmap
                // request runs only when the context is an Activity that is not finishing, and it
                // resizes the view to the image's proportions before setting the bitmap.
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    // The URL gets a resize query for width 600, the default icon is used on
                    // error, and SIZE_ORIGINAL asks for the bitmap at the size returned rather
                    // than the view's size.
                    Glide.with(mContext)
                            .asBitmap()
                            .error(R.mipmap.icon_image_default)
                            .load(coverUrl + "?x-oss-process=image/resize,w_600")
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // The result is posted through the image view, so the size
                                    // change and bitmap are applied in a later message on the
                                    // view's thread, after the token check.
                                    ivAd.post(() -> {
                                        // A result from an earlier bind of this row is dropped.
                                        if (ivAd.getTag(R.id.iv_top_advertisement_icon) == adLoadToken) {
                                            applyBitmap(bitmap, ivAd);
                                        }
                                    });
                                }

                                private void applyBitmap(Bitmap bitmap, ImageView img) {
                                    int mWidth = bitmap.getWidth();
                                    int mHeight = bitmap.getHeight();

                                    // 计算缩放比
                                    int with = img.getWidth();
                                    // The height keeps the bitmap's aspect ratio at the view's
                                    // current width. For example, a 600x300 bitmap in a
                                    // 1080px-wide view gives 1080 * 0.5 = 540px.
                                    int height = (int) (with * ((float) mHeight / mWidth));

                                    // 设置给ImageView
                                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(with, height);
                                    img.setLayoutParams(layoutParams);
                                    img.setImageBitmap(bitmap);
                                }
                            });
                }

                //点击
                helper.addOnClickListener(R.id.iv_top_advertisement_icon);
                break;
            case 21:
                //普通广告
                SpecialEntity specialEntity = item.getSpecialEntity();
                // Same visibility rules as case 11. The image differs only in using the resized
                // loader on the shared advertisement layout.
                helper.setVisible(R.id.iv_right, true);
                if (specialEntity.getObj().getContentType() == 2) {
                    helper.setVisible(R.id.iv_right, true);
                } else {
                    helper.setGone(R.id.iv_right, false);
                }
                if (specialEntity.getObj().getContentType() == 6) {
                    helper.setVisible(R.id.tv_ad, true);
                } else {
                    helper.setGone(R.id.tv_ad, false);
                }
                String adCoverUrl = "";
                if (specialEntity.getObj().getThumbnails().size() > 0) {
                    adCoverUrl = specialEntity.getObj().getThumbnails().get(0).getUrl();
                } else {
                    adCoverUrl = coverUrl;
                }
                imageLoader.loadResized(helper.getView(R.id.iv_icon), adCoverUrl, R.mipmap.icon_image_default);
                break;
            case 22:
                //推荐专栏
                AuthorEntity authorEntity = item.getAuthorEntity();
                // A horizontal list of author columns is rebuilt on each bind. A tap at position p
                // passes the p-th column to openAuthorDetail.
                LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                BaseQuickAdapter adapter = new AuthorColumnAdapter(authorEntity.getAuthorColumnEntityList());
                recyclerView = helper.getView(R.id.recycler_column);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                    openAuthorDetail(authorEntity, adapter1, view, position); //知情录
                });

                //点击跳转到作者列表也
                helper.getView(R.id.ip_author_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The more button opens the author list with no extras.
                        context.startActivity(new Intent(mContext, HKAuthorListActivity.class));
                    }
                });
                break;
        }
    }

    //跳转到作者详情
    private void openAuthorDetail(NewsListEntity.AuthorEntity authorEntity, BaseQuickAdapter adapter1, View view, int position) {
        //知情录
        Intent intent = new Intent();
        // The element at the tapped position supplies the uuid extra and is also passed whole. The
        // cast requires each column entity to be Serializable, or it throws ClassCastException.
        intent.putExtra("uuid", authorEntity.getAuthorColumnEntityList().get(position).getUuid());
        intent.putExtra("ipAuthorObj", (Serializable) authorEntity.getAuthorColumnEntityList().get(position));
        intent.setClass(mContext, HKAuthorDetailsActivity.class);
        context.startActivity(intent);
    }

    private void openBannerStory(NewsListEntity.BannerEntity bannerEntity, View view, int position) {
        // position indexes the same list that refreshData gave the pager, so a page tap opens the
        // story shown on that page.
        ContentRouter.openStory(mContext, bannerEntity.getList().get(position));

    }

    private void openHotCommentStory(HotCommentEntity hotCommentEntity, BaseQuickAdapter adapter, View view, int position) {
        // position comes from the nested HotRankAdapter, which was built from this same list, so
        // the index matches the tapped entry.
        ContentRouter.openStory(mContext, hotCommentEntity.getList().get(position));

    }

    private void openHomeNoticeStory(NewsListEntity.HomeNoticeEntity homeNoticeEntity, int position, View view) {
        // position comes from the marquee adapter, whose titles were added in this list's order.
        ContentRouter.openStory(mContext, homeNoticeEntity.getList().get(position));

    }

    private void openScrollStory(NewsListEntity.ScrollEntity scrollEntity, BaseQuickAdapter adapter, View view, int position) {
        // The more entry sends the full list to openMoreNews, including the stories beyond the
        // first five shown in the strip.
        if (position < 5) {
            ContentRouter.openStory(mContext, scrollEntity.getList().get(position));
        } else {
            ContentRouter.openMoreNews(mContext, scrollEntity.getList());
        }

    }

    /**
     * mContext is cast to Activity, which throws ClassCastException if it is not one. Nothing is shared
     * when the story object is null. The four share methods below follow the same rule.
     */
    private void openVideoDetail(NewsListEntity.VideoEntity vClassEntity, View view) {
        if (vClassEntity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, vClassEntity.getObj());
        }
    }

    private void openBigDetail(NewsListEntity.BigEntity bigEntity, View view) {
        if (bigEntity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, bigEntity.getObj());
        }
    }

    private void openNoImageDetail(NewsListEntity.NoImageEntity noImageEntity, View view) {
        if (noImageEntity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, noImageEntity.getObj());
        }
    }

    private void openMultiDetail(NewsListEntity.MultiEntity multiEntity, View view) {
        if (multiEntity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, multiEntity.getObj());
        }
    }

    private void openLeftDetail(NewsListEntity.LeftEntity leftEntity, View view) {
        if (leftEntity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, leftEntity.getObj());
        }
    }


    public interface Marker {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Type 19 rows start flipping when they are attached to the window. The isFlipping check
        // keeps a marquee that is already running from being started again.
        if (holder.getItemViewType() == 19) {
            MarqueeView marqueeView = holder.getView(R.id.marqueeView);
            if (!marqueeView.isFlipping()) {
                marqueeView.startFlipping();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping on detach keeps a notice row that is off the window from flipping, and the next
        // attach starts it again.
        if (holder.getItemViewType() == 19) {
            MarqueeView marqueeView = holder.getView(R.id.marqueeView);
            if (marqueeView.isFlipping()) {
                marqueeView.stopFlipping();
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

}
