/*
 * Binds a mixed story list with two layouts: type 1 is a video timeline card and type 2 a news
 * line item, each reading its StoryObj from the entity's video or left sub-entity. Taps on a
 * card's inner surface are forwarded to the item view, while the column name and like views are
 * registered as child clicks for the host to handle, and the like icon follows item.isGiveLike.
 * Type 1 shows a rounded preview in the player container only for VIDEO stories with a stream url.
 * Type 2 splits the publish time into hour, year, month, day and weekday and picks one of three
 * layouts by thumbnail count.
 */
package app.adapter;

import app.util.StringUtils;
import app.util.WeekdayUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;

import com.bumptech.glide.Glide;

import java.time.LocalDate;
import java.util.List;

import decoration.SpaceItemDecoration;
import app.util.ScreenUtils;

import component.PrepareView;

public class NewsListAdapter2 extends BaseMultiItemQuickAdapter<NewsListEntity, BaseViewHolder> {

    public NewsListAdapter2(List<NewsListEntity> data, Context context) {
        super(data);
        // Only these two type ids have layouts, and convert binds nothing for any other type.
        addItemType(2, R.layout.fragment_news_line_item);
        addItemType(1, R.layout.item_time_line_video);
    }

    @Override
    public void convert(BaseViewHolder helper, final NewsListEntity item) {
        ImageLoader imageLoader = new ImageLoader();
        switch (item.getItemType()) {
            case 1:
                NewsListEntity.VideoEntity videoEntity = item.getvClassEntity();
                // setGone with true makes the view visible, so the suspension bar shows only on
                // header stories and is removed otherwise.
                helper.setGone(R.id.suspension_bar, videoEntity.getObj().isHeader());
                helper.setText(R.id.tv_title, videoEntity.getObj().getTitle());
                ((TextView) helper.getView(R.id.tv_title)).setTypeface(App.getInstance().getFontSourceHanSansNormal());
                helper.setText(R.id.tv_column_name, videoEntity.getObj().getColumnName());
                ((TextView) helper.getView(R.id.tv_column_name)).setTypeface(App.getInstance().getFontSourceHanSansMedium());
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(videoEntity.getObj().getPublishTime()));

                // status icon for this one column, except for content type 3
                if ("5f0bb950bd8c6f283270ee53".equals(videoEntity.getObj().getColumnId()) && videoEntity.getObj().getContentType() != 3) {
                    helper.setVisible(R.id.iv_status, true);
                } else {
                    // Both branches set the status icon on every bind, so a recycled card never
                    // keeps the icon from another story.
                    helper.setGone(R.id.iv_status, false);
                }
                // Only the first thumbnail is used, loaded once rounded and once blurred; with no
                // thumbnails the url stays empty and the default image resource is passed.
                String url = "";
                if (videoEntity.getObj().getThumbnails().size() > 0) {
                    url = videoEntity.getObj().getThumbnails().get(0).getUrl();
                }
                imageLoader.loadRounded(helper.getView(R.id.iv_icon), url, R.mipmap.icon_image_default);
                imageLoader.loadBlurredRounded(helper.getView(R.id.iv_blur_icon), url, R.mipmap.icon_image_default);
                helper.getView(R.id.iv_share).setOnClickListener(v -> shareVideoItem(videoEntity, v));
                // Forwarding to callOnClick makes a tap on the card surface act as a tap on the
                // list item itself.
                helper.getView(R.id.shadowLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View itemView = helper.itemView;
                        if (itemView != null) {
                            itemView.callOnClick();
                        }
                    }
                });

                // The preview needs both a VIDEO story type and a non-empty stream url; in every
                // other case the container is made invisible while keeping its space.
                if (videoEntity.getObj().getStoryType().equals("VIDEO")) {
                    if (!StringUtils.isEmpty(videoEntity.getObj().getMediaStream().getUrl())) {
                        helper.setVisible(R.id.player_container, true);
                        PrepareView prepareView = helper.getView(R.id.prepare_view);
                        // The prepare view is shown in its non-list state with its own start
                        // button hidden, and iv_play is shown as the play badge instead.
                        prepareView.setIsStateList(false);
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        ImageView start_play = prepareView.findViewById(R.id.start_play);
                        start_play.setVisibility(View.GONE);

                        Glide.with(thumb.getContext()).load(url).placeholder(R.mipmap.icon_image_default).into(thumb);

                        // The item view's tag is set to this adapter, so code that reads the tag
                        // gets the adapter.
                        helper.itemView.setTag(this);
                        helper.setVisible(R.id.iv_play, true);

                        // 4 dp converted to pixels for the current screen, e.g. 12 px at density
                        // 3.
                        final float radius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                4,
                                helper.getView(R.id.player_container).getResources().getDisplayMetrics()
                        );
                        // Clipping to the outline makes the children follow the rounded rectangle,
                        // which the provider builds from the view's current width and height each
                        // time it is asked.
                        helper.getView(R.id.player_container).setClipToOutline(true);
                        helper.getView(R.id.player_container).setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                            }
                        });
                    } else {
                        helper.setVisible(R.id.player_container, false);
                    }
                } else {
                    helper.setVisible(R.id.player_container, false);
                }

                helper.getView(R.id.player_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View itemView = helper.itemView;
                        if (itemView != null) {
                            itemView.callOnClick();
                        }
                    }
                });

                // These ids go to the host's child-click listener rather than being handled here.
                helper.addOnClickListener(R.id.tv_column_name);
                helper.addOnClickListener(R.id.iv_linearLayout_good);

                // Set on every bind so a recycled card shows the like state of its current item.
                helper.setBackgroundRes(R.id.iv_list_good, item.isGiveLike() ? R.drawable.ic_list_good_select : R.drawable.ic_list_good);
                break;

            case 2:
                NewsListEntity.LeftEntity leftEntity = item.getlClassEntity();
                helper.setGone(R.id.suspension_bar, leftEntity.getObj().isHeader());
                helper.setText(R.id.tv_title, leftEntity.getObj().getTitle());
                helper.setText(R.id.tv_title_no_image, leftEntity.getObj().getTitle());

                // Relies on the formatted time holding a yyyy-MM-dd date in its first ten
                // characters followed by one separator; everything from index 11 on is shown as
                // the hour text.
                helper.setText(R.id.tv_hours, DateUtil.getNormalByFormat(leftEntity.getObj().getPublishTime()).substring(11));
                helper.setText(R.id.tv_column, leftEntity.getObj().getColumnName());

                ((TextView) helper.getView(R.id.tv_column)).setTypeface(App.getInstance().getFontSourceHanSansMedium());

                // The date part is parsed by LocalDate.parse, which accepts only the ISO
                // yyyy-MM-dd form and throws otherwise; the numbers are shown unpadded, e.g. month
                // 07 becomes 7. Each of these lines formats and parses the time again.
                helper.setText(R.id.tv_time_year, "" + LocalDate.parse(DateUtil.getNormalByFormat(leftEntity.getObj().getPublishTime()).substring(0, 10)).getYear());
                helper.setText(R.id.tv_time_month, "" + LocalDate.parse(DateUtil.getNormalByFormat(leftEntity.getObj().getPublishTime()).substring(0, 10)).getMonthValue());
                helper.setText(R.id.tv_time_day, "" + LocalDate.parse(DateUtil.getNormalByFormat(leftEntity.getObj().getPublishTime()).substring(0, 10)).getDayOfMonth());
                // The weekday label is computed from the same ten-character date string.
                helper.setText(R.id.tv_week, WeekdayUtils.getChineseWeekday(DateUtil.getNormalByFormat(leftEntity.getObj().getPublishTime()).substring(0, 10)));

                helper.getView(R.id.shadowLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View itemView = helper.itemView;
                        if (itemView != null) {
                            itemView.callOnClick();
                        }
                    }
                });
                // Badge choice: VIDEO gets the video icon, PHOTO or any story with more than one
                // image gets the gallery icon, and anything else has no badge.
                if (leftEntity.getObj().getStoryType().equals("VIDEO")) {
                    helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_list_video);
                    helper.setVisible(R.id.iv_play, true);
                } else {
                    if (leftEntity.getObj().getStoryType().equals("PHOTO") || leftEntity.getObj().getImages().size() > 1) {
                        helper.setBackgroundRes(R.id.iv_play, R.mipmap.icon_gallery);//图集
                        helper.setVisible(R.id.iv_play, true);
                    } else {
                        helper.setGone(R.id.iv_play, false);
                    }
                }

                // Layout by thumbnail count: none shows only the no-image title, one shows a
                // single rounded image with its title, and two or more show the title above a
                // three-column grid.
                if (leftEntity.getObj().getThumbnails().size() == 0) {
                    helper.setGone(R.id.iv_icon, false);
                    helper.setGone(R.id.iv_blur_icon, false);
                    helper.setGone(R.id.tv_title_no_image, true);
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_title_more_image, false);
                    helper.setGone(R.id.iv_recycler_view, false);
                } else if (leftEntity.getObj().getThumbnails().size() == 1) {
                    helper.setGone(R.id.tv_title_more_image, false);
                    helper.setGone(R.id.iv_recycler_view, false);

                    helper.setGone(R.id.iv_icon, true);
                    helper.setGone(R.id.iv_blur_icon, true);
                    helper.setGone(R.id.tv_title_no_image, false);
                    helper.setGone(R.id.tv_title, true);

                    String url1 = leftEntity.getObj().getThumbnails().get(0).getUrl();
                    imageLoader.loadRounded(helper.getView(R.id.iv_icon), url1, R.mipmap.icon_image_default);
                    imageLoader.loadBlurredRounded(helper.getView(R.id.iv_blur_icon), url1, R.mipmap.icon_image_default);
                } else {
                    // In the grid layout the badge is made invisible, overriding the choice made
                    // above.
                    helper.setVisible(R.id.iv_play, false);
                    helper.setGone(R.id.iv_icon, false);
                    helper.setGone(R.id.iv_blur_icon, false);
                    helper.setGone(R.id.tv_title_no_image, false);
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_title_more_image, true);
                    helper.setGone(R.id.iv_recycler_view, true);

                    helper.setText(R.id.tv_title_more_image, leftEntity.getObj().getTitle());
                    // A new grid adapter over the thumbnails is built on every bind.
                    ThumbnailGridAdapter gridAdapter = new ThumbnailGridAdapter(mContext, leftEntity.getObj().getThumbnails());
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    RecyclerView recyclerView = helper.getView(R.id.iv_recycler_view);
                    recyclerView.setLayoutManager(layoutManager);
                    // a recycled view already has its spacing decoration
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new SpaceItemDecoration(3, ScreenUtils.dpToPx(mContext, 10), false));
                    }
                    recyclerView.setAdapter(gridAdapter);
                }

                helper.getView(R.id.iv_share).setOnClickListener(v -> shareNewsItem(item, leftEntity, v));

                helper.addOnClickListener(R.id.tv_column);
                helper.addOnClickListener(R.id.iv_linearLayout_good);

                helper.setBackgroundRes(R.id.iv_list_good, item.isGiveLike() ? R.drawable.ic_list_good_select : R.drawable.ic_list_good);
                break;
        }

    }

    public final void shareNewsItem(NewsListEntity entity, NewsListEntity.LeftEntity leftEntity, View view) {
        // Only a null entity skips the dialog; the story shared is the one held by the left
        // sub-entity.
        if (entity != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, leftEntity.getObj());
        }
    }

    public final void shareVideoItem(NewsListEntity.VideoEntity videoEntity, View v) {
        // Shares the video sub-entity's story, and skips the dialog when it holds none.
        if (videoEntity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, videoEntity.getObj());
        }
    }
}
