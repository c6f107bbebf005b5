/*
 * Shows a ranked list of story titles, each with a number badge taken from the row's adapter
 * position. The first three rows get image badges with white text, and every later row gets a
 * plain oval with a colored number.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.TextView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.StoryObj;

import com.blankj.utilcode.util.SizeUtils;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import java.util.List;

public class HotRankAdapter extends BaseQuickAdapter<StoryObj, BaseViewHolder> {
    public Context context;

    public HotRankAdapter(@Nullable List<StoryObj> data, Context c) {
        super(AppResources.layout.item_hot_list_comment, data);
        this.context = c;
    }

    @Override
    public void convert(BaseViewHolder helper, StoryObj item) {
        helper.setText(AppResources.id.tv_title, item.getTitle());
        TextView viewById = helper.getView(AppResources.id.tv_top_num);
        // The 4dp top padding is for the image badges. The else branch sets it back to 0 because
        // recycled views keep padding from earlier binds.
        viewById.setPadding(0, SizeUtils.dp2px(4.0F), 0, 0);
        // Rank is position plus one. Position 0 gives rank 1 and icon_hot_num_1; position 4 gives
        // rank 5 and the oval shape.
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
        // Adding "" turns the rank into a string, so the text shows the number rather than the int
        // being treated as a resource id.
        helper.setText(AppResources.id.tv_top_num, helper.getAdapterPosition() + 1 + "");
    }
}
