/*
 * Opens the screen that fits a content item, going by its integer content type. Each open method
 * copies the item's JSON url and id into an Intent as the "url" and "id" extras, picks the
 * activity class by type, and then starts it. Articles whose story type is "HREF" and the two
 * slogan types go to the slogan activity with a "web_slogan_url" extra. Live items go through
 * openStreamOrDetails, which fetches the story detail over the network and then starts either the
 * live activity or the details activity. Unknown types and missing JSON urls only show an error
 * toast.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.MyFavoriteBean;
import cn.com.cynerex.entity.MyMessageBean;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.news.CyneRexDetailsActivity;
import cn.com.cynerex.news.CyneRexGalleryActivity;
import cn.com.cynerex.news.HKMoreNewsActivity;
import cn.com.cynerex.news.HKSloganActivity;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.video.HKLiveDetailsActivity;
import cn.com.cynerex.video.HKVideoDetailsActivity;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 根據內容類型（文章 / 直播  / 視頻）打開不同的 [Activity]
 */
public class ContentRouter {

    // 內容類型
    public static int TYPE_ARTICLE      = 0;  // 文章
    public static int TYPE_GALLERY      = 1;  // 圖庫
    public static int TYPE_ORIGIN_SLOGAN= 2;  // 原創標語
    public static int TYPE_LIVE         = 3;  // 直播
    /**
     * No open method has a branch for this value, so items of this type always end in the error
     * toast.
     */
    public static int TYPE_EXTRA        = 4;
    public static int TYPE_VIDEO        = 5;  // 視頻
    public static int TYPE_SLOGAN       = 6;  // 標語

    /**
     * 根據內容類型打開 [CyneRexDetailsActivity] / [HKVideoDetailsActivity] / [HKLiveDetailsActivity] / [CyneRexGalleryActivity]
     */
    public static void openFavorite(Context context, MyFavoriteBean entity){
        // The intent starts with no target; each type branch sets the class before the single
        // startActivity at the end.
        Intent intent = new Intent();
        // TextUtils.isEmpty is true for both null and "", so either case shows the toast and opens
        // nothing.
        if (TextUtils.isEmpty(entity.getJsonUrl())){
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        // Set before the type branch so that every route, the live lookup included, receives the
        // url and id extras.
        intent.putExtra("url",entity.getJsonUrl());
        intent.putExtra("id",entity.getItemId());

        if(entity.getTagObj().getContentType() == TYPE_ARTICLE ){ //文章
            // "HREF" is compared with the constant first, so a null story type simply falls
            // through to the details activity.
            if ("HREF".equals(entity.getTagObj().getStoryType())){
                intent.putExtra("web_slogan_url",entity.getUrl());
                intent.setClass(context, HKSloganActivity.class);
            } else {
                intent.setClass(context, CyneRexDetailsActivity.class);
            }
        } else if (entity.getTagObj().getContentType() == TYPE_LIVE){ //直播
            // The target class is known only after the network reply, so the method returns here
            // and the callback starts the activity. Falling through would call startActivity on an
            // intent that has no class yet.
            openStreamOrDetails(entity.getJsonUrl(), intent, context);
            return;
        } else  if (entity.getTagObj().getContentType() == TYPE_VIDEO ){ //視頻
            intent.setClass(context, HKVideoDetailsActivity.class);
        } else  if (entity.getTagObj().getContentType() == TYPE_GALLERY ){ //圖庫
            intent.setClass(context, CyneRexGalleryActivity.class);
        } else  if (entity.getTagObj().getContentType() == TYPE_ORIGIN_SLOGAN ){ //原創標語
            // The origin url is added only when it is non-empty, but the tag object is always
            // passed along as "web_slogan_obj".
            if (!TextUtils.isEmpty(entity.getTagObj().getOriginUrl())){
                intent.putExtra("web_slogan_url",entity.getTagObj().getOriginUrl());
            }
            intent.putExtra("web_slogan_obj", entity.getTagObj());
            intent.setClass(context, HKSloganActivity.class);
        } else  if (entity.getTagObj().getContentType() == TYPE_SLOGAN ) { // 標語
            intent.putExtra("web_slogan_url",entity.getUrl());
            intent.setClass(context, HKSloganActivity.class);
        } else {
            // Reached for any type without a branch, including TYPE_EXTRA.
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 根據內容類型打開 [CyneRexDetailsActivity] / [HKVideoDetailsActivity] / [HKLiveDetailsActivity] / [CyneRexGalleryActivity]
     */
    public static void openMessage(Context context, MyMessageBean entity){
        // Same routing as openFavorite, but the type and story type are read from the message
        // itself rather than from a tag object.
        Intent intent = new Intent();
        if (TextUtils.isEmpty(entity.getJsonUrl())){
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        intent.putExtra("url",entity.getJsonUrl());
        intent.putExtra("id",entity.getItemId());

        if(entity.getContentType() == TYPE_ARTICLE ){ //文章
            if ("HREF".equals(entity.getStoryType())){
                intent.putExtra("web_slogan_url",entity.getUrl());
                intent.setClass(context, HKSloganActivity.class);
            } else {
                intent.setClass(context, CyneRexDetailsActivity.class);
            }
        } else if (entity.getContentType() == TYPE_LIVE){ //直播
            openStreamOrDetails(entity.getJsonUrl(), intent, context);
            return;
        } else  if (entity.getContentType() == TYPE_VIDEO ){ //視頻
            intent.setClass(context, HKVideoDetailsActivity.class);
        } else  if (entity.getContentType() == TYPE_GALLERY ){ //圖庫
            intent.setClass(context, CyneRexGalleryActivity.class);
        } else  if (entity.getContentType() == TYPE_ORIGIN_SLOGAN ){ //原創標語
            // For messages this branch adds no slogan url or object extra; the slogan activity
            // gets only "url" and "id".
            intent.setClass(context, HKSloganActivity.class);
        } else  if (entity.getContentType() == TYPE_SLOGAN ) { // 標語
            intent.putExtra("web_slogan_url",entity.getUrl());
            intent.setClass(context, HKSloganActivity.class);
        } else {
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 根據內容類型打開 [CyneRexDetailsActivity] / [HKVideoDetailsActivity] / [HKLiveDetailsActivity] / [CyneRexGalleryActivity]
     */
    public static void openNewsLetter(Context context, NewsLetterFloatEntity entity){
        // The JSON url is not checked here. The whole entity is passed as "object", and "isPaper"
        // marks the launch as coming from a newsletter.
        Intent intent = new Intent();
        intent.putExtra("url",entity.getJsonUrl());
        intent.putExtra("id",entity.getUuid());
        intent.putExtra("object",entity);
        intent.putExtra("isPaper",true);

        // The content type is a String here, so each constant is turned into text before
        // comparing; for example TYPE_LIVE + "" is "3".
        if(entity.getContentType().equals(TYPE_ARTICLE + "")){ //文章
            if ("HREF".equals(entity.getStoryType())){
                intent.putExtra("web_slogan_url",entity.getUrl());
                intent.setClass(context, HKSloganActivity.class);
            } else {
                intent.setClass(context, CyneRexDetailsActivity.class);
            }
        } else if (entity.getContentType().equals(TYPE_LIVE + "")){ //直播
            openStreamOrDetails(entity.getJsonUrl(), intent, context);
            return;
        } else  if (entity.getContentType().equals(TYPE_VIDEO + "") ){ //視頻
            intent.setClass(context, HKVideoDetailsActivity.class);
        } else  if (entity.getContentType().equals(TYPE_GALLERY + "") ){ //圖庫
            intent.setClass(context, CyneRexGalleryActivity.class);
        } else  if (entity.getContentType().equals(TYPE_ORIGIN_SLOGAN + "") ){ //原創標語
            if (!TextUtils.isEmpty(entity.getOriginUrl())){
                intent.putExtra("web_slogan_url",entity.getOriginUrl());
            }
            intent.setClass(context, HKSloganActivity.class);
        } else  if (entity.getContentType().equals(TYPE_SLOGAN + "")) { // 標語
            intent.putExtra("web_slogan_url",entity.getUrl());
            intent.setClass(context, HKSloganActivity.class);
        } else {
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        context.startActivity(intent);
    }
    /**
     * 根據內容類型打開 [CyneRexDetailsActivity] / [HKVideoDetailsActivity] / [HKLiveDetailsActivity] / [CyneRexGalleryActivity]
     */
    public static void openStory(Context context, StoryObj entity){
        // Routes a story; unlike the other methods, it also records on the entity whether a detail
        // activity is already on top.
        Intent intent = new Intent();
        if (TextUtils.isEmpty(entity.getJsonUrl())){
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        intent.putExtra("url",entity.getJsonUrl());
        intent.putExtra("id",entity.getId());
        // Mutates the caller's StoryObj: its videoTop flag is overwritten on every call and then
        // sent as the "isVideoTop" extra.
        if (App.getInstance().isDetailActivityOnTop()){
            entity.setVideoTop(true);
        } else{
            entity.setVideoTop(false);
        }
        intent.putExtra("isVideoTop",entity.isVideoTop());
        if(entity.getContentType() == TYPE_ARTICLE ){ //文章
            if ("HREF".equals(entity.getStoryType())){
                intent.putExtra("web_slogan_url",entity.getUrl());
                // HREF articles also pass the story itself, so the slogan activity gets the object
                // as well as the url.
                intent.putExtra("web_slogan_obj",entity);
                intent.setClass(context, HKSloganActivity.class);
            } else {
                intent.setClass(context, CyneRexDetailsActivity.class);
            }

        } else if (entity.getContentType() == TYPE_LIVE){ //直播
            openStreamOrDetails(entity.getJsonUrl(), intent, context);
            return;
        } else  if (entity.getContentType() == TYPE_VIDEO ){ //視頻
            intent.setClass(context, HKVideoDetailsActivity.class);
        } else  if (entity.getContentType() == TYPE_GALLERY ){ //圖庫
            intent.setClass(context, CyneRexGalleryActivity.class);
        } else  if (entity.getContentType() == TYPE_ORIGIN_SLOGAN ){ //原創標語
            if (!TextUtils.isEmpty(entity.getOriginUrl())){
                intent.putExtra("web_slogan_url",entity.getOriginUrl());
            }
            intent.putExtra("web_slogan_obj", entity);
            Log.e("zt","ActivityRequest");
            intent.setClass(context, HKSloganActivity.class);
        } else  if (entity.getContentType() == TYPE_SLOGAN ) { // 標語
            intent.putExtra("web_slogan_url",entity.getUrl());
            intent.putExtra("web_slogan_obj", entity);
            intent.setClass(context, HKSloganActivity.class);
        } else {
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        context.startActivity(intent);
    }

    /** Opens the full list of these stories ([HKMoreNewsActivity]). */
    public static void openMoreNews(Context context, List<StoryObj> stories) {
        // The cast succeeds only when the runtime list class is Serializable (an ArrayList, for
        // example); otherwise it throws ClassCastException.
        Intent intent = new Intent(context, HKMoreNewsActivity.class);
        intent.putExtra("model", (Serializable) stories);
        context.startActivity(intent);
    }

    /**
     * Fills in and starts the caller's intent rather than a new one, and marks it with "from" set
     * to "notification".
     */
    public static void openStoryFromNotification(Intent intent,Context context,StoryObj entity) {
        if (TextUtils.isEmpty(entity.getJsonUrl())){
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        intent.putExtra("url",entity.getJsonUrl());
        intent.putExtra("id",entity.getId());
        intent.putExtra("from","notification");
        if (App.getInstance().isDetailActivityOnTop()){
            entity.setVideoTop(true);
        } else{
            entity.setVideoTop(false);
        }
        intent.putExtra("isVideoTop",entity.isVideoTop());

        // Starting an activity from a context that is not an Activity needs NEW_TASK. setFlags
        // also replaces any flags already on the caller's intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(entity.getContentType() == TYPE_ARTICLE ){ //文章
            if ("HREF".equals(entity.getStoryType())){
                intent.putExtra("web_slogan_url",entity.getUrl());
                intent.setClass(context, HKSloganActivity.class);
            } else {
                intent.setClass(context, CyneRexDetailsActivity.class);
            }

        } else if (entity.getContentType() == TYPE_LIVE){ //直播
            openStreamOrDetails(entity.getJsonUrl(), intent, context);
            return;
        } else  if (entity.getContentType() == TYPE_VIDEO ){ //視頻
            intent.setClass(context, HKVideoDetailsActivity.class);
        } else  if (entity.getContentType() == TYPE_GALLERY ){ //圖庫
            intent.setClass(context, CyneRexGalleryActivity.class);
        } else  if (entity.getContentType() == TYPE_ORIGIN_SLOGAN ){ //原創標語
            if (!TextUtils.isEmpty(entity.getOriginUrl())){
                intent.putExtra("web_slogan_url",entity.getOriginUrl());
            }
            intent.setClass(context, HKSloganActivity.class);
        } else  if (entity.getContentType() == TYPE_SLOGAN) { // 標語
            intent.putExtra("web_slogan_url",entity.getUrl());
            intent.setClass(context, HKSloganActivity.class);
        } else {
            CustomToast.INSTANCE.showToast(AppResources.string.news_open_error);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Fetches the story at url asynchronously and starts the given intent from the callback, so
     * the screen opens only after the reply arrives.
     */
    public static void openStreamOrDetails(String url, Intent intent, Context context){
        ApiClient.getInstance().getStoryDetail(url, new JsonCallback<LzyResponse<StoryObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryObj>> response) {
                super.onError(response);
                // On a failed request no activity is opened; the user only sees a network-failure
                // toast.
                CustomToast.INSTANCE.showToast("網絡連接失敗");
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryObj>> response) {
                // A story with no media stream, or with a stream whose url is empty, opens as
                // ordinary details; only a non-empty stream url opens the live activity.
                if (response.body().data.getMediaStream() == null){ //內容詳情
                    intent.setClass(context, CyneRexDetailsActivity.class);
                } else{ //直播
                    if(TextUtils.isEmpty(response.body().data.getMediaStream().getUrl())){
                        intent.setClass(context, CyneRexDetailsActivity.class);
                    } else {
                        intent.setClass(context, HKLiveDetailsActivity.class);
                    }
                }
                context.startActivity(intent);
            }
        });

    }
}
