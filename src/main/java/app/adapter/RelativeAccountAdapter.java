/*
 * Lists linked-account types, each row showing an icon, the type name and a status text that
 * depends on whether the account is bound. Taps anywhere on the row container go to the adapter's
 * item-child click listener.
 */
package app.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.RelativeAccountBean;

import java.util.List;

public class RelativeAccountAdapter extends BaseQuickAdapter<RelativeAccountBean, BaseViewHolder> {
    public RelativeAccountAdapter(@Nullable List<RelativeAccountBean> data) {
        super(AppResources.layout.item_relative_account, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RelativeAccountBean item) {
        ImageView accountIcon = helper.getView(AppResources.id.account_icon);
        ImageView ivArrow = helper.getView(AppResources.id.iv_arrow);
        TextView accountTypeName = helper.getView(AppResources.id.account_type_name);
        TextView accountLogin = helper.getView(AppResources.id.account_login);
        // Icon is the drawable resource held on the item.
        new ImageLoader().loadResource(accountIcon, item.getAccountIcon());
        accountTypeName.setText(item.getAccountTypeName());
        helper.addOnClickListener(AppResources.id.container_item);
        // Unbound accounts show the login prompt in gray with the arrow visible. Bound ones show
        // the bound text in the app bar colour.
        if (!item.isBind()) {
            accountLogin.setTextColor(mContext.getResources().getColor(AppResources.color.black_72));
            accountLogin.setText(AppResources.string.relative_account_login);
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            accountLogin.setTextColor(mContext.getResources().getColor(AppResources.color.app_bar));
            accountLogin.setText(AppResources.string.relative_account_bind);
            // INVISIBLE rather than GONE hides the arrow but keeps its space in the layout.
            ivArrow.setVisibility(View.INVISIBLE);
        }
    }
}
