/*
 * Shows a list of tag strings, one per row, in the item_tag layout.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.com.cynerex.AppResources;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter(List<String> tagList) {
        super(AppResources.layout.item_tag, tagList);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The tag string goes into the row's text view as it is.
        helper.setText(AppResources.id.item_tag_txt, item);
    }
}
