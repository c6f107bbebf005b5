/*
 * Binds a mixed news list in which each NewsListEntity's item type chooses one of five layouts.
 * Every row first gets a rank badge from its adapter position, the same way for all types. A
 * switch on the type then fills the title and summary from the matching entity getter and, for the
 * image types, loads the first thumbnail as a rounded image and a blurred copy. For stories shown
 * in the left and big layouts, the story type chooses a video or gallery marker.
 */
package app.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.NewsListEntity;

import com.blankj.utilcode.util.SizeUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter3 extends BaseMultiItemQuickAdapter<NewsListEntity, BaseViewHolder> {
    public Context context;
    public List<NewsListEntity> items = new ArrayList<>();

    public NewsListAdapter3(List<NewsListEntity> data, Context c) {
        super(data);
        this.context = c;
        // Each type key maps to one layout. getItemType of an entity must return one of 1, 2, 3, 8
        // or 10 so that a registered layout exists for it.
        addItemType(1, AppResources.layout.item_hot_video);
        addItemType(2, AppResources.layout.item_hot_left);
        addItemType(3, AppResources.layout.item_hot_big);
        addItemType(8, AppResources.layout.item_news_advertisement);
        addItemType(10, AppResources.layout.item_hot_no_image);

    }

    @Override
    public void convert(BaseViewHolder helper, NewsListEntity item) {
        ImageLoader i = new ImageLoader();
        // img stays empty when the story has no thumbnails, and that value is what the loader
        // receives alongside the default placeholder.
        String img = "";

        // The badge is handled before the switch for every type, so each registered layout, the
        // advertisement one included, needs a tv_top_num view.
        TextView viewById = helper.getView(AppResources.id.tv_top_num);
        viewById.setPadding(0, SizeUtils.dp2px(4.0F), 0, 0);

        // Rank is position plus one. Positions 0 to 2 get image badges, white text and 4dp top
        // padding. Position 6 gives "7" on the oval with zero padding, which is reset here because
        // recycled views keep their old padding.
        if (helper.getAdapterPosition() + 1 == 1) {
            helper.setTextColor(AppResources.id.tv_top_num, ContextCompat.getColor(context, AppResources.color.white_white));
            helper.setBackgroundRes(AppResources.id.tv_top_num, AppResources.mipmap.icon_hot_num_1);
        } else if (helper.getAdapterPosition() + 1 == 2) {
            helper.setBackgroundRes(AppResources.id.tv_top_num, AppResources.mipmap.icon_hot_num_2);
            helper.setTextColor(AppResources.id.tv_top_num, ContextCompat.getColor(context, AppResources.color.white_white));
        } else if (helper.getAdapterPosition() + 1 == 3) {
            helper.setBackgroundRes(AppResources.id.tv_top_num, AppResources.mipmap.icon_hot_num_3);
            helper.setTextColor(AppResources.id.tv_top_num, ContextCompat.getColor(context, AppResources.color.white_white));
        } else {
            viewById.setPadding(0, 0, 0, 0);
            helper.setBackgroundRes(AppResources.id.tv_top_num, AppResources.drawable.shape_oval_d5dadf_solid);
            helper.setTextColor(AppResources.id.tv_top_num, ContextCompat.getColor(context, AppResources.color.color_ff248ecc));
        }
        // The "" concatenation makes the rank a string, so it is shown as text and not read as a
        // resource id.
        helper.setText(AppResources.id.tv_top_num, helper.getAdapterPosition() + 1 + "");
        // Each case reads only the entity getter for its own type. Type 8, and any type without a
        // case, gets the badge alone.
        switch (item.getItemType()) {
            case 1: {
                // Only the video layout clears the padding on rl_view.
                ViewGroup viewGroup = (ViewGroup) helper.getView(AppResources.id.rl_view);
                viewGroup.setPadding(0, 0, 0, 0);
                NewsListEntity.VideoEntity vc = item.getvClassEntity();
                helper.setText(AppResources.id.tv_top_title, vc.getObj().getTitle());
                helper.setText(AppResources.id.tv_title, vc.getObj().getSummary());
                helper.setGone(AppResources.id.tv_title, false);
                helper.setGone(AppResources.id.tv_column_name, false);
                helper.setGone(AppResources.id.tv_time, false);
                helper.setGone(AppResources.id.view2, false);
                helper.setGone(AppResources.id.iv_share, false);
                // Only the first thumbnail is used. An empty list skips the read, so get(0) is
                // never called on it.
                if (vc.getObj().getThumbnails().size() > 0) {
                    img = vc.getObj().getThumbnails().get(0).getUrl();
                }
                i.loadRounded(helper.getView(AppResources.id.iv_icon), img, AppResources.mipmap.icon_image_default);
                i.loadBlurredRounded(helper.getView(AppResources.id.iv_blur_icon), img, AppResources.mipmap.icon_image_default);
                break;
            }
            case 2: {
                NewsListEntity.LeftEntity lc = item.getlClassEntity();
                helper.setText(AppResources.id.tv_top_title, lc.getObj().getTitle());
                helper.setText(AppResources.id.tv_title, lc.getObj().getSummary());
                helper.setGone(AppResources.id.tv_time, false);
                // In this layout the marker's visibility is set twice; the setVisible call below
                // depends on the story type and wins.
                helper.setGone(AppResources.id.iv_play, false);
                if (lc.getObj().getThumbnails().size() > 0) {
                    img = lc.getObj().getThumbnails().get(0).getUrl();
                }
                i.loadRounded(helper.getView(AppResources.id.iv_icon), img, AppResources.mipmap.icon_image_default);
                i.loadBlurredRounded(helper.getView(AppResources.id.iv_blur_icon), img, AppResources.mipmap.icon_image_default);
                // The story type must be non-null, since equals is called on it. "VIDEO" shows the
                // video icon, "PHOTO" the gallery icon, and any other value hides the marker.
                if (lc.getObj().getStoryType().equals("VIDEO")) {
                    helper.setVisible(AppResources.id.iv_play, true);
                    helper.setBackgroundRes(AppResources.id.iv_play, AppResources.mipmap.icon_list_video);
                } else if (lc.getObj().getStoryType().equals("PHOTO")) {
                    helper.setVisible(AppResources.id.iv_play, true);
                    helper.setBackgroundRes(AppResources.id.iv_play, AppResources.mipmap.icon_gallery);
                } else {
                    helper.setVisible(AppResources.id.iv_play, false);
                }
                break;
            }
            case 3: {
                NewsListEntity.BigEntity bc = item.getBigClassEntity();
                helper.setText(AppResources.id.tv_top_title, bc.getObj().getTitle());
                helper.setText(AppResources.id.tv_title, bc.getObj().getSummary());
                helper.setGone(AppResources.id.tv_title, false);
                // Same marker rule as the left layout, applied before the thumbnail is loaded.
                if (bc.getObj().getStoryType().equals("VIDEO")) {
                    helper.setVisible(AppResources.id.iv_play, true);
                    helper.setBackgroundRes(AppResources.id.iv_play, AppResources.mipmap.icon_list_video);
                } else if (bc.getObj().getStoryType().equals("PHOTO")) {
                    helper.setVisible(AppResources.id.iv_play, true);
                    helper.setBackgroundRes(AppResources.id.iv_play, AppResources.mipmap.icon_gallery);
                } else {
                    helper.setVisible(AppResources.id.iv_play, false);
                }
                if (bc.getObj().getThumbnails().size() > 0) {
                    img = bc.getObj().getThumbnails().get(0).getUrl();
                }
                i.loadRounded(helper.getView(AppResources.id.iv_icon), img, AppResources.mipmap.icon_image_default);
                i.loadBlurredRounded(helper.getView(AppResources.id.iv_blur_icon), img, AppResources.mipmap.icon_image_default);
                break;
            }
            // The no-image layout gets only title and summary; no loader call or marker is
            // involved.
            case 10: {
                NewsListEntity.NoImageEntity bc = item.getNoImageEntity();
                helper.setText(AppResources.id.tv_top_title, bc.getObj().getTitle());
                helper.setText(AppResources.id.tv_title, bc.getObj().getSummary());

                break;
            }
            default:
                break;


        }
    }
}
