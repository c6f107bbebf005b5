/*
 * Binds each blocked user into one row of item_my_banned. It picks a display name, loads the
 * avatar as a circle, and registers the unblock view as a child click. The host handles that click
 * through its item-child listener and gets the row position.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyBannedBean;

import java.util.List;

/**
 * Users the signed-in user has blocked: avatar, nickname (the e-mail when there is none) and an
 * unblock button whose tap goes to the item-child listener.
 */
public class BannedAdapter extends BaseQuickAdapter<MyBannedBean, BaseViewHolder> {

    /**
     * The list is handed to the base adapter as is, and rows follow its order.
     */
    public BannedAdapter(@Nullable List<MyBannedBean> data) {
        super(AppResources.layout.item_my_banned, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyBannedBean item) {
        // A nickname that is null or "" falls back to the e-mail. If the e-mail is null too, the
        // next line shows "".
        String name = TextUtils.isEmpty(item.getIgnoreUserNickname()) ? item.getIgnoreUserEmail() : item.getIgnoreUserNickname();
        helper.setText(AppResources.id.tv_name, name == null ? "" : name);
        ImageView avatar = helper.getView(AppResources.id.iv_head);
        // The default head image shows while the avatar loads and again if the load fails.
        // circleCrop crops it to a round avatar.
        Glide.with(mContext)
                .load(item.getIgnoreUserAvatar())
                .placeholder(AppResources.drawable.icon_head_default)
                .error(AppResources.drawable.icon_head_default)
                .circleCrop()
                .into(avatar);
        // The tap reaches the host's item-child listener. The host removes the block, not this
        // adapter.
        helper.addOnClickListener(AppResources.id.tv_unbanned);
    }
}
