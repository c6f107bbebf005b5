/*
 * Shows message types as single-line rows, with the row at selectedPosition highlighted, or no row
 * when it is -1. A tap moves the highlight by rebinding only the old and new rows, then reports
 * the chosen type to the listener. setSelectedPosition moves the highlight from code without a
 * callback.
 */
package app.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;
import cn.com.cynerex.entity.SiteMessageTypeBean;

import java.util.List;

public class SiteMessageTypeAdapter extends RecyclerView.Adapter<SiteMessageTypeAdapter.TypeViewHolder> {

    public List<SiteMessageTypeBean> types;
    /**
     * Index into types of the highlighted row, where -1 means none. Only the two selection methods
     * change it.
     */
    public int selectedPosition;
    public OnTypeSelectedListener listener;

    public SiteMessageTypeAdapter(List<SiteMessageTypeBean> types, int selectedPosition, OnTypeSelectedListener listener) {
        this.types = types;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_simple_text, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.textView.setText(types.get(position).getTypeName());

        // The selected row gets white text on the theme colour, and other rows get black on white.
        // Both branches set both colours, so a recycled holder never keeps the other state's look.
        if (selectedPosition == position) {
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white_white));
            holder.textView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_theme));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.textView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }

        // The position is captured at bind time, so a tap reports the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener(v -> selectPosition(position, v));
    }

    /**
     * For example, with row 2 selected, tapping row 4 rebinds rows 2 and 4, highlights row 4, and
     * then passes types.get(4) to the listener. The old row is skipped when nothing was selected.
     */
    public final void selectPosition(int newPosition, View v) {
        int oldPosition = selectedPosition;
        selectedPosition = newPosition;

        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(newPosition);

        if (listener != null) {
            listener.onTypeSelected(types.get(newPosition));
        }
    }

    /**
     * Unlike selectPosition, this never calls the listener, and it accepts -1 to clear the
     * highlight without rebinding a row for it.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TypeViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(SiteMessageTypeBean type);
    }
}
