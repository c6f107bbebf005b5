package listeners;

/**
 * Told how a pull-down-to-dismiss gesture on a photo goes (photoview.PhotoView2).
 */
public interface ProgressListener {

    /** The finger started pulling the image down. */
    void onPullStarted();

    /** The image's scale while pulled: 1 at the start, smaller as the pull goes further down. */
    void onPullProgress(float progress);

    /** The finger let go; tooShort is true when the pull stopped short of dismissing. */
    void onPullReleased(boolean tooShort);
}
