/*
 * Builds a share poster for an article from intent extras: the title, the publish time, a picture,
 * and a QR code generated from logoUrl, all laid out in the container view. When the picture
 * request finishes, whether it loaded or failed, the container is saved as an image and its path
 * is kept in posterPath. The WeChat, Moments and save-to-album buttons load that saved image back
 * as a bitmap. System sharing instead looks up the poster file by name through a FileProvider. All
 * share actions depend on that save having happened first; before it, posterPath is still null.
 */
package cn.com.cynerex.main;

import app.util.StatusBarUtils;
import app.util.WeChatShare;
import app.util.QrCodeUtils;

import app.databinding.LayoutSharePoster2Binding;

import snapshot.ViewHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.tools.utils.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SharePosterActivity extends BaseActivity2<LayoutSharePoster2Binding> implements View.OnClickListener {

    public ImageView qrcodeLogo, picView;
    public TextView titleView, timeView, downloadTipView, codeTipView;
    public LinearLayout container;

    /**
     * picUrl starts as an empty string but is overwritten by the extra, which may be null.
     * posterPath stays null until a picture callback saves the poster.
     */
    public String logoUrl, articleId, picUrl = "", title, publishTime, posterPath;
    /**
     * Requested together in initViews with request code 123. The request is asynchronous, and
     * setup continues without waiting for the result.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_poster2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.titleRelativeLayout, false, R.color.white);
        binding.titleRelativeLayout.setBackgroundResource(R.drawable.ic_top_background_86);

        Intent intent = getIntent();
        if (intent != null) {
            picUrl = intent.getStringExtra("picUrl");
            logoUrl = intent.getStringExtra("LogoUrl");
            articleId = intent.getStringExtra("articleId");
            title = intent.getStringExtra("title");
            publishTime = intent.getStringExtra("publishTime");
        }


        //检查访问sd卡权限
        ActivityCompat.requestPermissions(this, permissions, 123);


        // All five buttons go to onClick, which branches on the view id.
        findViewById(R.id.rl_title_back).setOnClickListener(this::onClick);
        findViewById(R.id.ll_save_album).setOnClickListener(this::onClick);
        findViewById(R.id.ll_share_system).setOnClickListener(this::onClick);
        findViewById(R.id.ll_weChat).setOnClickListener(this::onClick);
        findViewById(R.id.ll_moments).setOnClickListener(this::onClick);


        container = findViewById(R.id.ll_container);

        qrcodeLogo = findViewById(R.id.iv_qrcode_logo);
        picView = findViewById(R.id.pic);
        titleView = findViewById(R.id.tvTitle);
        timeView = findViewById(R.id.tvTime);
        downloadTipView = findViewById(R.id.tx_download_tip);
        codeTipView = findViewById(R.id.code_tip);

        // Every text view on the poster uses the font provided by App.
        downloadTipView.setTypeface(App.getInstance().getFontFzRuiZhk());
        codeTipView.setTypeface(App.getInstance().getFontFzRuiZhk());
        titleView.setTypeface(App.getInstance().getFontFzRuiZhk());
        timeView.setTypeface(App.getInstance().getFontFzRuiZhk());



        // Only a non-empty title is set, after formatTitle has stripped a matching trailing part.
        // Turning off horizontal scrolling lets the title wrap.
        if (!TextUtils.isEmpty(title)) {
            titleView.setHorizontallyScrolling(false);
            titleView.setText(formatTitle(title));
        }
        // An empty time is shown when publishTime is missing.
        timeView.setText(TextUtils.isEmpty(publishTime) ? "" : DateUtil.getStringManuscriptTime(publishTime));


        // The QR code encodes logoUrl at size 400 with the decoded qrlogo bitmap as its logo.
        // Without logoUrl no code is drawn and a toast reports it.
        if (!TextUtils.isEmpty(logoUrl)) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.qrlogo);
            //扫描图片 Logo 解码为 bitmap之后，可以自行生成不同大小的二维码
            Bitmap logoBitmap = QrCodeUtils.createLogoQrCodeOfSize(logoUrl, 400, bmp);
            qrcodeLogo.setImageBitmap(logoBitmap);
        } else {
            CustomToast.INSTANCE.showToast("二维码信息缺失!");
        }

        // Appends an image-processing query to picUrl and uses the default image both as the
        // placeholder and on error.
        Glide.with(this).asBitmap().load(picUrl + "?x-oss-process=image/resize,w_600").placeholder(R.mipmap.icon_image_default).error(R.mipmap.icon_image_default).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Log.d("TAG", "onLoadCleared: ");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Both outcomes save the poster, so a failed picture still yields a poster
                        // with the default image. Without an articleId nothing is saved and
                        // posterPath stays null.
                        picView.setImageResource(R.mipmap.icon_image_default);
                        if (!TextUtils.isEmpty(articleId))
                            posterPath = ViewHelper.saveViewAsImage(SharePosterActivity.this, container, articleId + "poster");
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null)
                            picView.setImageBitmap(resource);

                        if (!TextUtils.isEmpty(articleId))
                            posterPath = ViewHelper.saveViewAsImage(SharePosterActivity.this, container, articleId + "poster");
                    }

                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_back) {
            finish();
        }
        else if (v.getId() == R.id.ll_weChat) {
            // Loads the saved poster from posterPath and passes the bitmap to WeChat chat sharing;
            // a failed load shows a failure toast.
            Glide.with(this).asBitmap().load(posterPath).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    CustomToast.INSTANCE.showToast("分享失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        WeChatShare.shareImageToSession(SharePosterActivity.this, resource);
                    } else {
                        CustomToast.INSTANCE.showToast("分享失败");
                    }
                }
            });

        }
        else if (v.getId() == R.id.ll_moments) {
            // Same as the WeChat branch, but shares to the timeline.
            Glide.with(this).asBitmap().load(posterPath).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    CustomToast.INSTANCE.showToast("分享失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        WeChatShare.shareImageToTimeline(SharePosterActivity.this, resource);
                    } else {
                        CustomToast.INSTANCE.showToast("分享失败");
                    }
                }
            });
        }
        else if (v.getId() == R.id.ll_share_system) {
            // Expects the poster at articleId + poster.jpg in the app's external Documents
            // directory. If that file is absent, a failure toast shows and nothing is shared.
            File sdCardFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "");
            File posterFile = new File(sdCardFile, articleId + "poster.jpg");
            if (!posterFile.exists()) {
                CustomToast.INSTANCE.showToast("分享失败");
                return;
            }
            // The file is exposed through the FileProvider whose authority is the package name
            // plus .fileProvider, so the receiving app can read it. That authority must match the
            // provider declared for the app.
            Uri shareInnerFile = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", posterFile);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareInnerFile);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "分享到 "));
        }
        else if (v.getId() == R.id.ll_save_album) {
            Glide.with(this).asBitmap().load(posterPath).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    CustomToast.INSTANCE.showToast("保存失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    String name = Build.BRAND;
                    // The file is named by the current time. For example, a save at 14:03:05 is
                    // named IMG_<yyyyMMdd>_140305.JPEG.
                    String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()).concat(".JPEG");
                    String savePath;
                    // Build.BRAND is matched exactly against xiaomi and case-insensitively against
                    // Huawei. Both save under DCIM/Camera; every other brand saves directly under
                    // DCIM.
                    if (name.equals("xiaomi")) {
                        savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/IMG_" + fileName;
                    } else if (name.equalsIgnoreCase("Huawei")) {
                        savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/IMG_" + fileName;
                    } else {
                        savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/IMG_" + fileName;
                    }
                    ViewHelper.saveBitmap(SharePosterActivity.this, savePath, resource);
                }
            });
        }
    }

    /**
     * Removes a trailing hyphen-separated part that matches either string in the set and rejoins
     * the rest with hyphens. Example: a-b-示例资讯站 splits into three parts, the last one matches, and
     * a and b are rejoined as a-b. Only the last part is trimmed, so spaces around the other
     * hyphens stay. A title whose last part does not match is returned unchanged.
     */
    public static String formatTitle(String title) {

        String[] split = title.split("-");

        String endStr = split[split.length - 1].trim();

        String s = split[0];

        Set<String> titles = new HashSet<>(Arrays.asList("示例資訊站", "示例资讯站"));

        // 去掉标题末尾的站点名后缀
        if (titles.contains(endStr)) {
            // With a single part, the matched text is the whole title, so the result is split[0].
            if (split.length > 1) {
                StringBuilder stringBuilder = new StringBuilder();
                // Adds a hyphen after every kept part except the last kept one, at index length -
                // 2.
                for (int i = 0; i <= split.length - 2; i++) {
                    if (i != split.length - 2) {
                        stringBuilder.append(split[i]);
                        stringBuilder.append("-");
                    } else {
                        stringBuilder.append(split[i]);
                    }
                }
                title = stringBuilder.toString();
            } else {
                title = s;
            }
            System.out.println(title);
        }

        return title;

    }

}
