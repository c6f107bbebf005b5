package adapter;

import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyMessageBean;

import java.util.Date;
import java.util.List;

/**
 * The signed-in user's comments: who wrote it, when, the comment text, and the story it was left
 * on (its cover when it has one, and its title).
 */
public class MyMessageAdapter extends BaseQuickAdapter<MyMessageBean, BaseViewHolder> {

    public MyMessageAdapter(@Nullable List<MyMessageBean> data) {
        super(AppResources.layout.item_my_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyMessageBean item) {
        helper.setImageResource(AppResources.id.iv_head, AppResources.drawable.icon_head_default);
        helper.setText(AppResources.id.tv_username, item.getNickname() == null ? "" : item.getNickname());
        helper.setText(AppResources.id.tv_time, DateUtils.formatDate(new Date(item.getCreated()), "yyyy-MM-dd HH:mm"));
        helper.setText(AppResources.id.tv_preview, item.getContent() == null ? "" : item.getContent());
        helper.setText(AppResources.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        // Both branches set the cover views, so a recycled row never shows an earlier cover.
        boolean hasCover = !TextUtils.isEmpty(item.getCoverUrl());
        helper.setGone(AppResources.id.iv_icon, hasCover);
        helper.setGone(AppResources.id.iv_blur_icon, hasCover);
        if (hasCover) {
            ImageView cover = helper.getView(AppResources.id.iv_icon);
            Glide.with(mContext)
                    .load(item.getCoverUrl() + "?x-oss-process=image/resize,w_600")
                    .placeholder(AppResources.mipmap.icon_image_default)
                    .error(AppResources.mipmap.icon_image_default)
                    .into(cover);
        }
    }

    /**
     * After a full reload: paging starts again from the footer, also when an earlier page had
     * ended it.
     */
    public void resetLoadMore() {
        notifyLoadMoreToLoading();
    }
}
