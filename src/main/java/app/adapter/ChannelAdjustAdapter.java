/*
 * Draggable channel list for the channel-editing screen. Each row shows the channel name, with a
 * background chosen by the channel's checked flag.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

/**
 * 频道编辑界面 频道适配器
 */
public class ChannelAdjustAdapter extends BaseItemDraggableAdapter<ColumnObj,BaseViewHolder> {
    public Context context;

    public ChannelAdjustAdapter(List<ColumnObj> data,Context context) {
        super(AppResources.layout.item_adjustment_channel_item,data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ColumnObj item) {
        // Checked channels get the shape_ff248ecc_white_3 background and unchecked ones the gray
        // one. The text colour is the same for both, and title taps go to the adapter's item-child
        // click listener.
        helper.setText(AppResources.id.channel_title,item.getName()).setBackgroundRes(AppResources.id.channel_title,
                item.isChannelChecked()? AppResources.drawable.shape_ff248ecc_white_3:AppResources.drawable.shape_gray_f5_3)
              .setTextColor(AppResources.id.channel_title,ContextCompat.getColor(context,AppResources.color.black_1e))
              .addOnClickListener(AppResources.id.channel_title);
    }
}
