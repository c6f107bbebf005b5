/*
 * Holds integer resource ids as static int fields, grouped by resource type into nested holder
 * classes for animations, dimensions, drawables, mipmaps and strings. Each field is declared
 * without a value and set in its holder's static block. The JVM runs that block the first time any
 * field of the holder is read. Holders initialize independently, so reading a string id does not
 * run the dimension block. Nothing is computed here: callers read a field and get the stored int.
 */
package com;

public final class ResourceIds {
    /**
     * The private constructor keeps the outer class from being instantiated, so it serves only as
     * a namespace for the nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Holder for animation ids. Its two fields are both set in the static block below.
     */
    public static final class anim {
        /**
         * Private so the holder is never instantiated and only its static fields are used.
         */
        private anim() {
        }

        /**
         * The field has no initializer and is not final, so it is not a compile-time constant. Its
         * value is read from the class at run time, and it cannot be used as a switch case label
         * or an annotation value.
         */
        public static int activity_fade_in;
        public static int activity_fade_out;

        static {
            // The two animation ids are consecutive, 2131771984 and 2131771985. No code here
            // depends on that adjacency.
            activity_fade_in = 2130771984;
            activity_fade_out = 2130771985;
        }
    }

    /**
     * Holder for dimension ids. Its fields follow the text order of their names, not the numeric
     * order of their suffixes.
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * Names sort as strings, so dimen_1 is followed by dimen_10 and dimen_100 before dimen_12.
         * The suffix is only part of the name, and nothing here turns it into a number.
         */
        public static int dimen_1;
        public static int dimen_10;
        public static int dimen_100;
        public static int dimen_12;
        public static int dimen_13;
        public static int dimen_14;
        public static int dimen_15;
        public static int dimen_16;
        public static int dimen_17;
        public static int dimen_18;
        public static int dimen_2;
        public static int dimen_20;
        public static int dimen_21;
        public static int dimen_24;
        public static int dimen_26;
        public static int dimen_27;
        public static int dimen_3;
        public static int dimen_30;
        public static int dimen_32;
        public static int dimen_34;
        public static int dimen_35;
        public static int dimen_4;
        public static int dimen_40;
        public static int dimen_46;
        public static int dimen_5;
        public static int dimen_50;
        public static int dimen_54;
        public static int dimen_58;
        public static int dimen_6;
        public static int dimen_60;
        public static int dimen_7;
        public static int dimen_74;
        public static int dimen_8;
        public static int dimen_80;
        /**
         * dimen_9 comes last because "9" sorts after "80" when compared as text.
         */
        public static int dimen_9;

        static {
            // Values rise in declaration order but with gaps. dimen_12 is 2131165345 and dimen_13
            // is 2131165347, so an id cannot be found by adding an offset to a neighbour's id.
            dimen_1 = 2131165342;
            dimen_10 = 2131165343;
            dimen_100 = 2131165344;
            dimen_12 = 2131165345;
            dimen_13 = 2131165347;
            dimen_14 = 2131165348;
            dimen_15 = 2131165349;
            dimen_16 = 2131165350;
            dimen_17 = 2131165351;
            dimen_18 = 2131165352;
            // Another gap: dimen_18 is 2131165352 and dimen_2 is 2131165354.
            dimen_2 = 2131165354;
            dimen_20 = 2131165355;
            dimen_21 = 2131165356;
            // dimen_21 is 2131165356 and dimen_24 is 2131165360, a jump of four.
            dimen_24 = 2131165360;
            dimen_26 = 2131165361;
            dimen_27 = 2131165362;
            dimen_3 = 2131165363;
            dimen_30 = 2131165364;
            dimen_32 = 2131165365;
            dimen_34 = 2131165366;
            dimen_35 = 2131165367;
            dimen_4 = 2131165368;
            dimen_40 = 2131165369;
            // dimen_40 at 2131165369 is followed by dimen_46 at 2131165371, which skips one value.
            dimen_46 = 2131165371;
            dimen_5 = 2131165372;
            dimen_50 = 2131165373;
            dimen_54 = 2131165374;
            dimen_58 = 2131165375;
            dimen_6 = 2131165376;
            dimen_60 = 2131165377;
            dimen_7 = 2131165378;
            // dimen_7 is 2131165378 and dimen_74 is 2131165380, which again skips a value.
            dimen_74 = 2131165380;
            dimen_8 = 2131165381;
            dimen_80 = 2131165382;
            // The last dimension value. Once this block finishes, every field in the holder is
            // set. Reading any of them first runs the block, so no caller sees a field before it
            // is assigned.
            dimen_9 = 2131165384;
        }
    }

    /**
     * Holder for drawable ids. Its three fields share a name stem and hold three consecutive
     * values.
     */
    public static final class drawable {
        /**
         * Private so the drawable holder stays a pure namespace of static ids.
         */
        private drawable() {
        }

        public static int action_details_download_normal;
        public static int action_details_download_pressed;
        public static int action_details_download_selector;

        static {
            // Assigned in declaration order. normal, pressed and selector get 2131230852,
            // 2131230853 and 2131230854.
            action_details_download_normal = 2131230852;
            action_details_download_pressed = 2131230853;
            action_details_download_selector = 2131230854;
        }
    }

    /**
     * Holder for mipmap ids. Unlike the drawable values, its six values are spread far apart.
     */
    public static final class mipmap {
        /**
         * Private so no mipmap holder instance is ever created.
         */
        private mipmap() {
        }

        /**
         * ic_load_error and icon_load_error are separate fields with different values, so using
         * one in place of the other selects a different resource.
         */
        public static int ic_load_error;
        public static int ic_loading;
        public static int icon_back;
        public static int icon_load_error;
        public static int icon_more;
        public static int icon_retry;

        static {
            // ic_load_error and ic_loading are adjacent, 2131689495 and 2131689496. icon_back then
            // jumps to 2131689503, and icon_load_error to 2131689534. Only the stored value
            // matters, not the spacing.
            ic_load_error = 2131689495;
            ic_loading = 2131689496;
            icon_back = 2131689503;
            icon_load_error = 2131689534;
            icon_more = 2131689536;
            // icon_retry holds the largest mipmap value, 2131689548, which matches its last place
            // in declaration order.
            icon_retry = 2131689548;
        }
    }

    /**
     * Holder for string ids, the largest group. Like the other holders, it cannot be instantiated
     * and sets every field in one static block.
     */
    public static final class string {
        /**
         * Private so the string holder is used only through its static fields.
         */
        private string() {
        }

        /**
         * Fields are listed in string order of their names. Uppercase letters sort before
         * lowercase, which places web_view_SSL_error ahead of web_view_cancel.
         */
        public static int about_us_content;
        public static int age_star;
        public static int agreement1;
        public static int agreement2;
        public static int agreement3;
        public static int all_channel;
        public static int and;
        public static int app_name;
        public static int area_code;
        public static int area_google;
        public static int area_other;
        public static int big_small;
        public static int cache;
        public static int change_password_account;
        public static int clear_search_record;
        public static int click_add;
        public static int confine_new_password;
        public static int default_notification_channel_id;
        public static int delete;
        public static int details_flow_layout_tag;
        public static int doc_hot_line_content;
        public static int doc_hot_line_dot_text_1;
        public static int doc_hot_line_dot_text_2;
        public static int doc_hot_line_dot_text_3;
        public static int doc_hot_line_dot_text_4;
        public static int doc_hot_line_dot_text_5;
        public static int doc_hot_line_title;
        public static int doc_hot_line_title2;
        public static int doc_hot_location;
        public static int done;
        public static int dot_hot_line_email;
        public static int dot_hot_line_phone;
        public static int dot_news_login;
        public static int edit;
        public static int email_find_back;
        public static int email_register;
        public static int email_star;
        public static int exit_app;
        public static int facebook_app_id;
        public static int fail_to_upload_head;
        public static int family_name;
        public static int fb_login_protocol_scheme;
        public static int feedback_content_error;
        public static int feedback_content_hint;
        public static int feedback_phone_error;
        public static int feedback_phone_hint;
        public static int feedback_success;
        public static int female;
        public static int find_back_password;
        public static int forget_old_password;
        public static int getcheckcode_fail_hint;
        public static int getcheckcode_hint_again;
        public static int getcheckcode_hint_begin;
        public static int getcheckcode_success_hint;
        public static int go_to_album;
        public static int google_error;
        /**
         * google_error_10 comes before google_error_7 because names compare character by
         * character, and "1" sorts before "7".
         */
        public static int google_error_10;
        public static int google_error_7;
        public static int hk_phone852;
        public static int hot_seach;
        public static int input_agreement;
        public static int input_email;
        public static int input_email_check_code;
        public static int input_phone;
        public static int input_phone_check_code;
        public static int input_picture_check_code;
        public static int input_picture_check_code_email_hint;
        public static int instagram_title;
        public static int language;
        public static int listening_and_news_setting;
        public static int load_end;
        public static int load_failed;
        public static int loading;
        public static int login_account_hint2;
        public static int login_cancel;
        public static int login_failed;
        public static int login_get_verificationcode_timer;
        public static int login_password_hint;
        public static int login_success;
        public static int login_with_blank;
        public static int logout;
        public static int long_click_edit_order;
        public static int main_now_news;
        public static int main_recommend;
        public static int main_search;
        public static int main_tab_find;
        public static int main_tab_home;
        public static int main_tab_hot;
        public static int main_tab_news;
        public static int main_tab_read_news;
        public static int main_tab_time;
        public static int main_tab_video_live;
        public static int main_tab_video_play;
        public static int male;
        public static int member_information;
        public static int message_area;
        public static int mobile_phone;
        public static int more_channel;
        public static int movie_playing;
        public static int msg_code;
        public static int my_about;
        public static int my_about_us;
        public static int my_account;
        public static int my_change_password;
        public static int my_clear;
        public static int my_collect;
        public static int my_feedback;
        public static int my_history;
        public static int my_hot_line;
        public static int my_message;
        public static int my_score;
        public static int my_sys;
        public static int my_version;
        public static int my_zan;
        public static int new_password;
        public static int news_comment_hint;
        public static int news_comment_ok;
        public static int news_details_about_news;
        public static int news_details_comment;
        public static int news_details_comment_input;
        public static int news_details_more;
        public static int news_list_tab_top;
        public static int next;
        public static int off;
        public static int old_password;
        public static int old_text_font;
        public static int on;
        public static int other_login_way;
        public static int over_clear_cache;
        public static int password_different_two_times;
        public static int password_must_bigger_than_6;
        public static int password_same;
        public static int phone_code_check_login;
        public static int phone_code_login;
        public static int phone_find_back;
        public static int phone_register;
        public static int player_float;
        public static int plz_input_account;
        public static int plz_input_confine_new_password;
        public static int plz_input_correct_phone_number;
        public static int plz_input_email;
        public static int plz_input_email_account;
        public static int plz_input_email_check_code;
        public static int plz_input_new_password;
        public static int plz_input_old_password;
        public static int plz_input_password;
        public static int plz_input_password_again;
        public static int plz_input_phone;
        public static int plz_input_phone_check_code;
        public static int plz_input_picture_check_code;
        public static int plz_input_show_name;
        public static int plz_select;
        public static int plz_select_age;
        public static int plz_select_sex;
        public static int push_notice;
        public static int register;
        public static int register_agreement1;
        public static int register_soon;
        public static int relative_account_bind;
        public static int relative_account_login;
        public static int secret_in_sex;
        public static int select_all;
        public static int selected_channel;
        public static int self_name;
        public static int send_msg_code;
        public static int service_fragment;
        public static int setting_password;
        public static int sex_star;
        public static int share_cancel;
        public static int share_fail;
        public static int share_succeed;
        public static int show_name;
        public static int simple_font;
        public static int star_must_input;
        public static int submit;
        public static int take_photo;
        public static int text_notification;
        public static int text_size;
        public static int un_login;
        public static int update_personal_msg;
        public static int vote_category;
        public static int vote_category_hint;
        public static int vote_category_no_select;
        /**
         * 'S' sorts before 'c' as a character, so this field precedes web_view_cancel even though
         * the two names share the stem web_view_.
         */
        public static int web_view_SSL_error;
        public static int web_view_cancel;
        public static int web_view_ok;

        static {
            // Each string value is larger than the one before it, matching declaration order, but
            // with gaps. For example, "and" is 2131820577 and app_name is 2131820580.
            about_us_content = 2131820571;
            age_star = 2131820572;
            agreement1 = 2131820573;
            agreement2 = 2131820574;
            agreement3 = 2131820575;
            all_channel = 2131820576;
            and = 2131820577;
            app_name = 2131820580;
            area_code = 2131820582;
            area_google = 2131820583;
            area_other = 2131820584;
            big_small = 2131820585;
            cache = 2131820592;
            change_password_account = 2131820600;
            clear_search_record = 2131820603;
            click_add = 2131820604;
            // click_add is 2131820604 and confine_new_password is 2131820646, a gap of forty-two.
            // Neighbouring fields do not imply neighbouring values.
            confine_new_password = 2131820646;
            default_notification_channel_id = 2131820652;
            delete = 2131820654;
            details_flow_layout_tag = 2131820655;
            doc_hot_line_content = 2131820664;
            doc_hot_line_dot_text_1 = 2131820665;
            doc_hot_line_dot_text_2 = 2131820666;
            doc_hot_line_dot_text_3 = 2131820667;
            doc_hot_line_dot_text_4 = 2131820668;
            doc_hot_line_dot_text_5 = 2131820669;
            doc_hot_line_title = 2131820670;
            doc_hot_line_title2 = 2131820671;
            doc_hot_location = 2131820672;
            done = 2131820673;
            dot_hot_line_email = 2131820674;
            dot_hot_line_phone = 2131820675;
            dot_news_login = 2131820676;
            edit = 2131820679;
            email_find_back = 2131820681;
            email_register = 2131820682;
            email_star = 2131820683;
            // exit_app is 2131820685 and facebook_app_id is 2131820697, another gap inside the
            // alphabetical run.
            exit_app = 2131820685;
            facebook_app_id = 2131820697;
            fail_to_upload_head = 2131820699;
            family_name = 2131820703;
            fb_login_protocol_scheme = 2131820704;
            feedback_content_error = 2131820706;
            feedback_content_hint = 2131820707;
            feedback_phone_error = 2131820708;
            feedback_phone_hint = 2131820709;
            feedback_success = 2131820710;
            female = 2131820711;
            find_back_password = 2131820713;
            forget_old_password = 2131820715;
            getcheckcode_fail_hint = 2131820719;
            getcheckcode_hint_again = 2131820720;
            getcheckcode_hint_begin = 2131820721;
            getcheckcode_success_hint = 2131820722;
            go_to_album = 2131820724;
            google_error = 2131820728;
            google_error_10 = 2131820729;
            google_error_7 = 2131820730;
            // hk_phone852 is 2131820734 and hot_seach is 2131820742. The name is used exactly as
            // written, including the digits in hk_phone852.
            hk_phone852 = 2131820734;
            hot_seach = 2131820742;
            input_agreement = 2131820743;
            input_email = 2131820744;
            input_email_check_code = 2131820745;
            input_phone = 2131820746;
            input_phone_check_code = 2131820747;
            input_picture_check_code = 2131820748;
            input_picture_check_code_email_hint = 2131820749;
            instagram_title = 2131820750;
            language = 2131820755;
            listening_and_news_setting = 2131820756;
            load_end = 2131820758;
            load_failed = 2131820759;
            loading = 2131820760;
            login_account_hint2 = 2131820762;
            login_cancel = 2131820763;
            login_failed = 2131820764;
            login_get_verificationcode_timer = 2131820765;
            login_password_hint = 2131820766;
            login_success = 2131820767;
            login_with_blank = 2131820768;
            logout = 2131820769;
            long_click_edit_order = 2131820770;
            // main_now_news at 2131820772 follows long_click_edit_order at 2131820770, so one
            // value between them is held by no field here.
            main_now_news = 2131820772;
            main_recommend = 2131820773;
            main_search = 2131820774;
            main_tab_find = 2131820776;
            main_tab_home = 2131820777;
            main_tab_hot = 2131820778;
            main_tab_news = 2131820779;
            main_tab_read_news = 2131820780;
            main_tab_time = 2131820781;
            // main_tab_video_live is 2131820783 after main_tab_time at 2131820781, so the
            // main_tab_ group is not contiguous either.
            main_tab_video_live = 2131820783;
            main_tab_video_play = 2131820784;
            male = 2131820785;
            member_information = 2131820796;
            message_area = 2131820797;
            mobile_phone = 2131820798;
            more_channel = 2131820799;
            movie_playing = 2131820800;
            msg_code = 2131820802;
            my_about = 2131820804;
            my_about_us = 2131820805;
            my_account = 2131820806;
            my_change_password = 2131820808;
            my_clear = 2131820809;
            my_collect = 2131820810;
            my_feedback = 2131820811;
            my_history = 2131820812;
            my_hot_line = 2131820813;
            my_message = 2131820814;
            my_score = 2131820816;
            my_sys = 2131820817;
            my_version = 2131820818;
            my_zan = 2131820819;
            new_password = 2131820824;
            news_comment_hint = 2131820825;
            news_comment_ok = 2131820826;
            news_details_about_news = 2131820827;
            news_details_comment = 2131820828;
            news_details_comment_input = 2131820829;
            news_details_more = 2131820830;
            news_list_tab_top = 2131820831;
            next = 2131820833;
            off = 2131820836;
            old_password = 2131820837;
            old_text_font = 2131820838;
            on = 2131820839;
            other_login_way = 2131820840;
            over_clear_cache = 2131820841;
            password_different_two_times = 2131820842;
            password_must_bigger_than_6 = 2131820843;
            password_same = 2131820844;
            phone_code_check_login = 2131820850;
            phone_code_login = 2131820851;
            phone_find_back = 2131820852;
            phone_register = 2131820853;
            // player_float jumps from phone_register's 2131820853 to 2131820903, a gap of fifty.
            // Stepping from one id to the next would reach values that no field here holds.
            player_float = 2131820903;
            plz_input_account = 2131820904;
            plz_input_confine_new_password = 2131820905;
            plz_input_correct_phone_number = 2131820906;
            plz_input_email = 2131820907;
            plz_input_email_account = 2131820908;
            plz_input_email_check_code = 2131820909;
            plz_input_new_password = 2131820910;
            plz_input_old_password = 2131820911;
            plz_input_password = 2131820912;
            plz_input_password_again = 2131820913;
            plz_input_phone = 2131820914;
            plz_input_phone_check_code = 2131820915;
            plz_input_picture_check_code = 2131820916;
            plz_input_show_name = 2131820917;
            plz_select = 2131820918;
            plz_select_age = 2131820919;
            plz_select_sex = 2131820920;
            push_notice = 2131820924;
            register = 2131820928;
            register_agreement1 = 2131820929;
            register_soon = 2131820930;
            relative_account_bind = 2131820931;
            relative_account_login = 2131820932;
            // secret_in_sex is 2131820937 and select_all is 2131820939. The next field,
            // selected_channel, is 2131820947.
            secret_in_sex = 2131820937;
            select_all = 2131820939;
            selected_channel = 2131820947;
            self_name = 2131820948;
            send_msg_code = 2131820949;
            service_fragment = 2131820950;
            setting_password = 2131820951;
            sex_star = 2131820952;
            share_cancel = 2131820953;
            share_fail = 2131820954;
            share_succeed = 2131820955;
            show_name = 2131820957;
            simple_font = 2131820958;
            star_must_input = 2131820959;
            submit = 2131820961;
            take_photo = 2131820962;
            text_notification = 2131820963;
            text_size = 2131820964;
            // un_login at 2131820977 follows text_size at 2131820964, another gap of thirteen.
            un_login = 2131820977;
            update_personal_msg = 2131820979;
            vote_category = 2131820982;
            vote_category_hint = 2131820983;
            vote_category_no_select = 2131820984;
            web_view_SSL_error = 2131820985;
            web_view_cancel = 2131820986;
            // The last string assignment. Once the block ends, every string field holds its value,
            // and any read of a field runs this block before returning.
            web_view_ok = 2131820987;
        }
    }
}
