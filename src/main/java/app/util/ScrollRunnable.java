/*
 * Scrolls the listener's ScrollView to y = 167dp converted to pixels, keeping x at 0.
 */
package app.util;

public class ScrollRunnable implements Runnable {
    private final ScrollOnKeyboardListener listener;

    public ScrollRunnable(ScrollOnKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.scrollView.scrollTo(0, LayoutUtils.dpToPx(listener.activity, 167));
    }
}
