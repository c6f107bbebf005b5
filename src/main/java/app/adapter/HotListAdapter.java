/*
 * Lists StoryObj titles in item_hot_list rows. Each bind writes the title and sets the arrow's
 * visibility explicitly, so a recycled row never keeps a state left by an earlier item.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.StoryObj;

import androidx.annotation.Nullable;

import java.util.List;

public class HotListAdapter extends BaseQuickAdapter<StoryObj, BaseViewHolder> {
    public Context context;

    /**
     * The context is kept on a public field; convert does not read it.
     */
    public HotListAdapter(@Nullable List<StoryObj> data, Context c) {
        super(AppResources.layout.item_hot_list, data);
        this.context = c;
    }

    @Override
    public void convert(BaseViewHolder helper, StoryObj item) {
        helper.setText(AppResources.id.tv_title, item.getTitle());
        helper.setGone(AppResources.id.iv_arrows, true);
    }
}
