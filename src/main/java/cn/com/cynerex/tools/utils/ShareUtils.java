/*
 * Builds the app's bottom share sheets for stories and columns, a voice-search sheet and a
 * settings prompt, and holds the per-channel handlers the sheet buttons call. Each share-sheet
 * builder inflates the same share layout and stretches it to screen width at the bottom. It labels
 * three buttons in English or Chinese according to App.getInstance().isEnabled() and binds each
 * channel button, through a lambda, to one static handler: email, Facebook, WhatsApp, WeChat chat,
 * Moments or the system chooser. A handler sends the share through an intent or an SDK, dismisses
 * the sheet, and most story handlers then report the share to EventTracker with either an entity
 * uuid or an empty string. The story builders first rewrite the story title through readPaperTitle
 * and, once the sheet is shown, send author and article events to CiCustom. No state is kept
 * between calls; a handler gets what it needs from the captured StoryObj or ColumnObj, the Dialog
 * and, in the entity variants, a NewsLetterFloatEntity.
 */
package cn.com.cynerex.tools.utils;

import io.reactivex.functions.Consumer;

import app.util.EventTracker;
import app.util.WeChatShare;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKSearchResultActivity;
import cn.com.cynerex.main.SharePosterActivity;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.CoverImageObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.view.CircleWaveView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.JsonArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import prefs.SpUtils;

import snapshot.ViewHelper;

/**
 * All members are static and the class has no fields, so the builders can be called from any
 * Activity. A handler's only link to its sheet is the Dialog passed in, and each channel handler
 * that receives one dismisses it whether or not its share could start.
 */
public class ShareUtils {

    /**
     * In read-paper mode a shared title gets the paper's prefix, once: a title that already starts
     * with it is returned as it is. Otherwise the title is returned unchanged.
     */
    static String readPaperTitle(String title) {
        // The test is a plain prefix match that includes the trailing space. In read-paper mode a
        // title such as "Storm warning" becomes the prefix followed by "Storm warning", a title
        // already starting with the full prefix is left alone, and one starting with the bracketed
        // name but lacking the space is prefixed again. A null title takes this branch too and,
        // through string concatenation, becomes the prefix followed by the text null.
        if (App.getInstance().isReadPaper() && (title == null || !title.startsWith("【示例日報】 "))) {
            return "【示例日報】 " + title;
        }
        // Outside read-paper mode the title passes through as it is, null included.
        return title;
    }

    /**
     * Builds the story share sheet used with a NewsLetterFloatEntity. Its buttons go to the
     * WithEntity handlers, shareStoryToFacebookAlt and shareStoryToWhatsApp, and every share
     * reported from this sheet carries entity.getUuid(), so entity must be non-null by the time a
     * reporting button is tapped. currentProcess is an optional progress value that only gates the
     * poster button: it must be absent or exactly 100 for the poster to open.
     */
    public static void showStoryShareDialog(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, int... currentProcess) {

        // This rewrites the title on the caller's StoryObj.
        data.setTitle(readPaperTitle(data.getTitle()));

        // The view is inflated with a null parent, so it has no layout params until setContentView
        // attaches it to the dialog's content container; that is why the width is adjusted only
        // after that call.
        Dialog mDialog = new Dialog(mContext, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_item, null);
        mDialog.setContentView(mDialogView);

        // The cast relies on the params given by the dialog's content container. The width
        // override makes the sheet span the full display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialogView.setLayoutParams(lp);

        // Bottom gravity pins the sheet to the lower screen edge, and alpha 1.0 keeps the window
        // fully opaque.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        // Only the email, Moments and system labels are switched here: English when isEnabled() is
        // true, Chinese otherwise. The other buttons keep whatever text the layout gives them.
        TextView emailTxt = mDialog.findViewById(R.id.ll_email_txt);
        if (App.getInstance().isEnabled()){
            emailTxt.setText("Mail");
        }else {
            emailTxt.setText("郵件");
        }
        LinearLayout emailLayout = mDialog.findViewById(R.id.ll_email);
        // Each lambda captures data, entity and mDialog, so a handler sees the story as it is at
        // tap time, with the read-paper title already applied above.
        emailLayout.setOnClickListener(v -> shareStoryByEmailWithEntity(mContext,data,mDialog,entity,v));

        LinearLayout faceBookLayout = mDialog.findViewById(R.id.ll_facebook);
        // This sheet's Facebook button uses the Alt handler, which sends no share report to
        // EventTracker.
        faceBookLayout.setOnClickListener(v -> shareStoryToFacebookAlt(mContext,mDialog,data,v));

        LinearLayout whatsAppLayout = mDialog.findViewById(R.id.ll_whatsApp);
        whatsAppLayout.setOnClickListener(v -> shareStoryToWhatsApp(mContext,data,entity,mDialog,v));

        LinearLayout weChatLayout = mDialog.findViewById(R.id.ll_weChat);
        weChatLayout.setOnClickListener(v -> shareStoryToWeChatWithEntity(mContext,data,entity,mDialog,v));

        TextView momentsTxt = mDialog.findViewById(R.id.ll_moments_txt);
        if (App.getInstance().isEnabled()){
            momentsTxt.setText("Moments");
        }else {
            momentsTxt.setText("朋友圈");
        }
        LinearLayout momentsLayout = mDialog.findViewById(R.id.ll_moments);
        momentsLayout.setOnClickListener(v -> shareStoryToMomentsWithEntity(mContext,data,entity,mDialog,v));

        LinearLayout systemLayout = mDialog.findViewById(R.id.ll_system);
        TextView systemTxt = mDialog.findViewById(R.id.ll_system_txt);
        if (App.getInstance().isEnabled()){
            systemTxt.setText("SystemShare");
        }else {
            systemTxt.setText("系統分享");
        }
        systemLayout.setOnClickListener(v -> shareStoryToSystemWithEntity(mContext,data,mDialog,entity,v));


        // The layout is shared with showColumnShareDialog, which hides this button, so every story
        // sheet sets it visible itself.
        LinearLayout posterLayout = mDialog.findViewById(R.id.ll_poster);
        posterLayout.setVisibility(View.VISIBLE);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 頁面未加載完成時不生成海報
                if (currentProcess != null && currentProcess.length > 0 && 100 != currentProcess[0]) {
                    // With no progress argument the array is empty and the poster opens at once.
                    // With a value such as 60 only this toast appears and the method returns; only
                    // exactly 100 lets the poster through.
                    CustomToast.INSTANCE.showToast("頁面內容未加載完成，請稍後分享!");
                    return;
                }
                // The poster picture is the first thumbnail's URL. It stays null when the list is
                // null or empty or its first entry is null, and the extra is then sent as null.
                String url = null;
                List<CoverImageObj> thumbnails = data.getThumbnails();
                if (thumbnails != null && thumbnails.size() > 0) {
                    CoverImageObj imageObj = thumbnails.get(0);
                    if (imageObj != null) {
                        url = imageObj.getUrl();
                    }
                }
                Intent intent = new Intent();
                intent.setClass(mContext, SharePosterActivity.class);
                intent.putExtra("picUrl", url);
                // LogoUrl carries the URL the story was opened at when that is non-empty,
                // otherwise its share URL; an empty current URL counts as missing.
                intent.putExtra("LogoUrl", TextUtils.isEmpty(data.getCurrentUrl()) ? data.getShareUrl() : data.getCurrentUrl());
                // The articleId extra is filled with the current date-time string from DateUtil,
                // not with the story id.
                intent.putExtra("articleId", DateUtil.getStringCurrentDateTimeSS());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("publishTime",data.getPublishTime());
                mContext.startActivity(intent);
                // The sheet closes after the poster activity starts, and the share is reported at
                // tap time, before any poster image exists.
                mDialog.dismiss();
                //分享統計接口
                EventTracker.reportShare(mContext, data.getId(), entity.getUuid());
            }
        });


        RelativeLayout imgBack = mDialog.findViewById(R.id.btn_back);
        imgBack.setOnClickListener(v -> dismissDialogOnClick(mDialog,v));


        // The tracking below runs as soon as the sheet is shown, not when a channel is picked, so
        // a sheet closed with the back button still sends these events.
        mDialog.show();

        //CI 文章被转发事件
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorActive,data.getEditor());
        // Both author events carry only the editor value, with no story or column id.
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorReprint,data.getEditor());

        // The article payload is built only when title, id and column id are all non-empty. The
        // title checked and sent is the one already rewritten by readPaperTitle, so it includes
        // the paper prefix in read-paper mode.
        if (!TextUtils.isEmpty(data.getTitle())
                && !TextUtils.isEmpty(data.getId())
                && !TextUtils.isEmpty(data.getColumnId())){

            // Example: title "Storm", id "123" and column id "9" serialise to
            // ["Storm","STORY_123","COLUMN_9"].
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(data.getTitle());
            jsonArray.add(("STORY_"+data.getId()));
            jsonArray.add(("COLUMN_"+data.getColumnId()));

            CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleReprint,jsonArray.toString());

            // An originalCategory of exactly 1 sends the same payload a second time under the
            // original-reprint type; any other value sends only the first event.
            if (data.getOriginalCategory() == 1){
                //是否原创文
                CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleOriginalReprint,jsonArray.toString());
            }

        }

    }


    /**
     * Builds a story share sheet without an entity. Its channel buttons go to
     * shareStoryByEmailSimple, shareStoryToFacebookSimple, shareStoryToWhatsAppSimple,
     * shareStoryToWeChat, shareStoryToMoments and shareStoryToSystem, all of which report shares
     * with an empty second argument. Unlike the other story sheets, the poster button opens a
     * PosterDialog in place instead of starting SharePosterActivity.
     */
    public static void showStoryShareDialogWithFacebook(Activity mContext, StoryObj
            data, CallbackManager mCallback,int... currentProcess) {

        // This rewrites the title on the caller's StoryObj.
        data.setTitle(readPaperTitle(data.getTitle()));

        // Sheet construction matches showStoryShareDialog: full display width once the content
        // view is set, bottom gravity and an opacity of 1.0.
        Dialog mDialog = new Dialog(mContext, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_item, null);

        mDialog.setContentView(mDialogView);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialogView.setLayoutParams(lp);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        TextView emailTxt = mDialog.findViewById(R.id.ll_email_txt);
        if (App.getInstance().isEnabled()){
            emailTxt.setText("Mail");
        }else {
            emailTxt.setText("郵件");
        }
        LinearLayout emailLayout = mDialog.findViewById(R.id.ll_email);
        emailLayout.setOnClickListener(v -> shareStoryByEmailSimple(mContext, data, mDialog, v));

        LinearLayout faceBookLayout = mDialog.findViewById(R.id.ll_facebook);
        // The handler bound here shows the Facebook SDK dialog without first checking for or
        // launching the Facebook app.
        faceBookLayout.setOnClickListener(v -> shareStoryToFacebookSimple(data, mContext, mDialog, v));

        LinearLayout whatsAppLayout = mDialog.findViewById(R.id.ll_whatsApp);
        whatsAppLayout.setOnClickListener(v -> shareStoryToWhatsAppSimple(mContext,data,mDialog,v));

        LinearLayout weChatLayout = mDialog.findViewById(R.id.ll_weChat);
        weChatLayout.setOnClickListener(v -> shareStoryToWeChat(mContext,data,mDialog,v));

        TextView momentsTxt = mDialog.findViewById(R.id.ll_moments_txt);
        if (App.getInstance().isEnabled()){
            momentsTxt.setText("Moments");
        }else {
            momentsTxt.setText("朋友圈");
        }

        LinearLayout momentsLayout = mDialog.findViewById(R.id.ll_moments);
        momentsLayout.setOnClickListener(v -> shareStoryToMoments(mContext,data,mDialog,v));

        LinearLayout systemLayout = mDialog.findViewById(R.id.ll_system);
        TextView systemTxt = mDialog.findViewById(R.id.ll_system_txt);
        if (App.getInstance().isEnabled()){
            systemTxt.setText("SystemShare");
        }else {
            systemTxt.setText("系統分享");
        }
        // The system handler lists each app that takes shared text and builds one explicit intent
        // for each of them.
        systemLayout.setOnClickListener(v -> shareStoryToSystem(mContext,data,mDialog,v));


        LinearLayout posterLayout = mDialog.findViewById(R.id.ll_poster);
        posterLayout.setVisibility(View.VISIBLE);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 頁面未加載完成時不生成海報
                if (currentProcess != null && currentProcess.length > 0 && 100 != currentProcess[0]) {
                    CustomToast.INSTANCE.showToast("頁面內容未加載完成，請稍後分享!");
                    return;
                }

                // The poster dialog receives the activity, the story and a fresh DateUtil
                // date-time string; its listener below handles saving to the gallery, handing the
                // poster to the system share sheet, and closing.
                Dialog dialog = new PosterDialog(mContext, data, DateUtil.getStringCurrentDateTimeSS(), new PosterDialog.PosterDialogListener() {
                    @Override
                    public void onSaveAlbum(PosterDialog dialog, String picPath) {

                        // picPath is handed to Glide as the load source and decoded off the
                        // calling path; the file is written only in onResourceReady, so a failed
                        // load writes nothing, since CustomTarget's default onLoadFailed does
                        // nothing.
                        Glide.with(mContext).asBitmap()
                                .load(picPath)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                        String brand = Build.BRAND;
                                        // The name comes from the local time when decoding
                                        // finishes. For example, a save at 14:05:09 gives a name
                                        // ending in _140509.JPEG after the eight-digit date, and
                                        // two saves within the same second get the same name.
                                        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()).concat(".JPEG");
                                        String path = "";
                                        // The first brand test is case-sensitive and the second
                                        // ignores case; both put the file under DCIM/Camera, while
                                        // every other brand writes directly into DCIM. All three
                                        // paths add the IMG_ prefix to the name.
                                        if (brand.equals("xiaomi")) {
                                            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/IMG_" + fileName;
                                        } else if (brand.equalsIgnoreCase("Huawei")) {
                                            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/IMG_" + fileName;
                                        } else {
                                            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/IMG_" + fileName;
                                        }

                                        // The decoded bitmap and the chosen absolute path on
                                        // external storage go to ViewHelper.saveBitmap together
                                        // with the activity.
                                        ViewHelper.saveBitmap(mContext, path, resource);
                                    }

                                    // The bitmap is not kept after it is handed to ViewHelper, so
                                    // there is nothing to release when Glide clears the target.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                    }

                    @Override
                    public void onShareSystem(PosterDialog dialog, String mArticlId) {
                        // The poster is looked up by name only, as <mArticlId>poster.jpg in the
                        // app's external Documents directory; the empty child name makes
                        // externalFilesDir that directory itself.
                        File externalFilesDir = new File(dialog.getContext().getExternalFilesDir(
                                Environment.DIRECTORY_DOCUMENTS), "");
                        // FileProvider.getUriForFile needs a provider declared with the authority
                        // <package name>.fileProvider that covers this directory, and throws
                        // IllegalArgumentException otherwise. The file's existence is not checked
                        // here.
                        Uri contentUri = FileProvider.getUriForFile(dialog.getContext(),
                                dialog.getContext().getPackageName() + ".fileProvider",
                                new File(externalFilesDir, mArticlId + "poster.jpg"));
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        shareIntent.setType("image/*");
                        com.blankj.utilcode.util.ActivityUtils.startActivity(Intent.createChooser(shareIntent, "分享到 "));
                    }

                    @Override
                    public void onCancel(PosterDialog dialog) {
                        dialog.dismiss();
                    }
                });
                // With back-button and outside-touch dismissal both turned off, the only dismissal
                // in this code is the onCancel callback above.
                dialog.setCancelable(false);

                // getWindow() is used before show(); the transparent background removes the
                // default window frame behind the poster layout.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false); // 按对话框以外的地方不起作用
                dialog.show();

                // The share sheet closes once the poster dialog is up, and the share is reported
                // with an empty second argument rather than an entity uuid.
                mDialog.dismiss();

                // 統計接口
                EventTracker.reportShare(mContext, data.getId(), "");
            }
        });


        RelativeLayout imgBack = mDialog.findViewById(R.id.btn_back);

        // The back button only dismisses the sheet; the tracking below still runs because it does
        // not depend on a channel being picked.
        imgBack.setOnClickListener(v -> dismissOnClick(mDialog,v));


        // Same author and article tracking as in showStoryShareDialog, sent as soon as the sheet
        // appears.
        mDialog.show();
        //CI 文章被转发事件
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorActive,data.getEditor());
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorReprint,data.getEditor());

        // The payload needs non-empty title, id and column id, and the title already carries any
        // read-paper prefix.
        if (!TextUtils.isEmpty(data.getTitle())
                && !TextUtils.isEmpty(data.getId())
                && !TextUtils.isEmpty(data.getColumnId())){

            JsonArray jsonArray = new JsonArray();
            jsonArray.add(data.getTitle());
            jsonArray.add(("STORY_"+data.getId()));
            jsonArray.add(("COLUMN_"+data.getColumnId()));

            CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleReprint,jsonArray.toString());

            if (data.getOriginalCategory() == 1){
                //是否原创文
                CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleOriginalReprint,jsonArray.toString());
            }

        }



    }

    /**
     * Story share sheet without an entity that opens SharePosterActivity for posters as
     * showStoryShareDialog does. Its buttons go to shareStoryByEmail, shareStoryToFacebook,
     * shareStoryToWhatsAppAlt and the Simple WeChat, Moments and system handlers, all reporting
     * with an empty second argument. The annotation silences Android lint's IntentReset check for
     * this method.
     */
    @SuppressLint("IntentReset")
    public static void showStoryShareDialogSimple(Activity mContext, StoryObj data, int... currentProcess) {
        // This rewrites the title on the caller's StoryObj.
        data.setTitle(readPaperTitle(data.getTitle()));

        // Construction and labelling follow showStoryShareDialog: full-width bottom sheet with the
        // three language-switched labels.
        Dialog mDialog = new Dialog(mContext, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_item, null);
        mDialog.setContentView(mDialogView);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialogView.setLayoutParams(lp);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        TextView emailTxt = mDialog.findViewById(R.id.ll_email_txt);
        if (App.getInstance().isEnabled()){
            emailTxt.setText("Mail");
        }else {
            emailTxt.setText("郵件");
        }
        LinearLayout emailLayout = mDialog.findViewById(R.id.ll_email);
        emailLayout.setOnClickListener(v -> shareStoryByEmail(mContext,data,mDialog,v));

        LinearLayout faceBookLayout = mDialog.findViewById(R.id.ll_facebook);
        // This Facebook handler checks for the Facebook app by its launch intent and starts it
        // before showing the SDK dialog.
        faceBookLayout.setOnClickListener(v -> shareStoryToFacebook(mContext, mDialog, data, v));

        LinearLayout whatsAppLayout = mDialog.findViewById(R.id.ll_whatsApp);
        whatsAppLayout.setOnClickListener(v -> shareStoryToWhatsAppAlt(mContext,data,mDialog,v));

        LinearLayout weChatLayout = mDialog.findViewById(R.id.ll_weChat);
        weChatLayout.setOnClickListener(v -> shareStoryToWeChatSimple(mContext,data,mDialog,v));

        TextView momentsTxt = mDialog.findViewById(R.id.ll_moments_txt);
        if (App.getInstance().isEnabled()){
            momentsTxt.setText("Moments");
        }else {
            momentsTxt.setText("朋友圈");
        }

        LinearLayout momentsLayout = mDialog.findViewById(R.id.ll_moments);
        momentsLayout.setOnClickListener(v -> shareStoryToMomentsSimple(mContext,data,mDialog,v));

        LinearLayout systemLayout = mDialog.findViewById(R.id.ll_system);
        TextView systemTxt = mDialog.findViewById(R.id.ll_system_txt);
        if (App.getInstance().isEnabled()){
            systemTxt.setText("SystemShare");
        }else {
            systemTxt.setText("系統分享");
        }
        systemLayout.setOnClickListener(v -> shareStoryToSystemSimple(mContext,data,mDialog,v));


        LinearLayout posterLayout = mDialog.findViewById(R.id.ll_poster);
        posterLayout.setVisibility(View.VISIBLE);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 頁面未加載完成時不生成海報
                if (currentProcess != null && currentProcess.length > 0 && 100 != currentProcess[0]) {
                    CustomToast.INSTANCE.showToast("頁面內容未加載完成，請稍後分享!");
                    return;
                }

                // The poster picture falls back to null when there is no usable first thumbnail,
                // exactly as in showStoryShareDialog.
                String url = null;
                List<CoverImageObj> thumbnails = data.getThumbnails();
                if (thumbnails != null && thumbnails.size() > 0) {
                    CoverImageObj imageObj = thumbnails.get(0);
                    if (imageObj != null) {
                        url = imageObj.getUrl();
                    }
                }
                Intent intent = new Intent();
                intent.setClass(mContext, SharePosterActivity.class);
                intent.putExtra("picUrl", url);
                // Two statements share this line: LogoUrl falls back to the share URL when the
                // current URL is empty, and articleId gets the DateUtil date-time string.
                intent.putExtra("LogoUrl", TextUtils.isEmpty(data.getCurrentUrl()) ? data.getShareUrl() : data.getCurrentUrl());                intent.putExtra("articleId", DateUtil.getStringCurrentDateTimeSS());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("publishTime",data.getPublishTime());

                mContext.startActivity(intent);
                // The sheet closes after the poster activity starts, and the share is reported at
                // tap time with an empty second argument.
                mDialog.dismiss();

                // 統計接口
                EventTracker.reportShare(mContext, data.getId(), "");
            }
        });

        RelativeLayout imgBack = mDialog.findViewById(R.id.btn_back);

        imgBack.setOnClickListener(v -> dismissSimpleDialog(mDialog,v));

        // After showing, the sheet sends the same author events and, when title, id and column id
        // are all non-empty, the same article payload as the other story sheets.
        mDialog.show();
        //CI 文章被转发事件
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorActive,data.getEditor());
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorReprint,data.getEditor());

        if (!TextUtils.isEmpty(data.getTitle())
                && !TextUtils.isEmpty(data.getId())
                && !TextUtils.isEmpty(data.getColumnId())){

            JsonArray jsonArray = new JsonArray();
            jsonArray.add(data.getTitle());
            jsonArray.add(("STORY_"+data.getId()));
            jsonArray.add(("COLUMN_"+data.getColumnId()));

            CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleReprint,jsonArray.toString());

            if (data.getOriginalCategory() == 1){
                //是否原创文
                CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleOriginalReprint,jsonArray.toString());
            }

        }
    }
    /**
     * Shows a bottom voice-search sheet. Holding the mic button asks for RECORD_AUDIO and records
     * while the finger is down, and the AudioRecorder reports to a VoiceRecognizeListener that
     * updates the keyword, search button and tip views. The search button starts disabled; when
     * tapped it pushes the keyword to the front of searchHistoryIdList, saves that list and opens
     * HKSearchResultActivity with the keyword.
     */
    public static void showVoiceSearchDialog(Activity mContext,ArrayList<String> searchHistoryIdList) {
        Dialog mDialog = new Dialog(mContext, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_voice_dialog, null);
        mDialog.setContentView(mDialogView);

        // The sheet is stretched to the full display width after setContentView has given the view
        // its params, as in the share sheets.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialogView.setLayoutParams(lp);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        CircleWaveView mCircleWaveView = mDialog.findViewById(R.id.circle);
        ImageView mVoiceBtn = mDialog.findViewById(R.id.voice_button);
        TextView keyWordTxt = mDialog.findViewById(R.id.voice_search_key_word);
        TextView searchTxt = mDialog.findViewById(R.id.search);
        TextView searchTip = mDialog.findViewById(R.id.search_tip);

        // The search label and tip are always Chinese here; unlike the share sheets, no
        // isEnabled() check is made.
        searchTxt.setText("搜索");
        searchTxt.setTextColor(mContext.getResources().getColor(R.color.black_ff0774c4));

        searchTip.setText("長按開始語音輸入");

        // The keypad button and, further down, the keyword text both do nothing but dismiss the
        // sheet.
        mDialog.findViewById(R.id.keypad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Search stays off until something enables it, and the listener turns it off again at each
        // recording start.
        searchTxt.setEnabled(false);
        searchTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The keyword is inserted at index 0 of the caller's own list with no check for
                // duplicates or empty text, and the whole list is then saved under
                // search_history_list_key; searching "tax" twice stores it twice.
                searchHistoryIdList.add(0,keyWordTxt.getText().toString());
                intent.setClass(mContext, HKSearchResultActivity.class);
                SpUtils.putList(mContext, "search_history_list_key",searchHistoryIdList);

                intent.putExtra("search_key_word",keyWordTxt.getText().toString());
                mContext.startActivity(intent);
                mDialog.dismiss();
            }
        });

        keyWordTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // One recorder per sheet; the listener receives the sheet's text views so its callbacks
        // can clear the keyword and rewrite the tip.
        AudioRecorder audioRecorder = new AudioRecorder(mContext);
        audioRecorder.setListener(new VoiceRecognizeListener(mDialog,searchTip,searchTxt,mContext,keyWordTxt));

        mVoiceBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The permission is requested on long press; only when it is granted does the wave
                // animation start and the tip hide. Returning false leaves the long click
                // unconsumed.
                new permission.ActivityHelper(mContext).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mCircleWaveView.startWave();
                            searchTip.setVisibility(View.GONE);
                        }
                    }
                });

                return false;
            }
        });
        // Recording follows the raw touch: it starts on ACTION_DOWN once RECORD_AUDIO is granted,
        // and stops on ACTION_UP or ACTION_CANCEL.
        mVoiceBtn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Both listeners return false, so the view's own press handling and long-click
                // detection still see every event. On the very first hold the permission is not
                // yet granted at ACTION_DOWN, so that hold records nothing even if the long-press
                // request then grants it; recording starts on the next press.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED) {
                            audioRecorder.startRecording();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Release and cancel are handled alike: the wave stops, the recorder is
                        // told to stop and the tip reappears, whether or not recording had started
                        // on the down event.
                        mCircleWaveView.stopWave();
                        audioRecorder.stopRecording();
                        searchTip.setVisibility(View.VISIBLE);
                        break;
                }
                return false;
            }
        });

        mDialog.show();

    }


    /**
     * Shares a story as a WeChat web page with a thumbnail. shareType "wx_share" goes to a chat
     * session and "wx_time_line_share" to the Moments timeline; any other value shares nothing.
     * With thumbnails the image is loaded asynchronously through Glide and the share happens in
     * its callback, after this method has returned.
     */
    public static void shareStoryImage(Activity mContext, StoryObj data, String shareType) {

        if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                // The first thumbnail's URL gets a fixed resize query appended before loading; the
                // result reaches the share calls only through the callbacks below.
                Glide.with(mContext).asBitmap().load(data.getThumbnails().get(0).getUrl() + "?x-oss-process=image/resize,w_200").into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // An empty or null summary is replaced by a fixed placeholder line;
                        // shareStoryDefaultImage has no such fallback.
                        if (shareType.equals("wx_share")) {
                            WeChatShare.shareWebpageToSession(data.getShareUrl(), data.getTitle()
                                    , TextUtils.isEmpty(data.getSummary()) ? "點擊可查看更多" : data.getSummary(), resource);
                        } else if (shareType.equals("wx_time_line_share")) {
                            WeChatShare.shareWebpageToTimeline(data.getShareUrl(), data.getTitle()
                                    , TextUtils.isEmpty(data.getSummary()) ? "點擊可查看更多" : data.getSummary(), resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // When the thumbnail cannot be loaded, the app icon R.drawable.ic_icon is
                        // decoded and shared instead, with the same summary fallback and the same
                        // shareType choice.
                        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_icon);
                        if (shareType.equals("wx_share")) {
                            WeChatShare.shareWebpageToSession(data.getShareUrl(), data.getTitle()
                                    , TextUtils.isEmpty(data.getSummary()) ? "點擊可查看更多" : data.getSummary(), bitmap);
                        } else if (shareType.equals("wx_time_line_share")) {
                            WeChatShare.shareWebpageToTimeline(data.getShareUrl(), data.getTitle()
                                    , TextUtils.isEmpty(data.getSummary()) ? "點擊可查看更多" : data.getSummary(), bitmap);
                        }
                    }
                });

        } else {
            // Without thumbnails the icon is used at once, with the summary fallback that
            // shareStoryDefaultImage lacks.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_icon);
            if (shareType.equals("wx_share")) {
                WeChatShare.shareWebpageToSession(data.getShareUrl(), data.getTitle()
                        , TextUtils.isEmpty(data.getSummary()) ? "點擊可查看更多" : data.getSummary(), bitmap);
            } else if (shareType.equals("wx_time_line_share")) {
                WeChatShare.shareWebpageToTimeline(data.getShareUrl(), data.getTitle()
                        , TextUtils.isEmpty(data.getSummary()) ? "點擊可查看更多" : data.getSummary(), bitmap);
            }
        }


    }

    /**
     * Returns true only for a non-null, non-empty name that PackageManager.getPackageInfo
     * resolves. A missing package makes that call throw NameNotFoundException, which is caught,
     * printed and turned into false; for example "com.whatsapp" on a device without it gives
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean flag = false;
        if (packageName != null && !packageName.isEmpty()) {
            PackageInfo packageInfo = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // 拋出了異常說明沒有這個包名對應的應用程式已安裝
                packageInfo = null;
                e.printStackTrace();
            }
            if (packageInfo != null) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Email share for showStoryShareDialogSimple. sendEmailIntent opens a mail-only chooser or
     * shows a toast when no mail app exists; the sheet closes and the share is reported in both
     * cases.
     */
    public static void shareStoryByEmail(Activity mContext,StoryObj data, Dialog mDialog, View v) {
        sendEmailIntent(mContext, data.getShareUrl(), data.getTitle());

        mDialog.dismiss();

        // 統計接口
        EventTracker.reportShare(mContext, data.getId(), "");
    }

    /**
     * Facebook share for showStoryShareDialogSimple. The Facebook app's launch intent doubles as
     * the install check: when it resolves, the app is started in a new task, then the SDK
     * ShareDialog is shown for the story's share URL in AUTOMATIC mode and the share is reported.
     * Otherwise an English or Chinese toast appears. The sheet closes either way.
     */
    public static void shareStoryToFacebook(Activity mContext, Dialog mDialog, StoryObj data, View v) {
        // 调取第三方应用的主界面
        PackageManager packageManager = mContext.getPackageManager();
        Intent itMain = packageManager.getLaunchIntentForPackage("com.facebook.katana");
        if(itMain!=null){
            itMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(itMain);

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(data.getShareUrl()))
                    .build();

            ShareDialog dialog = new ShareDialog(mContext);
            dialog.show(content,ShareDialog.Mode.AUTOMATIC);

            // Each call creates a new CallbackManager for the FacebookShareCallback, so results
            // are only logged by that callback.
            dialog.registerCallback(CallbackManager.Factory.create(), new FacebookShareCallback());

            mDialog.dismiss();

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(), "");
        }else{
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Facebook, please confirm whether Facebook is installed"
                            :"無法打開Facebook，請確定是否安裝了Facebook");
            mDialog.dismiss();
        }
    }

    /**
     * WeChat chat share for showStoryShareDialogWithFacebook. The install check uses the package
     * name com.tencent.mm; with thumbnails shareStoryImage's Glide path runs, otherwise the app
     * icon is used. The share is reported immediately, before the asynchronous image share has
     * finished, and only when WeChat is installed.
     */
    public static void shareStoryToWeChat(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_share");
            }

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(), "");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WeChat, please confirm whether WeChat is installed"
                            :"無法打開微信，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * Moments counterpart of shareStoryToWeChat: same install check and reporting, with shareType
     * wx_time_line_share and Moments-specific toast text.
     */
    public static void shareStoryToMoments(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_time_line_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_time_line_share");
            }

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(), "");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Moments, please confirm whether WeChat is installed"
                            :"無法打開朋友圈，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * System share for showStoryShareDialogWithFacebook. It lists each activity that accepts a
     * text/plain ACTION_SEND and builds one explicit intent per activity, so each app in the
     * chooser receives content shaped for it.
     */
    public static void shareStoryToSystem(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        // 重設 VM 策略，不檢查 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy applies to the whole process, not just to this share, and stays in force
        // after the method returns.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent intent;
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        // The query uses no flags, so the list holds whatever matching activities the package
        // manager reports on this device.
        List<ResolveInfo> resInfo = mContext.getPackageManager()
                .queryIntentActivities(textIntent, 0);
        List<Intent> intentList = new ArrayList<>();
        if (resInfo != null && !resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                if ("com.dotdotnews.bdzh".equals(resolveInfo.activityInfo.packageName)) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_TEXT, data.getShareUrl());
                    intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name));
                    if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.getThumbnails().get(0).getUrl()));
                    }
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(intent);
                } else {
                    // Every other app gets plain text; for example, title "Storm" and app name
                    // "News" give "Storm-News", a line break, then the share URL.
                    Intent other = new Intent(Intent.ACTION_SEND);
                    other.setType("text/plain");
                    other.putExtra(Intent.EXTRA_TEXT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name) + "\n" + data.getShareUrl());
                    other.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(other);
                }
            }
        }
        // The first intent becomes the chooser's main target and the rest go in
        // EXTRA_INITIAL_INTENTS, so every listed app appears as an explicit choice; remove(0)
        // needs at least one matching activity.
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "To:示例新聞");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        // The chooser is started through ActivityUtils.startActivity rather than through the
        // activity passed in.
        com.blankj.utilcode.util.ActivityUtils.startActivity(chooserIntent);
        // The sheet closes and the share is reported right after the chooser starts, whatever the
        // user then picks or cancels.
        mDialog.dismiss();

        // 統計接口
        EventTracker.reportShare(mContext, data.getId(), "");
    }

    /**
     * Back-button target of showStoryShareDialogWithFacebook; it only closes the sheet.
     */
    public static void dismissOnClick(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * Email share for showStoryShareDialog; like shareStoryByEmail but reports entity.getUuid(),
     * so entity must be non-null.
     */
    public static void shareStoryByEmailWithEntity(Activity mContext,StoryObj data, Dialog mDialog, NewsLetterFloatEntity entity, View v) {
        sendEmailIntent(mContext, data.getShareUrl(), data.getTitle());

        mDialog.dismiss();

        // 統計接口
        EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
    }

    /**
     * Facebook share for showStoryShareDialog. It runs the same launch-intent check, app start and
     * AUTOMATIC ShareDialog as shareStoryToFacebook, with the callback registered before show();
     * no share is reported from this handler.
     */
    public static void shareStoryToFacebookAlt(Activity mContext, Dialog mDialog, StoryObj data, View v) {
        // 调取第三方应用的主界面
        PackageManager packageManager = mContext.getPackageManager();
        Intent itMain = packageManager.getLaunchIntentForPackage("com.facebook.katana");
        if(itMain!=null){
            itMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(itMain);
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(data.getShareUrl()))
                    .build();

            ShareDialog dialog = new ShareDialog(mContext);
            dialog.registerCallback(CallbackManager.Factory.create(), new FacebookShareCallback());
            dialog.show(content,ShareDialog.Mode.AUTOMATIC);
            mDialog.dismiss();
        }else{
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Facebook, please confirm whether Facebook is installed"
                            :"無法打開Facebook，請確定是否安裝了Facebook");
            mDialog.dismiss();
        }
    }

    /**
     * WhatsApp share for showStoryShareDialog: an ACTION_SEND aimed at the com.whatsapp package
     * carrying the share URL as text/html text, reported with the entity uuid only when WhatsApp
     * is installed.
     */
    public static void shareStoryToWhatsApp(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.whatsapp")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,data.getShareUrl());
            shareIntent.setType("text/html");
            shareIntent.setPackage("com.whatsapp");
            mContext.startActivity(shareIntent);

            //统计接口
            EventTracker.reportShare(mContext,data.getId(),entity.getUuid());
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WhatsApp, please confirm whether WhatsApp is installed"
                            :"無法打開WhatsApp，請確定是否安裝了WhatsApp");
        }
        mDialog.dismiss();
    }

    /**
     * WeChat chat share for showStoryShareDialog; the same as shareStoryToWeChat except that the
     * report carries entity.getUuid().
     */
    public static void shareStoryToWeChatWithEntity(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_share");
            }

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WeChat, please confirm whether WeChat is installed"
                            :"無法打開微信，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * Moments share for showStoryShareDialog; the same as shareStoryToMoments except that the
     * report carries entity.getUuid().
     */
    public static void shareStoryToMomentsWithEntity(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_time_line_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_time_line_share");
            }

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Moments, please confirm whether WeChat is installed"
                            :"無法打開朋友圈，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * System share for showStoryShareDialog: the same per-app intents and chooser as
     * shareStoryToSystem, with the share reported using the entity uuid.
     */
    public static void shareStoryToSystemWithEntity(Activity mContext, StoryObj data, Dialog mDialog, NewsLetterFloatEntity entity, View v) {
        // 重設 VM 策略，不檢查 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent intent;
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        List<ResolveInfo> resInfo = mContext.getPackageManager()
                .queryIntentActivities(textIntent, 0);
        List<Intent> intentList = new ArrayList<>();
        if (resInfo != null && !resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                if ("com.dotdotnews.bdzh".equals(resolveInfo.activityInfo.packageName)) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_TEXT, data.getShareUrl());
                    intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name));
                    if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.getThumbnails().get(0).getUrl()));
                    }
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(intent);
                } else {
                    Intent other = new Intent(Intent.ACTION_SEND);
                    other.setType("text/plain");
                    other.putExtra(Intent.EXTRA_TEXT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name) + "\n" + data.getShareUrl());
                    other.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(other);
                }
            }
        }
        // As in shareStoryToSystem, the first per-app intent is the chooser's target and the rest
        // are initial intents; remove(0) needs at least one match.
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "To:示例新聞");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        com.blankj.utilcode.util.ActivityUtils.startActivity(chooserIntent);
        mDialog.dismiss();

        //统计接口
        EventTracker.reportShare(mContext,data.getId(),entity.getUuid());

    }

    /**
     * WhatsApp share for showStoryShareDialogSimple; the same explicit intent as
     * shareStoryToWhatsApp, reported with an empty second argument.
     */
    public static void shareStoryToWhatsAppAlt(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.whatsapp")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,data.getShareUrl());
            shareIntent.setType("text/html");
            shareIntent.setPackage("com.whatsapp");
            mContext.startActivity(shareIntent);

            //统计接口
            EventTracker.reportShare(mContext,data.getId(),"");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WhatsApp, please confirm whether WhatsApp is installed"
                            :"無法打開WhatsApp，請確定是否安裝了WhatsApp");
        }
        mDialog.dismiss();
    }

    /**
     * Back-button target of showStoryShareDialog; it only closes the sheet.
     */
    public static void dismissDialogOnClick(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * Email share for showStoryShareDialogWithEntity; its body matches
     * shareStoryByEmailWithEntity, reporting with the entity uuid after the sheet closes.
     */
    public static void shareStoryByEmailEntity(Activity mContext, StoryObj data, Dialog mDialog, NewsLetterFloatEntity entity, View v) {
        sendEmailIntent(mContext, data.getShareUrl(), data.getTitle());
        mDialog.dismiss();
        // 統計接口
        EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
    }

    /**
     * Facebook share for showStoryShareDialogWithEntity: shareStoryToFacebookAlt's flow plus a
     * share report with entity.getUuid() when the Facebook app could be launched.
     */
    public static void shareStoryToFacebookEntity(Activity mContext, Dialog mDialog, StoryObj data, NewsLetterFloatEntity entity, View v) {
        // 調取第三方應用的主界面
        PackageManager packageManager = mContext.getPackageManager();
        Intent itMain = packageManager.getLaunchIntentForPackage("com.facebook.katana");
        if(itMain!=null){
            itMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(itMain);
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(data.getShareUrl()))
                    .build();

            ShareDialog dialog = new ShareDialog(mContext);
            dialog.registerCallback(CallbackManager.Factory.create(), new FacebookShareCallback());
            dialog.show(content,ShareDialog.Mode.AUTOMATIC);
            mDialog.dismiss();

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
        }else{
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Facebook, please confirm whether Facebook is installed"
                            :"無法打開Facebook，請確定是否安裝了Facebook");
            mDialog.dismiss();
        }
    }

    /**
     * WhatsApp share for showStoryShareDialogWithEntity, reported with entity.getUuid() when
     * WhatsApp is installed.
     */
    public static void shareStoryToWhatsAppEntity(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.whatsapp")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,data.getShareUrl());
            shareIntent.setType("text/html");
            shareIntent.setPackage("com.whatsapp");
            mContext.startActivity(shareIntent);

            //統計接口
            EventTracker.reportShare(mContext,data.getId(),entity.getUuid());
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WhatsApp, please confirm whether WhatsApp is installed"
                            :"無法打開WhatsApp，請確定是否安裝了WhatsApp");
        }
        mDialog.dismiss();
    }


    /**
     * WeChat chat share for showStoryShareDialogWithEntity; thumbnails choose between the Glide
     * path and the app icon, and the report carries the entity uuid.
     */
    public static void shareStoryToWeChatEntity(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_share");
            }
            //統計接口
            EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WeChat, please confirm whether WeChat is installed"
                            :"無法打開微信，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }


    /**
     * Moments share for showStoryShareDialogWithEntity, with the same thumbnail choice and
     * entity-uuid report.
     */
    public static void shareStoryToMomentsEntity(Activity mContext, StoryObj data, NewsLetterFloatEntity entity, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_time_line_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_time_line_share");
            }
            //統計接口
            EventTracker.reportShare(mContext, data.getId(),entity.getUuid());
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Moments, please confirm whether WeChat is installed"
                            :"無法打開朋友圈，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * System share for showStoryShareDialogWithEntity; it builds the same per-app intents and
     * chooser as shareStoryToSystem and reports with the entity uuid.
     */
    public static void shareStoryToSystemEntity(Activity mContext, StoryObj data, Dialog mDialog, NewsLetterFloatEntity entity, View v) {
        // 重設 VM 策略，不檢查 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent intent;
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        List<ResolveInfo> resInfo = mContext.getPackageManager()
                .queryIntentActivities(textIntent, 0);
        List<Intent> intentList = new ArrayList<>();
        if (resInfo != null && !resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                if ("com.dotdotnews.bdzh".equals(resolveInfo.activityInfo.packageName)) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_TEXT, data.getShareUrl());
                    intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name));
                    if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.getThumbnails().get(0).getUrl()));
                    }
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(intent);
                } else {
                    Intent other = new Intent(Intent.ACTION_SEND);
                    other.setType("text/plain");
                    other.putExtra(Intent.EXTRA_TEXT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name) + "\n" + data.getShareUrl());
                    other.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(other);
                }
            }
        }
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "To:示例新聞");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        com.blankj.utilcode.util.ActivityUtils.startActivity(chooserIntent);
        mDialog.dismiss();

        //統計接口
        EventTracker.reportShare(mContext,data.getId(),entity.getUuid());
    }

    /**
     * Back-button target of showStoryShareDialogWithEntity; it only closes the sheet.
     */
    public static void dismissDialogEntity(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * Column email share: the column URL is the body and its seoTitle, already prefixed by
     * showColumnShareDialog, is the subject. None of the column handlers report to EventTracker.
     */
    public static void shareColumnByEmail(Activity mContext, ColumnObj data, Dialog mDialog, View v) {
        sendEmailIntent(mContext, data.getUrl(), data.getSeoTitle());

        mDialog.dismiss();
    }

    /**
     * Column Facebook share: the same launch-then-ShareDialog flow as for stories, using the
     * column URL and registering no result callback.
     */
    public static void shareColumnToFacebook(Activity mContext, Dialog mDialog, ColumnObj data, View v) {
        // 调取第三方应用的主界面
        PackageManager packageManager = mContext.getPackageManager();
        Intent itMain = packageManager.getLaunchIntentForPackage("com.facebook.katana");
        if(itMain!=null){
            itMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(itMain);

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(data.getUrl()))
                    .build();

            ShareDialog dialog = new ShareDialog(mContext);
            dialog.show(content,ShareDialog.Mode.AUTOMATIC);

            mDialog.dismiss();
        }else{
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Facebook, please confirm whether Facebook is installed"
                            :"無法打開Facebook，請確定是否安裝了Facebook");
            mDialog.dismiss();
        }
    }

    /**
     * WeChat chat share for showStoryShareDialogSimple, reported with an empty second argument
     * when WeChat is installed.
     */
    public static void shareStoryToWeChatSimple(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_share");
            }

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(), "");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WeChat, please confirm whether WeChat is installed"
                            :"無法打開微信，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * Column WhatsApp share: the column URL goes as text/html text to the com.whatsapp package,
     * with a toast when WhatsApp is missing.
     */
    public static void shareColumnToWhatsApp(Activity mContext, ColumnObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.whatsapp")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,data.getUrl());
            shareIntent.setType("text/html");
            shareIntent.setPackage("com.whatsapp");
            mContext.startActivity(shareIntent);
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WhatsApp, please confirm whether WhatsApp is installed"
                            :"無法打開WhatsApp，請確定是否安裝了WhatsApp");
        }
        mDialog.dismiss();
    }

    /**
     * Column WeChat share; shareColumnImage uses the app icon for every column.
     */
    public static void shareColumnToWeChat(Activity mContext, ColumnObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            shareColumnImage(mContext, data, "wx_share");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WeChat, please confirm whether WeChat is installed"
                            :"無法打開微信，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * Column Moments share; the same as shareColumnToWeChat with shareType wx_time_line_share and
     * the Moments toast text.
     */
    public static void shareColumnToMoments(Activity mContext, ColumnObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            shareColumnImage(mContext, data, "wx_time_line_share");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Moments, please confirm whether WeChat is installed"
                            :"無法打開朋友圈，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    public static void shareColumnToSystem(Activity mContext, ColumnObj data, Dialog mDialog, View v) {
        // 重設 VM 策略，不檢查 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent intent;
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        List<ResolveInfo> resInfo = mContext.getPackageManager()
                .queryIntentActivities(textIntent, 0);
        List<Intent> intentList = new ArrayList<>();
        if (resInfo != null && !resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                if ("com.dotdotnews.bdzh".equals(resolveInfo.activityInfo.packageName)) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_TEXT, data.getUrl());
                    intent.putExtra(Intent.EXTRA_SUBJECT, data.getSeoTitle() + "-" + mContext.getResources().getString(R.string.app_name));
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(intent);
                } else {
                    Intent other = new Intent(Intent.ACTION_SEND);
                    other.setType("text/plain");
                    other.putExtra(Intent.EXTRA_TEXT, data.getSeoTitle() + "-" + mContext.getResources().getString(R.string.app_name) + "\n" + data.getUrl());
                    other.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(other);
                }
            }
        }
        // The first per-app intent becomes the chooser target and the rest are initial intents;
        // remove(0) needs at least one matching activity.
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "To:示例新聞");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        com.blankj.utilcode.util.ActivityUtils.startActivity(chooserIntent);
        mDialog.dismiss();
    }

    /**
     * Back-button target of showColumnShareDialog; it only closes the sheet.
     */
    public static void dismissColumnDialog(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * Moments share for showStoryShareDialogSimple, reported with an empty second argument when
     * WeChat is installed.
     */
    public static void shareStoryToMomentsSimple(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.tencent.mm")) {
            if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                shareStoryImage(mContext, data, "wx_time_line_share");
            } else {
                shareStoryDefaultImage(mContext, data, "wx_time_line_share");
            }

            // 統計接口
            EventTracker.reportShare(mContext, data.getId(), "");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open Moments, please confirm whether WeChat is installed"
                            :"無法打開朋友圈，請確定是否安裝了微信");
        }
        mDialog.dismiss();
    }

    /**
     * System share for showStoryShareDialogSimple; the same intents, chooser and empty-argument
     * report as shareStoryToSystem.
     */
    public static void shareStoryToSystemSimple(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        // 重設 VM 策略，不檢查 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent intent;
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        List<ResolveInfo> resInfo = mContext.getPackageManager()
                .queryIntentActivities(textIntent, 0);
        List<Intent> intentList = new ArrayList<>();
        if (resInfo != null && !resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                if ("com.dotdotnews.bdzh".equals(resolveInfo.activityInfo.packageName)) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_TEXT, data.getShareUrl());
                    intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name));
                    if (data.getThumbnails() != null && data.getThumbnails().size() > 0) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(data.getThumbnails().get(0).getUrl()));
                    }
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(intent);
                } else {
                    Intent other = new Intent(Intent.ACTION_SEND);
                    other.setType("text/plain");
                    other.putExtra(Intent.EXTRA_TEXT, data.getTitle() + "-" + mContext.getResources().getString(R.string.app_name) + "\n" + data.getShareUrl());
                    other.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name));
                    intentList.add(other);
                }
            }
        }
        Intent chooserIntent = Intent.createChooser(intentList.remove(0), "To:示例新聞");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        com.blankj.utilcode.util.ActivityUtils.startActivity(chooserIntent);
        mDialog.dismiss();

        // 統計接口
        EventTracker.reportShare(mContext, data.getId(), "");
    }

    /**
     * Back-button target of showStoryShareDialogSimple; it only closes the sheet.
     */
    public static void dismissSimpleDialog(Dialog mDialog, View v) {
        mDialog.dismiss();
    }

    /**
     * Email share for showStoryShareDialogWithFacebook; its body matches shareStoryByEmail,
     * reporting with an empty second argument.
     */
    public static void shareStoryByEmailSimple(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        sendEmailIntent(mContext, data.getShareUrl(), data.getTitle());

        mDialog.dismiss();

        // 統計接口
        EventTracker.reportShare(mContext, data.getId(), "");
    }

    /**
     * Facebook share for showStoryShareDialogWithFacebook. Unlike the other Facebook handlers it
     * neither checks for nor launches the Facebook app; in AUTOMATIC mode the SDK dialog chooses
     * how to present the link by itself.
     */
    public static void shareStoryToFacebookSimple(StoryObj data, Activity mContext, Dialog mDialog, View v) {


        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(data.getShareUrl()))
                .build();

        ShareDialog dialog = new ShareDialog(mContext);
        dialog.show(content,ShareDialog.Mode.AUTOMATIC);

        dialog.registerCallback(CallbackManager.Factory.create(), new FacebookShareCallback());

        mDialog.dismiss();

        // 統計接口
        EventTracker.reportShare(mContext, data.getId(), "");

    }

    /**
     * WhatsApp share for showStoryShareDialogWithFacebook, reported with an empty second argument
     * when WhatsApp is installed.
     */
    public static void shareStoryToWhatsAppSimple(Activity mContext, StoryObj data, Dialog mDialog, View v) {
        if (isPackageInstalled(mContext, "com.whatsapp")) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,data.getShareUrl());
            shareIntent.setType("text/html");
            shareIntent.setPackage("com.whatsapp");
            mContext.startActivity(shareIntent);

            //统计接口
            EventTracker.reportShare(mContext,data.getId(),"");
        } else {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open WhatsApp, please confirm whether WhatsApp is installed"
                            :"無法打開WhatsApp，請確定是否安裝了WhatsApp");
        }
        mDialog.dismiss();
    }

    /**
     * Opens a chooser limited to mail apps. Activities that handle ACTION_SENDTO with a bare
     * mailto: Uri are found first, and each one gets its own copy of an ACTION_SEND intent
     * carrying url as text and title as subject.
     */
    public static void sendEmailIntent(Activity activity, String url, String title) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("*/*");
        email.putExtra(Intent.EXTRA_TEXT, url);
        email.putExtra(Intent.EXTRA_EMAIL, "");
        email.putExtra(Intent.EXTRA_SUBJECT, title);
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // MATCH_DEFAULT_ONLY keeps activities that accept the default category, and
        // GET_RESOLVED_FILTER asks for the matching filter in each ResolveInfo.
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(i,
                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
        // With no mail app a toast appears and nothing starts; this return also means remove(0)
        // below never sees an empty list.
        if (list.size() == 0) {
            CustomToast.INSTANCE.showToast(
                    App.getInstance().isEnabled()?
                            "Unable to open E-mail app"
                            :"未找到可用的郵件客戶端");
            return;
        }

        List<Intent> targetedShareIntents = new ArrayList<>();

        // 只向能處理 mailto: 的應用發送分享內容
        for (ResolveInfo info : list) {
            ActivityInfo ai = info.activityInfo;
            // new Intent(email) copies action, type and extras, and the package and component then
            // pin each copy to one mail activity.
            Intent targeted = new Intent(email);
            targeted.setPackage(ai.packageName);
            targeted.setComponent(new ComponentName(ai.packageName, ai.name));
            targetedShareIntents.add(targeted);
        }
        // The first targeted intent is the chooser's main one and the rest become initial intents;
        // for example, with three mail apps one is the target and two are extras. The chooser is
        // titled with the share title.
        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
        // Unlike the system shares, this chooser is started from the activity passed in.
        activity.startActivity(chooserIntent);
    }

    /**
     * Column WeChat payload: the app icon, the column URL and seoTitle, and getComment() as the
     * description. A shareType other than the two known values shares nothing.
     */
    public static void shareColumnImage(Activity mContext, ColumnObj data, String shareType) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_icon);
        if (shareType.equals("wx_share")) {
            WeChatShare.shareWebpageToSession(data.getUrl(), data.getSeoTitle()
                    , data.getComment(), bitmap);
        } else if (shareType.equals("wx_time_line_share")) {
            WeChatShare.shareWebpageToTimeline(data.getUrl(), data.getSeoTitle()
                    , data.getComment(), bitmap);
        }
    }

    /**
     * Story WeChat payload using the app icon. The summary is passed as it is, even when empty,
     * unlike shareStoryImage, which substitutes a placeholder.
     */
    public static void shareStoryDefaultImage(Activity mContext, StoryObj data, String shareType) {

        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_icon);
        if (shareType.equals("wx_share")) {
            WeChatShare.shareWebpageToSession(data.getShareUrl(), data.getTitle()
                    , data.getSummary(), bitmap);
        } else if (shareType.equals("wx_time_line_share")) {
            WeChatShare.shareWebpageToTimeline(data.getShareUrl(), data.getTitle()
                    , data.getSummary(), bitmap);
        }

    }


    /**
     * Shows a centred dialog at 80% of the display width; for example a 1080-pixel screen gives
     * 864, with any fraction cut off by the int cast. The left button only dismisses; the right
     * button opens this app's details page in system settings and then dismisses.
     */
    public static void showAuthorityDialog(Activity mActivity) {
        Dialog mDialog = new Dialog(mActivity, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mActivity).inflate(R.layout.authority_dialog, null);
        mDialog.setContentView(mDialogView);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
        mDialogView.setLayoutParams(lp);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        // Both buttons are looked up on the inflated view rather than through the dialog, which
        // works because the view is already its content.
        View cancel = mDialogView.findViewById(R.id.ll_left);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        View confirm = mDialogView.findViewById(R.id.ll_right);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts builds package:<this package name>, the data that
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick which app's page to show.
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);

                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    /**
     * Column share sheet: seoTitle gets the read-paper prefix, the poster button is hidden and the
     * channel buttons call the column handlers. Unlike the story sheets it sends no CiCustom
     * events, and none of its handlers report to EventTracker.
     */
    public static void showColumnShareDialog(Activity mContext, ColumnObj data,
                                             int... currentProcess) {

        // This rewrites the caller's seoTitle.
        data.setSeoTitle(readPaperTitle(data.getSeoTitle()));

        // Construction and labels follow the story sheets: full display width, bottom gravity,
        // opacity 1.0 and the three language-switched labels.
        Dialog mDialog = new Dialog(mContext, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_item, null);
        mDialog.setContentView(mDialogView);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialogView.setLayoutParams(lp);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        TextView emailTxt = mDialog.findViewById(R.id.ll_email_txt);
        if (App.getInstance().isEnabled()){
            emailTxt.setText("Mail");
        }else {
            emailTxt.setText("郵件");
        }

        LinearLayout emailLayout = mDialog.findViewById(R.id.ll_email);
        emailLayout.setOnClickListener(v -> shareColumnByEmail(mContext, data, mDialog, v));

        LinearLayout faceBookLayout = mDialog.findViewById(R.id.ll_facebook);
        faceBookLayout.setOnClickListener(v -> shareColumnToFacebook(mContext, mDialog, data, v));

        LinearLayout whatsAppLayout = mDialog.findViewById(R.id.ll_whatsApp);
        whatsAppLayout.setOnClickListener(v -> shareColumnToWhatsApp(mContext, data, mDialog, v));

        LinearLayout weChatLayout = mDialog.findViewById(R.id.ll_weChat);
        weChatLayout.setOnClickListener(v -> shareColumnToWeChat(mContext, data, mDialog, v));

        TextView momentsTxt = mDialog.findViewById(R.id.ll_moments_txt);
        if (App.getInstance().isEnabled()){
            momentsTxt.setText("Moments");
        }else {
            momentsTxt.setText("朋友圈");
        }
        LinearLayout momentsLayout = mDialog.findViewById(R.id.ll_moments);
        momentsLayout.setOnClickListener(v -> shareColumnToMoments(mContext, data, mDialog, v));

        LinearLayout systemLayout = mDialog.findViewById(R.id.ll_system);
        TextView systemTxt = mDialog.findViewById(R.id.ll_system_txt);
        if (App.getInstance().isEnabled()){
            systemTxt.setText("SystemShare");
        }else {
            systemTxt.setText("系統分享");
        }
        systemLayout.setOnClickListener(v -> shareColumnToSystem(mContext, data, mDialog, v));

        LinearLayout posterLayout = mDialog.findViewById(R.id.ll_poster);
        // GONE rather than INVISIBLE removes the poster slot from the layout, and no click
        // listener is attached to it.
        posterLayout.setVisibility(View.GONE);

        RelativeLayout imgBack = mDialog.findViewById(R.id.btn_back);
        imgBack.setOnClickListener(v -> dismissColumnDialog(mDialog, v));


        mDialog.show();
    }

    /**
     * Story share sheet for an entity, using the *Entity handlers; every share reported from it,
     * Facebook included, carries entity.getUuid(). The poster path, through SharePosterActivity,
     * and the tracking after show match showStoryShareDialog.
     */
    public static void showStoryShareDialogWithEntity(Activity mContext, StoryObj
            data, NewsLetterFloatEntity entity, CallbackManager mCallback, int... currentProcess) {

        // This rewrites the title on the caller's StoryObj.
        data.setTitle(readPaperTitle(data.getTitle()));

        // Same full-width bottom sheet as the other story builders.
        Dialog mDialog = new Dialog(mContext, R.style.BottomDialog);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_item, null);
        mDialog.setContentView(mDialogView);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDialogView.getLayoutParams();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mDialogView.setLayoutParams(lp);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.alpha = 1.0F;
        dialogWindow.setAttributes(lp1);

        TextView emailTxt = mDialog.findViewById(R.id.ll_email_txt);
        if (App.getInstance().isEnabled()){
            emailTxt.setText("Mail");
        }else {
            emailTxt.setText("郵件");
        }
        LinearLayout emailLayout = mDialog.findViewById(R.id.ll_email);
        emailLayout.setOnClickListener(v -> shareStoryByEmailEntity(mContext, data, mDialog, entity, v));

        LinearLayout faceBookLayout = mDialog.findViewById(R.id.ll_facebook);
        faceBookLayout.setOnClickListener(v -> shareStoryToFacebookEntity(mContext, mDialog, data, entity, v));

        LinearLayout whatsAppLayout = mDialog.findViewById(R.id.ll_whatsApp);
        whatsAppLayout.setOnClickListener(v -> shareStoryToWhatsAppEntity(mContext, data, entity, mDialog, v));

        LinearLayout weChatLayout = mDialog.findViewById(R.id.ll_weChat);
        weChatLayout.setOnClickListener(v -> shareStoryToWeChatEntity(mContext, data, entity, mDialog, v));

        TextView momentsTxt = mDialog.findViewById(R.id.ll_moments_txt);
        if (App.getInstance().isEnabled()){
            momentsTxt.setText("Moments");
        }else {
            momentsTxt.setText("朋友圈");
        }
        LinearLayout momentsLayout = mDialog.findViewById(R.id.ll_moments);
        momentsLayout.setOnClickListener(v -> shareStoryToMomentsEntity(mContext, data, entity, mDialog, v));

        LinearLayout systemLayout = mDialog.findViewById(R.id.ll_system);
        TextView systemTxt = mDialog.findViewById(R.id.ll_system_txt);
        if (App.getInstance().isEnabled()){
            systemTxt.setText("SystemShare");
        }else {
            systemTxt.setText("系統分享");
        }
        systemLayout.setOnClickListener(v -> shareStoryToSystemEntity(mContext, data, mDialog, entity, v));


        LinearLayout posterLayout = mDialog.findViewById(R.id.ll_poster);
        posterLayout.setVisibility(View.VISIBLE);
        posterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 頁面未加載完成時不生成海報
                if (currentProcess != null && currentProcess.length > 0 && 100 != currentProcess[0]) {
                    CustomToast.INSTANCE.showToast("頁面內容未加載完成，請稍後分享!");
                    return;
                }
                String url = null;
                List<CoverImageObj> thumbnails = data.getThumbnails();
                if (thumbnails != null && thumbnails.size() > 0) {
                    CoverImageObj imageObj = thumbnails.get(0);
                    if (imageObj != null) {
                        url = imageObj.getUrl();
                    }
                }
                Intent intent = new Intent();
                intent.setClass(mContext, SharePosterActivity.class);
                intent.putExtra("picUrl", url);
                // LogoUrl prefers the current URL and falls back to the share URL when it is
                // empty; articleId gets a DateUtil date-time string, not the story id.
                intent.putExtra("LogoUrl", TextUtils.isEmpty(data.getCurrentUrl()) ? data.getShareUrl() : data.getCurrentUrl());
                intent.putExtra("articleId", DateUtil.getStringCurrentDateTimeSS());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("publishTime",data.getPublishTime());

                mContext.startActivity(intent);
                mDialog.dismiss();

                // 統計接口
                EventTracker.reportShare(mContext, data.getId(), entity.getUuid());
            }
        });


        RelativeLayout imgBack = mDialog.findViewById(R.id.btn_back);
        imgBack.setOnClickListener(v -> dismissDialogEntity(mDialog, v));


        // From here on the tracking matches showStoryShareDialog: author events at once, the
        // article payload only with non-empty title, id and column id, and a second event when
        // originalCategory is 1.
        mDialog.show();

        //CI 文章被转发事件
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorActive,data.getEditor());
        CiCustom.trackEvent(CiCustom.CIType.CITypeIsAuthorReprint,data.getEditor());

        if (!TextUtils.isEmpty(data.getTitle())
                && !TextUtils.isEmpty(data.getId())
                && !TextUtils.isEmpty(data.getColumnId())){

            JsonArray jsonArray = new JsonArray();
            jsonArray.add(data.getTitle());
            jsonArray.add(("STORY_"+data.getId()));
            jsonArray.add(("COLUMN_"+data.getColumnId()));

            CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleReprint,jsonArray.toString());

            if (data.getOriginalCategory() == 1){
                //是否原创文
                CiCustom.trackEvent(CiCustom.CIType.CITypeIsArticleOriginalReprint,jsonArray.toString());
            }

        }
    }


    /**
     * Result callback of the Facebook share dialogs. The outcome is only logged.
     */
    private static class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
        @Override
        public void onSuccess(Sharer.Result result) {
            // The post id is only written to the debug log; nothing else in the app receives the
            // share result.
            Log.d("ShareUtils", "Facebook share done: " + result.getPostId());
        }

        @Override
        public void onCancel() {
            Log.d("ShareUtils", "Facebook share cancelled");
        }

        @Override
        public void onError(@NonNull FacebookException error) {
            // The error goes to the error log with its exception attached; the user sees no
            // message.
            Log.e("ShareUtils", "Facebook share failed", error);
        }
    }

    /**
     * Listener of the voice search recording. A new recording clears the keyword and disables the
     * search button. Turning the recorded speech into a keyword needs a speech recognition service
     * that this app cannot reach, so a finished recording only says so in the tip and the keyword
     * has to be typed.
     */
    private static class VoiceRecognizeListener implements AudioRecorder.RecordListener {
        /**
         * Views may only be changed on the main thread, so these callbacks rely on being delivered
         * there when they touch the held views.
         */
        private final TextView searchTip;
        private final TextView searchTxt;
        private final TextView keyWordTxt;

        VoiceRecognizeListener(Dialog mDialog, TextView searchTip, TextView searchTxt, Context mContext, TextView keyWordTxt) {
            this.searchTip = searchTip;
            this.searchTxt = searchTxt;
            this.keyWordTxt = keyWordTxt;
        }

        @Override
        public void onRecordStart() {
            keyWordTxt.setText("");
            searchTxt.setEnabled(false);
        }

        @Override
        public void onRecordStop(File audioFile, long durationMillis) {
            // The English or Chinese tip is chosen by isEnabled() when the recording ends; the
            // search button is not re-enabled here.
            searchTip.setText(App.getInstance().isEnabled()
                    ? "Speech recognition is unavailable, please type your search"
                    : "語音識別服務暫不可用，請使用鍵盤輸入");
        }

        @Override
        public void onRecordError(Exception e) {
            // The exception is neither logged nor shown; only the tip text changes, again in
            // English or Chinese by isEnabled().
            searchTip.setText(App.getInstance().isEnabled()
                    ? "Recording failed, please try again"
                    : "錄音失敗，請重試");
        }
    }

}
