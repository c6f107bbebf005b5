// Stand-in for BannerViewPager's page adapter (com.zhpan.bannerview, io.github.zhpanvip:bannerviewpager,
// not served by any registry). Written from this app's callers (BannerAdapter).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a {@link BannerViewPager}: one page per item of the list, inflated from
 * {@link #getLayoutId(int)} and filled by {@link #bindData}. While looping is on and there is more
 * than one item, the pager sees a very long run of pages that repeats the list; positions handed
 * to bindData and to the page-click listener are always list positions.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Page count while looping: large enough that a user never reaches either end. */
    static final int LOOP_COUNT = 100_000;

    protected List<T> mList = new ArrayList<>();
    private BannerViewPager.OnPageClickListener pageClickListener;

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder<T> holder = new BaseViewHolder<>(page);
        page.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (pageClickListener != null && position != RecyclerView.NO_POSITION && getListSize() > 0) {
                pageClickListener.onPageClick(v, getRealPosition(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, getListSize());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? LOOP_COUNT : getListSize();
    }

    public int getListSize() {
        return mList.size();
    }

    boolean isLooping() {
        return getListSize() > 1;
    }

    /** The list position shown at a pager position. */
    int getRealPosition(int pagerPosition) {
        int size = getListSize();
        return size == 0 ? 0 : pagerPosition % size;
    }

    /** The pager position to start at: list item 0, with room to page either way when looping. */
    int getStartPosition() {
        if (!isLooping()) {
            return 0;
        }
        int middle = LOOP_COUNT / 2;
        return middle - middle % getListSize();
    }

    void setData(List<? extends T> list) {
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        this.pageClickListener = listener;
    }
}
