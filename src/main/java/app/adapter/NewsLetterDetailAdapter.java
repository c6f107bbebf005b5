/*
 * Shows the image files of a newsletter entry, each sized to keep its original aspect ratio and
 * followed by an optional title. The height can only be worked out once the image view has a
 * measured width. So the work waits for a layout pass, then sets the layout params and starts the
 * Glide load.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class NewsLetterDetailAdapter extends BaseQuickAdapter<NewsLetterFloatEntity.FilesBean, BaseViewHolder> {

    public NewsLetterDetailAdapter(List<NewsLetterFloatEntity.FilesBean> mlist) {
        super(AppResources.layout.item_news_letter_float_details, mlist);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsLetterFloatEntity.FilesBean item) {
        ImageView imageView = helper.getView(AppResources.id.iv_picture);
        final int originalWidth = item.getWidth();
        final int originalHeight = item.getHeight();
        // A new listener is added on each bind and removes itself on its first call, so it runs
        // once per bind.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 按原图宽高比设置控件高度
                int viewWidth = imageView.getWidth();
                // This is the original's height over its width. For example, an original of 1200
                // by 800 in a view 600 pixels wide gives a ratio of 0.667 and a height of 400.
                float maxImageRatio = ((float) originalHeight / (float) originalWidth);
                // The new params carry only a width and a height, replacing whatever constraint
                // settings the view had in its layout.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(viewWidth, (int) (viewWidth * maxImageRatio));
                imageView.setLayoutParams(layoutParams);
                imageView.requestLayout();

                // The request appends a query parameter asking for a resize to width 600 to the
                // file path, and loads the result as a bitmap.
                Glide.with(mContext)
                  .asBitmap()
                  .load(item.getPath() + "?x-oss-process=image/resize,w_600")
                  .listener(new RequestListener<Bitmap>() {
                      @Override
                      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                          // Returning false lets Glide handle the failure itself.
                          return false;
                      }

                      @Override
                      public boolean onResourceReady(@NonNull Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                          imageView.setImageBitmap(resource);
                          // Returning true tells Glide the listener has consumed the result, which
                          // is why the bitmap is set here by hand.
                          return true;
                      }
                  })
                  .into(imageView);
            }
        });

        if (TextUtils.isEmpty(item.getTitle())) {
            // setGone with false hides the title when it is empty; with true it shows it.
            helper.setGone(AppResources.id.tv_title, false);
        } else {
            helper.setGone(AppResources.id.tv_title, true);
            helper.setText(AppResources.id.tv_title, item.getTitle());
        }
    }
}
