/*
 * Column tab list that highlights one selected row. The selected row gets blue text and the medium
 * font; the others get black text and the normal font.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

public class ColumnAdapter extends BaseQuickAdapter<ColumnObj, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public ColumnAdapter(List<ColumnObj> columnObjs) {
        super(AppResources.layout.item_column_item, columnObjs);
    }

    @Override
    public void convert(BaseViewHolder helper, ColumnObj item) {
        helper.getAdapterPosition();
        TextView textView = helper.getView(AppResources.id.channel_title);
        textView.setText(item.getName());
        // Each row compares its adapter position with selectedPosition. For example, with
        // selectedPosition 2, only the third row gets color_ff248ecc.
        textView.setTextColor(helper.getAdapterPosition() == selectedPosition ? ContextCompat.getColor(mContext, AppResources.color.color_ff248ecc) : ContextCompat.getColor(mContext, AppResources.color.black));
        if (helper.getAdapterPosition() == selectedPosition) {
            textView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        } else {
            textView.setTypeface(App.getInstance().getFontSourceHanSansNormalAlt());
        }
    }
    public void setSelectedPosition(int postion){
        selectedPosition = postion;
        // Rebinds every row, so both the old and the new selection are redrawn.
        notifyDataSetChanged();
    }
}
