/*
 * Shows a vertical list of service menu sections fetched from the server, supports
 * pull-to-refresh, and opens a web view when a cell is tapped. lazyLoad sets up the title bar,
 * registers the refresh listener and starts the first request. onRefresh either builds the adapter
 * when data first arrives, or refills the shared sections list in place and notifies the existing
 * adapter. onItemClick reads from that same sections list, so the list is mutated rather than
 * reassigned.
 */
package app.newspaper;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.FuncMenuEntity;
import cn.com.cynerex.entity.SectionEntity;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.my.HKServiceActivity;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ServiceRowAdapter;

import com.lzy.okgo.model.Response;

import app.databinding.FragmentServiceListBinding;

import app.api.ApiClient;

import callback.JsonCallback;

import log.Logger;

public class ServiceListFragment extends BaseFragment2<FragmentServiceListBinding> implements
        View.OnClickListener, ServiceRowAdapter.ItemClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Null until the first non-empty response, because setupList is only reached once sections has
     * been filled.
     */
    public ServiceRowAdapter adapter;
    public List<SectionEntity> sections = new ArrayList<>();

    public static ServiceListFragment newInstance() {
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces any adapter with a new one over data and routes its item clicks to this fragment;
     * it needs binding and context to be ready.
     */
    public final void setupList(List<SectionEntity> data){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new ServiceRowAdapter(data, context);
        binding.recycleView.setAdapter(adapter);
        adapter.setItemClickListener(ServiceListFragment.this);
    }

    @Override
    public void onRefresh() {
        ApiClient.getInstance().getServiceMenu(new JsonCallback<LzyResponse<FuncMenuEntity>>() {
            @Override
            public void onSuccess(Response<LzyResponse<FuncMenuEntity>> response) {
                // The spinner is stopped before the empty check, so an empty response does not
                // leave it spinning.
                binding.srLayout.setRefreshing(false);
                // An empty response leaves the current rows untouched.
                if (response.body().data.getSections().size()==0){
                    return;
                }
                // An empty sections list means no adapter exists yet, so the list is built;
                // otherwise the same list object is cleared, refilled and the existing adapter
                // notified.
                if (sections.size()==0){
                    sections.addAll(response.body().data.getSections());
                    setupList(sections);
                }else{
                    sections.clear();
                    sections.addAll(response.body().data.getSections());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<LzyResponse<FuncMenuEntity>> response) {
                super.onError(response);
                // Stops the spinner on failure too, keeping whatever rows were already shown.
                binding.srLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The title bar's back button finishes the host activity.
            case R.id.rl_title_back:
                ((cn.com.cynerex.my.HKServiceActivity)context).finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        StatusBarUtils.setupTitleBar(getActivity(), binding.viewTopBar.rlTitle, false, R.color.white);
        binding.viewTopBar.title.setText("服務");
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        // Attached before the first load, so a pull can retry a load that failed or came back empty.
        binding.srLayout.setOnRefreshListener(ServiceListFragment.this);
        // Calling setRefreshing(true) only shows the spinner and does not invoke the listener, so
        // onRefresh is called directly to start the load.
        binding.srLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int row, int position) {
        // Clicks before any data loads are ignored; row picks the section and position picks the
        // cell, so row 1, position 2 opens the third cell of the second section.
        if (sections.size()>0){
            Intent intent = new Intent();
            intent.setClass(context, HKSimpleWebViewActivity.class);
            intent.putExtra("web_view_title", sections.get(row).getCells().get(position).getTitle());
            intent.putExtra("web_view_url", sections.get(row).getCells().get(position).getUrl());
            intent.putExtra("web_view_share", true);
            startActivity(intent);
        }
    }

    @Override
    public void onVisible() {
        Logger.i("进来了3-2");
    }
}
