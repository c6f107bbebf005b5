package cn.com.cynerex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A WebView that reports its vertical scroll. Given the pull-to-refresh layout around it
 * (setViewGroup), it leaves pulling enabled only while the page is at its top, then tells the
 * scroll listener, which may decide otherwise.
 */
public class ExtendedWebView extends WebView {

    public ViewGroup viewGroup;
    public OnScrollListener onScrollListener;

    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewGroup != null) {
            viewGroup.setEnabled(t == 0);
        }
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(t);
        }
    }

    /**
     * 滚动监听
     */
    public interface OnScrollListener {
        void onScrollChanged(int scrollY);
    }
}
