/*
 * Draggable channel list whose title taps are reported through its own ClickListener, with the
 * row's position. Callers register the listener through setClickListener; until then, taps are
 * ignored.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

/**
 * 频道编辑界面 频道适配器
 */
public class ChannelItemAdapter extends BaseItemDraggableAdapter<ColumnObj, BaseViewHolder> {

    public ClickListener clickListener;
    public Context context;


    public ChannelItemAdapter(List<ColumnObj> data,Context context) {
        super(AppResources.layout.item_channel_item, data);
        this.context = context;
    }

    /**
     * The position is read at click time through getAdapterPosition, so it reflects where the row
     * is after drags or other changes.
     */
    private void onItemClicked(BaseViewHolder helper, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(helper.getAdapterPosition());
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, ColumnObj item) {
        helper.setText(AppResources.id.channel_title, item.getName())
               .setTextColor(AppResources.id.channel_title,ContextCompat.getColor(context,AppResources.color.black_1e))
               .addOnClickListener(AppResources.id.channel_title);
        // The lambda captures the holder rather than a fixed position, so each tap reports the
        // row's position at that moment.
        helper.getView(AppResources.id.channel_title).setOnClickListener(v -> onItemClicked(helper,v));
    }

    public void setClickListener(ClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Callback that receives the adapter position of a tapped channel title.
     */
    public interface ClickListener{
        void onItemClick(int position);
    }

}
