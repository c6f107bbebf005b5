/*
 * Site message list with a normal mode and an edit mode for choosing messages to delete. Each row
 * shows the title, type name, creation time, an unread marker and a type icon. In edit mode, a
 * select radio drawn from the item's selectedToDelete flag takes the icon's place. Row taps go to
 * onEditItemClick or onItemClick, depending on the mode at tap time.
 */
package app.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.SiteMessageBean;
import cn.com.cynerex.tools.utils.DateUtil;

import java.util.List;

public class SiteMessageAdapter extends BaseQuickAdapter<SiteMessageBean, BaseViewHolder> {
    public OnItemClickListener listener;
    public boolean editMode = false;

    public SiteMessageAdapter(List<SiteMessageBean> siteMessageBeanList) {
        super(AppResources.layout.item_site_message, siteMessageBeanList);
    }

    /**
     * Flips the flag without redrawing, so callers must refresh the adapter to see the change.
     */
    public void toggleEditMode() {
        this.editMode = !editMode;
    }

    @Override
    public void convert(BaseViewHolder helper, SiteMessageBean item) {

        TextView messageTitle = helper.getView(AppResources.id.tv_message);
        TextView messageType = helper.getView(AppResources.id.tv_message_type);
        TextView messageTime = helper.getView(AppResources.id.tv_message_time);
        messageType.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        messageTitle.setText(item.getTitle());
        messageType.setText(item.getTypeName());
        // The created value is turned into display text by DateUtil.
        messageTime.setText(DateUtil.convertLongToTimeString(item.getCreated()));

        // A read status of 0 shows the unread marker; any other value hides it.
        if (item.getReadStatus() == 0) {
            helper.setVisible(AppResources.id.tv_unread, true);
        } else {
            helper.setVisible(AppResources.id.tv_unread, false);
        }
        ImageLoader loader = new ImageLoader();
        ImageView icon = helper.getView(AppResources.id.icon_type);
        // The type icon is loaded with rounded corners and a default image as placeholder.
        loader.loadRoundedCorner(icon, item.getTypeIconUrl(), AppResources.mipmap.icon_image_default, 2);

        ImageView radioView = helper.getView(AppResources.id.iv_select_radio);
        // Both branches set the visibility of both views, so a reused row switches fully between
        // the two modes.
        if (editMode) {
            radioView.setVisibility(View.VISIBLE);
            icon.setVisibility(View.GONE);
            radioView.setImageResource(item.isSelectedToDelete() ?
                    AppResources.drawable.ic_message_select : AppResources.drawable.ic_message_unselect);
        } else {
            icon.setVisibility(View.VISIBLE);
            radioView.setVisibility(View.GONE);
        }

        // The click listener is set again on every bind, and it reads the row's position only when
        // tapped.
        helper.itemView.setOnClickListener(v -> onRowClick(helper, v));
    }

    public boolean isEditMode() {
        return editMode;
    }

    public final void onRowClick(BaseViewHolder helper, View v) {
        if (listener != null) {
            // The mode is read when the tap happens, not when the row was bound.
            if (editMode) {
                listener.onEditItemClick(this, v, helper.getAdapterPosition());
            } else {
                listener.onItemClick(this, v, helper.getAdapterPosition());
            }

        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the mode without redrawing, just like toggleEditMode.
     */
    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
    }

    public interface OnItemClickListener {
        void onEditItemClick(BaseQuickAdapter adapter, View view, int position);

        void onItemClick(BaseQuickAdapter adapter, View view, int position);

    }
}
