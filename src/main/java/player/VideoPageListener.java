package player;

/** What a paging list (ViewPagerLayoutManager) tells its screen as pages come and go. */
public interface VideoPageListener {
    /** The first page has been laid out. */
    void onInitialPage();

    /** A page came to rest on screen; isBottom when it is the last one loaded. */
    void onPageSelected(int position, boolean isBottom);

    /** A page left the screen; isNext when the list moved on towards later pages. */
    void onPageReleased(boolean isNext, int position);
}
