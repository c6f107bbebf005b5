package app.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.cynerex.AppResources;

import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

/**
 * Each string in the notice marquee is bound as given; the position is not used.
 */
public class NoticeMarqueeAdapter extends CommonAdapter<String> {
    public NoticeMarqueeAdapter(Context context, List<String> datas) {
        super(context, AppResources.layout.marquee_type_notice, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, String item, int position) {
        TextView tv_marquee = viewHolder.getView(AppResources.id.tv_notice);
        tv_marquee.setText(item);
    }
}
