/*
 * Binds area-code entries into list rows, each showing either an index header or a name-and-code
 * line. The index text is set first, and the second check then decides which of the two views
 * stays visible.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.AreaCodeBean;

import java.util.List;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {
    public AreaCodeAdapter(@Nullable List<AreaCodeBean> data) {
        super(AppResources.layout.item_area_code, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaCodeBean item) {
        TextView tvIndex = helper.getView(AppResources.id.index);
        TextView tvCode = helper.getView(AppResources.id.name_code);

        if (TextUtils.isEmpty(item.getIndex())) {
            tvIndex.setVisibility(View.GONE);
        } else {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(item.getIndex());
        }
        // This check has the final say on the index view's visibility, overriding the block above.
        // An item with no name-and-code shows its index; one with name-and-code hides the index.
        if (TextUtils.isEmpty(item.getAreaNameAndCode())) {
            tvIndex.setVisibility(View.VISIBLE);
            tvCode.setVisibility(View.GONE);
        } else {
            tvIndex.setVisibility(View.GONE);
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setText(item.getAreaNameAndCode());
        }
    }
}
