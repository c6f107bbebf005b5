package app.util;

/**
 * The theme style and the SpUtils keys that several screens share. The network constants are in
 * app.network.AppConstants.
 */
public class AppConstants {
    /**
     * The style of the theme-config reply: "mourning" grays the whole window, "nav_mourning" the
     * bars, anything else changes nothing. Screens call equals on it before the reply comes, so it
     * starts non-null.
     */
    public static String defaultString = "default";

    /** SpUtils key of the dark-mode switch: "DarkPattern" or "LightPattern". */
    public static final String darkPattern = "dark_pattern";

    /** SpUtils key of the boolean "pin the video at the top" switch. */
    public static final String isTopVideo = "is_top_video";
}
