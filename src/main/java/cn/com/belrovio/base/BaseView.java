package cn.com.belrovio.base;

/**
 * Marker for the views that a Presenter drives.
 */
public interface BaseView {
}
