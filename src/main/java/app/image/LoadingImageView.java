/*
 * Fresco image view that sets up a hierarchy with a spinning loading drawable, a failure image and
 * a retry image in its constructors, then loads images through a pipeline controller. loadUri
 * forwards to loadImage, which builds a request and a controller that reuses the current one and
 * reports to controllerListener. When the final image is set, the listener compares its size with
 * the cached imageWidth and imageHeight fields. It updates them and calls onSizeKnown only when
 * the size changed.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import androidx.annotation.Nullable;

/**
 * Fresco image view that shows a rotating loading image, a failure image and
 * tap-to-retry, and reports the size of the final image.
 */

public class LoadingImageView extends SimpleDraweeView implements ImageLoadListener {

    public static final String TAG = "FrescoImageView";

    /**
     * Last reported size, -1 until a final image with info arrives; the listener compares against
     * these to skip repeat callbacks for an unchanged size.
     */
    public int imageWidth = -1;
    public int imageHeight = -1;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every other constructor chains here, so the loading, failure and retry images are set
     * however the view is created.
     */
    public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable loadingDrawable = getResources().getDrawable(R.mipmap.ic_loading);
        // Wraps the loading icon so it turns once every 1000 ms while the request is in progress.
        AutoRotateDrawable rotateDrawable = new AutoRotateDrawable(loadingDrawable, 1000);
        // FIT_CENTER scales the loaded image to fit the view with its aspect ratio kept; the
        // placeholders use CENTER_INSIDE so they are never scaled up.
        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources())
                .setFadeDuration(200)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(rotateDrawable, ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFailureImage(R.mipmap.icon_load_error, ScalingUtils.ScaleType.CENTER_INSIDE)
                .setRetryImage(R.mipmap.icon_retry, ScalingUtils.ScaleType.CENTER_INSIDE);
        setHierarchy(hierarchyBuilder.build());
    }

    public void loadImage(int width, int height, Uri imageUri) {
        // The request is built from the Uri alone, with default pipeline options.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageUri)
                .build();

        // setOldController lets Fresco reuse the view's current controller, and tap-to-retry lets
        // a tap on the retry image run the request again after a failure; the casts bring each
        // chained result back to the pipeline builder type.
        PipelineDraweeController controller = (PipelineDraweeController) ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(getController()))
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(true))
                .setImageRequest(request))
                .build();
        setController(controller);
    }

    /**
     * One listener instance is shared by every controller that loadImage builds.
     */
    public ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            // Without image info there is no size to report, so the cached size stays as it is.
            if (imageInfo == null) {
                return;
            }
            int imageWidth = imageInfo.getWidth();
            int imageHeight = imageInfo.getHeight();
            // Example: with the cache at -1 by -1, an 800 by 600 image stores 800 and 600 and
            // calls onSizeKnown(800, 600); a later 800 by 600 image triggers no call.
            if (imageWidth != LoadingImageView.this.imageWidth || imageHeight != LoadingImageView.this.imageHeight) {
                LoadingImageView.this.imageWidth = imageWidth;
                LoadingImageView.this.imageHeight = imageHeight;
                onSizeKnown(LoadingImageView.this.imageWidth, LoadingImageView.this.imageHeight);
            }
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            super.onIntermediateImageSet(id, imageInfo);
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            // Only prints the cause; the hierarchy itself switches to the retry or failure image.
            throwable.printStackTrace();
        }
    };

    @Override
    public void onSizeKnown(int imageWidth, int imageHeight) {

    }

    @Override
    public void loadUri(Uri uri) {
        // The fixed 1080 by 1920 pair is passed along, but loadImage builds its request from the
        // Uri only.
        loadImage(1080,1920,uri);
    }
}
