/*
 * Binds each vote card to a nested vertical list of options shown by VoteChildAdapter. The options
 * are a fixed two-entry list built on each bind, and the item string itself is not read. The
 * window and RecyclerView lifecycle overrides only call through to the base class.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class VoteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public VoteAdapter(List<String> data, Context context) {
        super(R.layout.item_vote, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        RecyclerView voteItemContainer = helper.getView(R.id.voteItemContainer);
        // A fresh layout manager and child adapter are created on every bind, replacing any left
        // on a recycled card.
        voteItemContainer.setLayoutManager(new LinearLayoutManager(context));
        List<String> data = new ArrayList<>();
        data.add("真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗");
        data.add("2");
        VoteChildAdapter adapter = new VoteChildAdapter(data, mContext);
        voteItemContainer.setAdapter(adapter);
        // Taps on an option reach this listener with the option's position in the child list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                // 点击投票 item

            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface VoteCallback {
        void run();
    }
}
