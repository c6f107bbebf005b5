/*
 * Wraps Glide requests that load URLs and resources into ImageViews, with preset placeholders,
 * error images, caching rules and transformations such as blur, circle crop and rounded corners.
 * Four RequestOptions are built once in the constructor and shared. loadDefault, loadResized and
 * loadWithListener write placeholder and error into optionsCenterInside in place, and
 * loadCircleCrop does the same with optionsCircle, so those values stay in the shared object until
 * the next such call. Several methods append a query asking the server for a 600-pixel-wide
 * version, and some add a blurred placeholder as a thumbnail while the full image loads.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoader {

    public RequestOptions optionsDefault;
    public RequestOptions optionsNoDiskCache;
    public RequestOptions optionsCircle;
    public RequestOptions optionsCenterInside;


    public ImageLoader() {
        optionsDefault = new RequestOptions()
                .skipMemoryCache(true).error(AppResources.mipmap.icon_image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide decodes images without alpha as RGB_565, two bytes per pixel instead of four.
        optionsCenterInside = new RequestOptions()
                .centerInside().format(DecodeFormat.PREFER_RGB_565).error(AppResources.mipmap.icon_image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Neither cache is used, so every load fetches again from the source.
        optionsNoDiskCache = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // Circle crop with no caching at all; loadCircle builds its own request that does use the
        // disk cache.
        optionsCircle = RequestOptions
                .bitmapTransform(new CircleCrop())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Blurs a drawable resource rather than a URL; the methods below pass their placeholder with
     * radius 3 as a thumbnail request, so a blurred placeholder shows until the main image
     * arrives.
     */
    public static RequestBuilder<Drawable> thumbnailBlur(Context context,
                                                         @DrawableRes int errorPlaceholder,
                                                         int radius) {
        return Glide.with(context).load(errorPlaceholder).apply(
                new RequestOptions()
                        .centerCrop()
                        .transform(new BlurTransformation(context, radius))
        );
    }

    /**
     * Glide requires clearMemory to be called on the main thread.
     */
    public void clearMemoryCache() {
        Glide.get(App.getInstance()).clearMemory();
    }

    public String downloadPath(Context context, String path) {
        // get() blocks until the original-size file is downloaded into Glide's cache, so this must
        // run off the main thread; the returned path points into that cache. Returns null if the
        // download fails or the wait is interrupted.
        FutureTarget<File> future = Glide.with(context)
                .load(path)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            File cacheFile = future.get();
            return cacheFile.getAbsolutePath();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void loadBlurredRounded(ImageView iv, String url, int placeId) {
        // Transformations run in list order: the image is shrunk by SAMPLING 10 and blurred, then
        // centre-cropped, then given 4 dp corners, so a 600x400 response becomes 60x40 before
        // blurring.
        RequestOptions options = RequestOptions.bitmapTransform(
                new MultiTransformation<>(
                        new BlurTransformation(iv.getContext(), BLUR_RADIUS, SAMPLING),//BlurTransformation是自定义的
                        new CenterCrop(),
                        new RoundedCorners(LayoutUtils.dpToPx(iv.getContext(), 4.0F))));

        // The return value is dropped because these calls modify options in place.
        options.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeId).error(placeId);
        Glide.with(iv.getContext()).
                load(url + "?x-oss-process=image/resize,w_600").
                thumbnail(thumbnailBlur(iv.getContext(), placeId, 3)).
                apply(options).
                into(iv);
    }

    public void loadDefault(ImageView iv, String url, int placeId) {
        // Writes into the shared optionsCenterInside, so this placeholder also stays set for later
        // loads that use that object.
        optionsCenterInside.placeholder(placeId).error(placeId);
        Glide.with(iv.getContext()).
                load(url).
                apply(optionsCenterInside).
                into(iv);
    }

    /**
     * Unlike loadCircleCrop, results go into the disk cache and the memory cache is not skipped.
     */
    public void loadCircle(ImageView iv, String url, int placeId) {
        Glide.with(iv.getContext())
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeId)
                .error(placeId)
                .transform(new CircleCrop())
                .into(iv);
    }

    public void loadCircleCrop(ImageView iv, String url, int placeId) {
        // Changes the shared optionsCircle in place.
        optionsCircle.placeholder(placeId).error(placeId);
        Glide.with(iv.getContext())
                .load(url)
                .apply(optionsCircle)
                .into(iv);
    }

    public void loadRounded(ImageView iv, String url, int placeId) {
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(LayoutUtils.dpToPx(iv.getContext(), 4.0F)));
        options.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeId).error(placeId);
        Glide.with(iv.getContext()).
                load(url + "?x-oss-process=image/resize,w_600").
                thumbnail(thumbnailBlur(iv.getContext(), placeId, 3)).
                apply(options).
                into(iv);
    }

    /**
     * corner is in dp, and no resize query is appended, so the full-size image is fetched.
     */
    public void loadRoundedCorner(ImageView iv, String url, int placeId, int corner) {
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(LayoutUtils.dpToPx(iv.getContext(), corner)));
        options.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeId).error(placeId);
        Glide.with(iv.getContext()).
                load(url).
                thumbnail(thumbnailBlur(iv.getContext(), placeId, 3)).
                apply(options).
                into(iv);
    }

    /**
     * placeholder(0), meaning none, and the error icon are set after apply, so they take
     * precedence over whatever earlier calls left in optionsCenterInside.
     */
    public void loadResource(ImageView iv, int res) {
        Glide.with(iv.getContext())
                .load(res)
                .apply(optionsCenterInside)
                .placeholder(0)
                .error(AppResources.mipmap.icon_image_default)
                .into(iv);
    }

    public void loadResized(ImageView iv, String url, int placeId) {
        //由服务端按宽度600压缩图片
        optionsCenterInside.placeholder(placeId).error(placeId);
        Glide.with(iv.getContext())
                .load(url + "?x-oss-process=image/resize,w_600")
                .apply(optionsCenterInside)
                .into(iv);
    }

    /**
     * The listener's return value decides whether Glide still sets the result or error into the
     * view.
     */
    public void loadWithListener(ImageView iv, String url, int placeId, RequestListener listener) {
        optionsCenterInside.placeholder(placeId).error(placeId);
        Glide.with(iv.getContext())
                .load(url)
                .apply(optionsCenterInside)
                .addListener(listener)
                .into(iv);
    }

    /**
     * Placeholder and error are set before apply and still hold, because optionsNoDiskCache sets
     * neither.
     */
    public void loadWithoutDiskCache(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(AppResources.mipmap.icon_image_default)
                .error(AppResources.mipmap.icon_image_default)
                .apply(optionsNoDiskCache)
                .into(imageView);
    }

    /**
     * No placeholder; on failure optionsDefault shows the default icon.
     */
    public void loadResizedDefault(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url + "?x-oss-process=image/resize,w_600")
                .apply(optionsDefault)
                .into(iv);
    }

    /**
     * Builds fresh options on every call, so it shares no state with the other loaders.
     */
    public void loadResizedDiskCache(ImageView iv, String url, int placeId) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeId).error(placeId);
        Glide.with(iv.getContext())
                .load(url + "?x-oss-process=image/resize,w_600")
                .apply(options)
                .into(iv);
    }

    public void loadBlur(ImageView iv, String url, int placeId) {
        // Uses sampling 4 instead of SAMPLING, so a 600-pixel-wide response is blurred at 150
        // pixels wide; the MultiTransformation wraps a single transformation.
        RequestOptions options = RequestOptions
                .bitmapTransform(
                        new MultiTransformation<>(
                                new BlurTransformation(iv.getContext(), BLUR_RADIUS, 4)));

        options.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeId).error(placeId);
        Glide.with(iv.getContext())
                .load(url + "?x-oss-process=image/resize,w_600")
                .apply(options)
                .into(iv);
    }

    /**
     * Shared by loadBlurredRounded and loadBlur; SAMPLING is used only by loadBlurredRounded.
     */
    private static final int BLUR_RADIUS = 25;
    private static final int SAMPLING = 10;
}
