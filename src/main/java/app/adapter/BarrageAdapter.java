/*
 * Binds barrage entries into rows showing the sender's nickname, the message text and a circular
 * avatar loaded from the user service.
 */
package app.adapter;

import app.api.ServerUrls;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.BarrageObj;

import java.util.List;

public class BarrageAdapter extends BaseQuickAdapter<BarrageObj, BaseViewHolder> {
    public Context context;
    public BarrageAdapter(@Nullable List<BarrageObj> data, Context context) {
        super(AppResources.layout.item_news_barrage_list, data);
        // The passed context is stored in the base adapter's mContext, which the base class uses
        // for its own work.
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BarrageObj item) {
        BarrageObj obj = item;
        ImageLoader imageLoader = new ImageLoader();
        helper.setText(AppResources.id.tv_title, obj.getNickname());
        helper.setText(AppResources.id.tv_text, obj.getContent());
        String avatarUrl = "";
        // The avatar URL is built only when the entry has a user id. Otherwise the empty string is
        // passed on, with the default head icon given as placeholder.
        if (!TextUtils.isEmpty(obj.getUserId())) {
            avatarUrl = ServerUrls.ucsUrl("/api/v1/avatars/" + obj.getUserId());
        }
        imageLoader.loadCircle(helper.getView(AppResources.id.iv_icon), avatarUrl, AppResources.drawable.icon_head_default);
    }
}
