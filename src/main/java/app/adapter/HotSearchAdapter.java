/*
 * Puts each hot-search string directly into tv_hot_title of an item_hot_search row.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.com.cynerex.AppResources;

import androidx.annotation.Nullable;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotSearchAdapter(@Nullable List<String> data) {
        super(AppResources.layout.item_hot_search, data);
    }

    /**
     * This only defers to the base class, so counting behaves exactly as in BaseQuickAdapter.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(AppResources.id.tv_hot_title, item);
    }
}
