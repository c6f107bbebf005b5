// Stand-in for the MarqueeView library (com.xj.marqueeView, not served by any registry), written
// from the app's callers: a flipper that shows one adapter row at a time and moves to the next
// every few seconds while it is flipping.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.xj.marqueeview.base.CommonAdapter;

public class MarqueeView extends ViewFlipper {
    public CommonAdapter<?> adapter;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(CommonAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(this, i);
            final int position = i;
            row.setOnClickListener(v -> adapter.onItemClick(position, v));
            addView(row);
        }
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }
}
