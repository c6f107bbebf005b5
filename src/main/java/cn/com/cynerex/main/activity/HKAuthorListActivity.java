/*
 * Lists authors page by page with pull-to-refresh and the adapter's load-more footer. Tapping an
 * author opens HKAuthorDetailsActivity with its uuid and object as extras. A refresh turns
 * load-more off and requests page 0; its reply replaces the list and sets page to 1. Each
 * load-more reply appends and increments page. loadMore stops at the last page reported by the
 * latest reply, and requestSeq numbers each request so that replies to older ones are ignored.
 */
package cn.com.cynerex.main.activity;

import app.adapter.AuthorListAdapter;
import app.api.ApiClient;
import app.databinding.AuthorListBinding;
import com.lzy.okgo.model.Response;
import callback.JsonCallback;
import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.AuthorColumnEntity;
import cn.com.cynerex.entity.GeneralEntity;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HKAuthorListActivity extends BaseActivity2<AuthorListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public AuthorListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The latest successful reply; its total page count bounds loadMore, so loadMore relies on a
     * refresh having succeeded first.
     */
    public GeneralEntity<List<AuthorColumnEntity>> authorPage;
    public List<AuthorColumnEntity> authors = new ArrayList<>();
    /**
     * Next page to request, zero-based.
     */
    public int page = 0;
    public boolean loading = false;
    /**
     * Incremented by every loadAuthors call; a callback holding an older number returns without
     * changing anything.
     */
    private int requestSeq = 0;
    public final int pageSize = 10;

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new AuthorListAdapter(authors);
        binding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onAuthorItemClick);
        adapter.setOnLoadMoreListener(this::loadMore, binding.recycleView);
    }

    private void onAuthorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that isFastClick reports as too quick are ignored, so one author screen opens per
        // burst.
        if (isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("uuid", authors.get(position).getUuid());
        intent.putExtra("ipAuthorObj", authors.get(position));
        intent.setClass(activity, HKAuthorDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * 获取作者列表
     */
    public final void loadAuthors(final int page, int pageSize) {
        final int seq = ++requestSeq;
        ApiClient.getInstance().getAuthors(page, pageSize, new JsonCallback<LzyResponse<GeneralEntity<List<AuthorColumnEntity>>>>() {
            @Override
            public void onError(Response<LzyResponse<GeneralEntity<List<AuthorColumnEntity>>>> response) {
                super.onError(response);
                if (seq != requestSeq) {
                    return;
                }
                // A failed refresh re-enables load-more and shows the server's message; otherwise
                // a load-more failed, and the footer shows the failure.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.loadMoreComplete();
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                }else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<GeneralEntity<List<AuthorColumnEntity>>>> response) {
                if (seq != requestSeq) {
                    return;
                }
                authorPage = response.body().data;
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    // Load-more is enabled again first: loadMoreComplete does nothing while it is off.
                    adapter.setEnableLoadMore(true);
                    adapter.loadMoreComplete();
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Page 0 has just arrived, so the next load-more asks for page 1.
                    HKAuthorListActivity.this.page = 1;
                    authors.clear();
                    authors.addAll(authorPage.getContent());
                } else {
                    adapter.loadMoreComplete();
                    HKAuthorListActivity.this.page++;
                    authors.addAll(authorPage.getContent());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void loadMore() {
        // Pages run from 0 to totalPages minus 1. For example, with totalPages 3, page 3 gives 3 >
        // 2 and the footer shows the end, while page 2 still loads.
        if (page > authorPage.getTotalPages() - 1) {
            adapter.loadMoreEnd();
        } else {
            loadAuthors(page, pageSize);
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load-more is off during a refresh, so the footer cannot fire a competing request; the
        // refresh reply turns it back on.
        adapter.setEnableLoadMore(false);
        loadAuthors(0, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, R.color.white);
        binding.topBar.title.setText("作者列表");

        binding.topBar.rlTitleBack.setOnClickListener(this);
        initRecyclerView();
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before onRefresh, so the first reply goes through the refresh
        // branch, sets page to 1 and fills authorPage.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_back) {
            finish();
        }
    }
}
