/*
 * Three string constants naming view mode values, compared by their text.
 */
package app.util;

public final class ViewModes {
    public static final String VIEW_MODE_LIST = "list";
    public static final String VIEW_MODE_SEAMLESS = "seamless";
    public static final String VIEW_MODE_PIP = "pip";
}
