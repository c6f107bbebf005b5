// Stand-in for BannerViewPager's page holder (com.zhpan.bannerview, io.github.zhpanvip:bannerviewpager,
// not served by any registry). Written from this app's callers: it finds (and caches) a page's views.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of one banner page, bound by {@link BaseBannerAdapter#bindData}. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The page's view with this id (null when the page layout has none). */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }
}
