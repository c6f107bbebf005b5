// Stand-in for the MarqueeView library's row holder (not served by any registry), written from the
// app's adapters: it finds a row's views by id.
package com.xj.marqueeview.base;

import android.view.View;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
