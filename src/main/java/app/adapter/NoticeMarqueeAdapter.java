package app.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.cynerex.AppResources;

import e8.a_2;
import e8.e_2;

import java.util.List;

/**
 * Each string in the notice marquee is bound as given; the position is not used.
 */
public class NoticeMarqueeAdapter extends a_2<String> {
    public NoticeMarqueeAdapter(Context context, List<String> datas) {
        super(context, AppResources.layout.marquee_type_notice, datas);
    }

    @Override
    public void b(e_2 viewHolder, String item, int position) {
        TextView tv_marquee = viewHolder.e(AppResources.id.tv_notice);
        tv_marquee.setText(item);
    }
}
