package app.adapter;

import U2.e_2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

import e.N_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout list where each row holds its own nested vote list.
 */
public class VoteAdapter extends U2.c_2<String, e_2> {

    public Context context;

    public VoteAdapter(List<String> data, Context context) {
        super(R.layout.item_vote, data);
        this.context = context;
    }

    @Override
    public void C(e_2 helper, String item) {
        RecyclerView voteItemContainer = helper.k(R.id.voteItemContainer);
        // The layout manager and child adapter are created again each time a row binds.
        voteItemContainer.setLayoutManager(new LinearLayoutManager(context));
        List<String> data = new ArrayList<>();
        data.add("真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗真的吗是真的吗");
        data.add("2");
        VoteChildAdapter adapter = new VoteChildAdapter(data, x);
        voteItemContainer.setAdapter(adapter);
        adapter.x1(new U2.c_2.k_2() {
            @Override
            public void a(U2.c_2 clickedAdapter, View view, int position) {
                // 点击投票 item

            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@N_2 e_2 holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@N_2 e_2 holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@N_2 RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface VoteCallback {
        void run();
    }
}
