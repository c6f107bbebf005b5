/*
 * onCreate inflates the poster layout and fills in the title, the formatted publish time and the
 * QR image. It then loads the first thumbnail through Glide and posts snapshot() to the poster
 * view once the picture or the default image is in place. picPath is the state shared between
 * snapshot and the save button. It stays null until the posted snapshot has run, so a save tapped
 * before then hands the listener no file.
 */
package cn.com.cynerex.tools.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import app.util.QrCodeUtils;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.CoverImageObj;
import cn.com.cynerex.obj.StoryObj;
import snapshot.ViewHelper;

/**
 * Share poster shown in place over the story: its first picture, title, publish time and a QR
 * code of its link. Once the picture has loaded (or failed to) the poster card is written to
 * getExternalFilesDir(DOCUMENTS)/&lt;articleId&gt;poster.jpg. The save, share and cancel buttons
 * hand over to the listener.
 */
public class PosterDialog extends Dialog {

    /**
     * Each callback gets the dialog itself, so the caller can dismiss it after acting.
     */
    public interface PosterDialogListener {
        /** picPath is the poster file, or null while it has not been written. */
        void onSaveAlbum(PosterDialog dialog, String picPath);

        void onShareSystem(PosterDialog dialog, String mArticlId);

        void onCancel(PosterDialog dialog);
    }

    private final Activity activity;
    private final StoryObj data;
    private final String articleId;
    private final PosterDialogListener listener;
    private View posterView;
    private ImageView picView;
    /**
     * Set only by snapshot on the UI thread, and read by the save button's click listener when the
     * button is tapped.
     */
    private String picPath;

    public PosterDialog(Activity activity, StoryObj data, String articleId, PosterDialogListener listener) {
        super(activity, R.style.BottomDialog);
        this.activity = activity;
        this.data = data;
        this.articleId = articleId;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_poster);

        posterView = findViewById(R.id.ll_poster_container);
        picView = findViewById(R.id.pic);
        TextView titleView = findViewById(R.id.tvTitle);
        TextView timeView = findViewById(R.id.tvTime);
        ImageView qrcodeView = findViewById(R.id.iv_qrcode_logo);

        titleView.setText(data.getTitle());
        // An empty publish time shows nothing instead of reaching the formatter. Text that
        // DateUtil cannot parse is shown unchanged.
        timeView.setText(TextUtils.isEmpty(data.getPublishTime()) ? "" : DateUtil.getStringManuscriptTime(data.getPublishTime()));

        // The code carries the page address, or the share url when there is none (as the poster
        // screen's LogoUrl).
        String link = TextUtils.isEmpty(data.getCurrentUrl()) ? data.getShareUrl() : data.getCurrentUrl();
        // Without any link, no code is drawn and the QR view keeps what the layout gives it.
        if (!TextUtils.isEmpty(link)) {
            Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qrlogo);
            qrcodeView.setImageBitmap(QrCodeUtils.createLogoQrCodeOfSize(link, 400, logo));
        }

        // The lambda reads picPath at tap time, not at setup, so it passes the file once snapshot
        // has stored it.
        findViewById(R.id.ll_save_album).setOnClickListener(v -> listener.onSaveAlbum(this, picPath));
        findViewById(R.id.ll_share_system).setOnClickListener(v -> listener.onShareSystem(this, articleId));
        findViewById(R.id.iv_cancel).setOnClickListener(v -> listener.onCancel(this));

        String url = null;
        // Only the first thumbnail is used. A null list, an empty list, a null first entry or an
        // empty url all fall back to the default image.
        List<CoverImageObj> thumbnails = data.getThumbnails();
        if (thumbnails != null && thumbnails.size() > 0 && thumbnails.get(0) != null) {
            url = thumbnails.get(0).getUrl();
        }
        if (TextUtils.isEmpty(url)) {
            picView.setImageResource(R.mipmap.icon_image_default);
            // Posting defers the snapshot to a later turn of the UI thread, after onCreate
            // returns, instead of capturing the poster before it is shown.
            posterView.post(this::snapshot);
            return;
        }
        // The appended query asks the image server for a copy 600 pixels wide. The bitmap arrives
        // on the UI thread, where picView can be set directly.
        Glide.with(activity).asBitmap().load(url + "?x-oss-process=image/resize,w_600").into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                picView.setImageBitmap(resource);
                posterView.post(PosterDialog.this::snapshot);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still writes a poster, with the default picture, so the save path
                // is set either way.
                picView.setImageResource(R.mipmap.icon_image_default);
                posterView.post(PosterDialog.this::snapshot);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void snapshot() {
        // The file name is articleId followed by "poster". The returned path is what the save
        // button then hands on.
        picPath = ViewHelper.saveViewAsImage(activity, posterView, articleId + "poster");
    }
}
