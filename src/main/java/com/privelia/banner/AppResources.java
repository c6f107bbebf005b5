/*
 * Maps symbolic names to integer resource identifiers, grouped by resource kind into nested holder
 * classes: attributes, booleans, colors, dimensions, drawables, view ids, integers, layouts,
 * strings and styles. Code elsewhere reads these fields by name instead of repeating the raw
 * numbers. The styleable holder links the two halves: each of its int arrays lists attribute
 * identifiers from attr in ascending order, and each of its index constants gives the position of
 * one attribute inside its array. No state changes here; every value is set once when its holder
 * class is initialized.
 */
package com.privelia.banner;

/**
 * Final outer holder with no members of its own; all lookups go through the nested classes, such
 * as AppResources.layout.banner.
 */
public final class AppResources {

    /**
     * Attribute identifiers. The fields throughout are static but not final, so they are not
     * compile-time constants: they cannot be used as switch case labels, and an assignment
     * anywhere would change the value every reader sees.
     */
    public static final class attr {
        /**
         * The fourteen banner_* values run consecutively from 0x7f040042 to 0x7f04004f and appear
         * in the same order in styleable.BannerStyle, so this field equals BannerStyle[0] and
         * BannerStyle_banner_delayTime is 0.
         */
        public static int banner_delayTime = 0x7f040042;
        public static int banner_indicatorGravity = 0x7f040043;
        public static int banner_indicatorMargin = 0x7f040044;
        public static int banner_indicatorSelected = 0x7f040045;
        public static int banner_indicatorType = 0x7f040046;
        public static int banner_indicatorUnselected = 0x7f040047;
        public static int banner_isAutoPlay = 0x7f040048;
        public static int banner_layoutId = 0x7f040049;
        public static int banner_scaleType = 0x7f04004a;
        public static int banner_scrollTime = 0x7f04004b;
        public static int banner_titleBackground = 0x7f04004c;
        public static int banner_titleHeight = 0x7f04004d;
        public static int banner_titleTextColor = 0x7f04004e;
        public static int banner_titleTextSize = 0x7f04004f;
        /**
         * font, fontStyle and fontWeight reappear in styleable.FontFamilyFont at positions 5, 6
         * and 8, and the six fontProvider* values here fill positions 0 to 5 of
         * styleable.FontFamily.
         */
        public static int font = 0x7f04013f;
        public static int fontProviderAuthority = 0x7f040141;
        public static int fontProviderCerts = 0x7f040142;
        public static int fontProviderFetchStrategy = 0x7f040143;
        public static int fontProviderFetchTimeout = 0x7f040144;
        public static int fontProviderPackage = 0x7f040145;
        public static int fontProviderQuery = 0x7f040146;
        public static int fontStyle = 0x7f040148;
        public static int fontWeight = 0x7f04014a;

        /**
         * Private constructors in every holder stop instantiation, since each holder is only a
         * namespace for its static fields.
         */
        private attr() {
        }
    }

    /**
     * Boolean resource identifiers; a caller resolves the identifier to its true or false value at
     * run time.
     */
    public static final class bool {
        public static int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    /**
     * Color resource identifiers for notification backgrounds, ripples and text colors.
     */
    public static final class color {
        public static int notification_action_color_filter = 0x7f06011f;
        public static int notification_icon_bg_color = 0x7f060120;
        public static int notification_material_background_media_default_color = 0x7f060121;
        public static int primary_text_default_material_dark = 0x7f060135;
        public static int ripple_material_light = 0x7f06013e;
        public static int secondary_text_default_material_dark = 0x7f06013f;
        public static int secondary_text_default_material_light = 0x7f060140;

        private color() {
        }
    }

    /**
     * Dimension identifiers; sizes, paddings and margins are resolved to pixels by the caller, not
     * stored here.
     */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070066;
        public static int compat_button_inset_vertical_material = 0x7f070067;
        public static int compat_button_padding_horizontal_material = 0x7f070068;
        public static int compat_button_padding_vertical_material = 0x7f070069;
        public static int compat_control_corner_material = 0x7f07006a;
        public static int notification_action_icon_size = 0x7f070298;
        public static int notification_action_text_size = 0x7f070299;
        public static int notification_big_circle_margin = 0x7f07029a;
        public static int notification_content_margin_start = 0x7f07029b;
        public static int notification_large_icon_height = 0x7f07029c;
        public static int notification_large_icon_width = 0x7f07029d;
        public static int notification_main_column_padding_top = 0x7f07029e;
        public static int notification_media_narrow_margin = 0x7f07029f;
        public static int notification_right_icon_size = 0x7f0702a0;
        public static int notification_right_side_padding_top = 0x7f0702a1;
        public static int notification_small_icon_background_padding = 0x7f0702a2;
        public static int notification_small_icon_size_as_large = 0x7f0702a3;
        public static int notification_subtext_size = 0x7f0702a4;
        public static int notification_top_pad = 0x7f0702a5;
        public static int notification_top_pad_large_text = 0x7f0702a6;

        private dimen() {
        }
    }

    /**
     * Drawable identifiers. The indicator entries come in selected and unselected pairs for three
     * shapes (oval, rectangle, triangle), so switching shape means swapping both members of a pair
     * together.
     */
    public static final class drawable {
        public static int black_background = 0x7f08009f;
        public static int indicator_oval_selected = 0x7f0801b0;
        public static int indicator_oval_unselected = 0x7f0801b1;
        public static int indicator_rectangle_selected = 0x7f0801b2;
        public static int indicator_rectangle_unselected = 0x7f0801b3;
        public static int indicator_triangle_selected = 0x7f0801b4;
        public static int indicator_triangle_unselected = 0x7f0801b5;
        public static int notification_action_background = 0x7f0801ff;
        public static int notification_bg = 0x7f080200;
        public static int notification_bg_low = 0x7f080201;
        public static int notification_bg_low_normal = 0x7f080202;
        public static int notification_bg_low_pressed = 0x7f080203;
        public static int notification_bg_normal = 0x7f080204;
        public static int notification_bg_normal_pressed = 0x7f080205;
        public static int notification_icon_background = 0x7f080206;
        public static int notification_template_icon_bg = 0x7f080208;
        public static int notification_template_icon_low_bg = 0x7f080209;
        public static int notification_tile_bg = 0x7f08020a;
        public static int notify_panel_notification_icon_bg = 0x7f08020b;

        private drawable() {
        }
    }

    /**
     * View and value identifiers used for lookups by id. No two fields in this holder share a
     * value, so a comparison against one id cannot match another.
     */
    public static final class id {
        public static int action0 = 0x7f0a0041;
        public static int action_container = 0x7f0a0049;
        public static int action_divider = 0x7f0a004b;
        public static int action_image = 0x7f0a004c;
        public static int action_text = 0x7f0a0052;
        public static int actions = 0x7f0a0054;
        public static int async = 0x7f0a0069;
        /**
         * bannerContainer, bannerTitle and bannerViewPager sit next to each other in value order,
         * 0x7f0a0073 to 0x7f0a0075.
         */
        public static int bannerContainer = 0x7f0a0073;
        public static int bannerTitle = 0x7f0a0074;
        public static int bannerViewPager = 0x7f0a0075;
        public static int blocking = 0x7f0a0080;
        public static int bottom = 0x7f0a0081;
        public static int cancel_action = 0x7f0a00b5;
        public static int center = 0x7f0a00b7;
        public static int centerCrop = 0x7f0a00b8;
        public static int centerInside = 0x7f0a00b9;
        public static int center_horizontal = 0x7f0a00bb;
        public static int center_vertical = 0x7f0a00bd;
        public static int chronometer = 0x7f0a00c5;
        public static int circleIndicator = 0x7f0a00c7;
        public static int circle_indicator = 0x7f0a00c8;
        public static int circle_indicator_title = 0x7f0a00c9;
        public static int circle_indicator_title_inside = 0x7f0a00ca;
        public static int clip_horizontal = 0x7f0a00d0;
        public static int clip_vertical = 0x7f0a00d1;
        public static int end = 0x7f0a0135;
        public static int end_padder = 0x7f0a0137;
        public static int fill = 0x7f0a0142;
        public static int fill_horizontal = 0x7f0a0143;
        public static int fill_vertical = 0x7f0a0144;
        public static int fitCenter = 0x7f0a0148;
        public static int fitEnd = 0x7f0a0149;
        public static int fitStart = 0x7f0a014a;
        public static int fitXY = 0x7f0a014b;
        public static int forever = 0x7f0a0154;
        public static int icon = 0x7f0a0171;
        public static int icon_group = 0x7f0a0172;
        public static int indicatorInside = 0x7f0a018f;
        public static int info = 0x7f0a019a;
        public static int italic = 0x7f0a01ac;
        public static int left = 0x7f0a0223;
        public static int line1 = 0x7f0a022b;
        public static int line3 = 0x7f0a022d;
        public static int matrix = 0x7f0a0279;
        public static int media_actions = 0x7f0a027a;
        public static int normal = 0x7f0a02a0;
        public static int not_indicator = 0x7f0a02a1;
        public static int notification_background = 0x7f0a02a2;
        public static int notification_main_column = 0x7f0a02a3;
        public static int notification_main_column_container = 0x7f0a02a4;
        public static int numIndicator = 0x7f0a02a6;
        public static int numIndicatorInside = 0x7f0a02a7;
        public static int num_indicator = 0x7f0a02a8;
        public static int num_indicator_title = 0x7f0a02a9;
        public static int right = 0x7f0a030b;
        public static int right_icon = 0x7f0a030c;
        public static int right_side = 0x7f0a030d;
        public static int start = 0x7f0a0383;
        public static int status_bar_latest_event_content = 0x7f0a0388;
        public static int tag_transition_group = 0x7f0a03a8;
        public static int text = 0x7f0a03ac;
        public static int text2 = 0x7f0a03ad;
        public static int time = 0x7f0a03c0;
        public static int title = 0x7f0a03c8;
        public static int titleView = 0x7f0a03ca;
        public static int top = 0x7f0a03d3;

        private id() {
        }
    }

    /**
     * Integer resource identifiers; the identifier is not the integer value itself and must be
     * resolved before use.
     */
    public static final class integer {
        public static int cancel_button_image_alpha = 0x7f0b0005;
        public static int status_bar_notification_info_maxnum = 0x7f0b0010;

        private integer() {
        }
    }

    /**
     * Layout identifiers for inflation; banner is the one layout here outside the notification
     * set.
     */
    public static final class layout {
        public static int banner = 0x7f0d0059;
        public static int notification_action = 0x7f0d0112;
        public static int notification_action_tombstone = 0x7f0d0113;
        public static int notification_media_action = 0x7f0d0114;
        public static int notification_media_cancel_action = 0x7f0d0115;
        public static int notification_template_big_media = 0x7f0d0116;
        public static int notification_template_big_media_custom = 0x7f0d0117;
        public static int notification_template_big_media_narrow = 0x7f0d0118;
        public static int notification_template_big_media_narrow_custom = 0x7f0d0119;
        public static int notification_template_custom_big = 0x7f0d011a;
        public static int notification_template_icon_group = 0x7f0d011b;
        public static int notification_template_lines_media = 0x7f0d011c;
        public static int notification_template_media = 0x7f0d011d;
        public static int notification_template_media_custom = 0x7f0d011e;
        public static int notification_template_part_chronometer = 0x7f0d011f;
        public static int notification_template_part_time = 0x7f0d0120;

        private layout() {
        }
    }

    /**
     * Single string identifier; its text is resolved at run time.
     */
    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f1101a0;

        private string() {
        }
    }

    /**
     * Style identifiers for notification text appearances and action widgets.
     */
    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f12012c;
        public static int TextAppearance_Compat_Notification_Info = 0x7f12012d;
        public static int TextAppearance_Compat_Notification_Info_Media = 0x7f12012e;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f12012f;
        public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f120130;
        public static int TextAppearance_Compat_Notification_Media = 0x7f120131;
        public static int TextAppearance_Compat_Notification_Time = 0x7f120132;
        public static int TextAppearance_Compat_Notification_Time_Media = 0x7f120133;
        public static int TextAppearance_Compat_Notification_Title = 0x7f120134;
        public static int TextAppearance_Compat_Notification_Title_Media = 0x7f120135;
        public static int Widget_Compat_NotificationActionContainer = 0x7f1201e0;
        public static int Widget_Compat_NotificationActionText = 0x7f1201e1;

        private style() {
        }
    }

    /**
     * Attribute tables for reading styled values: an array holds attribute identifiers, and an
     * index constant gives where one attribute's value sits in the result of a lookup done with
     * that array. Arrays and indices must change together; adding an attribute in the middle of an
     * array shifts every later index.
     */
    public static final class styleable {
        /**
         * BannerStyle indices 0 to 13 follow the array order. Example:
         * BannerStyle_banner_scaleType is 8, and BannerStyle[8] is 0x7f04004a, the same as
         * attr.banner_scaleType.
         */
        public static int BannerStyle_banner_delayTime = 0x00000000;
        public static int BannerStyle_banner_indicatorGravity = 0x00000001;
        public static int BannerStyle_banner_indicatorMargin = 0x00000002;
        public static int BannerStyle_banner_indicatorSelected = 0x00000003;
        public static int BannerStyle_banner_indicatorType = 0x00000004;
        public static int BannerStyle_banner_indicatorUnselected = 0x00000005;
        public static int BannerStyle_banner_isAutoPlay = 0x00000006;
        public static int BannerStyle_banner_layoutId = 0x00000007;
        public static int BannerStyle_banner_scaleType = 0x00000008;
        public static int BannerStyle_banner_scrollTime = 0x00000009;
        public static int BannerStyle_banner_titleBackground = 0x0000000a;
        public static int BannerStyle_banner_titleHeight = 0x0000000b;
        public static int BannerStyle_banner_titleTextColor = 0x0000000c;
        public static int BannerStyle_banner_titleTextSize = 0x0000000d;
        /**
         * FontFamilyFont indices are not in declaration order: android_fontWeight is 1 while
         * android_fontStyle is 2, because the positions follow ascending value order inside
         * FontFamilyFont, not alphabetical order.
         */
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        /**
         * Example: FontFamilyFont_font is 5, and FontFamilyFont[5] is 0x7f04013f, matching
         * attr.font.
         */
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        /**
         * FontFamily indices 0 to 6 follow that array's order; FontFamily_fontProviderAuthority is
         * 0 and FontFamily[0] is 0x7f040141, the value of attr.fontProviderAuthority.
         */
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        /**
         * Fourteen entries in ascending order, identical in value and order to the attr.banner_*
         * fields, so index constant k pairs with the k-th banner attribute.
         */
        public static int[] BannerStyle = new int[]{0x7f040042, 0x7f040043, 0x7f040044, 0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f};
        /**
         * Seven entries; the first six equal attr.fontProvider* values in declaration order, and
         * the last is reached through FontFamily_fontProviderSystemFontFamily, index 6.
         */
        public static int[] FontFamily = new int[]{0x7f040141, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147};
        /**
         * Ten entries in ascending numeric order. The five smaller values come before the 0x7f04
         * values, which is why the android_* indices take 0 to 4 and the unprefixed font indices
         * take 5 to 9.
         */
        public static int[] FontFamilyFont = new int[]{0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04013f, 0x7f040148, 0x7f040149, 0x7f04014a, 0x7f04036b};

        private styleable() {
        }
    }
}
