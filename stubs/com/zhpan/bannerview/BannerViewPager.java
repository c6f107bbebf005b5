// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, io.github.zhpanvip:bannerviewpager, not served
// by any registry). Written from this app's callers (NewsListAdapter's banner row) over ViewPager2.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * A horizontal carousel: pages come from a {@link BaseBannerAdapter}, turn by themselves every
 * {@link #DEFAULT_INTERVAL} ms (stopped while a finger is down, while detached and while the
 * lifecycle is paused) and wrap around from the last page to the first. An
 * {@link IndicatorView} follows the selected page. Setters return this for chaining;
 * {@link #create()} applies them and {@link #refreshData(List)} hands over the pages' data.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    /**
     * The gap between turns is fixed at this value in this stub, which has no setInterval, unlike
     * BannerViewPager 3.x, where setInterval changes it.
     */
    public static final int DEFAULT_INTERVAL = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener onPageClickListener;
    private Lifecycle lifecycle;

    private int roundCorner;
    private int pageMargin;
    private int revealWidth;
    private MarginPageTransformer marginTransformer;

    private int indicatorStyle = IndicatorView.STYLE_CIRCLE;
    private int indicatorNormalWidth = -1;
    private int indicatorCheckedWidth = -1;
    private int indicatorGap = -1;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    private boolean indicatorColorsSet;

    private boolean looping;
    private boolean paused;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(viewPager);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null && adapter != null && adapter.getListSize() > 0) {
                    indicatorView.onPageSelected(adapter.getRealPosition(position));
                }
            }
        });
    }

    // ---- setters (chained) ----

    /** Pauses the page turns while the lifecycle is paused and stops them for good once it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (lifecycle == null || lifecycle == this.lifecycle) {
            return this;
        }
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    /** Rounds the pages' corners by this many pixels. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        this.roundCorner = radius;
        return this;
    }

    /** Space in pixels between two pages while they slide. */
    public BannerViewPager<T> setPageMargin(int margin) {
        this.pageMargin = margin;
        return this;
    }

    /** How many pixels of the previous and next pages show at the sides. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /** {@link IndicatorView#STYLE_CIRCLE}, {@link IndicatorView#STYLE_DASH} or {@link IndicatorView#STYLE_ROUND_RECT}. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.indicatorNormalWidth = normalWidth;
        this.indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.indicatorNormalColor = normalColor;
        this.indicatorCheckedColor = checkedColor;
        this.indicatorColorsSet = true;
        return this;
    }

    /** Called with the tapped page's view and its list position. */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    /** Applies the settings: the pager gets the adapter, the indicator its looks. */
    public BannerViewPager<T> create() {
        if (adapter == null) {
            throw new IllegalArgumentException("You must set adapter for BannerViewPager");
        }
        adapter.setPageClickListener(onPageClickListener);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        applyRoundCorner();
        applyPageMarginAndReveal();
        applyIndicator();
        return this;
    }

    /** The pages now show this list, starting at its first item. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        if (viewPager.getAdapter() != adapter) {
            create();
        }
        stopLoop();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
        if (indicatorView != null) {
            indicatorView.setPageSize(adapter.getListSize());
            indicatorView.onPageSelected(0);
        }
        startLoop();
    }

    // ---- page turns ----

    private void startLoop() {
        // Whenever there is more than one page, turning and wrapping are on here; this stub has no
        // setAutoPlay or setCanLoop, which the library offers to switch them off.
        if (looping || paused || adapter == null || adapter.getListSize() <= 1 || !isAttachedToWindow()) {
            return;
        }
        looping = true;
        handler.postDelayed(turnPage, DEFAULT_INTERVAL);
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    private void turnPage() {
        if (!looping || adapter == null || adapter.getListSize() <= 1) {
            looping = false;
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            viewPager.setCurrentItem(adapter.getStartPosition(), false);
        } else {
            viewPager.setCurrentItem(next, true);
        }
        handler.postDelayed(turnPage, DEFAULT_INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            paused = true;
            stopLoop();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            paused = false;
            startLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            paused = true;
            stopLoop();
            source.getLifecycle().removeObserver(this);
            lifecycle = null;
        }
    }

    // ---- settings ----

    private void applyRoundCorner() {
        if (roundCorner <= 0) {
            viewPager.setClipToOutline(false);
            return;
        }
        final float radius = roundCorner;
        viewPager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        viewPager.setClipToOutline(true);
    }

    private void applyPageMarginAndReveal() {
        if (marginTransformer == null && pageMargin > 0) {
            marginTransformer = new MarginPageTransformer(pageMargin);
            viewPager.setPageTransformer(marginTransformer);
        }
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView pages = (RecyclerView) child;
            int side = revealWidth > 0 ? revealWidth + pageMargin : 0;
            pages.setPadding(side, 0, side, 0);
            pages.setClipToPadding(side == 0);
        }
    }

    private void applyIndicator() {
        if (indicatorView == null) {
            return;
        }
        indicatorView.setIndicatorStyle(indicatorStyle);
        if (indicatorNormalWidth >= 0) {
            indicatorView.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
        }
        if (indicatorGap >= 0) {
            indicatorView.setSliderGap(indicatorGap);
        }
        if (indicatorColorsSet) {
            indicatorView.setSliderColor(indicatorNormalColor, indicatorCheckedColor);
        }
    }
}
