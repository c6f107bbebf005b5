/*
 * Feeds a marquee with plain strings. The base adapter inflates marquee_type_home_notice for each
 * entry, and convert writes the string unchanged into its tv_notice view.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.cynerex.AppResources;

import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

public class HomeNoticeMarqueeAdapter extends CommonAdapter<String> {
    public HomeNoticeMarqueeAdapter(Context context, List<String> datas) {
        super(context, AppResources.layout.marquee_type_home_notice, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, String item, int position) {
        TextView tv_marquee = viewHolder.getView(AppResources.id.tv_notice);
        tv_marquee.setText(item);
    }
}
