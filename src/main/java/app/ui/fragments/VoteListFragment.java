/*
 * Shows a swipe-to-refresh list backed by a VoteAdapter and fetches a story list through
 * ApiClient. On the first onReady the list is built, the refresh indicator is shown and a request
 * is sent. Both request outcomes clear the indicator and the adapter's load-more state through
 * resetRefresh. The firstPage flag, cleared only by a successful response, decides whether a
 * load-more event sends another request or ends loading. lazyLoad also builds the list, creating a
 * new adapter each time it runs.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.VoteAdapter;
import app.api.ApiClient;
import callback.JsonCallback;
import app.databinding.VoteListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.view.ListLoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import java.util.ArrayList;
import java.util.List;

public class VoteListFragment extends BaseFragment2<VoteListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public VoteAdapter adapter;
    /**
     * Stays true until a request succeeds; onLoadMore reads it to choose between another request
     * and loadMoreEnd.
     */
    public boolean firstPage = true;
    /**
     * Guards onReady so that setup and the initial refresh happen once per instance.
     */
    public boolean inited = false;

    // Lets the request callback reset the refresh state.
    public static void callResetRefresh(VoteListFragment voteListFragment) {
        voteListFragment.resetRefresh();
    }

    /**
     * Arguments set here are kept by the framework when it re-creates the fragment.
     */
    public static VoteListFragment newInstance(ColumnObj param1) {
        VoteListFragment voteListFragment = new VoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", param1);
        voteListFragment.setArguments(bundle);
        return voteListFragment;
    }

    @Override
    public void onRefresh() {
        // Swipe gestures and the first onReady both end here, so each refresh sends a new request.
        requestStoryList();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResumeHook() {
        this.binding.recycleView.scrollToPosition(0);
    }

    private void requestStoryList() {
        ApiClient.getInstance().getSpecialStories("5f0bb113bd8c6f283270ee35", new JsonCallback<LzyResponse<StoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryListObj>> response) {
                super.onError(response);
                // An error also stops the spinner but leaves firstPage true, so the next load-more
                // event sends the request again.
                VoteListFragment.callResetRefresh(VoteListFragment.this);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryListObj>> response) {
                // firstPage is cleared before resetRefresh, so any later load-more event calls
                // loadMoreEnd instead of requesting again.
                VoteListFragment.this.firstPage = false;
                VoteListFragment.callResetRefresh(VoteListFragment.this);
            }
        });
    }

    /**
     * Uses adapter, so setupList must have run first; this stops the spinner, ends the current
     * load-more round and redraws all rows.
     */
    private void resetRefresh() {
        this.binding.srLayout.setRefreshing(false);
        this.adapter.loadMoreComplete();
        this.adapter.notifyDataSetChanged();
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.binding.recycleView.setLayoutManager(layoutManager);
        this.binding.srLayout.setOnRefreshListener(this);
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        this.adapter = new VoteAdapter(list, this.context);
        this.binding.recycleView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        this.adapter.setLoadMoreView(new ListLoadMoreView());
        // Binding the listener to recycleView lets the adapter call onLoadMore when scrolling
        // reaches the list end.
        this.adapter.setOnLoadMoreListener(() -> onLoadMore(), this.binding.recycleView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vote_list;
    }

    @Override
    public void lazyLoad() {
        setupList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onReady() {
        if (!this.inited) {
            setupList();
            // setRefreshing(true) only shows the spinner and does not call the refresh listener,
            // so onRefresh is called directly afterwards.
            this.binding.srLayout.setRefreshing(true);
            onRefresh();
            this.inited = true;
        }
    }

    @Override
    public void onVisible() {
    }

    private static void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    }

    // Only the first page is requested; afterwards loading more just ends.
    private void onLoadMore() {
        if (this.firstPage) {
            requestStoryList();
        } else {
            this.adapter.loadMoreEnd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
