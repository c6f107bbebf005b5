/*
 * Newsletter page list where each row shows a section name. A checked row is drawn highlighted,
 * with a visible arrow.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.NewsLetterObj;

import java.util.List;

public class NewsLetterAdapter extends BaseQuickAdapter<NewsLetterObj, BaseViewHolder> {
    public Context context;

    public NewsLetterAdapter(@Nullable List<NewsLetterObj> data, Context context) {
        super(AppResources.layout.item_newsletter_pager, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsLetterObj item) {

        helper.setText(AppResources.id.tv_page, item.getSectionName());
        // Both branches set the background, the arrow and the text colour, so a reused row never
        // keeps the look of the item it showed before.
        if (item.isCheck()) {
            helper.setBackgroundRes(AppResources.id.ll_item, AppResources.drawable.news_item_background);
            // Checked row: highlight background, white arrow shown and white text.
            helper.setImageResource(AppResources.id.iv_arrow, AppResources.drawable.ic_white_arrow).setVisible(AppResources.id.iv_arrow, true);
            helper.setTextColor(AppResources.id.tv_page, context.getResources().getColor(AppResources.color.white_white));
        } else {
            // Unchecked row: transparent background, the arrow hidden though its image is still
            // set, and a fixed hex text colour.
            helper.setBackgroundColor(AppResources.id.ll_item, context.getResources().getColor(AppResources.color.transparent));
            helper.setImageResource(AppResources.id.iv_arrow, AppResources.drawable.ic_white_arrow).setVisible(AppResources.id.iv_arrow, false);
            helper.setTextColor(AppResources.id.tv_page, Color.parseColor("#7EA5C2"));
        }
    }
}
