/*
 * Maps resource names to the integer keys that the platform's resource system uses, grouped into
 * fourteen nested holder classes, one per kind of resource: animations, arrays, attributes,
 * colors, dimensions, drawables, view ids, layouts, mipmaps, raw files, strings, styles, styleable
 * groups and XML files. A caller reads a field and passes the int to a platform lookup, which
 * resolves it to the real color, text, layout or image; the int itself is only a key. There are no
 * methods, only static fields, so the only ordering that matters is Java class initialization. The
 * styleable arrays copy values out of the attr holder the first time styleable is touched, and its
 * index constants must line up with those arrays position by position.
 */
package cn.com.cynerex;

/**
 * The outer class is final and declares nothing of its own; callers reach values through qualified
 * names such as AppResources.layout.activity_tab. The largest value anywhere below, 2132017155 in
 * the xml holder, is 15466492 below Integer.MAX_VALUE (2147483647), so every identifier here is a
 * positive int and cannot overflow into a negative number when stored or compared as an int.
 */
public final class AppResources {

    /**
     * Animation resource keys. Their values rise in the order listed, from 2130771982 to
     * 2130772041, but they are not contiguous, so one key cannot be derived from another by adding
     * an offset; read the named field instead.
     */
    public static final class anim {
        /**
         * Fields in this and the other holders are static but not final, so they are not
         * compile-time constants. They cannot be used as switch case labels or annotation values,
         * and Java reads them at run time rather than inlining them into callers. Assigning to one
         * changes the value that every later reader in the process sees.
         */
        public static int actionsheet_dialog_in = 2130771982;
        public static int actionsheet_dialog_out = 2130771983;
        public static int activity_fade_in = 2130771984;
        public static int activity_fade_out = 2130771985;
        /**
         * The sequence skips two values here: activity_out is 2130771986 and the next entry jumps
         * to 2130771989, a gap of 3.
         */
        public static int activity_out = 2130771986;
        public static int anim_float_window_enter = 2130771989;
        public static int anim_float_window_exit = 2130771990;
        /**
         * A larger jump follows: anim_float_window_exit is 2130771990 and fade_in_main is
         * 2130772015, 25 higher; fade_out_main then skips one more value to reach 2130772017.
         */
        public static int fade_in_main = 2130772015;
        public static int fade_out_main = 2130772017;
        public static int ios_actionsheet_in = 2130772022;
        public static int ios_actionsheet_out = 2130772023;
        public static int pop_enter_anim = 2130772035;
        public static int pop_exit_anim = 2130772036;
        public static int push_up_in_actionsheet = 2130772038;
        public static int push_up_out_actionsheet = 2130772039;
        public static int translate_dialog_in = 2130772040;
        public static int translate_dialog_out = 2130772041;

        /**
         * The private no-argument constructor stops code outside the holder from creating
         * instances. Because the holder is also final, it cannot be subclassed, so it works only
         * as a namespace for static fields.
         */
        private anim() {
        }
    }

    /**
     * Array resource keys. A platform call such as Resources.getStringArray or obtainTypedArray
     * turns one of these into the array's contents; which call fits depends on how the resource is
     * declared.
     */
    public static final class array {
        /**
         * The single-letter entries that open this holder take consecutive values, 2130903040
         * through 2130903061: twenty-two fields in alphabetical order with no gap.
         */
        public static int A = 2130903040;
        public static int B = 2130903041;
        public static int C = 2130903042;
        public static int D = 2130903043;
        public static int E = 2130903044;
        public static int F = 2130903045;
        public static int G = 2130903046;
        public static int H = 2130903047;
        public static int J = 2130903048;
        public static int K = 2130903049;
        public static int L = 2130903050;
        public static int M = 2130903051;
        public static int N = 2130903052;
        public static int P = 2130903053;
        public static int Q = 2130903054;
        public static int R = 2130903055;
        public static int S = 2130903056;
        public static int T = 2130903057;
        public static int W = 2130903058;
        public static int X = 2130903059;
        public static int Y = 2130903060;
        public static int Z = 2130903061;
        /**
         * The lowercase names start right after the uppercase run, at 2130903062. This matches
         * ordering by character code, under which every uppercase ASCII letter comes before every
         * lowercase one.
         */
        public static int area_code_index = 2130903062;
        public static int favorite_area = 2130903063;
        public static int login_app_packagename_list = 2130903064;
        /**
         * Value 2130903065 is skipped: login_app_packagename_list holds 2130903064 and this entry
         * holds 2130903066, so entries that sit next to each other in the listing are not always
         * one apart.
         */
        public static int relative_app_accounttype_name_list = 2130903066;
        public static int relative_app_packagename_list = 2130903067;

        /**
         * Without this constructor, Java would supply a public default one and let callers build
         * instances that carry no state.
         */
        private array() {
        }
    }

    /**
     * Attribute keys for custom view attributes. The styleable arrays further down hold copies of
     * these ints, so the attr values and the matching styleable index constants must stay
     * consistent position by position, or attribute reads return the wrong slot.
     */
    public static final class attr {
        /**
         * The MyCircleWave entries come first because their names start with an uppercase letter.
         * Their consecutive values, 2130968576 to 2130968578, are the three elements of
         * styleable.MyCircleWave in the same order.
         */
        public static int MyCircleWaveColor = 2130968576;
        public static int MyCircleWaveMaxRadius = 2130968577;
        public static int MyCircleWaveMinRadius = 2130968578;
        /**
         * The bar_ entries run from 2130968657 to 2130968676 with no gap, twenty values.
         * styleable.SettingBar lists exactly these twenty in the same order, so SettingBar index k
         * refers to 2130968657 + k. For example, SettingBar_bar_rightText is 16, and 2130968657 +
         * 16 = 2130968673, the value of bar_rightText.
         */
        public static int bar_leftDrawable = 2130968657;
        public static int bar_leftDrawablePadding = 2130968658;
        public static int bar_leftDrawableSize = 2130968659;
        public static int bar_leftDrawableTint = 2130968660;
        public static int bar_leftText = 2130968661;
        public static int bar_leftTextColor = 2130968662;
        public static int bar_leftTextHint = 2130968663;
        public static int bar_leftTextSize = 2130968664;
        public static int bar_lineDrawable = 2130968665;
        public static int bar_lineMargin = 2130968666;
        public static int bar_lineSize = 2130968667;
        public static int bar_lineVisible = 2130968668;
        public static int bar_rightDrawable = 2130968669;
        public static int bar_rightDrawablePadding = 2130968670;
        public static int bar_rightDrawableSize = 2130968671;
        public static int bar_rightDrawableTint = 2130968672;
        public static int bar_rightText = 2130968673;
        public static int bar_rightTextColor = 2130968674;
        public static int bar_rightTextHint = 2130968675;
        public static int bar_rightTextSize = 2130968676;
        /**
         * circleColor (2130968761) and circle_color (2130968764) are separate attributes despite
         * their similar names. The first belongs to styleable.CountdownCircleProgressBar and the
         * second to styleable.RecordTouchView, so swapping them reads a different attribute.
         * circleWith, at 2130968763, sits between them because 'W' (87) sorts before '_' (95).
         */
        public static int circleColor = 2130968761;
        public static int circleWith = 2130968763;
        public static int circle_color = 2130968764;
        /**
         * clickable is position 0 of styleable.ShadowLayout, ahead of every hl_ attribute, which
         * matches both its lower value (2130968765) and its earlier name.
         */
        public static int clickable = 2130968765;
        public static int cornerRadius = 2130968824;
        public static int followTextColor = 2130968894;
        /**
         * The hl_ run covers 2130968925 to 2130968961 with no gap, thirty-seven attributes.
         * Together with clickable they make up the thirty-eight members of styleable.ShadowLayout,
         * whose index constants therefore run from 0 to 37.
         */
        public static int hl_angle = 2130968925;
        public static int hl_bindTextView = 2130968926;
        public static int hl_centerColor = 2130968927;
        public static int hl_cornerRadius = 2130968928;
        public static int hl_cornerRadius_leftBottom = 2130968929;
        public static int hl_cornerRadius_leftTop = 2130968930;
        public static int hl_cornerRadius_rightBottom = 2130968931;
        public static int hl_cornerRadius_rightTop = 2130968932;
        public static int hl_endColor = 2130968933;
        public static int hl_layoutBackground = 2130968934;
        public static int hl_layoutBackground_clickFalse = 2130968935;
        public static int hl_layoutBackground_true = 2130968936;
        public static int hl_shadowColor = 2130968937;
        public static int hl_shadowCornerLeftBottom = 2130968938;
        public static int hl_shadowCornerLeftTop = 2130968939;
        public static int hl_shadowCornerRightBottom = 2130968940;
        public static int hl_shadowCornerRightTop = 2130968941;
        public static int hl_shadowHidden = 2130968942;
        public static int hl_shadowHiddenBottom = 2130968943;
        public static int hl_shadowHiddenLeft = 2130968944;
        public static int hl_shadowHiddenRight = 2130968945;
        public static int hl_shadowHiddenTop = 2130968946;
        public static int hl_shadowLimit = 2130968947;
        public static int hl_shadowOffsetX = 2130968948;
        public static int hl_shadowOffsetY = 2130968949;
        public static int hl_shadowSymmetry = 2130968950;
        public static int hl_shapeMode = 2130968951;
        public static int hl_startColor = 2130968952;
        public static int hl_strokeColor = 2130968953;
        public static int hl_strokeColor_true = 2130968954;
        public static int hl_strokeWith = 2130968955;
        public static int hl_stroke_dashGap = 2130968956;
        public static int hl_stroke_dashWidth = 2130968957;
        public static int hl_text = 2130968958;
        public static int hl_textColor = 2130968959;
        public static int hl_textColor_true = 2130968960;
        public static int hl_text_true = 2130968961;
        /**
         * This is the only member of styleable.LazyViewPager and is read at index 0.
         */
        public static int init_lazy_item_offset = 2130968978;
        /**
         * isSolid (2130968982) is position 2 of styleable.BorderLabelTextView, between
         * followTextColor and strokeColor.
         */
        public static int isSolid = 2130968982;
        /**
         * The six sidebar_ attributes take consecutive values from 2130969288 to 2130969293 and
         * make up styleable.WaveSideBar in this order, at indices 0 to 5.
         */
        public static int sidebar_lazy_respond = 2130969288;
        public static int sidebar_max_offset = 2130969289;
        public static int sidebar_position = 2130969290;
        public static int sidebar_text_alignment = 2130969291;
        public static int sidebar_text_color = 2130969292;
        public static int sidebar_text_size = 2130969293;
        /**
         * strokeColor and strokeWidth are positions 3 and 4 of styleable.BorderLabelTextView.
         * hl_strokeColor above is a different attribute with its own value, read by the
         * ShadowLayout group, so the two stroke colors are set independently.
         */
        public static int strokeColor = 2130969314;
        public static int strokeWidth = 2130969315;
        /**
         * text_color (2130969381) is position 1 of styleable.RecordTouchView, and
         * touch_text_content (2130969447) is position 2.
         */
        public static int text_color = 2130969381;
        public static int touch_text_content = 2130969447;

        /**
         * Private, so only the holder itself could construct an instance, and nothing in it does.
         */
        private attr() {
        }
    }

    /**
     * Color resource keys. The int in each field is a key, not an ARGB color. It must go through a
     * lookup such as ContextCompat.getColor or Resources.getColor to yield the color. Passing the
     * key straight to a method that expects a color value, such as setTextColor(int), would paint
     * a color made from the key's bits. Hex-looking suffixes are only part of each name.
     */
    public static final class color {
        public static int app_bar = 2131099676;
        public static int app_search_bg = 2131099677;
        public static int app_search_text = 2131099678;
        public static int app_theme = 2131099679;
        public static int background = 2131099681;
        public static int bar_grey = 2131099686;
        /**
         * black comes before black_19 because a name that is a prefix of another sorts first.
         */
        public static int black = 2131099688;
        public static int black_19 = 2131099689;
        public static int black_1e = 2131099690;
        public static int black_30 = 2131099691;
        public static int black_33 = 2131099692;
        public static int black_3e = 2131099693;
        public static int black_40 = 2131099694;
        public static int black_41 = 2131099695;
        public static int black_4a = 2131099696;
        public static int black_4d = 2131099697;
        public static int black_66 = 2131099698;
        public static int black_72 = 2131099699;
        public static int black_99 = 2131099700;
        public static int black_b3 = 2131099701;
        public static int black_b9 = 2131099702;
        public static int black_bf = 2131099703;
        /**
         * black_black (2131099704) comes after black_bf because, after the shared prefix black_b,
         * the 'l' (108) sorts after 'f' (102).
         */
        public static int black_black = 2131099704;
        public static int black_f7 = 2131099705;
        /**
         * Names are compared by character code, which explains the order black_ff0774c4,
         * black_ff38, black_ff_66, black_ffd43030. After the shared black_ff, the next characters
         * are '0', '3', '_' and 'd', and '_' (95) falls between the digits (48 to 57) and the
         * lowercase letters (97 and up). Their values, 2131099706 to 2131099709, rise in the same
         * order.
         */
        public static int black_ff0774c4 = 2131099706;
        public static int black_ff38 = 2131099707;
        public static int black_ff_66 = 2131099708;
        public static int black_ffd43030 = 2131099709;
        public static int black_ffe8 = 2131099710;
        public static int blue = 2131099712;
        public static int blue_07 = 2131099713;
        public static int blue_13 = 2131099714;
        public static int blue_33 = 2131099715;
        /**
         * blue_4 (2131099716) falls between blue_33 and blue_6c, because its first suffix
         * character '4' compares after '3' and before '6'.
         */
        public static int blue_4 = 2131099716;
        public static int blue_6c = 2131099717;
        public static int blue_7d = 2131099718;
        public static int blue_9f = 2131099719;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark (2131099738 to 2131099740) come before
         * the color_ entries because 'A' (65) and 'P' (80) sort before '_' (95).
         */
        public static int colorAccent = 2131099738;
        public static int colorPrimary = 2131099739;
        public static int colorPrimaryDark = 2131099740;
        public static int color_0d00 = 2131099741;
        public static int color_11259D = 2131099742;
        public static int color_181b24 = 2131099743;
        public static int color_253FF0 = 2131099744;
        public static int color_28787880 = 2131099745;
        public static int color_3300 = 2131099746;
        public static int color_333333 = 2131099747;
        public static int color_38 = 2131099748;
        public static int color_3b = 2131099749;
        public static int color_4c = 2131099750;
        public static int color_4d = 2131099751;
        /**
         * 2131099752 is skipped between color_4d and color_626262, another reason not to derive
         * keys by counting positions.
         */
        public static int color_626262 = 2131099753;
        public static int color_6296DE = 2131099754;
        public static int color_6A6A6A = 2131099756;
        public static int color_777777 = 2131099757;
        public static int color_80 = 2131099758;
        public static int color_80051e31 = 2131099759;
        public static int color_888888 = 2131099760;
        public static int color_A7A7A7 = 2131099761;
        public static int color_B3B3B3 = 2131099762;
        public static int color_D4D4D4 = 2131099763;
        public static int color_D7D7D7 = 2131099764;
        public static int color_F4F7FC = 2131099765;
        public static int color_F64E45 = 2131099766;
        public static int color_b1b1b1 = 2131099767;
        public static int color_b7b7b7 = 2131099768;
        public static int color_bebebe = 2131099769;
        public static int color_c51 = 2131099770;
        public static int color_c7382f = 2131099771;
        public static int color_d2d2d2 = 2131099772;
        public static int color_d5dadf = 2131099773;
        public static int color_d9006cbf = 2131099774;
        public static int color_dddddd = 2131099775;
        public static int color_de = 2131099776;
        public static int color_e5 = 2131099777;
        public static int color_ec = 2131099778;
        public static int color_f1f1f1 = 2131099780;
        public static int color_f3 = 2131099782;
        public static int color_f5 = 2131099783;
        public static int color_f6 = 2131099784;
        public static int color_f7 = 2131099785;
        public static int color_f74e00 = 2131099786;
        public static int color_f8f8f8 = 2131099787;
        public static int color_f8f8fa = 2131099788;
        public static int color_fa = 2131099789;
        public static int color_ff248ecc = 2131099790;
        public static int color_ff52 = 2131099791;
        public static int color_ff73 = 2131099792;
        public static int color_ff8f = 2131099793;
        public static int color_ffA1c6e7 = 2131099794;
        public static int color_ffa6 = 2131099795;
        public static int color_ffb8 = 2131099796;
        public static int color_ffcc = 2131099797;
        public static int color_fff5 = 2131099798;
        /**
         * color_green (2131099799) and the spelled-out color_ names after it follow the
         * hex-looking ones, because 'g' and later letters sort after the digits and after 'a' to
         * 'f'.
         */
        public static int color_green = 2131099799;
        public static int color_text_tab = 2131099800;
        public static int color_text_tab_select = 2131099801;
        public static int color_time_chain = 2131099802;
        public static int color_transparent00 = 2131099803;
        public static int color_transparent2e = 2131099804;
        public static int color_white = 2131099805;
        /**
         * dark_gray jumps to 2131099835 from color_white at 2131099805, a gap of 30 values with no
         * listed names in between.
         */
        public static int dark_gray = 2131099835;
        public static int default_shadow_color = 2131099839;
        public static int divider = 2131099858;
        public static int dull_black = 2131099862;
        /**
         * The gray_ names follow character-code order too: gray_8d8c (2131099874) comes before
         * gray_8e because 'd' sorts before 'e'.
         */
        public static int gray_50 = 2131099870;
        public static int gray_60 = 2131099871;
        public static int gray_81 = 2131099872;
        public static int gray_82 = 2131099873;
        public static int gray_8d8c = 2131099874;
        public static int gray_8e = 2131099875;
        public static int gray_99 = 2131099876;
        public static int gray_ae = 2131099877;
        public static int gray_c2 = 2131099878;
        public static int gray_d5 = 2131099879;
        public static int gray_d6 = 2131099880;
        public static int gray_ee = 2131099881;
        public static int gray_f0 = 2131099882;
        public static int gray_f1 = 2131099883;
        public static int gray_f2 = 2131099884;
        public static int gray_f5 = 2131099885;
        public static int green = 2131099886;
        public static int image_selector_status_bar = 2131099891;
        public static int mask_color = 2131099895;
        public static int orange = 2131099938;
        public static int orange_ff = 2131099939;
        public static int photo_mask = 2131099940;
        public static int possible_result_points = 2131099952;
        public static int red = 2131099961;
        public static int red_e2 = 2131099962;
        public static int red_e7 = 2131099963;
        public static int result_view = 2131099964;
        public static int separation = 2131099971;
        public static int shadow_color_3f00 = 2131099972;
        public static int status_text = 2131099973;
        public static int tab_text = 2131099981;
        public static int text_black = 2131099982;
        public static int title_bar = 2131099983;
        public static int transparent = 2131099986;
        public static int tv_text_color_selector = 2131099989;
        public static int viewfinder_laser = 2131100005;
        public static int viewfinder_mask = 2131100006;
        /**
         * white and its four variants close the holder with consecutive values from 2131100007 to
         * 2131100011.
         */
        public static int white = 2131100007;
        public static int white_b3 = 2131100008;
        public static int white_eb = 2131100009;
        public static int white_fa = 2131100010;
        public static int white_white = 2131100011;

        /**
         * This keeps the color holder uninstantiable from outside.
         */
        private color() {
        }
    }

    /**
     * Dimension resource keys. Like the color entries, each int is only a key. The size comes from
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which apply the
     * device's display metrics, so the key is not a length and must not be used as one.
     */
    public static final class dimen {
        /**
         * The three business_list_item_ entries take 2131165264 to 2131165266. The dimen_ run
         * starts well after them, at 2131165342.
         */
        public static int business_list_item_icon_height = 2131165264;
        public static int business_list_item_icon_width = 2131165265;
        public static int business_list_item_status_icon_height = 2131165266;
        /**
         * Numeric suffixes are ordered as text, not as numbers: dimen_10 is 2131165343, dimen_100
         * is 2131165344 and dimen_12 is 2131165345. To find an entry by suffix, search by name
         * rather than expect numeric order.
         */
        public static int dimen_1 = 2131165342;
        public static int dimen_10 = 2131165343;
        public static int dimen_100 = 2131165344;
        public static int dimen_12 = 2131165345;
        public static int dimen_125 = 2131165346;
        public static int dimen_13 = 2131165347;
        public static int dimen_14 = 2131165348;
        public static int dimen_15 = 2131165349;
        public static int dimen_16 = 2131165350;
        public static int dimen_17 = 2131165351;
        public static int dimen_18 = 2131165352;
        public static int dimen_19 = 2131165353;
        public static int dimen_2 = 2131165354;
        public static int dimen_20 = 2131165355;
        public static int dimen_21 = 2131165356;
        public static int dimen_22 = 2131165357;
        public static int dimen_220 = 2131165358;
        public static int dimen_23 = 2131165359;
        public static int dimen_24 = 2131165360;
        public static int dimen_26 = 2131165361;
        public static int dimen_27 = 2131165362;
        public static int dimen_3 = 2131165363;
        public static int dimen_30 = 2131165364;
        public static int dimen_32 = 2131165365;
        public static int dimen_34 = 2131165366;
        public static int dimen_35 = 2131165367;
        public static int dimen_4 = 2131165368;
        public static int dimen_40 = 2131165369;
        public static int dimen_45 = 2131165370;
        public static int dimen_46 = 2131165371;
        public static int dimen_5 = 2131165372;
        public static int dimen_50 = 2131165373;
        public static int dimen_54 = 2131165374;
        public static int dimen_58 = 2131165375;
        public static int dimen_6 = 2131165376;
        public static int dimen_60 = 2131165377;
        public static int dimen_7 = 2131165378;
        public static int dimen_70 = 2131165379;
        public static int dimen_74 = 2131165380;
        public static int dimen_8 = 2131165381;
        public static int dimen_80 = 2131165382;
        public static int dimen_82 = 2131165383;
        public static int dimen_9 = 2131165384;
        /**
         * dp_0, dp_0_1, dp_0_5 and dp_1 take 2131165396 to 2131165399. dp_0 comes first because it
         * is a prefix of the next two names, and dp_0_5 comes before dp_1 because '0' sorts before
         * '1'.
         */
        public static int dp_0 = 2131165396;
        public static int dp_0_1 = 2131165397;
        public static int dp_0_5 = 2131165398;
        public static int dp_1 = 2131165399;
        public static int dp_10 = 2131165400;
        public static int dp_100 = 2131165401;
        public static int dp_101 = 2131165402;
        public static int dp_102 = 2131165403;
        public static int dp_103 = 2131165404;
        public static int dp_104 = 2131165405;
        public static int dp_104_5 = 2131165406;
        public static int dp_105 = 2131165407;
        public static int dp_106 = 2131165408;
        public static int dp_107 = 2131165409;
        public static int dp_108 = 2131165410;
        public static int dp_109 = 2131165411;
        public static int dp_11 = 2131165412;
        public static int dp_110 = 2131165413;
        public static int dp_111 = 2131165414;
        public static int dp_112 = 2131165415;
        public static int dp_113 = 2131165416;
        public static int dp_114 = 2131165417;
        public static int dp_115 = 2131165418;
        public static int dp_116 = 2131165419;
        public static int dp_117 = 2131165420;
        public static int dp_118 = 2131165421;
        public static int dp_119 = 2131165422;
        public static int dp_12 = 2131165423;
        public static int dp_120 = 2131165424;
        public static int dp_121 = 2131165425;
        public static int dp_122 = 2131165426;
        public static int dp_123 = 2131165427;
        public static int dp_124 = 2131165428;
        public static int dp_125 = 2131165429;
        public static int dp_126 = 2131165430;
        public static int dp_127 = 2131165431;
        public static int dp_128 = 2131165432;
        public static int dp_129 = 2131165433;
        public static int dp_13 = 2131165434;
        public static int dp_130 = 2131165435;
        public static int dp_131 = 2131165436;
        public static int dp_132 = 2131165437;
        public static int dp_133 = 2131165438;
        public static int dp_134 = 2131165439;
        public static int dp_134_5 = 2131165440;
        public static int dp_135 = 2131165441;
        public static int dp_136 = 2131165442;
        public static int dp_137 = 2131165443;
        public static int dp_138 = 2131165444;
        public static int dp_139 = 2131165445;
        public static int dp_14 = 2131165446;
        public static int dp_140 = 2131165447;
        public static int dp_141 = 2131165448;
        public static int dp_142 = 2131165449;
        public static int dp_143 = 2131165450;
        public static int dp_144 = 2131165451;
        public static int dp_145 = 2131165452;
        public static int dp_146 = 2131165453;
        public static int dp_147 = 2131165454;
        public static int dp_148 = 2131165455;
        public static int dp_149 = 2131165456;
        public static int dp_15 = 2131165457;
        public static int dp_150 = 2131165458;
        public static int dp_151 = 2131165459;
        public static int dp_152 = 2131165460;
        public static int dp_153 = 2131165461;
        public static int dp_154 = 2131165462;
        public static int dp_155 = 2131165463;
        public static int dp_156 = 2131165464;
        public static int dp_157 = 2131165465;
        public static int dp_158 = 2131165466;
        public static int dp_159 = 2131165467;
        public static int dp_16 = 2131165468;
        public static int dp_160 = 2131165469;
        public static int dp_161 = 2131165470;
        public static int dp_162 = 2131165471;
        public static int dp_163 = 2131165472;
        public static int dp_164 = 2131165473;
        public static int dp_165 = 2131165474;
        public static int dp_166 = 2131165475;
        public static int dp_167 = 2131165476;
        public static int dp_168 = 2131165477;
        public static int dp_169 = 2131165478;
        public static int dp_17 = 2131165479;
        public static int dp_170 = 2131165480;
        public static int dp_171 = 2131165481;
        public static int dp_172 = 2131165482;
        public static int dp_173 = 2131165483;
        public static int dp_174 = 2131165484;
        public static int dp_175 = 2131165485;
        public static int dp_176 = 2131165486;
        public static int dp_177 = 2131165487;
        public static int dp_178 = 2131165488;
        public static int dp_179 = 2131165489;
        public static int dp_18 = 2131165490;
        public static int dp_180 = 2131165491;
        public static int dp_181 = 2131165492;
        public static int dp_182 = 2131165493;
        public static int dp_183 = 2131165494;
        public static int dp_184 = 2131165495;
        public static int dp_185 = 2131165496;
        public static int dp_186 = 2131165497;
        public static int dp_187 = 2131165498;
        public static int dp_188 = 2131165499;
        public static int dp_189 = 2131165500;
        public static int dp_19 = 2131165501;
        public static int dp_190 = 2131165502;
        public static int dp_191 = 2131165503;
        public static int dp_191_25 = 2131165504;
        public static int dp_192 = 2131165505;
        public static int dp_193 = 2131165506;
        public static int dp_194 = 2131165507;
        public static int dp_195 = 2131165508;
        public static int dp_196 = 2131165509;
        public static int dp_197 = 2131165510;
        public static int dp_198 = 2131165511;
        public static int dp_199 = 2131165512;
        /**
         * dp_1_5 lands at 2131165513, after dp_199 and before dp_2. At the fifth character, its
         * '_' (95) compares greater than the '9' (57) of dp_199, while at the fourth character its
         * '1' is still below the '2' of dp_2.
         */
        public static int dp_1_5 = 2131165513;
        public static int dp_2 = 2131165514;
        public static int dp_20 = 2131165515;
        public static int dp_200 = 2131165516;
        public static int dp_201 = 2131165517;
        public static int dp_202 = 2131165518;
        public static int dp_203 = 2131165519;
        public static int dp_204 = 2131165520;
        public static int dp_205 = 2131165521;
        public static int dp_206 = 2131165522;
        public static int dp_207 = 2131165523;
        public static int dp_208 = 2131165524;
        public static int dp_209 = 2131165525;
        public static int dp_21 = 2131165526;
        public static int dp_210 = 2131165527;
        public static int dp_211 = 2131165528;
        public static int dp_212 = 2131165529;
        public static int dp_213 = 2131165530;
        public static int dp_214 = 2131165531;
        public static int dp_215 = 2131165532;
        public static int dp_216 = 2131165533;
        public static int dp_217 = 2131165534;
        public static int dp_218 = 2131165535;
        public static int dp_219 = 2131165536;
        public static int dp_22 = 2131165537;
        public static int dp_220 = 2131165538;
        public static int dp_221 = 2131165539;
        public static int dp_222 = 2131165540;
        public static int dp_223 = 2131165541;
        public static int dp_224 = 2131165542;
        public static int dp_225 = 2131165543;
        public static int dp_226 = 2131165544;
        public static int dp_227 = 2131165545;
        public static int dp_228 = 2131165546;
        public static int dp_229 = 2131165547;
        public static int dp_23 = 2131165548;
        public static int dp_230 = 2131165549;
        public static int dp_231 = 2131165550;
        public static int dp_232 = 2131165551;
        public static int dp_233 = 2131165552;
        public static int dp_234 = 2131165553;
        public static int dp_235 = 2131165554;
        public static int dp_236 = 2131165555;
        public static int dp_237 = 2131165556;
        public static int dp_238 = 2131165557;
        public static int dp_239 = 2131165558;
        public static int dp_24 = 2131165559;
        public static int dp_240 = 2131165560;
        public static int dp_241 = 2131165561;
        public static int dp_242 = 2131165562;
        public static int dp_243 = 2131165563;
        public static int dp_244 = 2131165564;
        public static int dp_245 = 2131165565;
        public static int dp_246 = 2131165566;
        public static int dp_247 = 2131165567;
        public static int dp_248 = 2131165568;
        public static int dp_249 = 2131165569;
        public static int dp_25 = 2131165570;
        public static int dp_250 = 2131165571;
        public static int dp_251 = 2131165572;
        public static int dp_252 = 2131165573;
        public static int dp_253 = 2131165574;
        public static int dp_254 = 2131165575;
        public static int dp_255 = 2131165576;
        public static int dp_256 = 2131165577;
        public static int dp_257 = 2131165578;
        public static int dp_258 = 2131165579;
        public static int dp_259 = 2131165580;
        public static int dp_26 = 2131165581;
        public static int dp_260 = 2131165582;
        public static int dp_261 = 2131165583;
        public static int dp_262 = 2131165584;
        public static int dp_263 = 2131165585;
        public static int dp_264 = 2131165586;
        public static int dp_265 = 2131165587;
        public static int dp_266 = 2131165588;
        public static int dp_267 = 2131165589;
        public static int dp_268 = 2131165590;
        public static int dp_269 = 2131165591;
        public static int dp_27 = 2131165592;
        public static int dp_270 = 2131165593;
        public static int dp_271 = 2131165594;
        public static int dp_272 = 2131165595;
        public static int dp_273 = 2131165596;
        public static int dp_274 = 2131165597;
        public static int dp_275 = 2131165598;
        public static int dp_276 = 2131165599;
        public static int dp_277 = 2131165600;
        public static int dp_278 = 2131165601;
        public static int dp_279 = 2131165602;
        public static int dp_28 = 2131165603;
        public static int dp_280 = 2131165604;
        public static int dp_281 = 2131165605;
        public static int dp_282 = 2131165606;
        public static int dp_283 = 2131165607;
        public static int dp_284 = 2131165608;
        public static int dp_285 = 2131165609;
        public static int dp_286 = 2131165610;
        public static int dp_287 = 2131165611;
        public static int dp_288 = 2131165612;
        public static int dp_289 = 2131165613;
        public static int dp_29 = 2131165614;
        public static int dp_290 = 2131165615;
        public static int dp_291 = 2131165616;
        public static int dp_292 = 2131165617;
        public static int dp_293 = 2131165618;
        public static int dp_294 = 2131165619;
        public static int dp_295 = 2131165620;
        public static int dp_296 = 2131165621;
        public static int dp_297 = 2131165622;
        public static int dp_298 = 2131165623;
        public static int dp_299 = 2131165624;
        /**
         * dp_2_5 (2131165625) follows dp_299 (2131165624) for the same character-code reason and
         * sits just before dp_3.
         */
        public static int dp_2_5 = 2131165625;
        public static int dp_3 = 2131165626;
        public static int dp_30 = 2131165627;
        public static int dp_300 = 2131165628;
        public static int dp_301 = 2131165629;
        public static int dp_302 = 2131165630;
        public static int dp_303 = 2131165631;
        public static int dp_304 = 2131165632;
        public static int dp_305 = 2131165633;
        public static int dp_306 = 2131165634;
        public static int dp_307 = 2131165635;
        public static int dp_308 = 2131165636;
        public static int dp_309 = 2131165637;
        public static int dp_31 = 2131165638;
        public static int dp_310 = 2131165639;
        public static int dp_311 = 2131165640;
        public static int dp_312 = 2131165641;
        public static int dp_313 = 2131165642;
        public static int dp_314 = 2131165643;
        public static int dp_315 = 2131165644;
        public static int dp_316 = 2131165645;
        public static int dp_317 = 2131165646;
        public static int dp_318 = 2131165647;
        public static int dp_319 = 2131165648;
        public static int dp_32 = 2131165649;
        public static int dp_320 = 2131165650;
        public static int dp_321 = 2131165651;
        public static int dp_322 = 2131165652;
        public static int dp_323 = 2131165653;
        public static int dp_324 = 2131165654;
        public static int dp_325 = 2131165655;
        public static int dp_326 = 2131165656;
        public static int dp_327 = 2131165657;
        public static int dp_328 = 2131165658;
        public static int dp_329 = 2131165659;
        public static int dp_33 = 2131165660;
        public static int dp_330 = 2131165661;
        public static int dp_331 = 2131165662;
        public static int dp_332 = 2131165663;
        public static int dp_333 = 2131165664;
        public static int dp_334 = 2131165665;
        public static int dp_335 = 2131165666;
        public static int dp_336 = 2131165667;
        public static int dp_337 = 2131165668;
        public static int dp_338 = 2131165669;
        public static int dp_339 = 2131165670;
        public static int dp_34 = 2131165671;
        public static int dp_340 = 2131165672;
        public static int dp_341 = 2131165673;
        public static int dp_342 = 2131165674;
        public static int dp_343 = 2131165675;
        public static int dp_344 = 2131165676;
        public static int dp_345 = 2131165677;
        public static int dp_346 = 2131165678;
        public static int dp_347 = 2131165679;
        public static int dp_348 = 2131165680;
        public static int dp_349 = 2131165681;
        public static int dp_35 = 2131165682;
        public static int dp_350 = 2131165683;
        public static int dp_351 = 2131165684;
        public static int dp_352 = 2131165685;
        public static int dp_353 = 2131165686;
        public static int dp_354 = 2131165687;
        public static int dp_355 = 2131165688;
        public static int dp_356 = 2131165689;
        public static int dp_357 = 2131165690;
        public static int dp_358 = 2131165691;
        public static int dp_359 = 2131165692;
        public static int dp_36 = 2131165693;
        public static int dp_360 = 2131165694;
        /**
         * After dp_360 (2131165694) the next entry is dp_365 at 2131165695. The values stay
         * consecutive while the name suffixes jump, so neighboring keys say nothing about which
         * names lie between them.
         */
        public static int dp_365 = 2131165695;
        public static int dp_37 = 2131165696;
        public static int dp_370 = 2131165697;
        public static int dp_38 = 2131165698;
        public static int dp_39 = 2131165699;
        public static int dp_3_5 = 2131165700;
        public static int dp_4 = 2131165701;
        public static int dp_40 = 2131165702;
        public static int dp_400 = 2131165703;
        public static int dp_41 = 2131165704;
        public static int dp_410 = 2131165705;
        public static int dp_42 = 2131165706;
        public static int dp_422 = 2131165707;
        public static int dp_43 = 2131165708;
        public static int dp_44 = 2131165709;
        public static int dp_45 = 2131165710;
        public static int dp_46 = 2131165711;
        public static int dp_47 = 2131165712;
        public static int dp_472 = 2131165713;
        public static int dp_48 = 2131165714;
        public static int dp_49 = 2131165715;
        public static int dp_4_5 = 2131165716;
        public static int dp_5 = 2131165717;
        public static int dp_50 = 2131165718;
        public static int dp_500 = 2131165719;
        public static int dp_51 = 2131165720;
        public static int dp_52 = 2131165721;
        public static int dp_53 = 2131165722;
        public static int dp_54 = 2131165723;
        public static int dp_55 = 2131165724;
        public static int dp_56 = 2131165725;
        public static int dp_57 = 2131165726;
        public static int dp_58 = 2131165727;
        public static int dp_59 = 2131165728;
        public static int dp_6 = 2131165729;
        public static int dp_60 = 2131165730;
        public static int dp_600 = 2131165731;
        public static int dp_61 = 2131165732;
        public static int dp_62 = 2131165733;
        public static int dp_63 = 2131165734;
        public static int dp_64 = 2131165735;
        public static int dp_640 = 2131165736;
        public static int dp_65 = 2131165737;
        public static int dp_66 = 2131165738;
        public static int dp_67 = 2131165739;
        public static int dp_68 = 2131165740;
        public static int dp_69 = 2131165741;
        public static int dp_7 = 2131165742;
        public static int dp_70 = 2131165743;
        public static int dp_71 = 2131165744;
        public static int dp_72 = 2131165745;
        public static int dp_720 = 2131165746;
        public static int dp_73 = 2131165747;
        public static int dp_74 = 2131165748;
        public static int dp_75 = 2131165749;
        public static int dp_76 = 2131165750;
        public static int dp_77 = 2131165751;
        public static int dp_78 = 2131165752;
        public static int dp_79 = 2131165753;
        public static int dp_7_5 = 2131165754;
        public static int dp_8 = 2131165755;
        public static int dp_80 = 2131165756;
        public static int dp_81 = 2131165757;
        public static int dp_82 = 2131165758;
        public static int dp_83 = 2131165759;
        public static int dp_84 = 2131165760;
        public static int dp_85 = 2131165761;
        public static int dp_86 = 2131165762;
        public static int dp_87 = 2131165763;
        public static int dp_88 = 2131165764;
        public static int dp_89 = 2131165765;
        public static int dp_9 = 2131165766;
        public static int dp_90 = 2131165767;
        public static int dp_91 = 2131165768;
        public static int dp_92 = 2131165769;
        public static int dp_93 = 2131165770;
        public static int dp_94 = 2131165771;
        public static int dp_95 = 2131165772;
        public static int dp_96 = 2131165773;
        public static int dp_97 = 2131165774;
        public static int dp_98 = 2131165775;
        public static int dp_99 = 2131165776;
        /**
         * The dp_m_ entries, 2131165777 to 2131165785, follow dp_99 because 'm' sorts after every
         * digit. Within them the suffixes again order as text: dp_m_1, dp_m_10, dp_m_12, dp_m_2.
         */
        public static int dp_m_1 = 2131165777;
        public static int dp_m_10 = 2131165778;
        public static int dp_m_12 = 2131165779;
        public static int dp_m_2 = 2131165780;
        public static int dp_m_20 = 2131165781;
        public static int dp_m_30 = 2131165782;
        public static int dp_m_5 = 2131165783;
        public static int dp_m_60 = 2131165784;
        public static int dp_m_8 = 2131165785;
        /**
         * The sp_ run starts at 2131165869, after a gap following dp_m_8 at 2131165785. sp_6 to
         * sp_9 (2131165894 to 2131165897) come last, because the single characters '6' to '9' sort
         * after the '4' of sp_48.
         */
        public static int sp_10 = 2131165869;
        public static int sp_11 = 2131165870;
        public static int sp_12 = 2131165871;
        public static int sp_13 = 2131165872;
        public static int sp_14 = 2131165873;
        public static int sp_15 = 2131165874;
        public static int sp_16 = 2131165875;
        public static int sp_17 = 2131165876;
        public static int sp_18 = 2131165877;
        public static int sp_19 = 2131165878;
        public static int sp_20 = 2131165879;
        public static int sp_21 = 2131165880;
        public static int sp_22 = 2131165881;
        public static int sp_23 = 2131165882;
        public static int sp_24 = 2131165883;
        public static int sp_25 = 2131165884;
        public static int sp_28 = 2131165885;
        public static int sp_30 = 2131165886;
        public static int sp_32 = 2131165887;
        public static int sp_34 = 2131165888;
        public static int sp_36 = 2131165889;
        public static int sp_38 = 2131165890;
        public static int sp_40 = 2131165891;
        public static int sp_42 = 2131165892;
        public static int sp_48 = 2131165893;
        public static int sp_6 = 2131165894;
        public static int sp_7 = 2131165895;
        public static int sp_8 = 2131165896;
        public static int sp_9 = 2131165897;

        /**
         * As with the other holders, the constructor is private and nothing in the class calls it.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource keys, resolved through calls such as ContextCompat.getDrawable or
     * ImageView.setImageResource. Several names come in _normal, _pressed and _selector triples
     * with consecutive values; for example, the action_details_download_ triple takes 2131230852
     * to 2131230854, in name order.
     */
    public static final class drawable {
        public static int action_details_download_normal = 2131230852;
        public static int action_details_download_pressed = 2131230853;
        public static int action_details_download_selector = 2131230854;
        public static int action_sheet_bottom_normal = 2131230855;
        public static int action_sheet_bottom_pressed = 2131230856;
        public static int action_sheet_bottom_selector = 2131230857;
        public static int action_sheet_middle_normal = 2131230858;
        public static int action_sheet_middle_pressed = 2131230859;
        public static int action_sheet_middle_selector = 2131230860;
        public static int action_sheet_single_normal = 2131230861;
        public static int action_sheet_single_pressed = 2131230862;
        public static int action_sheet_single_selector = 2131230863;
        public static int action_sheet_top_normal = 2131230864;
        public static int action_sheet_top_pressed = 2131230865;
        public static int action_sheet_top_selector = 2131230866;
        public static int activity_news_card_background = 2131230867;
        public static int audio_placeholder = 2131230870;
        /**
         * banner_dot_background (2131230875) comes before banner_dot_un_background (2131230876)
         * because 'b' sorts before 'u' after the shared banner_dot_.
         */
        public static int banner_dot_background = 2131230875;
        public static int banner_dot_un_background = 2131230876;
        public static int bg_my_header = 2131230877;
        public static int bg_top_search = 2131230878;
        public static int btn_back_normal = 2131230880;
        public static int btn_back_press = 2131230881;
        public static int btn_blue_selector = 2131230882;
        public static int btn_guide = 2131230887;
        public static int check_green = 2131230899;
        public static int checkbox_num_selector = 2131230900;
        /**
         * checkbox_selector follows checkbox_num_selector, and both follow check_green, because
         * '_' (95) sorts before 'b' (98).
         */
        public static int checkbox_selector = 2131230901;
        public static int close = 2131230902;
        public static int comment_background = 2131230926;
        public static int comment_background_black = 2131230927;
        public static int comment_background_white = 2131230928;
        public static int comment_border = 2131230929;
        public static int comment_border_round = 2131230930;
        public static int comment_en_background_dark = 2131230931;
        public static int comment_orange_background = 2131230932;
        public static int comment_red_background = 2131230933;
        public static int common_dialog = 2131230934;
        public static int custom_divider = 2131230954;
        public static int custom_qq_cb = 2131230955;
        public static int delet_zhaopian_1x = 2131230960;
        public static int edit_cursor_style = 2131231008;
        public static int gradient_back = 2131231016;
        public static int gradient_trans_white = 2131231017;
        /**
         * ic_128 and ic_153 (2131231018 and 2131231019) come before ic_about_us because digits
         * sort before lowercase letters.
         */
        public static int ic_128 = 2131231018;
        public static int ic_153 = 2131231019;
        public static int ic_about_us = 2131231020;
        public static int ic_arrow_back = 2131231021;
        public static int ic_back = 2131231024;
        public static int ic_back_blue_up = 2131231025;
        public static int ic_back_cn = 2131231026;
        public static int ic_back_down = 2131231027;
        public static int ic_back_down_red = 2131231028;
        /**
         * ic_back_up (2131231029) comes before ic_backgroud_blue (2131231030) because, after the
         * shared ic_back, the '_' sorts before 'g'.
         */
        public static int ic_back_up = 2131231029;
        public static int ic_backgroud_blue = 2131231030;
        public static int ic_black_close = 2131231031;
        public static int ic_center_collect = 2131231039;
        public static int ic_center_feedback = 2131231040;
        public static int ic_center_log_out = 2131231041;
        public static int ic_center_notification = 2131231042;
        public static int ic_center_praise = 2131231043;
        public static int ic_center_setting = 2131231044;
        public static int ic_channel = 2131231045;
        public static int ic_clear_cache = 2131231048;
        public static int ic_collect = 2131231049;
        public static int ic_collect_select = 2131231050;
        public static int ic_comment = 2131231051;
        public static int ic_edit = 2131231053;
        public static int ic_edit_information = 2131231054;
        public static int ic_fire = 2131231057;
        public static int ic_flash_news = 2131231058;
        public static int ic_font_size = 2131231059;
        public static int ic_good = 2131231060;
        public static int ic_good_15 = 2131231061;
        public static int ic_good_15_select = 2131231062;
        public static int ic_good_select = 2131231063;
        public static int ic_gray_8f_close = 2131231064;
        public static int ic_icon = 2131231065;
        public static int ic_img_light_close_n = 2131231066;
        public static int ic_img_light_close_p = 2131231067;
        public static int ic_img_light_open_n = 2131231068;
        public static int ic_img_light_open_p = 2131231069;
        public static int ic_launcher_foreground = 2131231070;
        public static int ic_leave_message = 2131231071;
        public static int ic_list_good = 2131231072;
        public static int ic_list_good_select = 2131231073;
        public static int ic_listening = 2131231074;
        public static int ic_main_revelation = 2131231075;
        public static int ic_media_matrix = 2131231076;
        public static int ic_message_delete = 2131231077;
        public static int ic_message_select = 2131231078;
        public static int ic_message_unselect = 2131231079;
        public static int ic_minus = 2131231080;
        public static int ic_my_attention = 2131231084;
        public static int ic_paper_list = 2131231085;
        public static int ic_paper_list_select = 2131231086;
        public static int ic_paper_page = 2131231087;
        public static int ic_paper_page_select = 2131231088;
        public static int ic_paper_time = 2131231089;
        public static int ic_paper_time_select = 2131231090;
        public static int ic_personal_center = 2131231091;
        public static int ic_plus = 2131231093;
        public static int ic_refresh_blue = 2131231094;
        public static int ic_revelation = 2131231095;
        public static int ic_search_icon = 2131231096;
        public static int ic_service = 2131231097;
        public static int ic_set_filled = 2131231098;
        public static int ic_share_bottom = 2131231099;
        public static int ic_share_list = 2131231100;
        public static int ic_slider_icon = 2131231101;
        public static int ic_tab_e_newsletter = 2131231102;
        public static int ic_top_background_128 = 2131231103;
        public static int ic_top_background_153 = 2131231104;
        public static int ic_top_background_86 = 2131231105;
        public static int ic_video_collect = 2131231107;
        public static int ic_video_commit = 2131231108;
        public static int ic_video_icon = 2131231109;
        public static int ic_video_like = 2131231110;
        public static int ic_video_no_collect = 2131231111;
        public static int ic_video_no_like = 2131231112;
        public static int ic_video_share = 2131231114;
        public static int ic_voice_cn = 2131231115;
        public static int ic_white_arrow = 2131231116;
        public static int ic_white_back = 2131231117;
        public static int icon_arrow = 2131231118;
        public static int icon_audio_pause = 2131231120;
        public static int icon_audio_start = 2131231121;
        public static int icon_bg = 2131231122;
        public static int icon_cancel = 2131231123;
        public static int icon_check = 2131231124;
        public static int icon_default = 2131231125;
        public static int icon_errors = 2131231126;
        public static int icon_head_default = 2131231127;
        public static int icon_home_page = 2131231128;
        public static int icon_home_page_selected = 2131231129;
        public static int icon_hot = 2131231130;
        public static int icon_hot_header = 2131231131;
        public static int icon_hot_selected = 2131231132;
        public static int icon_launch_bg = 2131231133;
        public static int icon_list_arrow = 2131231134;
        public static int icon_play = 2131231135;
        public static int icon_reply_to = 2131231136;
        public static int icon_search = 2131231137;
        public static int icon_slogan = 2131231138;
        public static int icon_tab_video = 2131231139;
        public static int icon_tab_video_selected = 2131231140;
        public static int icon_time_chain = 2131231141;
        public static int icon_time_chain_selected = 2131231142;
        public static int icon_video = 2131231143;
        public static int icon_voice = 2131231145;
        public static int img_bg_bottom = 2131231148;
        public static int img_bg_slogan = 2131231149;
        public static int img_light_close_sel = 2131231150;
        public static int img_light_open_sel = 2131231151;
        /**
         * The ios_dialog_ and ios_layout_ groups repeat a down, selector, up pattern with
         * consecutive values from 2131231158 to 2131231169, sorted by name within each group.
         */
        public static int ios_dialog_bottom_down = 2131231158;
        public static int ios_dialog_bottom_selector = 2131231159;
        public static int ios_dialog_bottom_up = 2131231160;
        public static int ios_dialog_top_down = 2131231161;
        public static int ios_dialog_top_selector = 2131231162;
        public static int ios_dialog_top_up = 2131231163;
        public static int ios_dialog_white_down = 2131231164;
        public static int ios_dialog_white_selector = 2131231165;
        public static int ios_dialog_white_up = 2131231166;
        public static int ios_layout_white_down = 2131231167;
        public static int ios_layout_white_selector = 2131231168;
        public static int ios_layout_white_up = 2131231169;
        public static int iv_arrow = 2131231171;
        public static int jpush_ic_richpush_actionbar_back = 2131231176;
        public static int layer_list = 2131231210;
        public static int layer_list_11259d_circle_in_bebebe_circle = 2131231211;
        public static int layer_list_seekbar_in_system_setting = 2131231212;
        public static int layer_shape_shadow = 2131231213;
        public static int left_img = 2131231215;
        public static int list_border_round = 2131231216;
        public static int location = 2131231217;
        public static int location_commit_bg = 2131231218;
        public static int menu_pop_bg = 2131231219;
        public static int message_oval_orange = 2131231220;
        public static int message_oval_white = 2131231221;
        public static int my_cursor = 2131231225;
        public static int news_item_background = 2131231227;
        public static int news_red_background = 2131231228;
        public static int news_top_nav_background = 2131231229;
        public static int none = 2131231230;
        public static int num_oval_blue = 2131231245;
        public static int num_oval_blue_def = 2131231246;
        public static int num_oval_orange = 2131231247;
        public static int orange_arrow_down = 2131231248;
        public static int orange_arrow_up = 2131231249;
        public static int photo_add = 2131231253;
        public static int picture_audio = 2131231254;
        public static int play = 2131231261;
        public static int progressbar = 2131231262;
        public static int progressbar_unvote = 2131231263;
        public static int progressbar_vote = 2131231264;
        public static int record_video_progressbar = 2131231265;
        public static int rect_login_btn_bg = 2131231266;
        public static int red_shape = 2131231267;
        public static int right = 2131231268;
        public static int round_button_blue = 2131231270;
        public static int scan_light = 2131231273;
        public static int search = 2131231274;
        public static int search_clear = 2131231275;
        public static int search_clear_normal = 2131231276;
        public static int search_clear_pressed = 2131231277;
        public static int select_cb = 2131231280;
        public static int select_change_language = 2131231281;
        public static int selector_capture_back = 2131231282;
        public static int selector_radio_in_member_msg = 2131231284;
        public static int selector_radio_in_my_favorite = 2131231285;
        public static int selector_select_picture_all_corners = 2131231286;
        public static int selector_select_picture_bottom_corners = 2131231287;
        public static int selector_select_picture_top_corners = 2131231288;
        public static int shap_half_white_transf = 2131231289;
        public static int shape_253ff0_stroke = 2131231290;
        public static int shape_626262_stroke = 2131231291;
        public static int shape_b7b7b7_stoke_white_solid_3ra = 2131231293;
        public static int shape_black_point_in_doc_hot_phone = 2131231294;
        public static int shape_blue_bg_5 = 2131231295;
        public static int shape_blue_radio_12 = 2131231296;
        public static int shape_blue_search_20 = 2131231297;
        public static int shape_button_bg = 2131231298;
        public static int shape_button_bg_10 = 2131231299;
        public static int shape_button_disable_bg = 2131231300;
        public static int shape_button_skip_bg = 2131231301;
        public static int shape_color_253ff0_solid_0_ra = 2131231302;
        public static int shape_color_727272_solid_0_ra = 2131231303;
        public static int shape_common_corners_5dp_solid_transparent00 = 2131231304;
        public static int shape_common_corners_5dp_solid_transparent2e = 2131231305;
        public static int shape_common_corners_5dp_solid_white = 2131231306;
        public static int shape_cursor = 2131231307;
        public static int shape_d2d2d2_stoke_white_solid_21ra = 2131231308;
        public static int shape_d2d2d2_stroke_solid_0ra = 2131231309;
        public static int shape_dialog_bg = 2131231310;
        public static int shape_dialog_cancel_bg = 2131231311;
        public static int shape_dialog_sure_bg = 2131231312;
        public static int shape_edit_bg = 2131231313;
        public static int shape_f5_bg_6 = 2131231314;
        public static int shape_ff248ecc_white_3 = 2131231315;
        public static int shape_gray_e8_7 = 2131231316;
        public static int shape_gray_f5_3 = 2131231317;
        public static int shape_gray_search_20 = 2131231318;
        public static int shape_login_btn_bg = 2131231320;
        public static int shape_oval_bebebe_solid = 2131231321;
        public static int shape_oval_d5dadf_solid = 2131231322;
        public static int shape_red_oval_radio_6 = 2131231323;
        public static int shape_red_transparent_radio_3 = 2131231324;
        public static int shape_search_20 = 2131231325;
        public static int shape_search_result_tag_bg = 2131231326;
        public static int shape_select_picture_bottom_corners_no_selected = 2131231327;
        public static int shape_select_picture_bottom_corners_selected = 2131231328;
        public static int shape_select_picture_dialog_bg = 2131231329;
        public static int shape_select_picture_top_corners_no_selected = 2131231330;
        public static int shape_select_picture_top_corners_selected = 2131231331;
        public static int shape_solid_dce9f5 = 2131231332;
        public static int shape_solid_f0f0f0 = 2131231333;
        public static int shape_solid_white_5 = 2131231334;
        public static int shape_stoke_253ff0_0_ra = 2131231335;
        public static int shape_stoke_app_5 = 2131231336;
        public static int shape_stoke_c1c1c1_5 = 2131231337;
        public static int shape_stroke_999999_17 = 2131231338;
        public static int shape_stroke_white = 2131231339;
        public static int shape_text_bg = 2131231340;
        public static int shape_text_bg_20 = 2131231341;
        public static int shape_white_10 = 2131231342;
        public static int shape_white_bg_10 = 2131231343;
        public static int shape_white_bg_4 = 2131231344;
        public static int shape_white_bg_6 = 2131231345;
        public static int shape_white_bg_8 = 2131231346;
        public static int shape_white_e5_3 = 2131231347;
        public static int shape_white_search_15 = 2131231348;
        public static int shape_white_up_13 = 2131231349;
        public static int shape_white_white_bg_4 = 2131231350;
        public static int share_background = 2131231351;
        public static int submit_shape = 2131231352;
        public static int tab_selector_my = 2131231353;
        public static int tab_selector_news = 2131231354;
        public static int tab_selector_service = 2131231355;
        public static int tab_selector_time = 2131231356;
        public static int tab_selector_video = 2131231357;
        public static int tag_bg = 2131231358;
        public static int tag_bg_header = 2131231359;
        public static int textsize_seekbar_thumb = 2131231360;
        public static int title_bg = 2131231361;
        public static int update_pb_bg = 2131231378;
        public static int update_pb_progress_bg = 2131231379;
        public static int upload_delete = 2131231380;
        public static int upload_pause = 2131231381;
        public static int upload_start = 2131231382;
        public static int video = 2131231383;
        public static int video_icon = 2131231384;
        public static int voice = 2131231389;
        /**
         * wave_btn_1 to wave_btn_6 take consecutive values from 2131231390 to 2131231395 and are
         * the last drawable entries.
         */
        public static int wave_btn_1 = 2131231390;
        public static int wave_btn_2 = 2131231391;
        public static int wave_btn_3 = 2131231392;
        public static int wave_btn_4 = 2131231393;
        public static int wave_btn_5 = 2131231394;
        public static int wave_btn_6 = 2131231395;

        /**
         * This leaves the drawable holder with only its static fields; no instance can be created
         * from outside.
         */
        private drawable() {
        }
    }

    /**
     * View identifiers. findViewById compares one of these with the android:id of the views in the
     * current hierarchy and returns null when no view carries it. The same id can appear in
     * several layouts, so which view comes back depends on the layout that was inflated.
     */
    public static final class id {
        /**
         * The VoteItemChild entries lead the holder because their names start with uppercase
         * letters. Their values, 2131361814 to 2131361817, are consecutive.
         */
        public static int VoteItemChildCheck = 2131361814;
        public static int VoteItemChildNum = 2131361815;
        public static int VoteItemChildPb = 2131361816;
        public static int VoteItemChildTitle = 2131361817;
        public static int account_icon = 2131361852;
        public static int account_login = 2131361853;
        public static int account_name = 2131361854;
        public static int account_num = 2131361855;
        public static int account_type_name = 2131361856;
        public static int action_container = 2131361865;
        public static int activity_guide = 2131361878;
        public static int add = 2131361879;
        public static int agreement1 = 2131361882;
        public static int agreement_container = 2131361883;
        public static int agreement_service_rule = 2131361884;
        public static int all_column = 2131361887;
        public static int all_comment_hint = 2131361888;
        public static int and = 2131361893;
        public static int appbar = 2131361894;
        public static int area_code = 2131361895;
        public static int area_list = 2131361896;
        public static int author_introduce = 2131361898;
        public static int author_linearLayout = 2131361899;
        public static int author_name = 2131361900;
        public static int banned_list = 2131361905;
        public static int banner_image = 2131361911;
        public static int banner_image_icon = 2131361912;
        public static int banner_view = 2131361913;
        public static int bg = 2131361917;
        /**
         * bg (2131361917) comes before bg_img because a name that is a prefix of another sorts
         * first.
         */
        public static int bg_img = 2131361918;
        public static int bottom = 2131361921;
        public static int bottom_bg = 2131361922;
        public static int bottom_fenge_line = 2131361924;
        public static int bottom_layout_top_line = 2131361925;
        public static int bottom_line = 2131361926;
        public static int bottom_linearLayout = 2131361927;
        public static int bottom_middle_line = 2131361928;
        public static int bottom_operate_container = 2131361929;
        public static int bottom_progress = 2131361930;
        public static int bottom_share = 2131361931;
        public static int bottom_view = 2131361933;
        public static int bt_dropdown = 2131361940;
        public static int btn_album = 2131361943;
        public static int btn_back = 2131361944;
        public static int btn_camera = 2131361945;
        public static int btn_cancel = 2131361946;
        public static int btn_close = 2131361947;
        public static int btn_dark_pattern = 2131361950;
        public static int btn_guide = 2131361952;
        public static int btn_neg = 2131361953;
        public static int btn_negative = 2131361954;
        public static int btn_pos = 2131361957;
        public static int btn_positive = 2131361958;
        public static int btn_push = 2131361959;
        public static int btn_skip = 2131361960;
        public static int btn_sure = 2131361961;
        public static int calendarView = 2131361969;
        public static int cancel = 2131361972;
        public static int center = 2131361975;
        public static int center_no = 2131361980;
        public static int change_password_title = 2131361983;
        public static int channel_title = 2131361984;
        public static int check_code_edit_text = 2131361986;
        public static int checkbox = 2131361987;
        public static int circle = 2131361990;
        public static int cl_bottom = 2131361995;
        public static int cl_main = 2131361996;
        public static int clear_all_history = 2131361999;
        /**
         * id.close (2131362002) differs from drawable.close (2131230902). The same name in two
         * holders gives unrelated values, so the holder named at a call site decides which
         * resource is meant.
         */
        public static int close = 2131362002;
        public static int close_text = 2131362003;
        public static int code_tip = 2131362004;
        public static int collapsingToolBar = 2131362006;
        public static int columnName = 2131362009;
        public static int columnNameColor = 2131362010;
        public static int comment_editText = 2131362022;
        public static int common_dialog_parent = 2131362023;
        public static int confine_password_et = 2131362025;
        public static int confine_password_name = 2131362026;
        public static int container = 2131362028;
        public static int container_bottom = 2131362029;
        public static int container_comment = 2131362030;
        public static int container_comment_hot = 2131362031;
        public static int container_favor = 2131362032;
        public static int container_favor_hot = 2131362033;
        public static int container_item = 2131362034;
        public static int container_scroll = 2131362035;
        public static int content = 2131362036;
        public static int content_parent = 2131362039;
        public static int content_recycler = 2131362040;
        public static int dashLine = 2131362050;
        public static int date_picker = 2131362052;
        public static int date_picker_container = 2131362053;
        public static int decode = 2131362058;
        public static int decode_failed = 2131362059;
        public static int decode_succeeded = 2131362060;
        public static int delete_text_view = 2131362063;
        public static int details_region = 2131362069;
        public static int doc_hot_phone_content = 2131362076;
        public static int doc_hot_phone_title = 2131362077;
        public static int doc_hot_phone_title2 = 2131362078;
        public static int done_btn = 2131362079;
        /**
         * dot_1 to dot_5 (2131362080 to 2131362084) are followed directly by dot_text1 to
         * dot_text5 (2131362085 to 2131362089), ten consecutive values.
         */
        public static int dot_1 = 2131362080;
        public static int dot_2 = 2131362081;
        public static int dot_3 = 2131362082;
        public static int dot_4 = 2131362083;
        public static int dot_5 = 2131362084;
        public static int dot_text1 = 2131362085;
        public static int dot_text2 = 2131362086;
        public static int dot_text3 = 2131362087;
        public static int dot_text4 = 2131362088;
        public static int dot_text5 = 2131362089;
        public static int edit_container1 = 2131362090;
        public static int edit_container2 = 2131362091;
        public static int edit_information = 2131362092;
        public static int edt_input = 2131362096;
        public static int email_account = 2131362097;
        public static int email_et = 2131362098;
        public static int email_image = 2131362099;
        public static int end_img = 2131362102;
        public static int et_title = 2131362106;
        public static int favorite_list = 2131362110;
        public static int feedback_content = 2131362111;
        public static int feedback_content_count = 2131362112;
        public static int feedback_phone = 2131362113;
        public static int find_back_password = 2131362118;
        public static int fiv = 2131362124;
        public static int fl_content = 2131362126;
        public static int fl_full_screen_play = 2131362127;
        public static int forget_old_password = 2131362133;
        public static int frame_news = 2131362136;
        public static int frame_page = 2131362137;
        public static int getcheckcode_btn = 2131362140;
        public static int gradient_trans_white_view = 2131362144;
        public static int guideline_head_half = 2131362147;
        public static int half_line = 2131362148;
        public static int head_information = 2131362149;
        public static int hot_news_tittle = 2131362155;
        public static int hot_news_tittle_image_index = 2131362156;
        public static int hot_search_img = 2131362157;
        public static int hot_search_list = 2131362158;
        public static int hot_search_text = 2131362159;
        public static int icon_right_white = 2131362164;
        public static int icon_type = 2131362165;
        public static int image = 2131362170;
        public static int image_news = 2131362172;
        public static int img_line = 2131362183;
        public static int img_listen = 2131362184;
        public static int img_right = 2131362185;
        public static int index = 2131362190;
        public static int indicator_view = 2131362192;
        public static int individual_center_about = 2131362193;
        public static int individual_center_clear_memory = 2131362194;
        public static int individual_center_feedback = 2131362195;
        public static int individual_center_logout = 2131362196;
        public static int individual_center_service = 2131362197;
        public static int individual_center_setting = 2131362198;
        public static int individual_center_text_size = 2131362199;
        public static int individual_media_matrix = 2131362200;
        public static int individual_revelation = 2131362201;
        public static int information_mail = 2131362203;
        public static int information_userId = 2131362204;
        /**
         * The input_ entries are consecutive from 2131362206 to 2131362215.
         */
        public static int input_account_edit_text = 2131362206;
        public static int input_email = 2131362207;
        public static int input_email_check_code = 2131362208;
        public static int input_email_edit_text = 2131362209;
        public static int input_password_again_edit_text = 2131362210;
        public static int input_password_edit_text = 2131362211;
        public static int input_phone = 2131362212;
        public static int input_phone_check_code = 2131362213;
        public static int input_phone_edit_text = 2131362214;
        public static int input_picture_code = 2131362215;
        public static int ip_author = 2131362217;
        public static int ip_author_more = 2131362218;
        public static int item_news_left = 2131362221;
        public static int item_news_no_image = 2131362222;
        public static int item_tag_img = 2131362223;
        public static int item_tag_img_header = 2131362224;
        public static int item_tag_txt = 2131362225;
        public static int ivMine = 2131362227;
        public static int iv_account = 2131362228;
        public static int iv_arrow = 2131362229;
        public static int iv_arrows = 2131362230;
        public static int iv_arrows_1 = 2131362231;
        public static int iv_arrows_2 = 2131362232;
        public static int iv_author_img = 2131362233;
        public static int iv_avatar = 2131362234;
        public static int iv_back = 2131362235;
        public static int iv_bg = 2131362237;
        public static int iv_bg_cover = 2131362238;
        public static int iv_blur_icon = 2131362239;
        public static int iv_blur_image = 2131362240;
        public static int iv_bottom_bg = 2131362241;
        public static int iv_cancel = 2131362242;
        public static int iv_cate = 2131362243;
        public static int iv_center = 2131362244;
        public static int iv_center_img = 2131362245;
        public static int iv_change_password = 2131362246;
        public static int iv_check = 2131362247;
        public static int iv_clear = 2131362248;
        public static int iv_collect = 2131362249;
        public static int iv_collection = 2131362250;
        public static int iv_comment = 2131362251;
        public static int iv_comment_hot = 2131362252;
        public static int iv_cover = 2131362253;
        public static int iv_data = 2131362254;
        public static int iv_del = 2131362255;
        public static int iv_dot = 2131362257;
        public static int iv_download = 2131362258;
        public static int iv_drag = 2131362259;
        public static int iv_ep = 2131362260;
        public static int iv_exit = 2131362261;
        public static int iv_facebook = 2131362262;
        public static int iv_favor = 2131362263;
        public static int iv_favor_hot = 2131362264;
        public static int iv_good = 2131362265;
        public static int iv_google = 2131362266;
        public static int iv_head = 2131362267;
        public static int iv_header = 2131362268;
        public static int iv_header_data = 2131362269;
        public static int iv_icon = 2131362270;
        public static int iv_image = 2131362271;
        public static int iv_img = 2131362272;
        public static int iv_language = 2131362273;
        public static int iv_left = 2131362274;
        public static int iv_line = 2131362275;
        public static int iv_linearLayout_good = 2131362276;
        public static int iv_list = 2131362277;
        public static int iv_list_good = 2131362278;
        public static int iv_login_exit = 2131362279;
        public static int iv_login_logo = 2131362280;
        public static int iv_logo = 2131362281;
        public static int iv_main_revelation = 2131362282;
        public static int iv_meeting = 2131362283;
        public static int iv_message_delete = 2131362284;
        public static int iv_movie_playing = 2131362285;
        public static int iv_my = 2131362286;
        public static int iv_news = 2131362287;
        public static int iv_pager = 2131362288;
        public static int iv_phone = 2131362289;
        public static int iv_photoView = 2131362291;
        public static int iv_picture = 2131362292;
        public static int iv_play = 2131362293;
        public static int iv_player_float = 2131362294;
        public static int iv_qrcode_logo = 2131362295;
        public static int iv_recycler_view = 2131362296;
        public static int iv_right = 2131362299;
        public static int iv_search = 2131362300;
        public static int iv_select_radio = 2131362301;
        public static int iv_service = 2131362302;
        public static int iv_sex = 2131362303;
        public static int iv_share = 2131362304;
        public static int iv_star_target = 2131362305;
        public static int iv_start = 2131362306;
        public static int iv_status = 2131362307;
        public static int iv_tag = 2131362309;
        public static int iv_thumb = 2131362310;
        public static int iv_time_top = 2131362311;
        public static int iv_top = 2131362312;
        public static int iv_top_advertisement_icon = 2131362313;
        public static int iv_username = 2131362314;
        public static int iv_version = 2131362315;
        public static int iv_video = 2131362317;
        public static int iv_video_collect = 2131362318;
        public static int iv_video_commit = 2131362319;
        public static int iv_video_icon = 2131362320;
        public static int iv_video_like = 2131362321;
        public static int iv_video_share = 2131362322;
        public static int iv_voice = 2131362323;
        public static int iv_wx = 2131362324;
        public static int iv_zan = 2131362325;
        public static int keypad = 2131362328;
        public static int lLayout_bg = 2131362329;
        public static int launch_product_query = 2131362333;
        public static int launch_view = 2131362334;
        public static int layout = 2131362335;
        public static int left = 2131362339;
        public static int lin_title = 2131362345;
        public static int line = 2131362346;
        public static int line1 = 2131362347;
        public static int line2 = 2131362348;
        public static int line3 = 2131362349;
        public static int line4 = 2131362350;
        public static int line_end = 2131362351;
        public static int linearLayout2 = 2131362352;
        public static int linearLayout_content = 2131362353;
        public static int listen_layout = 2131362356;
        public static int listview = 2131362357;
        public static int ll = 2131362361;
        public static int ll_bottom_parent = 2131362362;
        public static int ll_collection = 2131362364;
        public static int ll_comment = 2131362365;
        public static int ll_container = 2131362366;
        public static int ll_del = 2131362367;
        public static int ll_email = 2131362368;
        public static int ll_email_txt = 2131362369;
        public static int ll_facebook = 2131362370;
        public static int ll_flow = 2131362371;
        public static int ll_follow = 2131362372;
        public static int ll_give_like = 2131362373;
        public static int ll_input = 2131362374;
        public static int ll_input_txt = 2131362375;
        public static int ll_item = 2131362376;
        public static int ll_left = 2131362377;
        public static int ll_main_tab_top = 2131362378;
        public static int ll_moments = 2131362379;
        public static int ll_moments_txt = 2131362380;
        public static int ll_poster = 2131362381;
        public static int ll_poster_container = 2131362382;
        public static int ll_reply = 2131362383;
        public static int ll_right = 2131362384;
        public static int ll_save_album = 2131362386;
        public static int ll_seach_all = 2131362387;
        public static int ll_seach_atlas = 2131362388;
        public static int ll_seach_electronic_newspaper = 2131362389;
        public static int ll_seach_immediate = 2131362390;
        public static int ll_seach_video = 2131362391;
        public static int ll_share_system = 2131362392;
        public static int ll_system = 2131362393;
        public static int ll_system_txt = 2131362394;
        public static int ll_tool = 2131362396;
        public static int ll_weChat = 2131362397;
        public static int ll_whatsApp = 2131362398;
        public static int load_more_load_end_view = 2131362399;
        public static int load_more_load_fail_view = 2131362400;
        public static int load_more_loading_view = 2131362401;
        public static int loading = 2131362402;
        public static int loading_progress = 2131362403;
        public static int loading_text = 2131362405;
        public static int location_iv = 2131362408;
        public static int location_text = 2131362409;
        public static int login_btn = 2131362411;
        public static int login_btn_facebook = 2131362412;
        public static int login_by_phone_check = 2131362413;
        public static int login_way_logo = 2131362414;
        public static int logout_btn = 2131362415;
        public static int mTv_Title = 2131362417;
        public static int main = 2131362418;
        public static int main_bottom = 2131362419;
        public static int marginSpacer = 2131362422;
        public static int marqueeView = 2131362423;
        public static int message = 2131362431;
        public static int middle_fenge_line = 2131362433;
        public static int more = 2131362438;
        public static int more_reletiv_account = 2131362439;
        public static int my_message_list = 2131362449;
        public static int name_code = 2131362450;
        public static int negative = 2131362452;
        public static int nestedScrollView = 2131362454;
        public static int new_password_et = 2131362458;
        public static int new_password_name = 2131362459;
        public static int news_image_switcher = 2131362460;
        public static int next_btn = 2131362461;
        public static int no_image_title = 2131362462;
        public static int ok_btn = 2131362476;
        public static int old_password_et = 2131362477;
        public static int open_text = 2131362483;
        public static int operation_bar = 2131362484;
        public static int other_login_image_container = 2131362490;
        public static int other_login_text = 2131362491;
        public static int parent_comment = 2131362500;
        public static int parent_comment_hot = 2131362501;
        public static int parent_favor = 2131362502;
        public static int parent_favor_hot = 2131362503;
        public static int pb_progress = 2131362506;
        public static int phone_account = 2131362508;
        public static int phone_image = 2131362509;
        public static int phone_number_et = 2131362510;
        public static int pic = 2131362511;
        public static int picture_check_code = 2131362512;
        public static int play_btn = 2131362524;
        public static int player = 2131362525;
        public static int player_container = 2131362526;
        public static int positive = 2131362528;
        public static int prepare_view = 2131362533;
        public static int pressed = 2131362534;
        public static int privacy_policy = 2131362538;
        /**
         * progressBar here is a view id, 2131362540. The drawable holder's progressbar is a
         * separate key, 2131231262, and the two names differ in letter case.
         */
        public static int progressBar = 2131362540;
        public static int quit = 2131362545;
        public static int re_cancel = 2131362549;
        public static int recycleView = 2131362550;
        public static int recycle_column_new = 2131362551;
        public static int recycle_location = 2131362552;
        public static int recycle_news = 2131362553;
        public static int recycle_page = 2131362554;
        public static int recycle_view = 2131362555;
        /**
         * recycleView (2131362550) comes before recycle_column_new because 'V' (86) sorts below
         * '_' (95). recycle_view (2131362555) comes before recyclerView (2131362556) because '_'
         * sorts below 'r'.
         */
        public static int recyclerView = 2131362556;
        public static int recycler_author_new = 2131362557;
        public static int recycler_column = 2131362558;
        public static int recycler_photo = 2131362559;
        public static int recycler_video = 2131362560;
        public static int recycler_view = 2131362561;
        public static int register_account = 2131362563;
        public static int relative_account_list = 2131362564;
        public static int restart_preview = 2131362569;
        public static int return_scan_result = 2131362570;
        /**
         * id.right (2131362571) and drawable.right (2131231268) share a name but not a value.
         */
        public static int right = 2131362571;
        public static int ripple = 2131362575;
        public static int rl_bottom = 2131362577;
        public static int rl_card = 2131362578;
        public static int rl_comment_line = 2131362579;
        public static int rl_exit = 2131362580;
        public static int rl_exit_hot = 2131362581;
        public static int rl_input_parent = 2131362583;
        public static int rl_left = 2131362584;
        public static int rl_line = 2131362585;
        public static int rl_location = 2131362586;
        public static int rl_logo = 2131362587;
        public static int rl_no_header = 2131362588;
        public static int rl_player = 2131362590;
        public static int rl_right = 2131362591;
        public static int rl_search_btn = 2131362592;
        public static int rl_title = 2131362593;
        public static int rl_title_back = 2131362594;
        public static int rl_title_right = 2131362595;
        public static int rl_tools = 2131362596;
        public static int rl_top = 2131362597;
        public static int rl_top_num = 2131362598;
        public static int rl_video = 2131362599;
        public static int rl_view = 2131362600;
        public static int rl_voice_search_btn = 2131362601;
        public static int rv_layout = 2131362609;
        public static int rv_site_message_list = 2131362610;
        public static int save_btn = 2131362613;
        public static int scrollView = 2131362623;
        public static int scroll_view = 2131362624;
        public static int search = 2131362626;
        public static int search_history_key_word = 2131362633;
        public static int search_history_list = 2131362634;
        public static int search_history_tip = 2131362635;
        public static int search_key_word_edit_text = 2131362636;
        public static int search_marqueeView = 2131362638;
        public static int search_result_list = 2131362640;
        public static int search_tip = 2131362642;
        public static int search_top_bar = 2131362643;
        public static int seekBar = 2131362646;
        public static int select_all_text_view = 2131362647;
        public static int select_radio = 2131362650;
        public static int selected = 2131362651;
        public static int send_check_code = 2131362652;
        public static int setting_lin = 2131362653;
        public static int shadowLayout = 2131362654;
        public static int share_container = 2131362655;
        public static int share_linearlayout = 2131362656;
        public static int share_moments = 2131362657;
        public static int share_wechat = 2131362658;
        public static int side_bar = 2131362664;
        /**
         * speed_05, speed_10, speed_15 and speed_20 take 2131362679 to 2131362682. The leading
         * zero in speed_05 keeps it first under character-code ordering.
         */
        public static int speed_05 = 2131362679;
        public static int speed_10 = 2131362680;
        public static int speed_15 = 2131362681;
        public static int speed_20 = 2131362682;
        public static int sr_layout = 2131362686;
        public static int start_play = 2131362692;
        public static int summary = 2131362702;
        public static int suspension_bar = 2131362704;
        public static int sv = 2131362705;
        public static int sview = 2131362706;
        public static int tab = 2131362708;
        public static int tab_layout = 2131362710;
        public static int tab_layout_meeting = 2131362711;
        public static int tab_layout_my = 2131362712;
        public static int tab_layout_news = 2131362713;
        public static int tab_layout_service = 2131362714;
        public static int tab_layout_video = 2131362715;
        public static int tab_view = 2131362716;
        public static int tag = 2131362717;
        public static int tag_layout = 2131362722;
        public static int text_content = 2131362738;
        public static int text_total_size = 2131362741;
        public static int text_view = 2131362742;
        public static int thumb = 2131362748;
        public static int tiktok_View = 2131362751;
        public static int time = 2131362752;
        public static int title = 2131362760;
        public static int toolbar = 2131362766;
        public static int toolbarTitle = 2131362768;
        public static int tools = 2131362770;
        public static int top = 2131362771;
        public static int topContent = 2131362772;
        public static int top_bar_include = 2131362774;
        public static int top_container = 2131362775;
        public static int top_tags_recycler = 2131362776;
        public static int top_title = 2131362777;
        public static int top_video = 2131362779;
        public static int top_view = 2131362780;
        public static int transition_bar = 2131362783;
        public static int tvTime = 2131362791;
        public static int tvTitle = 2131362792;
        public static int tv_about_us = 2131362796;
        public static int tv_about_us_container = 2131362797;
        public static int tv_account = 2131362798;
        public static int tv_account_container = 2131362799;
        public static int tv_account_data = 2131362800;
        public static int tv_ad = 2131362801;
        public static int tv_adderss = 2131362802;
        public static int tv_address_detail = 2131362803;
        public static int tv_age = 2131362804;
        public static int tv_agreement2 = 2131362805;
        public static int tv_agreement2_container = 2131362806;
        public static int tv_agreement3 = 2131362807;
        public static int tv_agreement3_container = 2131362808;
        public static int tv_all_message = 2131362809;
        public static int tv_all_read = 2131362810;
        public static int tv_all_select = 2131362811;
        public static int tv_all_unread = 2131362812;
        public static int tv_author_name = 2131362813;
        public static int tv_banned = 2131362814;
        public static int tv_banned_container = 2131362815;
        public static int tv_btn_skip = 2131362816;
        public static int tv_cate = 2131362817;
        public static int tv_cate_container = 2131362818;
        public static int tv_cate_data = 2131362819;
        public static int tv_change_password = 2131362820;
        public static int tv_change_password_container = 2131362821;
        public static int tv_clear = 2131362822;
        public static int tv_clear_container = 2131362823;
        public static int tv_clear_data = 2131362824;
        public static int tv_collect = 2131362825;
        public static int tv_collect_container = 2131362826;
        public static int tv_column = 2131362827;
        public static int tv_column_name = 2131362828;
        public static int tv_column_no = 2131362829;
        public static int tv_comment = 2131362830;
        public static int tv_comment_hot = 2131362831;
        public static int tv_comment_name = 2131362832;
        public static int tv_commit = 2131362833;
        public static int tv_confirm = 2131362834;
        public static int tv_contact_information = 2131362835;
        public static int tv_content = 2131362836;
        public static int tv_count = 2131362837;
        public static int tv_dark = 2131362838;
        public static int tv_dark_pattern = 2131362839;
        public static int tv_delete = 2131362840;
        public static int tv_duration = 2131362841;
        public static int tv_edition = 2131362842;
        public static int tv_end = 2131362844;
        public static int tv_favor = 2131362845;
        public static int tv_favor_hot = 2131362846;
        public static int tv_feedback_container = 2131362847;
        public static int tv_follow = 2131362849;
        public static int tv_good = 2131362850;
        public static int tv_good_count = 2131362851;
        public static int tv_header = 2131362852;
        public static int tv_header_container = 2131362853;
        public static int tv_history = 2131362854;
        public static int tv_history_container = 2131362855;
        public static int tv_hot_line = 2131362856;
        public static int tv_hot_line_container = 2131362857;
        public static int tv_hot_title = 2131362858;
        public static int tv_hours = 2131362859;
        public static int tv_informerName = 2131362861;
        public static int tv_informerPhone = 2131362862;
        public static int tv_input = 2131362863;
        public static int tv_language = 2131362865;
        public static int tv_language_container = 2131362866;
        public static int tv_language_data = 2131362867;
        public static int tv_level = 2131362868;
        public static int tv_location = 2131362869;
        public static int tv_management = 2131362871;
        public static int tv_meeting = 2131362872;
        public static int tv_message = 2131362873;
        public static int tv_message_container = 2131362874;
        public static int tv_message_time = 2131362875;
        public static int tv_message_type = 2131362876;
        public static int tv_more = 2131362877;
        public static int tv_movie_playing = 2131362878;
        public static int tv_movie_playing_container = 2131362879;
        public static int tv_movie_playing_data = 2131362880;
        public static int tv_my = 2131362884;
        public static int tv_name = 2131362885;
        public static int tv_news = 2131362886;
        public static int tv_notice = 2131362887;
        public static int tv_notice_bottom = 2131362888;
        public static int tv_notice_container = 2131362889;
        public static int tv_notice_top = 2131362890;
        public static int tv_notification = 2131362891;
        public static int tv_num = 2131362892;
        public static int tv_operate = 2131362894;
        public static int tv_page = 2131362895;
        public static int tv_people = 2131362896;
        public static int tv_phone = 2131362898;
        public static int tv_phone_container = 2131362899;
        public static int tv_phone_data = 2131362900;
        public static int tv_player_float = 2131362901;
        public static int tv_player_float_container = 2131362902;
        public static int tv_player_float_data = 2131362903;
        public static int tv_praise = 2131362904;
        public static int tv_preview = 2131362905;
        public static int tv_prompt = 2131362906;
        public static int tv_replied = 2131362907;
        public static int tv_reply = 2131362908;
        public static int tv_report = 2131362909;
        public static int tv_score = 2131362910;
        public static int tv_score_container = 2131362911;
        public static int tv_search_select = 2131362912;
        public static int tv_service = 2131362913;
        public static int tv_service_container = 2131362914;
        public static int tv_sex = 2131362915;
        public static int tv_sex_container = 2131362916;
        public static int tv_sex_data = 2131362917;
        public static int tv_speed = 2131362919;
        public static int tv_state = 2131362920;
        public static int tv_submit = 2131362921;
        public static int tv_subtitle = 2131362922;
        public static int tv_subtitle_close = 2131362923;
        public static int tv_subtitle_no = 2131362924;
        public static int tv_summary = 2131362925;
        public static int tv_sys = 2131362926;
        public static int tv_sys_container = 2131362927;
        public static int tv_tag = 2131362929;
        public static int tv_text = 2131362930;
        public static int tv_textSize_container = 2131362931;
        public static int tv_time = 2131362932;
        public static int tv_time_day = 2131362933;
        public static int tv_time_day_tip = 2131362934;
        public static int tv_time_month = 2131362935;
        public static int tv_time_month_tip = 2131362936;
        public static int tv_time_no = 2131362937;
        public static int tv_time_year = 2131362938;
        public static int tv_title = 2131362939;
        public static int tv_title_1 = 2131362940;
        public static int tv_title_2 = 2131362941;
        public static int tv_title_bar = 2131362942;
        public static int tv_title_more_image = 2131362944;
        public static int tv_title_no = 2131362945;
        public static int tv_title_no_image = 2131362946;
        public static int tv_tl = 2131362947;
        public static int tv_top_num = 2131362948;
        public static int tv_top_title = 2131362949;
        public static int tv_type = 2131362950;
        public static int tv_unbanned = 2131362951;
        public static int tv_unread = 2131362952;
        public static int tv_upload_img = 2131362953;
        public static int tv_upload_video = 2131362954;
        public static int tv_username = 2131362955;
        public static int tv_username_container = 2131362956;
        public static int tv_username_data = 2131362957;
        public static int tv_value = 2131362958;
        public static int tv_version = 2131362959;
        public static int tv_version_container = 2131362960;
        public static int tv_version_data = 2131362961;
        public static int tv_video = 2131362962;
        public static int tv_video_btn_skip = 2131362963;
        public static int tv_video_commit_count = 2131362964;
        public static int tv_video_like_count = 2131362965;
        public static int tv_week = 2131362966;
        public static int tv_words = 2131362967;
        public static int tv_zan = 2131362968;
        public static int tv_zan_container = 2131362969;
        public static int tx_download_tip = 2131362970;
        public static int txt_cancel = 2131362971;
        public static int txt_confirm = 2131362972;
        public static int txt_identify_qrcode = 2131362973;
        public static int txt_save_bottom = 2131362974;
        public static int txt_share_bottom = 2131362975;
        public static int txt_tip = 2131362976;
        public static int txt_title = 2131362977;
        public static int v_ui_line = 2131362994;
        public static int video_container = 2131362996;
        public static int video_view = 2131362997;
        public static int view = 2131362998;
        public static int view1 = 2131362999;
        public static int view2 = 2131363000;
        public static int view3 = 2131363001;
        public static int viewTopBar = 2131363002;
        public static int view_bottom_bar = 2131363003;
        public static int view_bottom_line = 2131363004;
        public static int view_channel = 2131363005;
        public static int view_column = 2131363006;
        public static int view_drag = 2131363007;
        public static int view_header = 2131363008;
        public static int view_item = 2131363009;
        public static int view_line = 2131363010;
        public static int view_pager = 2131363013;
        public static int view_player = 2131363014;
        public static int view_top_bar = 2131363015;
        public static int view_top_search_bar = 2131363016;
        public static int voice_button = 2131363023;
        public static int voice_search_key_word = 2131363024;
        public static int voteCategory_spinner = 2131363026;
        public static int voteCategory_text_view = 2131363027;
        public static int voteItemBottomTxt = 2131363028;
        public static int voteItemContainer = 2131363029;
        public static int voteItemQuestion = 2131363030;
        public static int voteItemTopImage = 2131363031;
        public static int voteItemTopPlay = 2131363032;
        public static int voteItemTopTitle = 2131363033;
        public static int vp = 2131363034;
        public static int web_view = 2131363036;
        public static int web_view_details = 2131363037;
        public static int week_view_fl = 2131363039;
        public static int wv_content = 2131363051;
        /**
         * zan_list, at 2131363053, is the last view identifier.
         */
        public static int zan_list = 2131363053;

        /**
         * The id holder is closed to instantiation the same way as its siblings.
         */
        private id() {
        }
    }

    /**
     * Layout resource keys, passed to calls such as Activity.setContentView or
     * LayoutInflater.inflate. These build a view tree whose children carry the view ids from the
     * id holder.
     */
    public static final class layout {
        public static int action_sheet_layout = 2131558428;
        public static int activity_about_us = 2131558429;
        public static int activity_author_details = 2131558430;
        public static int activity_author_list = 2131558431;
        public static int activity_change_member_common = 2131558432;
        public static int activity_change_password = 2131558433;
        public static int activity_channel_selected = 2131558434;
        public static int activity_choose_cate = 2131558435;
        public static int activity_column_id = 2131558436;
        public static int activity_comment_details = 2131558437;
        public static int activity_day_news = 2131558438;
        public static int activity_doc_hot_phone = 2131558439;
        public static int activity_email_findback_input_password = 2131558440;
        public static int activity_email_findback_password = 2131558441;
        public static int activity_email_register = 2131558442;
        public static int activity_email_register_check = 2131558443;
        /**
         * 2131558444 is skipped between activity_email_register_check and activity_feedback.
         */
        public static int activity_feedback = 2131558445;
        public static int activity_gallery = 2131558446;
        public static int activity_guide_welcome = 2131558447;
        public static int activity_instagram_login = 2131558448;
        public static int activity_location = 2131558449;
        public static int activity_login = 2131558450;
        public static int activity_member_message = 2131558451;
        public static int activity_more_news = 2131558452;
        public static int activity_my = 2131558453;
        public static int activity_my_banned = 2131558454;
        public static int activity_my_favorite = 2131558455;
        public static int activity_my_message = 2131558456;
        public static int activity_my_notification = 2131558457;
        public static int activity_my_notification_details = 2131558458;
        public static int activity_my_score = 2131558459;
        public static int activity_my_zan = 2131558460;
        public static int activity_news_details = 2131558461;
        public static int activity_news_gallery = 2131558462;
        public static int activity_news_letter_float_details = 2131558463;
        public static int activity_news_slogan = 2131558464;
        public static int activity_phone_check_login = 2131558465;
        public static int activity_phone_findback_password = 2131558466;
        public static int activity_phone_register = 2131558467;
        public static int activity_phone_register_check = 2131558468;
        public static int activity_picture_select = 2131558470;
        public static int activity_player_details = 2131558471;
        public static int activity_register_input_password = 2131558472;
        public static int activity_relative_account = 2131558473;
        public static int activity_report_comment = 2131558474;
        public static int activity_search = 2131558475;
        public static int activity_search_result = 2131558476;
        public static int activity_select_area_code = 2131558477;
        public static int activity_service = 2131558478;
        public static int activity_simple_webview = 2131558479;
        public static int activity_special = 2131558480;
        public static int activity_system_setting = 2131558481;
        public static int activity_tab = 2131558482;
        public static int activity_video_details = 2131558483;
        public static int activity_welcome = 2131558484;
        public static int age_container = 2131558485;
        public static int age_spiner_window_layout = 2131558486;
        public static int age_spinner_layout = 2131558487;
        public static int authority_dialog = 2131558488;
        public static int comment_favor_cover_view = 2131558503;
        public static int comment_favor_cover_view_hot = 2131558504;
        public static int comment_live_layout = 2131558505;
        public static int comment_news_layout = 2131558506;
        /**
         * layout.common_dialog (2131558507) and drawable.common_dialog (2131230934) share a name
         * but are different resources with different keys.
         */
        public static int common_dialog = 2131558507;
        public static int dialog_edit_layout = 2131558524;
        public static int dialog_ios_style = 2131558525;
        public static int dialog_layout = 2131558526;
        public static int dialog_list_popup = 2131558527;
        public static int dialog_select_photo = 2131558529;
        public static int dialog_select_video = 2131558530;
        public static int dialog_select_voice = 2131558531;
        public static int dialog_update = 2131558532;
        public static int fragment_broke = 2131558541;
        public static int fragment_find = 2131558542;
        public static int fragment_intro = 2131558543;
        public static int fragment_message = 2131558544;
        public static int fragment_my = 2131558545;
        public static int fragment_my_new = 2131558546;
        public static int fragment_news = 2131558547;
        public static int fragment_news_health_list = 2131558548;
        public static int fragment_news_line = 2131558549;
        public static int fragment_news_line_item = 2131558550;
        public static int fragment_news_list = 2131558551;
        public static int fragment_news_time_item = 2131558552;
        public static int fragment_read_paper = 2131558553;
        public static int fragment_read_paper_home = 2131558554;
        public static int fragment_service_list = 2131558555;
        public static int fragment_video_list = 2131558556;
        public static int fragment_video_news = 2131558557;
        public static int fragment_video_tream = 2131558558;
        public static int fragment_vote_list = 2131558559;
        public static int gv_filter_image = 2131558560;
        public static int home_pic_item = 2131558561;
        public static int hot_news_page_layout = 2131558562;
        public static int include_line_horizontal_05dp_f8f8f8 = 2131558566;
        public static int item_adjustment_channel_item = 2131558568;
        public static int item_advertisement = 2131558569;
        public static int item_area_code = 2131558570;
        public static int item_author_column = 2131558571;
        public static int item_author_list = 2131558572;
        public static int item_banner = 2131558573;
        public static int item_channel = 2131558574;
        public static int item_channel_item = 2131558575;
        public static int item_channel_section = 2131558576;
        public static int item_choose_cate = 2131558577;
        public static int item_column_item = 2131558578;
        public static int item_comment_reply_header = 2131558579;
        public static int item_dot = 2131558580;
        public static int item_hot_big = 2131558581;
        public static int item_hot_comment = 2131558582;
        public static int item_hot_left = 2131558583;
        public static int item_hot_list = 2131558584;
        public static int item_hot_list_comment = 2131558585;
        public static int item_hot_no_image = 2131558586;
        public static int item_hot_search = 2131558587;
        public static int item_hot_special = 2131558588;
        public static int item_hot_video = 2131558589;
        public static int item_level = 2131558590;
        public static int item_location_header = 2131558591;
        public static int item_location_item = 2131558592;
        public static int item_marquee_search = 2131558593;
        public static int item_my_banned = 2131558594;
        public static int item_my_favorite_left = 2131558595;
        public static int item_my_favorite_no_image = 2131558596;
        public static int item_my_message = 2131558597;
        public static int item_news_advertisement = 2131558598;
        public static int item_news_banner = 2131558599;
        public static int item_news_barrage_list = 2131558600;
        public static int item_news_big = 2131558601;
        public static int item_news_button = 2131558602;
        public static int item_news_comment = 2131558603;
        public static int item_news_comment_list = 2131558604;
        public static int item_news_commentm = 2131558605;
        public static int item_news_home_notice = 2131558606;
        public static int item_news_left = 2131558607;
        public static int item_news_left_equilateral = 2131558608;
        public static int item_news_letter_float_details = 2131558609;
        public static int item_news_multi = 2131558610;
        public static int item_news_no_image = 2131558611;
        public static int item_news_notice = 2131558612;
        public static int item_news_notice_live = 2131558613;
        public static int item_news_scroll = 2131558614;
        public static int item_news_slogan = 2131558615;
        public static int item_news_title = 2131558616;
        public static int item_news_video = 2131558617;
        public static int item_newsletter_news = 2131558618;
        public static int item_newsletter_pager = 2131558619;
        public static int item_other_login = 2131558620;
        public static int item_recommend = 2131558621;
        public static int item_relative_account = 2131558622;
        public static int item_report_comment = 2131558623;
        public static int item_scroll_cell = 2131558624;
        public static int item_scroll_more = 2131558625;
        public static int item_search_history = 2131558626;
        public static int item_search_result = 2131558627;
        public static int item_simple_text = 2131558628;
        public static int item_site_message = 2131558629;
        public static int item_special_big = 2131558630;
        public static int item_special_left = 2131558631;
        public static int item_tag = 2131558632;
        public static int item_time_line_video = 2131558633;
        public static int item_top_advertisement = 2131558634;
        public static int item_top_new_no_image = 2131558635;
        public static int item_video = 2131558636;
        public static int item_vote = 2131558637;
        public static int item_vote_child = 2131558638;
        public static int layout_bar = 2131558646;
        public static int layout_comment_dialog = 2131558648;
        public static int layout_comment_reply_wrappers_item = 2131558649;
        public static int layout_float_controller = 2131558650;
        public static int layout_load_more = 2131558651;
        public static int layout_main_bar = 2131558652;
        public static int layout_news_listen = 2131558653;
        public static int layout_service_cell = 2131558654;
        public static int layout_service_row = 2131558655;
        public static int layout_share_item = 2131558656;
        public static int layout_share_poster2 = 2131558657;
        public static int layout_story_header = 2131558658;
        public static int layout_tiktok_controller = 2131558665;
        public static int layout_video_bar = 2131558666;
        public static int layout_voice_dialog = 2131558667;
        public static int marquee_type_home_notice = 2131558668;
        public static int marquee_type_notice = 2131558669;
        public static int marquee_type_notice_live = 2131558670;
        public static int news_details_share_container = 2131558673;
        public static int pop_menu = 2131558706;
        public static int pop_menu_speed = 2131558707;
        public static int popup_text_size = 2131558708;
        public static int rv_galler_header = 2131558710;
        public static int rv_header = 2131558711;
        public static int rv_video_header = 2131558712;
        public static int tab_bottom_bar = 2131558717;
        public static int tab_custom = 2131558718;
        public static int video_header = 2131558728;
        public static int view_poster = 2131558729;
        public static int view_poster_share = 2131558730;

        /**
         * The constructor is private, so the layout holder cannot be instantiated from outside.
         */
        private layout() {
        }
    }

    /**
     * Mipmap resource keys, resolved like drawables through the platform's resource lookup.
     */
    public static final class mipmap {
        public static int arrows = 2131689472;
        public static int big_player = 2131689473;
        public static int data_selelted = 2131689474;
        public static int data_un_selected = 2131689475;
        public static int dianhua = 2131689476;
        public static int down_arrow = 2131689477;
        public static int down_back = 2131689478;
        public static int down_back_blue = 2131689479;
        public static int down_back_red = 2131689480;
        public static int facebook = 2131689481;
        public static int fanhui_black = 2131689482;
        public static int fanhui_phone_login = 2131689483;
        public static int google = 2131689484;
        public static int hot = 2131689485;
        public static int hot_pic01 = 2131689486;
        public static int hot_pic02 = 2131689487;
        public static int hot_pic03 = 2131689488;
        public static int hot_pic04 = 2131689489;
        public static int hot_pic05 = 2131689490;
        public static int hot_pic06 = 2131689491;
        public static int ic_download = 2131689492;
        public static int ic_keyboard = 2131689493;
        public static int ic_keypad = 2131689494;
        /**
         * ic_logo (2131689497) is three above ic_keypad (2131689494), leaving two values unlisted
         * between them.
         */
        public static int ic_logo = 2131689497;
        public static int ic_right_download = 2131689498;
        public static int ic_share_bg = 2131689499;
        public static int ic_welcome_logo = 2131689500;
        public static int ic_white_voice = 2131689501;
        public static int icon_24hours = 2131689502;
        public static int icon_back = 2131689503;
        public static int icon_channel = 2131689504;
        public static int icon_collect = 2131689505;
        public static int icon_collected = 2131689506;
        public static int icon_comment = 2131689507;
        public static int icon_comment_good = 2131689508;
        public static int icon_comment_good_blue = 2131689509;
        public static int icon_comment_num = 2131689510;
        public static int icon_cover_more = 2131689511;
        public static int icon_default_bg = 2131689512;
        public static int icon_delete = 2131689513;
        public static int icon_edit = 2131689514;
        public static int icon_exit = 2131689515;
        public static int icon_gallery = 2131689516;
        public static int icon_hot_header_txt = 2131689517;
        public static int icon_hot_num_1 = 2131689518;
        public static int icon_hot_num_2 = 2131689519;
        public static int icon_hot_num_3 = 2131689520;
        public static int icon_image_default = 2131689521;
        public static int icon_left = 2131689522;
        public static int icon_left_item = 2131689523;
        public static int icon_left_time = 2131689524;
        public static int icon_line = 2131689525;
        public static int icon_line_left = 2131689526;
        public static int icon_list_bg = 2131689527;
        public static int icon_list_bg_small = 2131689528;
        public static int icon_list_video = 2131689529;
        public static int icon_listen = 2131689530;
        public static int icon_listen_del = 2131689531;
        public static int icon_listen_play = 2131689532;
        public static int icon_living = 2131689533;
        public static int icon_location_right = 2131689535;
        public static int icon_more = 2131689536;
        public static int icon_my_header = 2131689537;
        public static int icon_newspaper_default = 2131689538;
        public static int icon_no_zan = 2131689539;
        public static int icon_notification = 2131689540;
        public static int icon_notification_bg = 2131689541;
        public static int icon_notification_split_line = 2131689542;
        /**
         * mipmap.icon_play (2131689543) is unrelated to drawable.icon_play (2131231135), so code
         * that swaps one holder for the other loads a different resource.
         */
        public static int icon_play = 2131689543;
        public static int icon_play_left = 2131689544;
        public static int icon_play_small = 2131689545;
        public static int icon_ready = 2131689546;
        public static int icon_rect = 2131689547;
        public static int icon_review = 2131689549;
        public static int icon_right_item = 2131689550;
        public static int icon_scroll_more = 2131689551;
        public static int icon_search = 2131689552;
        public static int icon_search_black = 2131689553;
        public static int icon_search_white = 2131689554;
        public static int icon_share = 2131689555;
        public static int icon_share_mail = 2131689556;
        public static int icon_special_right = 2131689557;
        public static int icon_sys_share = 2131689558;
        public static int icon_tab_line = 2131689559;
        public static int icon_tab_line_check = 2131689560;
        public static int icon_tab_my = 2131689561;
        public static int icon_tab_my_check = 2131689562;
        public static int icon_tab_news = 2131689563;
        public static int icon_tab_news_check = 2131689564;
        public static int icon_tab_service = 2131689565;
        public static int icon_tab_service_check = 2131689566;
        public static int icon_tab_time = 2131689567;
        public static int icon_tab_time_check = 2131689568;
        public static int icon_tab_video = 2131689569;
        public static int icon_tab_video_check = 2131689570;
        public static int icon_time_chain_left = 2131689571;
        public static int icon_video_prevue = 2131689572;
        public static int icon_video_review = 2131689573;
        public static int icon_zan = 2131689574;
        public static int image_update_top_bg = 2131689575;
        public static int instagram = 2131689576;
        public static int lishi = 2131689577;
        public static int list_selected = 2131689578;
        public static int list_unselected = 2131689579;
        public static int mail = 2131689580;
        public static int mute_player = 2131689581;
        public static int next_white = 2131689582;
        public static int page_selected = 2131689583;
        public static int page_un_selected = 2131689584;
        public static int poster_alumn = 2131689585;
        public static int poster_cancel = 2131689586;
        public static int poster_logo_top = 2131689587;
        public static int poster_slogan = 2131689588;
        public static int poster_sys = 2131689589;
        public static int pyq = 2131689590;
        public static int qrlogo = 2131689591;
        public static int quxiao = 2131689592;
        public static int searchicon = 2131689593;
        public static int seekbar_button = 2131689594;
        public static int selected_member_msg = 2131689595;
        public static int share_poster_icon = 2131689596;
        public static int small_player = 2131689597;
        public static int title_bg = 2131689598;
        public static int unmute_player = 2131689599;
        public static int unselected_member_msg = 2131689600;
        public static int up_arrow = 2131689601;
        public static int wechat = 2131689602;
        public static int weibo = 2131689603;
        public static int weizhi = 2131689604;
        public static int whatsapp = 2131689605;
        public static int xiala_arrow = 2131689606;
        public static int youtube = 2131689607;

        /**
         * Private, like every other holder constructor in this class.
         */
        private mipmap() {
        }
    }

    /**
     * Raw resource keys; this holder has a single entry.
     */
    public static final class raw {
        /**
         * A raw key is opened as a byte stream with Resources.openRawResource. 2131755010 is the
         * only raw key declared here.
         */
        public static int video_launch = 2131755010;

        private raw() {
        }
    }

    /**
     * String resource keys. Context.getString or Resources.getString turns one into text for the
     * current locale. The int is not the text: passing it where a CharSequence is required does
     * not compile, while an overload such as TextView.setText(int) looks the string up itself.
     */
    public static final class string {
        public static int about_us_content = 2131820571;
        public static int age_star = 2131820572;
        public static int agreement1 = 2131820573;
        public static int agreement2 = 2131820574;
        public static int agreement3 = 2131820575;
        public static int all_channel = 2131820576;
        public static int and = 2131820577;
        public static int android_tts_error = 2131820578;
        /**
         * app_name at 2131820580 and area_code at 2131820582 leave 2131820581 unlisted.
         */
        public static int app_name = 2131820580;
        public static int area_code = 2131820582;
        public static int area_google = 2131820583;
        public static int area_other = 2131820584;
        public static int big_small = 2131820585;
        /**
         * bind_cancel, bind_failed and bind_success are consecutive, from 2131820586 to
         * 2131820588.
         */
        public static int bind_cancel = 2131820586;
        public static int bind_failed = 2131820587;
        public static int bind_success = 2131820588;
        public static int broke = 2131820590;
        public static int button_ok = 2131820591;
        public static int cache = 2131820592;
        public static int change_password_account = 2131820600;
        public static int clear_search_record = 2131820603;
        public static int click_add = 2131820604;
        /**
         * confine_new_password jumps to 2131820646 from click_add at 2131820604, a gap of 42
         * values.
         */
        public static int confine_new_password = 2131820646;
        public static int date_day = 2131820648;
        public static int date_format = 2131820649;
        public static int date_month = 2131820650;
        public static int date_year = 2131820651;
        public static int default_notification_channel_id = 2131820652;
        public static int default_web_client_id = 2131820653;
        public static int delete = 2131820654;
        public static int details_flow_layout_tag = 2131820655;
        public static int doc_hot_line_content = 2131820664;
        public static int doc_hot_line_dot_text_1 = 2131820665;
        public static int doc_hot_line_dot_text_2 = 2131820666;
        public static int doc_hot_line_dot_text_3 = 2131820667;
        public static int doc_hot_line_dot_text_4 = 2131820668;
        public static int doc_hot_line_dot_text_5 = 2131820669;
        public static int doc_hot_line_title = 2131820670;
        public static int doc_hot_line_title2 = 2131820671;
        public static int doc_hot_location = 2131820672;
        public static int done = 2131820673;
        public static int dot_hot_line_email = 2131820674;
        public static int dot_hot_line_phone = 2131820675;
        public static int dot_news_login = 2131820676;
        public static int dot_no_network_tip = 2131820677;
        public static int dot_no_result_tip = 2131820678;
        public static int edit = 2131820679;
        public static int email = 2131820680;
        public static int email_find_back = 2131820681;
        public static int email_register = 2131820682;
        public static int email_star = 2131820683;
        public static int error_prompt = 2131820684;
        public static int exit_app = 2131820685;
        public static int facebook_app_id = 2131820697;
        public static int facebook_client_token = 2131820698;
        public static int fail_to_upload_head = 2131820699;
        public static int family_name = 2131820703;
        public static int fb_login_protocol_scheme = 2131820704;
        public static int feedback_content_error = 2131820706;
        public static int feedback_content_hint = 2131820707;
        public static int feedback_phone_error = 2131820708;
        public static int feedback_phone_hint = 2131820709;
        public static int feedback_success = 2131820710;
        public static int female = 2131820711;
        public static int file_not_exist = 2131820712;
        public static int find_back_password = 2131820713;
        public static int firebase_database_url = 2131820714;
        public static int forget_old_password = 2131820715;
        public static int gcm_defaultSenderId = 2131820718;
        public static int getcheckcode_fail_hint = 2131820719;
        public static int getcheckcode_hint_again = 2131820720;
        public static int getcheckcode_hint_begin = 2131820721;
        public static int getcheckcode_success_hint = 2131820722;
        public static int go_to_album = 2131820724;
        public static int google_api_key = 2131820725;
        public static int google_app_id = 2131820726;
        public static int google_crash_reporting_api_key = 2131820727;
        public static int google_error = 2131820728;
        public static int google_error_10 = 2131820729;
        public static int google_error_7 = 2131820730;
        public static int google_storage_bucket = 2131820731;
        public static int has_reply_your_comment = 2131820732;
        public static int hk_phone852 = 2131820734;
        public static int hot_seach = 2131820742;
        public static int input_agreement = 2131820743;
        public static int input_email = 2131820744;
        public static int input_email_check_code = 2131820745;
        public static int input_phone = 2131820746;
        public static int input_phone_check_code = 2131820747;
        public static int input_picture_check_code = 2131820748;
        public static int input_picture_check_code_email_hint = 2131820749;
        public static int instagram_title = 2131820750;
        public static int language = 2131820755;
        public static int listening_and_news_setting = 2131820756;
        public static int live_no_Permission = 2131820757;
        public static int load_end = 2131820758;
        public static int load_failed = 2131820759;
        public static int loading = 2131820760;
        public static int login_account_hint = 2131820761;
        public static int login_account_hint2 = 2131820762;
        public static int login_cancel = 2131820763;
        public static int login_failed = 2131820764;
        public static int login_get_verificationcode_timer = 2131820765;
        public static int login_password_hint = 2131820766;
        public static int login_success = 2131820767;
        public static int login_with_blank = 2131820768;
        public static int logout = 2131820769;
        public static int long_click_edit_order = 2131820770;
        public static int main_live = 2131820771;
        public static int main_now_news = 2131820772;
        public static int main_recommend = 2131820773;
        public static int main_search = 2131820774;
        public static int main_skip = 2131820775;
        public static int main_tab_find = 2131820776;
        public static int main_tab_home = 2131820777;
        public static int main_tab_hot = 2131820778;
        public static int main_tab_news = 2131820779;
        public static int main_tab_read_news = 2131820780;
        public static int main_tab_time = 2131820781;
        public static int main_tab_video = 2131820782;
        public static int main_tab_video_live = 2131820783;
        public static int main_tab_video_play = 2131820784;
        public static int male = 2131820785;
        public static int member_information = 2131820796;
        public static int message_area = 2131820797;
        public static int mobile_phone = 2131820798;
        public static int more_channel = 2131820799;
        public static int movie_playing = 2131820800;
        public static int msg_camera_framework_bug = 2131820801;
        public static int msg_code = 2131820802;
        public static int my_about = 2131820804;
        public static int my_about_us = 2131820805;
        public static int my_account = 2131820806;
        public static int my_banned = 2131820807;
        public static int my_change_password = 2131820808;
        public static int my_clear = 2131820809;
        public static int my_collect = 2131820810;
        public static int my_feedback = 2131820811;
        public static int my_history = 2131820812;
        public static int my_hot_line = 2131820813;
        public static int my_message = 2131820814;
        public static int my_not = 2131820815;
        public static int my_score = 2131820816;
        public static int my_sys = 2131820817;
        public static int my_version = 2131820818;
        public static int my_zan = 2131820819;
        public static int new_md_people = 2131820820;
        /**
         * new_md_state_0 to new_md_state_2 take consecutive values from 2131820821 to 2131820823.
         * Code that picks one of them from a number should map the number to the named field;
         * adding to the first key works only as long as no value in the run is skipped.
         */
        public static int new_md_state_0 = 2131820821;
        public static int new_md_state_1 = 2131820822;
        public static int new_md_state_2 = 2131820823;
        public static int new_password = 2131820824;
        public static int news_comment_hint = 2131820825;
        public static int news_comment_ok = 2131820826;
        public static int news_details_about_news = 2131820827;
        public static int news_details_comment = 2131820828;
        public static int news_details_comment_input = 2131820829;
        public static int news_details_more = 2131820830;
        public static int news_list_tab_top = 2131820831;
        public static int news_open_error = 2131820832;
        public static int next = 2131820833;
        public static int next_check_phone_num = 2131820834;
        public static int notice = 2131820835;
        public static int off = 2131820836;
        public static int old_password = 2131820837;
        public static int old_text_font = 2131820838;
        public static int on = 2131820839;
        public static int other_login_way = 2131820840;
        public static int over_clear_cache = 2131820841;
        public static int password_different_two_times = 2131820842;
        public static int password_must_bigger_than_6 = 2131820843;
        public static int password_same = 2131820844;
        public static int phone_code_check_login = 2131820850;
        public static int phone_code_login = 2131820851;
        public static int phone_find_back = 2131820852;
        public static int phone_register = 2131820853;
        public static int phone_star = 2131820854;
        /**
         * player_float jumps to 2131820903 from phone_star at 2131820854, a gap of 49.
         */
        public static int player_float = 2131820903;
        public static int plz_input_account = 2131820904;
        public static int plz_input_confine_new_password = 2131820905;
        public static int plz_input_correct_phone_number = 2131820906;
        public static int plz_input_email = 2131820907;
        public static int plz_input_email_account = 2131820908;
        public static int plz_input_email_check_code = 2131820909;
        public static int plz_input_new_password = 2131820910;
        public static int plz_input_old_password = 2131820911;
        public static int plz_input_password = 2131820912;
        public static int plz_input_password_again = 2131820913;
        public static int plz_input_phone = 2131820914;
        public static int plz_input_phone_check_code = 2131820915;
        public static int plz_input_picture_check_code = 2131820916;
        public static int plz_input_show_name = 2131820917;
        public static int plz_select = 2131820918;
        public static int plz_select_age = 2131820919;
        public static int plz_select_sex = 2131820920;
        public static int project_id = 2131820921;
        public static int push_notice = 2131820924;
        public static int reading_consent = 2131820927;
        public static int register = 2131820928;
        public static int register_agreement1 = 2131820929;
        public static int register_soon = 2131820930;
        public static int relative_account_bind = 2131820931;
        public static int relative_account_login = 2131820932;
        public static int search_disable_name = 2131820933;
        public static int search_long_name = 2131820934;
        public static int search_short_name = 2131820936;
        public static int secret_in_sex = 2131820937;
        public static int select_all = 2131820939;
        public static int select_picture_cancel = 2131820940;
        public static int select_picture_photograph = 2131820941;
        public static int select_picture_select_from_album = 2131820942;
        public static int select_video_photograph = 2131820943;
        public static int select_video_select_from_album = 2131820944;
        public static int select_voice_photograph = 2131820945;
        public static int select_voice_select_from_album = 2131820946;
        public static int selected_channel = 2131820947;
        public static int self_name = 2131820948;
        public static int send_msg_code = 2131820949;
        public static int setting_password = 2131820951;
        public static int sex_star = 2131820952;
        public static int share_cancel = 2131820953;
        /**
         * share_cancel, share_fail and share_succeed are consecutive, from 2131820953 to
         * 2131820955.
         */
        public static int share_fail = 2131820954;
        public static int share_succeed = 2131820955;
        public static int share_text = 2131820956;
        public static int show_name = 2131820957;
        public static int simple_font = 2131820958;
        public static int star_must_input = 2131820959;
        public static int submit = 2131820961;
        public static int take_photo = 2131820962;
        public static int text_notification = 2131820963;
        public static int text_size = 2131820964;
        public static int today = 2131820966;
        public static int type_seach_all = 2131820967;
        public static int type_seach_atlas = 2131820968;
        public static int type_seach_electronic_newspaper = 2131820969;
        public static int type_seach_immediate = 2131820970;
        public static int type_seach_video = 2131820971;
        public static int un_login = 2131820977;
        public static int uninstalled_this_app = 2131820978;
        public static int update_personal_msg = 2131820979;
        public static int viewfinderview_status_text1 = 2131820980;
        public static int viewfinderview_status_text2 = 2131820981;
        public static int vote_category = 2131820982;
        public static int vote_category_hint = 2131820983;
        public static int vote_category_no_select = 2131820984;
        public static int web_view_SSL_error = 2131820985;
        public static int web_view_cancel = 2131820986;
        public static int web_view_ok = 2131820987;
        public static int yesterday = 2131820988;

        /**
         * The string holder is closed to instantiation the same way as its siblings.
         */
        private string() {
        }
    }

    /**
     * Style and theme keys, applied through calls such as setTheme or dialog constructors. Names
     * starting with uppercase letters come first, up to Widget_EditText_White at 2131886572, and
     * the lowercase names follow from checkBox_theme at 2131886611.
     */
    public static final class style {
        public static int ActionDialogAnimation = 2131886080;
        public static int ActionSheet = 2131886081;
        public static int ActionSheetAnimation = 2131886082;
        public static int ActionSheetDialogAnimation = 2131886083;
        public static int ActionSheetDialogStyle = 2131886084;
        public static int ActionSheetStyle = 2131886085;
        /**
         * AppTheme (2131886094) is nine above ActionSheetStyle (2131886085), and BottomDialog then
         * jumps to 2131886285, so the style values are far from contiguous.
         */
        public static int AppTheme = 2131886094;
        public static int BottomDialog = 2131886285;
        public static int CommonDialog = 2131886289;
        public static int FloatWindowAnimation = 2131886294;
        public static int IOSActionSheetAnimation = 2131886295;
        public static int IOSDialogStyle = 2131886296;
        public static int TextAppearance = 2131886331;
        public static int Theme_picker = 2131886464;
        public static int Widget_EditText_White = 2131886572;
        public static int checkBox_theme = 2131886611;
        public static int dialog = 2131886621;
        public static int dialog_style = 2131886622;
        public static int item_divider_style = 2131886623;
        public static int item_my_divider_style = 2131886624;
        public static int picture_default_style = 2131886628;
        public static int shop_popup_window_anim = 2131886630;
        public static int style_edit = 2131886631;
        public static int style_red = 2131886632;
        public static int web_view_progressBar = 2131886639;

        /**
         * The style holder has only static fields and cannot be instantiated from outside.
         */
        private style() {
        }
    }

    /**
     * Two kinds of members for reading custom view attributes: int[] groups of attr keys, passed
     * to obtainStyledAttributes, and plain int indices into the TypedArray it returns. An index is
     * valid only with its own group. BorderLabelTextView_cornerRadius and
     * CountdownCircleProgressBar_circleColor are both 0 but name different attributes.
     */
    public static final class styleable {
        /**
         * BorderLabelTextView indices 0 to 4 follow the order of its array below: cornerRadius,
         * followTextColor, isSolid, strokeColor, strokeWidth. Their attr values, 2130968824,
         * 2130968894, 2130968982, 2130969314 and 2130969315, rise in that order.
         */
        public static int BorderLabelTextView_cornerRadius = 0;
        public static int BorderLabelTextView_followTextColor = 1;
        public static int BorderLabelTextView_isSolid = 2;
        public static int BorderLabelTextView_strokeColor = 3;
        public static int BorderLabelTextView_strokeWidth = 4;
        /**
         * CountdownCircleProgressBar has two positions, circleColor at 0 and circleWith at 1,
         * matching its two-element array.
         */
        public static int CountdownCircleProgressBar_circleColor = 0;
        public static int CountdownCircleProgressBar_circleWith = 1;
        /**
         * A single index, 0, paired with the one-element LazyViewPager array.
         */
        public static int LazyViewPager_init_lazy_item_offset = 0;
        /**
         * MyCircleWave indices 0 to 2 line up with attr values 2130968576 to 2130968578.
         */
        public static int MyCircleWave_MyCircleWaveColor = 0;
        public static int MyCircleWave_MyCircleWaveMaxRadius = 1;
        public static int MyCircleWave_MyCircleWaveMinRadius = 2;
        /**
         * RecordTouchView reads circle_color at 0, text_color at 1 and touch_text_content at 2.
         * Its array holds 2130968764, 2130969381 and 2130969447.
         */
        public static int RecordTouchView_circle_color = 0;
        public static int RecordTouchView_text_color = 1;
        public static int RecordTouchView_touch_text_content = 2;
        /**
         * SettingBar indices run from 0 to 19 without gaps. Reading index 19 (bar_rightTextSize)
         * from a TypedArray built with the SettingBar array returns the value set for
         * attr.bar_rightTextSize, 2130968676.
         */
        public static int SettingBar_bar_leftDrawable = 0;
        public static int SettingBar_bar_leftDrawablePadding = 1;
        public static int SettingBar_bar_leftDrawableSize = 2;
        public static int SettingBar_bar_leftDrawableTint = 3;
        public static int SettingBar_bar_leftText = 4;
        public static int SettingBar_bar_leftTextColor = 5;
        public static int SettingBar_bar_leftTextHint = 6;
        public static int SettingBar_bar_leftTextSize = 7;
        public static int SettingBar_bar_lineDrawable = 8;
        public static int SettingBar_bar_lineMargin = 9;
        public static int SettingBar_bar_lineSize = 10;
        public static int SettingBar_bar_lineVisible = 11;
        public static int SettingBar_bar_rightDrawable = 12;
        public static int SettingBar_bar_rightDrawablePadding = 13;
        public static int SettingBar_bar_rightDrawableSize = 14;
        public static int SettingBar_bar_rightDrawableTint = 15;
        public static int SettingBar_bar_rightText = 16;
        public static int SettingBar_bar_rightTextColor = 17;
        public static int SettingBar_bar_rightTextHint = 18;
        public static int SettingBar_bar_rightTextSize = 19;
        /**
         * ShadowLayout indices run from 0 to 37. Adding or removing an attribute in the array
         * shifts every later position, so the index constants after it must be renumbered together
         * with the array.
         */
        public static int ShadowLayout_clickable = 0;
        public static int ShadowLayout_hl_angle = 1;
        public static int ShadowLayout_hl_bindTextView = 2;
        public static int ShadowLayout_hl_centerColor = 3;
        public static int ShadowLayout_hl_cornerRadius = 4;
        public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;
        public static int ShadowLayout_hl_cornerRadius_leftTop = 6;
        public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;
        public static int ShadowLayout_hl_cornerRadius_rightTop = 8;
        /**
         * Worked example: hl_endColor is 9. Counting from 0, the ShadowLayout array holds
         * clickable, hl_angle, hl_bindTextView, hl_centerColor, hl_cornerRadius and its four
         * corner variants, so element 9 is attr.hl_endColor, 2130968933.
         */
        public static int ShadowLayout_hl_endColor = 9;
        public static int ShadowLayout_hl_layoutBackground = 10;
        public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;
        public static int ShadowLayout_hl_layoutBackground_true = 12;
        /**
         * With a TypedArray from obtainStyledAttributes(attrs, ShadowLayout),
         * getColor(ShadowLayout_hl_shadowColor, fallback) reads slot 13, which holds
         * attr.hl_shadowColor (2130968937). If the view's XML does not set that attribute, the
         * fallback is returned.
         */
        public static int ShadowLayout_hl_shadowColor = 13;
        public static int ShadowLayout_hl_shadowCornerLeftBottom = 14;
        public static int ShadowLayout_hl_shadowCornerLeftTop = 15;
        public static int ShadowLayout_hl_shadowCornerRightBottom = 16;
        public static int ShadowLayout_hl_shadowCornerRightTop = 17;
        public static int ShadowLayout_hl_shadowHidden = 18;
        public static int ShadowLayout_hl_shadowHiddenBottom = 19;
        public static int ShadowLayout_hl_shadowHiddenLeft = 20;
        public static int ShadowLayout_hl_shadowHiddenRight = 21;
        public static int ShadowLayout_hl_shadowHiddenTop = 22;
        public static int ShadowLayout_hl_shadowLimit = 23;
        public static int ShadowLayout_hl_shadowOffsetX = 24;
        public static int ShadowLayout_hl_shadowOffsetY = 25;
        public static int ShadowLayout_hl_shadowSymmetry = 26;
        public static int ShadowLayout_hl_shapeMode = 27;
        public static int ShadowLayout_hl_startColor = 28;
        public static int ShadowLayout_hl_strokeColor = 29;
        public static int ShadowLayout_hl_strokeColor_true = 30;
        public static int ShadowLayout_hl_strokeWith = 31;
        public static int ShadowLayout_hl_stroke_dashGap = 32;
        public static int ShadowLayout_hl_stroke_dashWidth = 33;
        public static int ShadowLayout_hl_text = 34;
        public static int ShadowLayout_hl_textColor = 35;
        public static int ShadowLayout_hl_textColor_true = 36;
        public static int ShadowLayout_hl_text_true = 37;
        /**
         * The SwitchButton constants are declared checked first, but only their values matter.
         * enabled is 0 and checked is 1, matching the array, which lists the platform's enabled
         * attribute before checked. Both keys come from android.R.attr, not from this class's attr
         * holder.
         */
        public static int SwitchButton_android_checked = 1;
        public static int SwitchButton_android_enabled = 0;
        /**
         * WaveSideBar indices 0 to 5 pair with attr values 2130969288 to 2130969293, so index k
         * maps to 2130969288 + k.
         */
        public static int WaveSideBar_sidebar_lazy_respond = 0;
        public static int WaveSideBar_sidebar_max_offset = 1;
        public static int WaveSideBar_sidebar_position = 2;
        public static int WaveSideBar_sidebar_text_alignment = 3;
        public static int WaveSideBar_sidebar_text_color = 4;
        public static int WaveSideBar_sidebar_text_size = 5;
        /**
         * Each array is filled with the current attr field values when the JVM first initializes
         * styleable, which also initializes the attr holder. Because the arrays hold copies of the
         * ints, assigning a new value to an attr field afterwards does not change them. The arrays
         * are themselves mutable, and a write into one is seen by every later reader.
         */
        public static int[] BorderLabelTextView = {attr.cornerRadius, attr.followTextColor, attr.isSolid, attr.strokeColor, attr.strokeWidth};
        public static int[] CountdownCircleProgressBar = {attr.circleColor, attr.circleWith};
        public static int[] LazyViewPager = {attr.init_lazy_item_offset};
        public static int[] MyCircleWave = {attr.MyCircleWaveColor, attr.MyCircleWaveMaxRadius, attr.MyCircleWaveMinRadius};
        public static int[] RecordTouchView = {attr.circle_color, attr.text_color, attr.touch_text_content};
        /**
         * Twenty attr values in ascending order, 2130968657 through 2130968676, one per SettingBar
         * index.
         */
        public static int[] SettingBar = {attr.bar_leftDrawable, attr.bar_leftDrawablePadding, attr.bar_leftDrawableSize, attr.bar_leftDrawableTint, attr.bar_leftText, attr.bar_leftTextColor, attr.bar_leftTextHint, attr.bar_leftTextSize, attr.bar_lineDrawable, attr.bar_lineMargin, attr.bar_lineSize, attr.bar_lineVisible, attr.bar_rightDrawable, attr.bar_rightDrawablePadding, attr.bar_rightDrawableSize, attr.bar_rightDrawableTint, attr.bar_rightText, attr.bar_rightTextColor, attr.bar_rightTextHint, attr.bar_rightTextSize};
        /**
         * Thirty-eight entries: clickable (2130968765), then the hl_ run from 2130968925 to
         * 2130968961. This is why hl_angle sits at index 1, not 0.
         */
        public static int[] ShadowLayout = {attr.clickable, attr.hl_angle, attr.hl_bindTextView, attr.hl_centerColor, attr.hl_cornerRadius, attr.hl_cornerRadius_leftBottom, attr.hl_cornerRadius_leftTop, attr.hl_cornerRadius_rightBottom, attr.hl_cornerRadius_rightTop, attr.hl_endColor, attr.hl_layoutBackground, attr.hl_layoutBackground_clickFalse, attr.hl_layoutBackground_true, attr.hl_shadowColor, attr.hl_shadowCornerLeftBottom, attr.hl_shadowCornerLeftTop, attr.hl_shadowCornerRightBottom, attr.hl_shadowCornerRightTop, attr.hl_shadowHidden, attr.hl_shadowHiddenBottom, attr.hl_shadowHiddenLeft, attr.hl_shadowHiddenRight, attr.hl_shadowHiddenTop, attr.hl_shadowLimit, attr.hl_shadowOffsetX, attr.hl_shadowOffsetY, attr.hl_shadowSymmetry, attr.hl_shapeMode, attr.hl_startColor, attr.hl_strokeColor, attr.hl_strokeColor_true, attr.hl_strokeWith, attr.hl_stroke_dashGap, attr.hl_stroke_dashWidth, attr.hl_text, attr.hl_textColor, attr.hl_textColor_true, attr.hl_text_true};
        /**
         * The only group built from platform attributes. Its two slots are read with
         * SwitchButton_android_enabled (0) and SwitchButton_android_checked (1).
         */
        public static int[] SwitchButton = {android.R.attr.enabled, android.R.attr.checked};
        /**
         * Six sidebar attributes, in the order fixed by the WaveSideBar index constants above.
         */
        public static int[] WaveSideBar = {attr.sidebar_lazy_respond, attr.sidebar_max_offset, attr.sidebar_position, attr.sidebar_text_alignment, attr.sidebar_text_color, attr.sidebar_text_size};

        /**
         * The styleable holder is closed to instantiation like the others.
         */
        private styleable() {
        }
    }

    /**
     * XML resource keys, which can be read with Resources.getXml; it returns a parser over the
     * compiled XML file.
     */
    public static final class xml {
        /**
         * file_paths is 2132017152 and the next entry, network_security_config, is 2132017154, so
         * 2132017153 is not listed.
         */
        public static int file_paths = 2132017152;
        public static int network_security_config = 2132017154;
        /**
         * shortcuts, at 2132017155, holds the largest value in the whole class.
         */
        public static int shortcuts = 2132017155;

        /**
         * This is the last private holder constructor; nothing in the class calls any of them.
         */
        private xml() {
        }
    }
}
