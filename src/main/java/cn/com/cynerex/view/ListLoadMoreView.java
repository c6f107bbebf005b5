package cn.com.cynerex.view;

import cn.com.cynerex.R;

/**
 * Load-more footer of the vote list, over the same layout_load_more.
 * The adapter shows one of the three rows by status and hides the other two.
 */
public class ListLoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
