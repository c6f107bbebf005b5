/*
 * Shows a scrolling list of live comments for one article and polls the server for new ones about
 * every nine seconds. lazyLoad builds the adapter, fetches once and posts a countdown message to
 * BarrageHandler. The handler re-posts that message once a second with arg1 lowered by one, and
 * when arg1 reaches 0 it fetches again and restarts the count at 9. Each fetch asks for the
 * comments between lastTime and now, merges them into barrages by uuid, moves lastTime forward and
 * scrolls to the end. onDestroy empties the handler's queue, which ends the polling chain.
 */
package news.fragments;

import app.adapter.BarrageAdapter;
import app.api.ApiClient;
import app.databinding.MessageFragmentBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.BarrageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import callback.JsonCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 内顶 故事 快讯 留言文章
 */
public class BarrageFragment extends BaseFragment2<MessageFragmentBinding> {
    public List<BarrageObj> barrages = new ArrayList<>();
    /**
     * Empty until a fetch returns data, and fetchBarrages treats empty as "start five minutes
     * ago".
     */
    public String lastTime = "";
    public BarrageAdapter adapter;
    /**
     * The handler drives polling through its message queue and holds the fragment only weakly.
     */
    public final BarrageHandler handler = new BarrageHandler(this);

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BarrageAdapter(barrages, context);
        binding.recyclerView.setAdapter(adapter);
    }
    public static BarrageFragment newInstance(String id) {
        BarrageFragment fragment = new BarrageFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    public final void fetchBarrages(String articleId) {
        String nowTime = DateUtil.getNow();
        // Until the first non-empty result, every request starts five minutes before the current
        // time.
        if (TextUtils.isEmpty(lastTime)) {
            lastTime = DateUtil.get5MinutesBefore();
        }
        ApiClient.getInstance().getBarrageComments(articleId, lastTime, nowTime, new JsonCallback<LzyResponse<List<BarrageObj>>>() {
            @Override
            public void onError(Response<LzyResponse<List<BarrageObj>>> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<LzyResponse<List<BarrageObj>>> response) {
                // An empty result leaves lastTime unchanged, so the next poll asks again from the
                // same start time.
                if (response.body().data.size()==0){
                    return;
                }else{
                    if (barrages.size()==0){
                        barrages.addAll(response.body().data);
                    }else{
                        // Old entries whose uuid also appears in the new batch are dropped first,
                        // so each re-sent comment ends up once, at the end of the list.
                        removeDuplicates(barrages,response.body().data);
                        barrages.addAll(response.body().data);
                    }
                    // The next request window begins at the creation time of the last element
                    // appended.
                    lastTime = DateUtil.convertMSTimeToUTCString(barrages.get(barrages.size() - 1).getCreated());
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.smoothScrollToPosition(barrages.size()-1);

                }


            }
        });
    }
    //去重如果id相同
    public final void removeDuplicates(List<BarrageObj> originalList,List<BarrageObj> newList){
        // For each new item, the first original item with the same uuid is removed; the break
        // means one removal per new item. Example: original [a,b,c] and new [b,d] leave original
        // as [a,c], and the caller then appends to get [a,c,b,d].
        for (int j = 0; j < newList.size(); j++) {
            for (int i = 0; i < originalList.size(); i++) {
                if (newList.get(j).getUuid().equals(originalList.get(i).getUuid())){
                    originalList.remove(i);
                    break;
                }
            }
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        initAdapter();
        loadData();
        // what=0 with arg1=9 starts the countdown: nine one-second delays pass before the next
        // fetch.
        Message message = new Message();
        message.what = 0;
        message.arg1 = 9;
        handler.sendMessage(message);
    }
    public void loadData(){
        // Reads the article id that newInstance stored in the arguments.
        fetchBarrages(getArguments().getString("id"));
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onVisible() {

    }
    public static class BarrageHandler extends Handler {
        public final WeakReference<BarrageFragment> activityRef;

        public BarrageHandler(BarrageFragment barrageFragment) {
            activityRef = new WeakReference<>(barrageFragment);
        }


        @Override
        public void handleMessage(Message msg) {
            // If the fragment has been collected, nothing is re-posted and the polling chain
            // stops.
            BarrageFragment activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 0) {
                // At 0 the handler fetches and posts arg1=9 at once, so the cycle is 9→8→…→0, one
                // second per step.
                if (msg.arg1 == 0) {
                    activity.fetchBarrages(activity.getArguments().getString("id"));
                    Message message = new Message();
                    message.what = 0;
                    message.arg1 = 9;
                    activity.handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = msg.what;
                    message.arg1 = msg.arg1 - 1;
                    activity.handler.sendMessageDelayed(message, 1 * 1000);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so no countdown step runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

}
