package app.adapter;

import U2.c_2;
import U2.e_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

import e.N_2;

import java.util.List;

public class VoteChildAdapter extends c_2<String, e_2> {
    public Context context;


    public interface Callback {
        void onDone();
    }

    /**
     * 初始化
     *
     * @param data     数据
     * @param mContext 上下文
     */
    public VoteChildAdapter(List<String> data, Context mContext) {
        super(AppResources.layout.item_vote_child, data);
        context = mContext;
    }

    @Override
    public void C(e_2 helper, String item) {
        // Each bind starts a new one-second count from 0 to 77 that slows down near the end.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 77.0f);
        valueAnimator.setDuration(1000L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                // The cast truncates the value, so 76.9 shows as 76. The last frame reaches 77.0,
                // so the row ends on 77.
                int progress = (int) value.floatValue();
                helper.N(AppResources.id.VoteItemChildTitle, String.valueOf(progress));
                helper.G(AppResources.id.VoteItemChildPb, progress);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onViewAttachedToWindow(@N_2 e_2 holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@N_2 e_2 holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@N_2 RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


}
