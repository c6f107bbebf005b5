/*
 * Makes each vote row animate its number and progress bar from 0 to 77 over one second. The count
 * restarts every time a row is bound, including when it is rebound after scrolling.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;

import androidx.annotation.NonNull;

import java.util.List;

public class VoteChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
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
    public void convert(BaseViewHolder helper, String item) {
        // 0 to 77 as floats, with a decelerating curve, so the count rises quickly at first and
        // slows near the end.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 77.0f);
        valueAnimator.setDuration(1000L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        // The listener captures this bind's holder and writes each frame into it.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                // The cast truncates toward zero, so 38.9 shows as 38. The final frame reaches
                // 77.0 and shows 77.
                int progress = (int) value.floatValue();
                // The label and the progress bar get the same integer, so the text always matches
                // the bar.
                helper.setText(AppResources.id.VoteItemChildTitle, String.valueOf(progress));
                helper.setProgress(AppResources.id.VoteItemChildPb, progress);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


}
