package adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.cynerex.AppResources;

import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

/**
 * The hot search words that scroll through the home search bar, one word per marquee line.
 */
public class SearchTipAdapter extends CommonAdapter<String> {
    public SearchTipAdapter(Context context, List<String> datas) {
        super(context, AppResources.layout.item_marquee_search, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, String item, int position) {
        TextView tv_marquee = viewHolder.getView(AppResources.id.tv_notice);
        tv_marquee.setText(item);
    }
}
