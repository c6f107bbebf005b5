/*
 * Lists the reasons for reporting a comment, one row per ReportObj, showing its option value as
 * the title.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.ReportObj;

import java.util.List;

public class ReportCommentAdapter extends BaseQuickAdapter<ReportObj, BaseViewHolder> {
    public ReportCommentAdapter(List<ReportObj> reportList) {
        super(AppResources.layout.item_report_comment,reportList);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportObj item) {
        // Only the option value is shown; no other field of the item is bound.
        helper.setText(AppResources.id.tv_title,item.getOptionValue());
    }
}
