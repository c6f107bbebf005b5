/*
 * Binds each StoryObj into a banner page: title and column tag in a medium font, formatted publish
 * time, and the first thumbnail loaded both resized and blurred. Taps on the image or title are
 * forwarded to the page's item view, so whatever listener is set there handles them. The like
 * button checks login first and then calls likeStory, which sends the like through ApiClient and
 * marks the icon selected on success. The column tag opens HKColumnIdActivity for that column, and
 * the share area opens the share dialog; both use the context field, which shareStory casts to
 * Activity.
 */
package app.adapter;

import app.api.ApiClient;
import app.util.ImageLoader;
import app.util.StringUtils;

import prefs.SpUtils;
import callback.JsonCallback;
import model.EmptyData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.activity.HKColumnIdActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;

public class BannerAdapter extends BaseBannerAdapter<StoryObj> {
    public Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor the anonymous listeners use to reach the context of this adapter instance.
     */
    public static Context getContext(BannerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    public void bindData(BaseViewHolder<StoryObj> holder, StoryObj data, int position, int pageSize) {
        ImageLoader imageLoader = new ImageLoader();

        ImageView view = holder.findViewById(R.id.banner_image);
        ImageView ivBlur = holder.findViewById(R.id.banner_image_icon);

        TextView title = holder.findViewById(R.id.tv_title);
        title.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        TextView column = holder.findViewById(R.id.tv_tag);
        column.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        title.setText(data.getTitle());
        column.setText(StringUtils.formatColumnName(data.getColumnName()));
        ((TextView) holder.findViewById(R.id.tv_time)).setText(DateUtil.getNormalByFormat(data.getPublishTime()));
        holder.findViewById(R.id.share_linearlayout).setOnClickListener(v -> shareStory(data, v));

        // callOnClick runs the item view's own click listener, so tapping the image acts like
        // tapping the whole page; the null check skips forwarding when there is no item view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    itemView.callOnClick();
                }
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    itemView.callOnClick();
                }
            }
        });

        // Only the first thumbnail is used; with no thumbnails the url stays empty and both
        // loaders are given the default image resource.
        String url = "";
        if (data.getThumbnails().size() > 0) {
            url = data.getThumbnails().get(0).getUrl();
        }
        imageLoader.loadResized(view, url, R.mipmap.icon_image_default);
        imageLoader.loadBlur(ivBlur, url, R.mipmap.icon_image_default);

        holder.findViewById(R.id.iv_linearLayout_good).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-out user is sent to the login screen and no like request is made.
                if (!HKLoginActivity.isLoggedIn(getContext(BannerAdapter.this))) {
                    getContext(BannerAdapter.this).startActivity(new Intent(getContext(BannerAdapter.this), HKLoginActivity.class));
                    return;
                }
                // The like icon view is passed along so the request callback can restyle it.
                likeStory(data, holder.findViewById(R.id.iv_list_good));
            }
        });
        column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a minimal column from the story's column id and name, with an empty child
                // list, as the extra the column screen receives.
                ColumnObj columnObj = new ColumnObj();
                columnObj.setUuid(data.getColumnId());
                columnObj.setName(data.getColumnName());
                columnObj.setChildren(new ArrayList<>());

                Intent intent = new Intent(getContext(BannerAdapter.this), HKColumnIdActivity.class);
                intent.putExtra("columnObj", columnObj);
                getContext(BannerAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * Reads the stored user from preferences under the user-message key and sends a like for the
     * story; success switches the given view's background to the selected icon, while an error
     * only runs the base callback, so the icon keeps its current look.
     */
    public void likeStory(StoryObj model, View view) {
        UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(model, userMessageObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<EmptyData>> response) {
                view.setBackgroundResource(R.drawable.ic_list_good_select);
            }
        });
    }

    public final void shareStory(StoryObj model, View v) {
        if (model != null) {
            // The context must be an Activity here, or the cast throws; a null story opens
            // nothing.
            ShareUtils.showStoryShareDialogSimple((Activity) context, model);
        }
    }
}
