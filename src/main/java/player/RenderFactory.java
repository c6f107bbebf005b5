package player;

import android.content.Context;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the full-screen video feed: a portrait video fills the page (cropped at the
 * sides), a landscape one fits its width with bars above and below.
 */
public class RenderFactory extends RenderViewFactory {

    public static RenderFactory create() {
        return new RenderFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new FeedRenderView(context);
    }

    public static class FeedRenderView extends TextureRenderView {
        public FeedRenderView(Context context) {
            super(context);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            super.setVideoSize(videoWidth, videoHeight);
            if (videoWidth > 0 && videoHeight > 0) {
                super.setScaleType(videoHeight > videoWidth ? BaseVideoView.SCREEN_SCALE_CENTER_CROP : BaseVideoView.SCREEN_SCALE_DEFAULT);
            }
        }

        @Override
        public void setScaleType(int scaleType) {
            // The scale follows the video's shape (setVideoSize), not the player's setting.
        }
    }
}
