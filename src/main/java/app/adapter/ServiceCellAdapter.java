package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.FuncEntity;

import java.util.List;

/**
 * One cell of a service section's grid: the function's icon and title. A disabled function is
 * shown faded; the click still goes to the row adapter, which decides what to open.
 */
public class ServiceCellAdapter extends BaseQuickAdapter<FuncEntity, BaseViewHolder> {
    public Context context;

    public ServiceCellAdapter(@Nullable List<FuncEntity> data, Context context) {
        super(AppResources.layout.layout_service_cell, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, FuncEntity item) {
        helper.setText(AppResources.id.tv_name, item.getTitle() == null ? "" : item.getTitle());
        ImageView icon = helper.getView(AppResources.id.iv_icon);
        // icon is a URL from the service menu; cells without one keep the default image.
        Glide.with(context)
                .load(item.getIcon())
                .placeholder(AppResources.mipmap.icon_image_default)
                .error(AppResources.mipmap.icon_image_default)
                .into(icon);
        helper.itemView.setAlpha(item.isDisabled() ? 0.4f : 1f);
    }
}
