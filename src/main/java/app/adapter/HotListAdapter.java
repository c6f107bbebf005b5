package app.adapter;

import U2.c_2;
import U2.e_2;

import android.content.Context;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.StoryObj;

import e.P_2;

import java.util.List;

/**
 * Each row shows the story title. The arrow view gets the same flag on every bind.
 */
public class HotListAdapter extends c_2<StoryObj, e_2> {
    public Context context;

    public HotListAdapter(@P_2 List<StoryObj> data, Context c) {
        super(AppResources.layout.item_hot_list, data);
        this.context = c;
    }

    @Override
    public void C(e_2 helper, StoryObj item) {
        helper.N(AppResources.id.tv_title, item.getTitle());
        helper.t(AppResources.id.iv_arrows, true);
    }
}
