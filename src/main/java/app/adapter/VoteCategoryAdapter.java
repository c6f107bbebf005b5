/*
 * Vote category picker list. Each row shows a VoteCategoryBean's option value as its title.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.VoteCategoryBean;

import java.util.List;

/**
 * 投票类型选择适配器
 */
public class VoteCategoryAdapter extends BaseQuickAdapter<VoteCategoryBean, BaseViewHolder> {

    public VoteCategoryAdapter(List<VoteCategoryBean> list) {
        super(AppResources.layout.item_choose_cate, list);
    }

    @Override
    public void convert(BaseViewHolder helper, VoteCategoryBean item) {
        // Only the option value is bound; the row sets no click handling of its own.
        helper.setText(AppResources.id.title, item.getOptionValue());
    }
}
