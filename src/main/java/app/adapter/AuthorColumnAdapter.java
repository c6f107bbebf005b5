/*
 * Binds column authors into rows with a circular avatar fetched from the main server and the
 * author's name in the medium font. The default head icon serves as the avatar placeholder.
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

/**
 * 专栏作者列表
 */
public class AuthorColumnAdapter extends BaseQuickAdapter<AuthorColumnEntity, BaseViewHolder> {

    public AuthorColumnAdapter(List<AuthorColumnEntity> authorEntityList) {
        super(AppResources.layout.item_author_column, authorEntityList);
    }

    @Override
    public void convert(BaseViewHolder helper, AuthorColumnEntity item) {
        helper.getAdapterPosition();
        AuthorColumnEntity authorColumnEntity = item;
        // 加载头像
        ImageLoader imageLoader = new ImageLoader();
        // The avatar URL is the author uuid plus a v query parameter carrying the updated value,
        // so the URL changes whenever that value changes.
        imageLoader.loadCircle(helper.getView(AppResources.id.iv_author_img),
                ServerUrls.mainUrl("/ucs/api/v1/authorAvatar/" + authorColumnEntity.getUuid()+"?v="+authorColumnEntity.getUpdated()),
                AppResources.drawable.icon_head_default);
        TextView tv_title = helper.getView(AppResources.id.tv_title);
        // The typeface is set on every bind, so each row, reused or not, gets the same font.
        tv_title.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        tv_title.setText(item.getName());
    }
}
