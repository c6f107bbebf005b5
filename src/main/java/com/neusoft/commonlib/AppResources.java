/*
 * Holds the module's integer resource identifiers, grouped by resource kind into nested classes
 * that cannot be instantiated, along with styleable tables that collect attribute ids into arrays.
 * Each styleable array repeats the values of the matching attr fields as literals, in ascending
 * order. Each index constant gives a position in that array, so an array and its indices must
 * change together. The static block builds the arrays and sets the indices when the styleable
 * class is first initialized. None of the fields are final, so each one is a plain mutable static.
 */
package com.neusoft.commonlib;

/**
 * The outer class is final and has no members of its own; it only scopes the nested resource-kind
 * classes.
 */
public final class AppResources {

    /**
     * Attribute ids fall into two runs of consecutive values: 2130969120 to 2130969128 for the mwh
     * names, and 2130969215 to 2130969265 for the rsb names.
     */
    public static final class attr {

        /**
         * This first mwh value is also entry 0 of styleable.MultiWaveHeader, so changing it here
         * means changing that array literal too.
         */
        public static int mwhCloseColor = 2130969120;

        public static int mwhColorAlpha = 2130969121;

        public static int mwhGradientAngle = 2130969122;

        public static int mwhIsRunning = 2130969123;

        public static int mwhProgress = 2130969124;

        public static int mwhStartColor = 2130969125;

        public static int mwhVelocity = 2130969126;

        public static int mwhWaveHeight = 2130969127;

        public static int mwhWaves = 2130969128;

        /**
         * The rsb run is split between two tables: this id opens RangeSeekBar1 at index 0, while
         * the indicator ids that follow open RangeSeekBar.
         */
        public static int rsb_cells = 2130969215;

        public static int rsb_hintBGHeight = 2130969216;

        public static int rsb_hintBGPadding = 2130969217;

        public static int rsb_hintBGWith = 2130969218;

        /**
         * This is the first entry of styleable.RangeSeekBar, at index 0.
         */
        public static int rsb_indicator_arrow_size = 2130969219;

        public static int rsb_indicator_background_color = 2130969220;

        public static int rsb_indicator_drawable = 2130969221;

        public static int rsb_indicator_height = 2130969222;

        public static int rsb_indicator_margin = 2130969223;

        public static int rsb_indicator_padding_bottom = 2130969224;

        public static int rsb_indicator_padding_left = 2130969225;

        public static int rsb_indicator_padding_right = 2130969226;

        public static int rsb_indicator_padding_top = 2130969227;

        public static int rsb_indicator_show_mode = 2130969228;

        public static int rsb_indicator_text_color = 2130969229;

        public static int rsb_indicator_text_size = 2130969230;

        public static int rsb_indicator_width = 2130969231;

        public static int rsb_lineColorEdge = 2130969232;

        public static int rsb_lineColorSelected = 2130969233;

        public static int rsb_markTextArray = 2130969234;

        /**
         * rsb_max and rsb_max1 are distinct ids, and the same holds for rsb_min and rsb_min1.
         * rsb_max sits at index 13 of RangeSeekBar, and rsb_max1 sits at index 7 of RangeSeekBar1.
         */
        public static int rsb_max = 2130969235;

        public static int rsb_max1 = 2130969236;

        public static int rsb_min = 2130969237;

        public static int rsb_min1 = 2130969238;

        public static int rsb_mode = 2130969239;

        public static int rsb_orientation = 2130969240;

        public static int rsb_progressHintResId = 2130969241;

        public static int rsb_progress_color = 2130969242;

        public static int rsb_progress_default_color = 2130969243;

        public static int rsb_progress_height = 2130969244;

        public static int rsb_progress_radius = 2130969245;

        public static int rsb_range_interval = 2130969246;

        /**
         * rsb_reserve through rsb_thumbSize (2130969247 to 2130969254) all belong to
         * RangeSeekBar1. That block is why RangeSeekBar jumps from 2130969246 to 2130969255.
         */
        public static int rsb_reserve = 2130969247;

        public static int rsb_seekBarHeight = 2130969248;

        public static int rsb_textPadding = 2130969249;

        public static int rsb_textSize = 2130969250;

        public static int rsb_thumbPrimaryColor = 2130969251;

        public static int rsb_thumbResId = 2130969252;

        public static int rsb_thumbSecondaryColor = 2130969253;

        public static int rsb_thumbSize = 2130969254;

        /**
         * The thumb_* and tick_mark_* ids from here to the end of this class belong to
         * RangeSeekBar, at indices 22 to 32.
         */
        public static int rsb_thumb_drawable = 2130969255;

        public static int rsb_thumb_inactivated_drawable = 2130969256;

        public static int rsb_thumb_size = 2130969257;

        public static int rsb_tick_mark_gravity = 2130969258;

        public static int rsb_tick_mark_in_range_text_color = 2130969259;

        public static int rsb_tick_mark_mode = 2130969260;

        public static int rsb_tick_mark_number = 2130969261;

        public static int rsb_tick_mark_text_array = 2130969262;

        public static int rsb_tick_mark_text_color = 2130969263;

        public static int rsb_tick_mark_text_margin = 2130969264;

        public static int rsb_tick_mark_text_size = 2130969265;

        /**
         * The private constructor blocks instantiation; callers only read the static fields.
         */
        private attr() {}
    }

    /**
     * Colour ids, declared in ascending value order; none of them appear in the styleable arrays.
     */
    public static final class color {

        public static int app_bar = 2131099676;

        public static int app_theme = 2131099679;

        public static int black = 2131099688;

        public static int black_30 = 2131099691;

        public static int black_72 = 2131099699;

        public static int black_loading = 2131099711;

        public static int blue_9f = 2131099719;

        public static int colorPrimary = 2131099739;

        public static int colorPrimaryDark = 2131099740;

        public static int gray_81 = 2131099872;

        public static int gray_c2 = 2131099878;

        public static int gray_f5 = 2131099885;

        public static int transparent = 2131099986;

        public static int white = 2131100007;

        public static int white_eb = 2131100009;

        private color() {}
    }

    /**
     * Drawable ids. As with the other kinds, these are plain ints looked up by value.
     */
    public static final class drawable {

        public static int shape_add_content = 2131231292;

        public static int shape_loading_back = 2131231319;

        private drawable() {}
    }

    /**
     * The font group has one id.
     */
    public static final class font {

        public static int sourcehansanshk_regular = 2131296256;

        private font() {}
    }

    /**
     * View ids, declared in ascending value order; none of them appear in the styleable arrays.
     */
    public static final class id {

        public static int MultiWave = 2131361804;

        public static int PairWave = 2131361807;

        public static int alwaysHide = 2131361890;

        public static int alwaysShow = 2131361891;

        public static int alwaysShowAfterTouch = 2131361892;

        public static int btn_neg = 2131361953;

        public static int btn_pos = 2131361957;

        public static int center = 2131361975;

        public static int edit_result = 2131362094;

        public static int img_line = 2131362183;

        public static int lLayout_bg = 2131362329;

        public static int left = 2131362339;

        public static int ll_left = 2131362377;

        public static int ll_right = 2131362384;

        public static int loading_progressbar = 2131362404;

        public static int loading_textView = 2131362406;

        public static int number = 2131362474;

        public static int other = 2131362489;

        public static int range = 2131362547;

        public static int right = 2131362571;

        public static int showWhenTouch = 2131362663;

        public static int single = 2131362665;

        public static int txt_title = 2131362977;

        private id() {}
    }

    /**
     * Layout ids.
     */
    public static final class layout {

        public static int dialog_loading = 2131558528;

        public static int toast_view_input_dialog = 2131558719;

        private layout() {}
    }

    /**
     * Style ids.
     */
    public static final class style {

        public static int AlertDialogStyle = 2131886089;

        public static int SimpleDialog = 2131886330;

        public static int myTransparent = 2131886625;

        private style() {}
    }

    /**
     * Each table is an int array of attribute ids plus one index constant per entry, where the
     * constant is that attribute's position in the array. Both are filled by the static block
     * below.
     */
    public static final class styleable {

        /**
         * Nine entries, one for each mwh attribute id, in ascending order.
         */
        public static int[] MultiWaveHeader;

        /**
         * These index fields take their values only in the static block. The order they are
         * declared in does not set their numbers.
         */
        public static int MultiWaveHeader_mwhCloseColor;

        public static int MultiWaveHeader_mwhColorAlpha;

        public static int MultiWaveHeader_mwhGradientAngle;

        public static int MultiWaveHeader_mwhIsRunning;

        public static int MultiWaveHeader_mwhProgress;

        public static int MultiWaveHeader_mwhStartColor;

        public static int MultiWaveHeader_mwhVelocity;

        public static int MultiWaveHeader_mwhWaveHeight;

        public static int MultiWaveHeader_mwhWaves;

        /**
         * Thirty-three entries. Together with RangeSeekBar1's eighteen, they cover all 51 rsb ids
         * from 2130969215 to 2130969265, and no id appears in both tables.
         */
        public static int[] RangeSeekBar;

        /**
         * Eighteen entries, holding the rsb ids that RangeSeekBar leaves out.
         */
        public static int[] RangeSeekBar1;

        public static int RangeSeekBar1_rsb_cells;

        public static int RangeSeekBar1_rsb_hintBGHeight;

        public static int RangeSeekBar1_rsb_hintBGPadding;

        public static int RangeSeekBar1_rsb_hintBGWith;

        public static int RangeSeekBar1_rsb_lineColorEdge;

        public static int RangeSeekBar1_rsb_lineColorSelected;

        public static int RangeSeekBar1_rsb_markTextArray;

        public static int RangeSeekBar1_rsb_max1;

        public static int RangeSeekBar1_rsb_min1;

        public static int RangeSeekBar1_rsb_progressHintResId;

        public static int RangeSeekBar1_rsb_reserve;

        public static int RangeSeekBar1_rsb_seekBarHeight;

        public static int RangeSeekBar1_rsb_textPadding;

        public static int RangeSeekBar1_rsb_textSize;

        public static int RangeSeekBar1_rsb_thumbPrimaryColor;

        public static int RangeSeekBar1_rsb_thumbResId;

        public static int RangeSeekBar1_rsb_thumbSecondaryColor;

        public static int RangeSeekBar1_rsb_thumbSize;

        public static int RangeSeekBar_rsb_indicator_arrow_size;

        public static int RangeSeekBar_rsb_indicator_background_color;

        public static int RangeSeekBar_rsb_indicator_drawable;

        public static int RangeSeekBar_rsb_indicator_height;

        public static int RangeSeekBar_rsb_indicator_margin;

        public static int RangeSeekBar_rsb_indicator_padding_bottom;

        public static int RangeSeekBar_rsb_indicator_padding_left;

        public static int RangeSeekBar_rsb_indicator_padding_right;

        public static int RangeSeekBar_rsb_indicator_padding_top;

        public static int RangeSeekBar_rsb_indicator_show_mode;

        public static int RangeSeekBar_rsb_indicator_text_color;

        public static int RangeSeekBar_rsb_indicator_text_size;

        public static int RangeSeekBar_rsb_indicator_width;

        public static int RangeSeekBar_rsb_max;

        public static int RangeSeekBar_rsb_min;

        public static int RangeSeekBar_rsb_mode;

        public static int RangeSeekBar_rsb_orientation;

        public static int RangeSeekBar_rsb_progress_color;

        public static int RangeSeekBar_rsb_progress_default_color;

        public static int RangeSeekBar_rsb_progress_height;

        public static int RangeSeekBar_rsb_progress_radius;

        public static int RangeSeekBar_rsb_range_interval;

        public static int RangeSeekBar_rsb_thumb_drawable;

        public static int RangeSeekBar_rsb_thumb_inactivated_drawable;

        public static int RangeSeekBar_rsb_thumb_size;

        public static int RangeSeekBar_rsb_tick_mark_gravity;

        public static int RangeSeekBar_rsb_tick_mark_in_range_text_color;

        public static int RangeSeekBar_rsb_tick_mark_mode;

        public static int RangeSeekBar_rsb_tick_mark_number;

        public static int RangeSeekBar_rsb_tick_mark_text_array;

        public static int RangeSeekBar_rsb_tick_mark_text_color;

        public static int RangeSeekBar_rsb_tick_mark_text_margin;

        public static int RangeSeekBar_rsb_tick_mark_text_size;

        static {
            // The literals equal attr.mwhCloseColor through attr.mwhWaves, in that order.
            MultiWaveHeader = new int[] {
                2130969120,
                2130969121,
                2130969122,
                2130969123,
                2130969124,
                2130969125,
                2130969126,
                2130969127,
                2130969128
            };
            // Indices follow array order. For example, MultiWaveHeader_mwhWaves is 8, and
            // MultiWaveHeader[8] is 2130969128, which equals attr.mwhWaves.
            MultiWaveHeader_mwhCloseColor = 0;
            MultiWaveHeader_mwhColorAlpha = 1;
            MultiWaveHeader_mwhGradientAngle = 2;
            MultiWaveHeader_mwhIsRunning = 3;
            MultiWaveHeader_mwhProgress = 4;
            MultiWaveHeader_mwhStartColor = 5;
            MultiWaveHeader_mwhVelocity = 6;
            MultiWaveHeader_mwhWaveHeight = 7;
            MultiWaveHeader_mwhWaves = 8;
            // The entries ascend but skip RangeSeekBar1 ids. After 2130969231 it jumps to
            // 2130969235, leaving out 2130969232 to 2130969234, which RangeSeekBar1 holds at
            // indices 4 to 6.
            RangeSeekBar = new int[] {
                2130969219,
                2130969220,
                2130969221,
                2130969222,
                2130969223,
                2130969224,
                2130969225,
                2130969226,
                2130969227,
                2130969228,
                2130969229,
                2130969230,
                2130969231,
                2130969235,
                2130969237,
                2130969239,
                2130969240,
                2130969242,
                2130969243,
                2130969244,
                2130969245,
                2130969246,
                2130969255,
                2130969256,
                2130969257,
                2130969258,
                2130969259,
                2130969260,
                2130969261,
                2130969262,
                2130969263,
                2130969264,
                2130969265
            };
            // Indices run 0 to 32 in array order. For example, RangeSeekBar_rsb_max is 13, and
            // RangeSeekBar[13] is 2130969235, which equals attr.rsb_max. Inserting an id into the
            // array would shift every later index.
            RangeSeekBar_rsb_indicator_arrow_size = 0;
            RangeSeekBar_rsb_indicator_background_color = 1;
            RangeSeekBar_rsb_indicator_drawable = 2;
            RangeSeekBar_rsb_indicator_height = 3;
            RangeSeekBar_rsb_indicator_margin = 4;
            RangeSeekBar_rsb_indicator_padding_bottom = 5;
            RangeSeekBar_rsb_indicator_padding_left = 6;
            RangeSeekBar_rsb_indicator_padding_right = 7;
            RangeSeekBar_rsb_indicator_padding_top = 8;
            RangeSeekBar_rsb_indicator_show_mode = 9;
            RangeSeekBar_rsb_indicator_text_color = 10;
            RangeSeekBar_rsb_indicator_text_size = 11;
            RangeSeekBar_rsb_indicator_width = 12;
            RangeSeekBar_rsb_max = 13;
            RangeSeekBar_rsb_min = 14;
            RangeSeekBar_rsb_mode = 15;
            RangeSeekBar_rsb_orientation = 16;
            RangeSeekBar_rsb_progress_color = 17;
            RangeSeekBar_rsb_progress_default_color = 18;
            RangeSeekBar_rsb_progress_height = 19;
            RangeSeekBar_rsb_progress_radius = 20;
            RangeSeekBar_rsb_range_interval = 21;
            // Index 22 lines up with 2130969255, the first value after the jump over
            // RangeSeekBar1's 2130969247 to 2130969254.
            RangeSeekBar_rsb_thumb_drawable = 22;
            RangeSeekBar_rsb_thumb_inactivated_drawable = 23;
            RangeSeekBar_rsb_thumb_size = 24;
            RangeSeekBar_rsb_tick_mark_gravity = 25;
            RangeSeekBar_rsb_tick_mark_in_range_text_color = 26;
            RangeSeekBar_rsb_tick_mark_mode = 27;
            RangeSeekBar_rsb_tick_mark_number = 28;
            RangeSeekBar_rsb_tick_mark_text_array = 29;
            RangeSeekBar_rsb_tick_mark_text_color = 30;
            RangeSeekBar_rsb_tick_mark_text_margin = 31;
            RangeSeekBar_rsb_tick_mark_text_size = 32;
            // These entries ascend as well, drawing on the gaps that RangeSeekBar leaves in the
            // rsb run.
            RangeSeekBar1 = new int[] {
                2130969215,
                2130969216,
                2130969217,
                2130969218,
                2130969232,
                2130969233,
                2130969234,
                2130969236,
                2130969238,
                2130969241,
                2130969247,
                2130969248,
                2130969249,
                2130969250,
                2130969251,
                2130969252,
                2130969253,
                2130969254
            };
            // Indices run 0 to 17. For example, RangeSeekBar1_rsb_max1 is 7, and RangeSeekBar1[7]
            // is 2130969236, which equals attr.rsb_max1.
            RangeSeekBar1_rsb_cells = 0;
            RangeSeekBar1_rsb_hintBGHeight = 1;
            RangeSeekBar1_rsb_hintBGPadding = 2;
            RangeSeekBar1_rsb_hintBGWith = 3;
            RangeSeekBar1_rsb_lineColorEdge = 4;
            RangeSeekBar1_rsb_lineColorSelected = 5;
            RangeSeekBar1_rsb_markTextArray = 6;
            RangeSeekBar1_rsb_max1 = 7;
            RangeSeekBar1_rsb_min1 = 8;
            RangeSeekBar1_rsb_progressHintResId = 9;
            RangeSeekBar1_rsb_reserve = 10;
            RangeSeekBar1_rsb_seekBarHeight = 11;
            RangeSeekBar1_rsb_textPadding = 12;
            RangeSeekBar1_rsb_textSize = 13;
            RangeSeekBar1_rsb_thumbPrimaryColor = 14;
            RangeSeekBar1_rsb_thumbResId = 15;
            RangeSeekBar1_rsb_thumbSecondaryColor = 16;
            RangeSeekBar1_rsb_thumbSize = 17;
        }

        /**
         * The private constructor blocks instantiation, as in the other nested classes.
         */
        private styleable() {}
    }
}
