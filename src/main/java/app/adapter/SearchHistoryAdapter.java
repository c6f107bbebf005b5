/*
 * Search history list of keywords, each row with a trailing image whose tap asks the registered
 * RemoveListener to remove that keyword. The adapter only reports the tap. Removing the item and
 * refreshing the list are left to the listener's owner.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RemoveListener removeListener;

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(AppResources.layout.item_search_history,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvKeyWord = helper.getView(AppResources.id.search_history_key_word);
        tvKeyWord.setText(item);

        ImageView endIv = helper.getView(AppResources.id.end_img);
        // The keyword string itself, not a position, is passed on.
        endIv.setOnClickListener(v -> onRemoveClick(item,v));
    }

    public final void onRemoveClick(String item, View v) {
        if (removeListener != null) {
            removeListener.onRemove(item);
        }
    }

    /**
     * Keeps the given list itself, not a copy, then redraws all rows.
     */
    public void replaceData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setRemoveListener(RemoveListener onRemoveHistoryRecordListener) {
        this.removeListener = onRemoveHistoryRecordListener;
    }

    /**
     * Receives the keyword whose remove image was tapped.
     */
    public interface RemoveListener {
        void onRemove(String str);
    }
}
