/*
 * Story feed rows showing the title, the summary or thumbnail, the column name, the publish time,
 * a like state and a badge for video or gallery stories. The thumbnail URL feeds both a rounded
 * image and a blurred rounded copy. Share taps open a share dialog here, while column-name and
 * like taps go to the adapter's item-child click listener.
 */
package app.adapter;

import app.util.MiscUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.tools.utils.ShareUtils;

import java.util.List;

public class StoryAdapter extends BaseQuickAdapter<StoryObj, BaseViewHolder> {


    public StoryAdapter(List<StoryObj> storyObjList) {
        super(AppResources.layout.item_channel,storyObjList);
    }

    @Override
    public void convert(BaseViewHolder helper, StoryObj story) {
        ImageLoader imageLoader = new ImageLoader();
        // Story Thumbnail Style
        // 9 文字展示

        if(story.getThumbnailStyle() == 9)
        {
            // Style 9 hides the image block and shows the no-image title and the summary. Any
            // other style does the reverse.
            helper.setGone(AppResources.id.image_news,false);
            helper.setGone(AppResources.id.no_image_title,true);
            helper.setGone(AppResources.id.summary,true);
        }
        else
        {
            helper.setGone(AppResources.id.image_news,true);
            helper.setGone(AppResources.id.no_image_title,false);
            helper.setGone(AppResources.id.summary,false);

        }
        helper.setText(AppResources.id.no_image_title, story.getTitle());
        helper.setText(AppResources.id.summary, story.getSummary());
        helper.setText(AppResources.id.tv_title, story.getTitle());
        helper.setText(AppResources.id.tv_column_name, story.getColumnName());
        TextView column_name = helper.getView(AppResources.id.tv_column_name);
        column_name.setTypeface(App.getInstance().getFontSourceHanSansMedium());
        helper.setText(AppResources.id.tv_time, DateUtil.getNormalByFormat(story.getPublishTime()));//直接显示时间。
        // The badge and the status marker are hidden first, so a reused row shows them only when
        // the checks below turn them on.
        helper.setGone(AppResources.id.iv_play, false);
        helper.setGone(AppResources.id.iv_status, false);
        // The story type must not be null, since equals is called on it. A story counts as video
        // either by its type or when MiscUtils finds video in its content.
        if (story.getStoryType().equals("VIDEO") || MiscUtils.hasVideoContent(story.getContent())) {//检查视频
            helper.setBackgroundRes(AppResources.id.iv_play, AppResources.mipmap.icon_list_video);
            helper.setVisible(AppResources.id.iv_play, true);
            // For this one column id, the status marker is shown unless the content type is 3.
            if ("5f0bb950bd8c6f283270ee53".equals(story.getColumnId())) {
                if (story.getContentType() != 3) {
                    helper.setVisible(AppResources.id.iv_status,true);
                }
            }

        } else if(story.getStoryType().equals("PHOTO") || (story.getImages() != null && story.getImages().size() >1))
        {//图集
            // The gallery badge is used for PHOTO stories and for any story with more than one
            // image.
            helper.setBackgroundRes(AppResources.id.iv_play,AppResources.mipmap.icon_gallery);
            helper.setVisible(AppResources.id.iv_play, true);
        }



        // Uses the first thumbnail's URL, or an empty string when the list is empty. The list
        // itself must not be null.
        String url = story.getThumbnails().size() > 0 ? story.getThumbnails().get(0).getUrl() : "";
        imageLoader.loadRounded((ImageView) helper.getView(AppResources.id.iv_icon), url, AppResources.mipmap.icon_image_default);
        imageLoader.loadBlurredRounded((ImageView) helper.getView(AppResources.id.iv_blur_icon), url, AppResources.mipmap.icon_image_default);

        helper.getView(AppResources.id.iv_share).setOnClickListener(v -> {
            onShareClick(story, v);
        });
        helper.addOnClickListener(AppResources.id.tv_column_name);
        helper.addOnClickListener(AppResources.id.iv_linearLayout_good);//点赞
        // The like icon is chosen from the story's like flag on every bind.
        helper.setBackgroundRes(AppResources.id.iv_list_good, story.isLike() ? AppResources.drawable.ic_list_good_select : AppResources.drawable.ic_list_good);

    }
    public final void onShareClick(StoryObj story, View v) {
        if (story != null) {
            // mContext must be an Activity, since the share dialog is opened on it.
            ShareUtils.showStoryShareDialogSimple((Activity) mContext, story);
        }
    }
}
