/*
 * Holds integer resource identifiers in nested holder classes, one per resource kind, so code can
 * name attributes, colors, drawables, view ids, layouts and strings by field instead of by number.
 * The styleable arrays and index fields work as pairs: an index field gives a position in its
 * array, and each array entry repeats the value of the matching attr field. Every holder has a
 * private constructor and only static members, so the classes serve as namespaces and are never
 * instantiated.
 */
package com.renravia.jsplayersdk;

public final class AppResources {
    /**
     * Attribute identifiers; their values reappear as the entries of the styleable arrays below,
     * so changing one here without the matching array entry breaks the pairing.
     */
    public static final class attr {
        public static int global = 2130968910;
        public static int rectangleColor = 2130969197;
        public static int rectangleNum = 2130969198;
        public static int rectanglePadding = 2130969199;

        /**
         * The private constructor keeps the holder from being instantiated, and the same pattern
         * repeats in every nested class.
         */
        private attr() {
        }
    }

    /**
     * Color identifiers. These fields, like all the others here, are public static and not final,
     * so an assignment at run time would change what every later read sees.
     */
    public static final class color {
        public static int app_theme = 2131099679;
        public static int app_theme_tab = 2131099680;

        private color() {
        }
    }

    /**
     * Drawable identifiers for the player's icons, backgrounds and seek bar parts, each one a
     * distinct integer in a contiguous block.
     */
    public static final class drawable {
        public static int js_exit = 2131231181;
        public static int junshi_back = 2131231182;
        public static int junshi_bar_bkg = 2131231183;
        public static int junshi_exit = 2131231184;
        public static int junshi_jc_loading_bg = 2131231185;
        public static int junshi_light = 2131231186;
        public static int junshi_liveicon_bkg = 2131231187;
        public static int junshi_liveicon_stop = 2131231188;
        public static int junshi_loading = 2131231189;
        public static int junshi_media_controller_seekbar_back = 2131231190;
        public static int junshi_media_controller_seekbar_back_inte = 2131231191;
        public static int junshi_media_controller_seekbar_thumb = 2131231192;
        public static int junshi_mute_icon = 2131231193;
        public static int junshi_pause = 2131231194;
        public static int junshi_play = 2131231195;
        public static int junshi_player_loading = 2131231196;
        public static int junshi_refresh = 2131231197;
        public static int junshi_selected_shape = 2131231198;
        public static int junshi_selector_butn_toggle = 2131231199;
        public static int junshi_shadow = 2131231200;
        public static int junshi_small = 2131231201;
        public static int junshi_tip_btn_bg = 2131231202;
        public static int junshi_unmute_icon = 2131231203;
        public static int junshi_unselected_shape = 2131231204;
        public static int junshi_vod_bkg = 2131231205;
        public static int junshi_vodicon_bkg = 2131231206;
        public static int junshi_zoom_in = 2131231207;
        public static int junshi_zoom_out = 2131231208;

        private drawable() {
        }
    }

    /**
     * View identifiers used to find the player's child views, for example the tip, toolbar and
     * light or sound bars.
     */
    public static final class id {
        public static int backBtn = 2131361904;
        public static int lightBar = 2131362343;
        public static int lightBarProgress = 2131362344;
        public static int liveicon = 2131362358;
        public static int liveicon_live = 2131362359;
        public static int liveicon_stop = 2131362360;
        public static int loading = 2131362402;
        public static int loading_txt = 2131362407;
        public static int mediacontroller_progress = 2131362428;
        public static int mute = 2131362447;
        public static int mute2 = 2131362448;
        public static int overlay = 2131362494;
        public static int pause = 2131362505;
        public static int postText = 2131362530;
        public static int postText2 = 2131362531;
        public static int poster = 2131362532;
        public static int refreshBtn = 2131362562;
        public static int root = 2131362602;
        public static int soundBar = 2131362673;
        public static int soundBarProgress = 2131362674;
        public static int time = 2131362752;
        public static int timeBar = 2131362753;
        public static int time_current = 2131362754;
        public static int tip = 2131362756;
        public static int tip_btn = 2131362757;
        public static int tip_loading = 2131362758;
        public static int tip_msg = 2131362759;
        public static int toolbar = 2131362766;
        public static int toolbar2 = 2131362767;
        public static int vodicon = 2131363022;
        public static int voice_view = 2131363025;
        public static int zoomButton = 2131363054;

        private id() {
        }
    }

    /**
     * Layout identifiers for the media controller and live icon views.
     */
    public static final class layout {
        public static int junshi_media_controller = 2131558644;
        public static int junshi_media_liveicon = 2131558645;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820580;

        private string() {
        }
    }

    /**
     * Styleable arrays list attribute identifiers, and each index field gives a position in one of
     * those arrays.
     */
    public static final class styleable {
        /**
         * Index 0 in VoiceAnimationView holds the same value as attr.rectangleColor; indexes 1 and
         * 2 hold rectangleNum and rectanglePadding in the same way.
         */
        public static int VoiceAnimationView_rectangleColor = 0;
        public static int VoiceAnimationView_rectangleNum = 1;
        public static int VoiceAnimationView_rectanglePadding = 2;
        /**
         * Index 0 in the JSPlayer array, whose single entry equals attr.global.
         */
        public static int JSPlayer_global = 0;
        public static int[] JSPlayer = { 2130968910 };
        /**
         * The order must match the index fields above; swapping two entries would make each index
         * read the other attribute.
         */
        public static int[] VoiceAnimationView = { 2130969197, 2130969198, 2130969199 };

        private styleable() {
        }
    }
}
