package app.adapter;

import app.util.ImageLoader;

import U2.b_2;
import U2.e_2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.NewsListEntity;

import com.blankj.utilcode.util.t_2;

import E.d_2;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter3 extends b_2<NewsListEntity, e_2> {
    public Context context;
    public List<NewsListEntity> items = new ArrayList<>();

    /**
     * The numbers here must match the getItemType values handled in C. Type 8 has a layout but no
     * case below, so it falls to default.
     */
    public NewsListAdapter3(List<NewsListEntity> data, Context c) {
        super(data);
        this.context = c;
        K1(1, AppResources.layout.item_hot_video);
        K1(2, AppResources.layout.item_hot_left);
        K1(3, AppResources.layout.item_hot_big);
        K1(8, AppResources.layout.item_news_advertisement);
        K1(10, AppResources.layout.item_hot_no_image);

    }

    @Override
    public void C(e_2 helper, NewsListEntity item) {
        ImageLoader i = new ImageLoader();
        // Stays empty when an entry has no thumbnails. The empty URL is still passed to both
        // loads, with the default mipmap as fallback.
        String img = "";

        TextView viewById = helper.k(AppResources.id.tv_top_num);
        // Views are recycled, so the badge padding is set on every bind and reset to zero for
        // ranks past 3.
        viewById.setPadding(0, t_2.w(4.0F), 0, 0);

        // The badge uses the 1-based position for every item type, including rows with no case
        // below. Position 0 shows "1"; ranks 1 to 3 use their own icons.
        if (helper.getAdapterPosition() + 1 == 1) {
            helper.O(AppResources.id.tv_top_num, d_2.f(context, AppResources.color.white_white));
            helper.r(AppResources.id.tv_top_num, AppResources.mipmap.icon_hot_num_1);
        } else if (helper.getAdapterPosition() + 1 == 2) {
            helper.r(AppResources.id.tv_top_num, AppResources.mipmap.icon_hot_num_2);
            helper.O(AppResources.id.tv_top_num, d_2.f(context, AppResources.color.white_white));
        } else if (helper.getAdapterPosition() + 1 == 3) {
            helper.r(AppResources.id.tv_top_num, AppResources.mipmap.icon_hot_num_3);
            helper.O(AppResources.id.tv_top_num, d_2.f(context, AppResources.color.white_white));
        } else {
            viewById.setPadding(0, 0, 0, 0);
            helper.r(AppResources.id.tv_top_num, AppResources.drawable.shape_oval_d5dadf_solid);
            helper.O(AppResources.id.tv_top_num, d_2.f(context, AppResources.color.color_ff248ecc));
        }
        helper.N(AppResources.id.tv_top_num, helper.getAdapterPosition() + 1 + "");
        switch (item.getItemType()) {
            case 1: {
                ViewGroup viewGroup = (ViewGroup) helper.k(AppResources.id.rl_view);
                // Padding on rl_view is cleared only for video rows; other types leave it as the
                // layout sets it.
                viewGroup.setPadding(0, 0, 0, 0);
                NewsListEntity.VideoEntity vc = item.getvClassEntity();
                helper.N(AppResources.id.tv_top_title, vc.getObj().getTitle());
                helper.N(AppResources.id.tv_title, vc.getObj().getSummary());
                helper.t(AppResources.id.tv_title, false);
                helper.t(AppResources.id.tv_column_name, false);
                helper.t(AppResources.id.tv_time, false);
                helper.t(AppResources.id.view2, false);
                helper.t(AppResources.id.iv_share, false);
                // Only the first thumbnail is used. The sharp and blurred views get the same URL.
                if (vc.getObj().getThumbnails().size() > 0) {
                    img = vc.getObj().getThumbnails().get(0).getUrl();
                }
                i.loadRounded(helper.k(AppResources.id.iv_icon), img, AppResources.mipmap.icon_image_default);
                i.loadBlurredRounded(helper.k(AppResources.id.iv_blur_icon), img, AppResources.mipmap.icon_image_default);
                break;
            }
            case 2: {
                NewsListEntity.LeftEntity lc = item.getlClassEntity();
                helper.N(AppResources.id.tv_top_title, lc.getObj().getTitle());
                helper.N(AppResources.id.tv_title, lc.getObj().getSummary());
                helper.t(AppResources.id.tv_time, false);
                helper.t(AppResources.id.iv_play, false);
                if (lc.getObj().getThumbnails().size() > 0) {
                    img = lc.getObj().getThumbnails().get(0).getUrl();
                }
                i.loadRounded(helper.k(AppResources.id.iv_icon), img, AppResources.mipmap.icon_image_default);
                i.loadBlurredRounded(helper.k(AppResources.id.iv_blur_icon), img, AppResources.mipmap.icon_image_default);
                // The type check is case-sensitive. Only "VIDEO" and "PHOTO" show an overlay icon;
                // any other value hides it.
                if (lc.getObj().getStoryType().equals("VIDEO")) {
                    helper.R(AppResources.id.iv_play, true);
                    helper.r(AppResources.id.iv_play, AppResources.mipmap.icon_list_video);
                } else if (lc.getObj().getStoryType().equals("PHOTO")) {
                    helper.R(AppResources.id.iv_play, true);
                    helper.r(AppResources.id.iv_play, AppResources.mipmap.icon_gallery);
                } else {
                    helper.R(AppResources.id.iv_play, false);
                }
                break;
            }
            case 3: {
                NewsListEntity.BigEntity bc = item.getBigClassEntity();
                helper.N(AppResources.id.tv_top_title, bc.getObj().getTitle());
                helper.N(AppResources.id.tv_title, bc.getObj().getSummary());
                helper.t(AppResources.id.tv_title, false);
                if (bc.getObj().getStoryType().equals("VIDEO")) {
                    helper.R(AppResources.id.iv_play, true);
                    helper.r(AppResources.id.iv_play, AppResources.mipmap.icon_list_video);
                } else if (bc.getObj().getStoryType().equals("PHOTO")) {
                    helper.R(AppResources.id.iv_play, true);
                    helper.r(AppResources.id.iv_play, AppResources.mipmap.icon_gallery);
                } else {
                    helper.R(AppResources.id.iv_play, false);
                }
                // For big rows, the overlay icon is decided before the image loads. Each branch
                // sets it again, so a recycled view does not keep the previous row's icon.
                if (bc.getObj().getThumbnails().size() > 0) {
                    img = bc.getObj().getThumbnails().get(0).getUrl();
                }
                i.loadRounded(helper.k(AppResources.id.iv_icon), img, AppResources.mipmap.icon_image_default);
                i.loadBlurredRounded(helper.k(AppResources.id.iv_blur_icon), img, AppResources.mipmap.icon_image_default);
                break;
            }
            case 10: {
                // No-image rows set only the title and summary text and load no image.
                NewsListEntity.NoImageEntity bc = item.getNoImageEntity();
                helper.N(AppResources.id.tv_top_title, bc.getObj().getTitle());
                helper.N(AppResources.id.tv_title, bc.getObj().getSummary());

                break;
            }
            default:
                break;


        }
    }
}
