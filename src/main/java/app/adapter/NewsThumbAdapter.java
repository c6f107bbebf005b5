package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;

import java.util.List;

/**
 * The articles of the e-paper page on screen, one title per row; the column name shows under it
 * when the article has one.
 */
public class NewsThumbAdapter extends BaseQuickAdapter<NewsLetterFloatEntity, BaseViewHolder> {
    public Context context;

    public NewsThumbAdapter(@Nullable List<NewsLetterFloatEntity> data, Context context) {
        super(AppResources.layout.item_newsletter_news, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsLetterFloatEntity item) {
        helper.setText(AppResources.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        // Both branches set the column line, so a recycled row never keeps an earlier name.
        if (TextUtils.isEmpty(item.getColumnName())) {
            helper.setGone(AppResources.id.tv_column_name, false);
        } else {
            helper.setGone(AppResources.id.tv_column_name, true);
            helper.setText(AppResources.id.tv_column_name, item.getColumnName());
        }
    }
}
