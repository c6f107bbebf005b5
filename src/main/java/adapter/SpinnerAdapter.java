/*
 * A plain BaseAdapter for the drop-down rows. setData swaps in a new list and selected index, then
 * notifies the list view to redraw. getView reuses a recycled row when it gets one, or else
 * inflates the platform's one-line text layout. It then colours the row by comparing its position
 * with selectedPosition.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of AgeSpinner's drop-down list: one line of text each, the selected one highlighted.
 */
public class SpinnerAdapter extends BaseAdapter {
    /**
     * Used only to get the inflater for new rows.
     */
    public Context context;
    /**
     * Starts as an empty list, so getCount is 0 before the first setData.
     */
    public List<String> items = new ArrayList<>();
    /**
     * An index into items. A value that matches no row, such as -1, leaves every row in the normal
     * colour.
     */
    public int selectedPosition;

    public SpinnerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> items, int selectedPosition) {
        // A null list is replaced by an empty one, so getCount and getView never meet null.
        this.items = items == null ? new ArrayList<>() : items;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        // Throws for a position outside the list, as List.get does.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as its id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform's simple_list_item_1 has a TextView as its root, so both a fresh and a
        // recycled row can be cast.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(items.get(position));
        // Recycled rows get a colour on every call, so a row that was highlighted loses the
        // highlight when reused. Example: with selectedPosition 2, only row 2 gets the first
        // colour.
        row.setTextColor(position == selectedPosition ? Color.parseColor("#FF1E6FD9") : Color.parseColor("#FF222222"));
        return row;
    }
}
