/*
 * Service navigation table where each row has a header and a nested three-column grid of cells. A
 * cell tap is reported to ItemClickListener with both the row's adapter position and the cell's
 * position within that row.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.SectionEntity;

import java.util.List;

/**
 * 说明：表格的一行导航
 */
public class ServiceRowAdapter extends BaseQuickAdapter<SectionEntity, BaseViewHolder> {

    public ItemClickListener itemClickListener;
    public Context context;

    public ServiceRowAdapter(@Nullable List<SectionEntity> data,Context context) {
        super(AppResources.layout.layout_service_row, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SectionEntity item) {
        helper.setText(AppResources.id.tv_header, item.getValue());
        RecyclerView recyclerView = helper.getView(AppResources.id.recycle_view);

        // A new layout manager and a new cell adapter are built on every bind, so a reused row's
        // grid shows only the current section's cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setNestedScrollingEnabled(false);//触摸不卡顿以及滑动控件

        // Cells come from the section entity and are laid out three per line.
        BaseQuickAdapter adapter = new ServiceCellAdapter(item.getCells(),context);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The row's position is passed on with the cell's position inside this row's grid.
        adapter.setOnItemClickListener((adapter1, view, position) -> onChildItemClick(adapter1, view, helper.getAdapterPosition(), position));
    }

    /**
     * Calls itemClickListener directly, so a listener must be set through setItemClickListener
     * before any cell is tapped.
     */
    public final void onChildItemClick(BaseQuickAdapter adapter, View view, int row, int position) {
        itemClickListener.onItemClick(row, position);
    }

    public void setItemClickListener(ItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position and the cell's position within that row. For example, the
     * second cell of the first row gives row 0, position 1.
     */
    public interface ItemClickListener{
        void onItemClick(int row, int position);
    }

}
