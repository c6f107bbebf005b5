package adapter;

import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyZanBean;
import cn.com.cynerex.entity.MyZanListEntity;

import java.util.Date;
import java.util.List;

/**
 * The signed-in user's liked stories, in the favourites' row layouts: type 2 rows have a cover,
 * type 10 rows are text only. In edit mode every row shows a radio that follows its bean's
 * selectedToDelete flag. A tap on a row goes to the item-child listener with the row as the view.
 */
public class MyZanAdapter extends BaseMultiItemQuickAdapter<MyZanListEntity, BaseViewHolder> {
    public boolean editMode = false;

    public MyZanAdapter(@Nullable List<MyZanListEntity> data) {
        super(data);
        addItemType(MyZanListEntity.TYPE_LEFT, AppResources.layout.item_my_favorite_left);
        addItemType(MyZanListEntity.TYPE_NO_IMAGE, AppResources.layout.item_my_favorite_no_image);
    }

    @Override
    public void convert(BaseViewHolder helper, MyZanListEntity item) {
        MyZanBean bean = item.getItemType() == MyZanListEntity.TYPE_LEFT
                ? item.getLeftEntity().getObj() : item.getNoImageEntity().getObj();
        helper.setText(AppResources.id.tv_title, bean.getTitle() == null ? "" : bean.getTitle());
        long time = bean.getPublishTime() > 0 ? bean.getPublishTime() : bean.getCreated();
        helper.setText(AppResources.id.tv_time, DateUtils.formatDate(new Date(time), "yyyy-MM-dd HH:mm"));
        if (item.getItemType() == MyZanListEntity.TYPE_LEFT) {
            ImageView cover = helper.getView(AppResources.id.iv_icon);
            Glide.with(mContext)
                    .load(bean.getCoverUrl() + "?x-oss-process=image/resize,w_600")
                    .placeholder(AppResources.mipmap.icon_image_default)
                    .error(AppResources.mipmap.icon_image_default)
                    .centerCrop()
                    .into(cover);
        }
        helper.setGone(AppResources.id.select_radio, editMode);
        if (editMode) {
            helper.setImageResource(AppResources.id.select_radio, bean.isSelectedToDelete()
                    ? AppResources.mipmap.selected_member_msg : AppResources.mipmap.unselected_member_msg);
        }
        helper.addOnClickListener(AppResources.id.container_item);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Switches rows between browsing and picking; paging is off while picking, so no page is
     * appended under the selection.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        setEnableLoadMore(!editMode);
        notifyDataSetChanged();
    }
}
