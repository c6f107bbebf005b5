// Stand-in for the MarqueeView library's adapter (not served by any registry), written from the
// app's adapters: one row of the given layout for each item, filled by convert.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public Context context;
    public int layoutId;
    public List<T> datas;
    public OnItemClickListener onItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public abstract void convert(ViewHolder viewHolder, T item, int position);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public View getView(ViewGroup parent, int position) {
        View row = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convert(new ViewHolder(row), datas.get(position), position);
        return row;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void onItemClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, view);
        }
    }
}
