/*
 * Adapter over strings for the news comment layout. Since convert writes nothing, each row shows
 * the layout exactly as inflated.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

import java.util.List;

public class CommentAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;
    public CommentAdapter2(@Nullable List<String> data, Context context) {
        super(AppResources.layout.item_news_comment, data);
        this.context = context;
    }

    /**
     * Leaves the row untouched; the item string is not used.
     */
    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
