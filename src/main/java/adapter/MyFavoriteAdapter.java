package adapter;

import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyFavoriteBean;
import cn.com.cynerex.entity.MyFavoriteListEntity;

import java.util.Date;
import java.util.List;

/**
 * The signed-in user's saved stories: type 2 rows have a cover, type 10 rows are text only. In
 * pick mode every row shows a radio that follows its bean's selectedToDelete flag. A tap anywhere
 * on a row goes to the item-child listener with the row itself as the view, so the caller can
 * open the story or, in pick mode, flip the row's radio.
 */
public class MyFavoriteAdapter extends BaseMultiItemQuickAdapter<MyFavoriteListEntity, BaseViewHolder> {
    public boolean editMode = false;

    public MyFavoriteAdapter(@Nullable List<MyFavoriteListEntity> data) {
        super(data);
        addItemType(MyFavoriteListEntity.TYPE_LEFT, AppResources.layout.item_my_favorite_left);
        addItemType(MyFavoriteListEntity.TYPE_NO_IMAGE, AppResources.layout.item_my_favorite_no_image);
    }

    @Override
    public void convert(BaseViewHolder helper, MyFavoriteListEntity item) {
        MyFavoriteBean bean = item.getItemType() == MyFavoriteListEntity.TYPE_LEFT
                ? item.getLeftEntity().getObj() : item.getNoImageEntity().getObj();
        helper.setText(AppResources.id.tv_title, bean.getTitle() == null ? "" : bean.getTitle());
        long time = bean.getPublishTime() > 0 ? bean.getPublishTime() : bean.getCreated();
        helper.setText(AppResources.id.tv_time, DateUtils.formatDate(new Date(time), "yyyy-MM-dd HH:mm"));
        if (item.getItemType() == MyFavoriteListEntity.TYPE_LEFT) {
            ImageView cover = helper.getView(AppResources.id.iv_icon);
            Glide.with(mContext)
                    .load(bean.getCoverUrl() + "?x-oss-process=image/resize,w_600")
                    .placeholder(AppResources.mipmap.icon_image_default)
                    .error(AppResources.mipmap.icon_image_default)
                    .centerCrop()
                    .into(cover);
        }
        // Both branches set the radio, so a recycled row never keeps the other mode's look.
        helper.setGone(AppResources.id.select_radio, editMode);
        if (editMode) {
            helper.setImageResource(AppResources.id.select_radio, bean.isSelectedToDelete()
                    ? AppResources.mipmap.selected_member_msg : AppResources.mipmap.unselected_member_msg);
        }
        helper.addOnClickListener(AppResources.id.container_item);
    }

    /** True while rows are being picked for deletion. */
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Clears the adapter's selection state by flipping between browsing and picking, the way the
     * screen's edit button expects (it reads isEditMode() right after). Rows redraw on the
     * caller's notify.
     */
    public void resetSelectState() {
        editMode = !editMode;
    }

    /**
     * The screen calls this with false as picking starts and with true as it ends: paging is
     * off while rows are being picked, so no page is appended under the selection.
     */
    public void setEditMode(boolean pagingEnabled) {
        setEnableLoadMore(pagingEnabled);
    }

    /** With false (nothing left to pick) the rows go back to browsing. */
    public void setEditable(boolean editable) {
        if (!editable && editMode) {
            editMode = false;
            notifyDataSetChanged();
        }
    }

    /**
     * After a full reload: paging starts again from the footer, also when an earlier page had
     * ended it.
     */
    public void resetLoadMore() {
        setEnableLoadMore(true);
        notifyLoadMoreToLoading();
    }
}
