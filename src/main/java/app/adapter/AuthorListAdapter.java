/*
 * Binds authors into list rows with a circular avatar, the name in bold and a description line. It
 * uses the same AuthorColumnEntity type as the column adapter, with a different row layout.
 */
package app.adapter;

import app.api.ServerUrls;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.TextView;

import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.AuthorColumnEntity;

import java.util.List;

public class AuthorListAdapter extends BaseQuickAdapter<AuthorColumnEntity, BaseViewHolder> {

    public AuthorListAdapter(List<AuthorColumnEntity> authorEntityList) {
        super(AppResources.layout.item_author_list, authorEntityList);
    }

    @Override
    public void convert(BaseViewHolder helper, AuthorColumnEntity item) {
        helper.getAdapterPosition();
        AuthorColumnEntity authorList = item;
        // 加载头像
        ImageLoader imageLoader = new ImageLoader();
        // Uses the same avatar URL form as the column list: author uuid plus a v parameter from
        // the updated value, with the default head icon as placeholder.
        imageLoader.loadCircle(helper.getView(AppResources.id.iv_author_img),
                ServerUrls.mainUrl("/ucs/api/v1/authorAvatar/" + authorList.getUuid()+"?v="+authorList.getUpdated()),
                AppResources.drawable.icon_head_default);

        TextView author_introduce = helper.getView(AppResources.id.tv_author_name);
        author_introduce.setTypeface(App.getInstance().getFontSourceHanSansBold());
        author_introduce.setText(item.getName());
        // The description goes into the author_introduce view, while the name goes into
        // tv_author_name above.
        helper.setText(AppResources.id.author_introduce, item.getDesc());
    }
}
