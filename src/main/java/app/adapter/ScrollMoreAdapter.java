/*
 * Binds a two-type story list: type 0 is a story cell and type 1 a trailing more cell whose image
 * is registered as a child click for the host. A story cell shows either a rounded, blur-backed
 * thumbnail with its title or a title-only layout, plus formatted time and column tag. Its share
 * button opens the story share dialog, and its like button goes through a login check before
 * sending the like through ApiClient; success marks the icon selected and a MyException error
 * shows its message as a toast.
 */
package app.adapter;

import app.api.ApiClient;
import app.util.ImageLoader;
import app.util.StringUtils;

import prefs.SpUtils;
import callback.JsonCallback;
import model.EmptyData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.ScrollMoreEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import java.util.List;

public class ScrollMoreAdapter extends BaseMultiItemQuickAdapter<ScrollMoreEntity, BaseViewHolder> {

    public Context context;

    public ScrollMoreAdapter(List<ScrollMoreEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_scroll_cell);
        addItemType(1, R.layout.item_scroll_more);
    }

    @Override
    public void convert(BaseViewHolder helper, final ScrollMoreEntity item) {
        ImageLoader imageLoader = new ImageLoader();
        switch (item.getItemType()) {
            case 0:
                final ScrollMoreEntity.ScrollEntity scrollEntity = item.getsClassEntity();
                ImageView iv_image = (ImageView) helper.getView(R.id.iv_image);
                ImageView blur_iv_image = (ImageView) helper.getView(R.id.iv_blur_icon);

                // Only the first thumbnail is used; the visibility flags pick the image layout or
                // the title-only one, and both titles are filled below so whichever is shown has
                // text.
                if (scrollEntity.getObj().getThumbnails().size() > 0) {
                    String url = scrollEntity.getObj().getThumbnails().get(0).getUrl();
                    imageLoader.loadBlurredRounded(blur_iv_image, url, R.mipmap.icon_image_default);
                    imageLoader.loadRounded(iv_image, url, R.mipmap.icon_image_default);
                    helper.setGone(R.id.iv_image, true);
                    helper.setGone(R.id.iv_blur_icon, true);
                    helper.setGone(R.id.tv_title, true);
                    helper.setGone(R.id.tv_title_no_image, false);
                } else {
                    helper.setGone(R.id.iv_image, false);
                    helper.setGone(R.id.iv_blur_icon, false);
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_title_no_image, true);
                }

                helper.setText(R.id.tv_title, scrollEntity.getObj().getTitle());
                helper.setText(R.id.tv_title_no_image, scrollEntity.getObj().getTitle());
                helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(scrollEntity.getObj().getPublishTime()));
                helper.setText(R.id.tv_tag, StringUtils.formatColumnName(scrollEntity.getObj().getColumnName()));

                helper.getView(R.id.iv_share).setOnClickListener(v -> shareScrollItem(scrollEntity, v));

                // Likes are handled in this adapter rather than passed to the host as a child
                // click.
                helper.getView(R.id.iv_linearLayout_good).setOnClickListener(v -> onLikeClick(helper, scrollEntity, v));
                break;
            case 1:
                // The more cell only registers its image as a child click; the host decides what a
                // tap opens.
                helper.addOnClickListener(R.id.iv_image);
                break;
        }
    }

    public final void shareScrollItem(ScrollMoreEntity.ScrollEntity entity, View view) {
        if (entity.getObj() != null) {
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, entity.getObj());
        }
    }

    public final void onLikeClick(BaseViewHolder helper, final ScrollMoreEntity.ScrollEntity entity, View view) {
        // A signed-out user is sent to the login screen and no request is made.
        if (!HKLoginActivity.isLoggedIn(mContext)) {
            mContext.startActivity(new Intent(mContext, HKLoginActivity.class));
            return;
        }
        likeStory((ImageView) helper.getView(R.id.iv_list_good), entity.getObj());
    }

    public final void likeStory(ImageView view, StoryObj model) {
        // The stored user is read from preferences under the user-message key and sent with the
        // like.
        UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(mContext, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(model, userMessageObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                // Only MyException carries a server message to show; any other error just runs the
                // base callback.
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<EmptyData>> response) {
                // Success only ever sets the selected icon; nothing here switches it back.
                view.setBackgroundResource(R.drawable.ic_list_good_select);
            }
        });
    }
}
