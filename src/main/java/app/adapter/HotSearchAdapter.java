package app.adapter;

import U2.c_2;
import U2.e_2;

import cn.com.cynerex.AppResources;

import e.P_2;

import java.util.List;

/**
 * Each search string is bound as given, one row per list entry.
 */
public class HotSearchAdapter extends c_2<String, e_2> {
    public HotSearchAdapter(@P_2 List<String> data) {
        super(AppResources.layout.item_hot_search, data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void C(e_2 helper, String item) {
        helper.N(AppResources.id.tv_hot_title, item);
    }
}
