/*
 * Turns an inflated layout into its data-binding object. An Android layout resource id is first
 * mapped to a small local number through LAYOUT_ID_BY_VIEW_MAP. getDataBinder splits that number
 * into ranges of fifty, and createActivityBinding or createNonActivityBinding checks the root
 * view's tag string before building the matching binding class. getLayoutId runs the other way,
 * from a tag string through LayoutTagMap to a resource id, and convertBrIdToString reads
 * LocalNameMap. The static tables are filled once when the classes initialize and must agree,
 * layout by layout, with each other and with the tag literals in the create methods.
 */
package cn.com.cynerex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.ActivityChannelSelectedBindingImpl;
import app.databinding.ActivityFeedbackBindingImpl;
import app.databinding.ActivityListManageBinding;
import app.databinding.ActivityMoreNewsBindingImpl;
import app.databinding.ActivityMyBindingImpl;
import app.databinding.ActivityMyZanBindingImpl;
import app.databinding.ActivityNewsDetailsBindingImpl;
import app.databinding.ActivityRelativeAccountBindingImpl;
import app.databinding.ActivitySystemSettingBindingImpl;
import app.databinding.ActivityTabBindingImpl;
import app.databinding.AreaListBinding;
import app.databinding.ArticleBindingImpl;
import app.databinding.ArticleBottomBarBindingImpl;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticleDetailBinding2;
import app.databinding.AuthorDetailsWithBarBinding;
import app.databinding.ChangeMemberBarBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ChannelMainBindingImpl;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.ColumnListBindingImpl;
import app.databinding.CommentDetailsBindingImpl;
import app.databinding.CommentNewsBindingImpl;
import app.databinding.DatePickerBinding;
import app.databinding.DocHotPhoneBindingImpl;
import app.databinding.EmailFindbackPasswordBindingImpl;
import app.databinding.EmailRegisterBindingImpl;
import app.databinding.EmailRegisterCheckBindingImpl;
import app.databinding.FindbackPasswordBindingImpl;
import app.databinding.FragmentBrokeBindingImpl;
import app.databinding.FragmentFindBindingImpl;
import app.databinding.FragmentReadPaperHomeBindingImpl;
import app.databinding.FrameListBinding;
import app.databinding.GuideWelcomeBindingImpl;
import app.databinding.HeaderListBindingImpl;
import app.databinding.HomeTitleBindingImpl;
import app.databinding.HotNewsPageBindingImpl;
import app.databinding.InstagramLoginBindingImpl;
import app.databinding.ListWithBarBinding;
import app.databinding.ListenItemBinding;
import app.databinding.LayoutBarBindingImpl;
import app.databinding.LayoutSharePoster2BindingImpl;
import app.databinding.LayoutStoryHeaderBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainTabBinding;
import app.databinding.MemberMessageBindingImpl;
import app.databinding.MessageListBinding;
import app.databinding.MessageListBindingImpl;
import app.databinding.MyFavoriteBindingImpl;
import app.databinding.NewsDetailsBindingImpl;
import app.databinding.NewsHealthListBindingImpl;
import app.databinding.NewsItemWithAvatarBindingImpl;
import app.databinding.NewsListBinding2;
import app.databinding.NewsListFragmentBindingImpl;
import app.databinding.NewsVideoBindingImpl;
import app.databinding.NewsWebBinding;
import app.databinding.PhoneCheckBinding;
import app.databinding.PhoneCheckCodeBindingImpl;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.PhoneRegisterBindingImpl;
import app.databinding.PlayerDetailsBindingImpl;
import app.databinding.ReadPaperBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.RegisterInputPasswordBindingImpl;
import app.databinding.ScreenWithBarBinding;
import app.databinding.SearchActivityBindingImpl;
import app.databinding.SearchLocationBinding;
import app.databinding.SearchResultBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.ServiceBindingImpl;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.ShadowListBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.SimpleWebviewBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StartBinding;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TopBarRecyclerBinding;
import app.databinding.UserCenterBindingImpl;
import app.databinding.VideoListBinding2;
import app.databinding.VideoNewsBindingImpl;
import app.databinding.VoiceSearchBinding;
import app.databinding.VoteListBindingImpl;
import app.databinding.WebContentBinding;

/**
 * The overridden methods are the entry points. The two public create methods are the helpers that
 * getDataBinder dispatches to. Adding a layout takes five edits that must match: a constant, a put
 * into LAYOUT_ID_BY_VIEW_MAP, a case in the create method whose range holds the constant, the tag
 * literal in that case, and a key in LayoutTagMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 87 without gaps, in alphabetical order of the layout
     * names. Zero is never used because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats any result that is not above 0 as an unknown layout.
     */
    public static final int LAYOUT_ACTIVITY_ABOUT_US = 1;
    public static final int LAYOUT_ACTIVITY_AUTHOR_DETAILS = 2;
    public static final int LAYOUT_ACTIVITY_AUTHOR_LIST = 3;
    public static final int LAYOUT_ACTIVITY_CHANGE_MEMBER_COMMON = 4;
    public static final int LAYOUT_ACTIVITY_CHANGE_PASSWORD = 5;
    public static final int LAYOUT_ACTIVITY_CHANNEL_SELECTED = 6;
    public static final int LAYOUT_ACTIVITY_CHOOSE_CATE = 7;
    public static final int LAYOUT_ACTIVITY_COLUMN_ID = 8;
    public static final int LAYOUT_ACTIVITY_COMMENT_DETAILS = 9;
    public static final int LAYOUT_ACTIVITY_DAY_NEWS = 10;
    public static final int LAYOUT_ACTIVITY_DOC_HOT_PHONE = 11;
    public static final int LAYOUT_ACTIVITY_EMAIL_FINDBACK_INPUT_PASSWORD = 12;
    public static final int LAYOUT_ACTIVITY_EMAIL_FINDBACK_PASSWORD = 13;
    public static final int LAYOUT_ACTIVITY_EMAIL_REGISTER = 14;
    public static final int LAYOUT_ACTIVITY_EMAIL_REGISTER_CHECK = 15;
    public static final int LAYOUT_ACTIVITY_FEEDBACK = 16;
    public static final int LAYOUT_ACTIVITY_GALLERY = 17;
    public static final int LAYOUT_ACTIVITY_GUIDE_WELCOME = 18;
    public static final int LAYOUT_ACTIVITY_INSTAGRAM_LOGIN = 19;
    public static final int LAYOUT_ACTIVITY_LOCATION = 20;
    public static final int LAYOUT_ACTIVITY_LOGIN = 21;
    public static final int LAYOUT_ACTIVITY_MEMBER_MESSAGE = 22;
    public static final int LAYOUT_ACTIVITY_MORE_NEWS = 23;
    public static final int LAYOUT_ACTIVITY_MY = 24;
    public static final int LAYOUT_ACTIVITY_MY_BANNED = 25;
    public static final int LAYOUT_ACTIVITY_MY_FAVORITE = 26;
    public static final int LAYOUT_ACTIVITY_MY_MESSAGE = 27;
    public static final int LAYOUT_ACTIVITY_MY_NOTIFICATION = 28;
    public static final int LAYOUT_ACTIVITY_MY_NOTIFICATION_DETAILS = 29;
    public static final int LAYOUT_ACTIVITY_MY_SCORE = 30;
    public static final int LAYOUT_ACTIVITY_MY_ZAN = 31;
    public static final int LAYOUT_ACTIVITY_NEWS_DETAILS = 32;
    public static final int LAYOUT_ACTIVITY_NEWS_GALLERY = 33;
    public static final int LAYOUT_ACTIVITY_NEWS_LETTER_FLOAT_DETAILS = 34;
    public static final int LAYOUT_ACTIVITY_NEWS_SLOGAN = 35;
    public static final int LAYOUT_ACTIVITY_PHONE_CHECK_LOGIN = 36;
    public static final int LAYOUT_ACTIVITY_PHONE_FINDBACK_PASSWORD = 37;
    public static final int LAYOUT_ACTIVITY_PHONE_REGISTER = 38;
    public static final int LAYOUT_ACTIVITY_PHONE_REGISTER_CHECK = 39;
    public static final int LAYOUT_ACTIVITY_PLAYER_DETAILS = 40;
    public static final int LAYOUT_ACTIVITY_REGISTER_INPUT_PASSWORD = 41;
    public static final int LAYOUT_ACTIVITY_RELATIVE_ACCOUNT = 42;
    public static final int LAYOUT_ACTIVITY_REPORT_COMMENT = 43;
    public static final int LAYOUT_ACTIVITY_SEARCH = 44;
    public static final int LAYOUT_ACTIVITY_SEARCH_RESULT = 45;
    public static final int LAYOUT_ACTIVITY_SELECT_AREA_CODE = 46;
    public static final int LAYOUT_ACTIVITY_SERVICE = 47;
    public static final int LAYOUT_ACTIVITY_SIMPLE_WEBVIEW = 48;
    public static final int LAYOUT_ACTIVITY_SPECIAL = 49;
    /**
     * 50 is the last number in the first dispatch group, since (50 - 1) / 50 = 0, so
     * activity_system_setting is handled by createActivityBinding.
     */
    public static final int LAYOUT_ACTIVITY_SYSTEM_SETTING = 50;
    /**
     * 51 opens the second group, since (51 - 1) / 50 = 1, so activity_tab goes to
     * createNonActivityBinding even though its name starts with activity. Inserting a constant
     * earlier in the list shifts every later number by one. The case that then crosses 50 has to
     * move to the other create method's switch.
     */
    public static final int LAYOUT_ACTIVITY_TAB = 51;
    public static final int LAYOUT_ACTIVITY_VIDEO_DETAILS = 52;
    public static final int LAYOUT_ACTIVITY_WELCOME = 53;
    public static final int LAYOUT_COMMENT_LIVE_LAYOUT = 54;
    public static final int LAYOUT_COMMENT_NEWS_LAYOUT = 55;
    public static final int LAYOUT_DIALOG_LIST_POPUP = 56;
    public static final int LAYOUT_FRAGMENT_BROKE = 57;
    public static final int LAYOUT_FRAGMENT_FIND = 58;
    public static final int LAYOUT_FRAGMENT_INTRO = 59;
    public static final int LAYOUT_FRAGMENT_MESSAGE = 60;
    public static final int LAYOUT_FRAGMENT_MY = 61;
    public static final int LAYOUT_FRAGMENT_MY_NEW = 62;
    public static final int LAYOUT_FRAGMENT_NEWS = 63;
    public static final int LAYOUT_FRAGMENT_NEWS_HEALTH_LIST = 64;
    public static final int LAYOUT_FRAGMENT_NEWS_LINE = 65;
    public static final int LAYOUT_FRAGMENT_NEWS_LIST = 66;
    public static final int LAYOUT_FRAGMENT_READ_PAPER = 67;
    public static final int LAYOUT_FRAGMENT_READ_PAPER_HOME = 68;
    public static final int LAYOUT_FRAGMENT_SERVICE_LIST = 69;
    public static final int LAYOUT_FRAGMENT_VIDEO_LIST = 70;
    public static final int LAYOUT_FRAGMENT_VIDEO_NEWS = 71;
    public static final int LAYOUT_FRAGMENT_VIDEO_TREAM = 72;
    public static final int LAYOUT_FRAGMENT_VOTE_LIST = 73;
    public static final int LAYOUT_HOT_NEWS_PAGE_LAYOUT = 74;
    public static final int LAYOUT_ITEM_MY_MESSAGE = 75;
    public static final int LAYOUT_ITEM_NEWS_BIG = 76;
    public static final int LAYOUT_LAYOUT_BAR = 77;
    public static final int LAYOUT_LAYOUT_MAIN_BAR = 78;
    public static final int LAYOUT_LAYOUT_NEWS_LISTEN = 79;
    public static final int LAYOUT_LAYOUT_SERVICE_CELL = 80;
    public static final int LAYOUT_LAYOUT_SERVICE_ROW = 81;
    public static final int LAYOUT_LAYOUT_SHARE_ITEM = 82;
    public static final int LAYOUT_LAYOUT_SHARE_POSTER2 = 83;
    public static final int LAYOUT_LAYOUT_STORY_HEADER = 84;
    public static final int LAYOUT_LAYOUT_VIDEO_BAR = 85;
    public static final int LAYOUT_LAYOUT_VOICE_DIALOG = 86;
    /**
     * 87 is the highest number and equals the entry count that the initial capacities of both maps
     * are sized for. A number of 101 or more would give group index 2, which getDataBinder has no
     * case for, so it would return null.
     */
    public static final int LAYOUT_TAB_BOTTOM_BAR = 87;

    /**
     * Keyed by R.layout resource id and valued by the local constant. SparseIntArray stores
     * primitive ints, so no boxing happens on put or get. A lookup of an id that was never put
     * yields 0, which is the "not mine" signal used by both getDataBinder overloads.
     */
    public static final SparseIntArray LAYOUT_ID_BY_VIEW_MAP = new SparseIntArray(87);
    static {
        // Each put pairs one resource id with one local number. If two layouts were given the same
        // number, both would reach the same case, and its tag literal would reject all but one of
        // them with IllegalArgumentException.
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_about_us, LAYOUT_ACTIVITY_ABOUT_US);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_author_details, LAYOUT_ACTIVITY_AUTHOR_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_author_list, LAYOUT_ACTIVITY_AUTHOR_LIST);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_change_member_common, LAYOUT_ACTIVITY_CHANGE_MEMBER_COMMON);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_change_password, LAYOUT_ACTIVITY_CHANGE_PASSWORD);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_channel_selected, LAYOUT_ACTIVITY_CHANNEL_SELECTED);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_choose_cate, LAYOUT_ACTIVITY_CHOOSE_CATE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_column_id, LAYOUT_ACTIVITY_COLUMN_ID);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_comment_details, LAYOUT_ACTIVITY_COMMENT_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_day_news, LAYOUT_ACTIVITY_DAY_NEWS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_doc_hot_phone, LAYOUT_ACTIVITY_DOC_HOT_PHONE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_email_findback_input_password, LAYOUT_ACTIVITY_EMAIL_FINDBACK_INPUT_PASSWORD);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_email_findback_password, LAYOUT_ACTIVITY_EMAIL_FINDBACK_PASSWORD);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_email_register, LAYOUT_ACTIVITY_EMAIL_REGISTER);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_email_register_check, LAYOUT_ACTIVITY_EMAIL_REGISTER_CHECK);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_gallery, LAYOUT_ACTIVITY_GALLERY);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_guide_welcome, LAYOUT_ACTIVITY_GUIDE_WELCOME);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_instagram_login, LAYOUT_ACTIVITY_INSTAGRAM_LOGIN);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_location, LAYOUT_ACTIVITY_LOCATION);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_member_message, LAYOUT_ACTIVITY_MEMBER_MESSAGE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_more_news, LAYOUT_ACTIVITY_MORE_NEWS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my, LAYOUT_ACTIVITY_MY);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_banned, LAYOUT_ACTIVITY_MY_BANNED);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_favorite, LAYOUT_ACTIVITY_MY_FAVORITE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_message, LAYOUT_ACTIVITY_MY_MESSAGE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_notification, LAYOUT_ACTIVITY_MY_NOTIFICATION);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_notification_details, LAYOUT_ACTIVITY_MY_NOTIFICATION_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_score, LAYOUT_ACTIVITY_MY_SCORE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_my_zan, LAYOUT_ACTIVITY_MY_ZAN);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_news_details, LAYOUT_ACTIVITY_NEWS_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_news_gallery, LAYOUT_ACTIVITY_NEWS_GALLERY);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_news_letter_float_details, LAYOUT_ACTIVITY_NEWS_LETTER_FLOAT_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_news_slogan, LAYOUT_ACTIVITY_NEWS_SLOGAN);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_phone_check_login, LAYOUT_ACTIVITY_PHONE_CHECK_LOGIN);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_phone_findback_password, LAYOUT_ACTIVITY_PHONE_FINDBACK_PASSWORD);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_phone_register, LAYOUT_ACTIVITY_PHONE_REGISTER);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_phone_register_check, LAYOUT_ACTIVITY_PHONE_REGISTER_CHECK);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_player_details, LAYOUT_ACTIVITY_PLAYER_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_register_input_password, LAYOUT_ACTIVITY_REGISTER_INPUT_PASSWORD);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_relative_account, LAYOUT_ACTIVITY_RELATIVE_ACCOUNT);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_report_comment, LAYOUT_ACTIVITY_REPORT_COMMENT);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_search_result, LAYOUT_ACTIVITY_SEARCH_RESULT);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_select_area_code, LAYOUT_ACTIVITY_SELECT_AREA_CODE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_service, LAYOUT_ACTIVITY_SERVICE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_simple_webview, LAYOUT_ACTIVITY_SIMPLE_WEBVIEW);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_special, LAYOUT_ACTIVITY_SPECIAL);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_system_setting, LAYOUT_ACTIVITY_SYSTEM_SETTING);
        // This put is where the number range changes: this id maps to 51 and is routed to
        // createNonActivityBinding, while the put just above maps to 50 and stays in
        // createActivityBinding.
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_tab, LAYOUT_ACTIVITY_TAB);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_video_details, LAYOUT_ACTIVITY_VIDEO_DETAILS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.activity_welcome, LAYOUT_ACTIVITY_WELCOME);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.comment_live_layout, LAYOUT_COMMENT_LIVE_LAYOUT);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.comment_news_layout, LAYOUT_COMMENT_NEWS_LAYOUT);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.dialog_list_popup, LAYOUT_DIALOG_LIST_POPUP);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_broke, LAYOUT_FRAGMENT_BROKE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_find, LAYOUT_FRAGMENT_FIND);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_intro, LAYOUT_FRAGMENT_INTRO);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_message, LAYOUT_FRAGMENT_MESSAGE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_my, LAYOUT_FRAGMENT_MY);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_my_new, LAYOUT_FRAGMENT_MY_NEW);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_news_health_list, LAYOUT_FRAGMENT_NEWS_HEALTH_LIST);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_news_line, LAYOUT_FRAGMENT_NEWS_LINE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENT_NEWS_LIST);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_read_paper, LAYOUT_FRAGMENT_READ_PAPER);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_read_paper_home, LAYOUT_FRAGMENT_READ_PAPER_HOME);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENT_SERVICE_LIST);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENT_VIDEO_LIST);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_video_news, LAYOUT_FRAGMENT_VIDEO_NEWS);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_video_tream, LAYOUT_FRAGMENT_VIDEO_TREAM);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.fragment_vote_list, LAYOUT_FRAGMENT_VOTE_LIST);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.hot_news_page_layout, LAYOUT_HOT_NEWS_PAGE_LAYOUT);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.item_my_message, LAYOUT_ITEM_MY_MESSAGE);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.item_news_big, LAYOUT_ITEM_NEWS_BIG);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_bar, LAYOUT_LAYOUT_BAR);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_main_bar, LAYOUT_LAYOUT_MAIN_BAR);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_news_listen, LAYOUT_LAYOUT_NEWS_LISTEN);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_service_cell, LAYOUT_LAYOUT_SERVICE_CELL);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_service_row, LAYOUT_LAYOUT_SERVICE_ROW);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_share_item, LAYOUT_LAYOUT_SHARE_ITEM);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_share_poster2, LAYOUT_LAYOUT_SHARE_POSTER2);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_story_header, LAYOUT_LAYOUT_STORY_HEADER);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_video_bar, LAYOUT_LAYOUT_VIDEO_BAR);
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.layout_voice_dialog, LAYOUT_LAYOUT_VOICE_DIALOG);
        // This block ends with its 87th put, one per constant, so every constant can be reached
        // from some resource id.
        LAYOUT_ID_BY_VIEW_MAP.put(R.layout.tab_bottom_bar, LAYOUT_TAB_BOTTOM_BAR);
    }

    /**
     * Maps the resource id to a local number, rejects an untagged root, and hands off to one of
     * the two create methods by range. It returns null when the layout is not in
     * LAYOUT_ID_BY_VIEW_MAP. For a known layout with a wrong tag it does not return null; the
     * create method throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_feedback yields 16. Any resource id that was never put yields
        // 0.
        int localizedLayoutId = LAYOUT_ID_BY_VIEW_MAP.get(layoutId);
        // Because the tag is read only inside this branch, a layout this mapper does not know
        // never causes a tag-related exception here.
        if(localizedLayoutId > 0) {
            // Read once and passed down, so each switch arm compares the same object without
            // calling getTag again.
            final Object tag = view.getTag();
            // A null tag on a known layout throws RuntimeException here. Without this check, every
            // literal comparison in the create methods would be false, and the call would end in
            // IllegalArgumentException with "Received: null" instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local layout ids are dispatched in groups of 50
            switch((localizedLayoutId - 1) / 50) {
                // Numbers 1 to 50. For example, 32 gives (32 - 1) / 50 = 0, so
                // activity_news_details is built by createActivityBinding.
                case 0: {
                    return createActivityBinding(component, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 100, of which only 51 to 87 exist. For example, 87 gives (87 - 1)
                // / 50 = 1.
                case 1: {
                    return createNonActivityBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts, and for a group index that is neither 0 nor 1.
        return null;
    }

    /**
     * Variant for a layout with several root views. The shown outcomes are: null for a null or
     * empty array, null for an unknown layout, RuntimeException when the first view is untagged,
     * and null after that check passes, because no binding is constructed in this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below can never throw ArrayIndexOutOfBoundsException or
        // NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload. An id that was never put gives 0 and skips the
        // tag check entirely.
        int localizedLayoutId = LAYOUT_ID_BY_VIEW_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. The tags of the remaining roots are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. Example: "layout/activity_login_0"
     * returns R.layout.activity_login, and any string that is not among the 87 keys returns 0. The
     * result can then feed getDataBinder, which maps that id to 21 and, through group 0, to
     * LoginBindingImpl.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also return null, which becomes 0 below. This early return only
        // skips the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
        // The null test must come before unboxing; unboxing a missing entry directly would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is registered, and it gives "_all". SparseArray.get returns null for every other
     * id, and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = LocalNameMap.LOCAL_ID_TO_NAME.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call. The capacity of 3 matches the three adds, so the list never
     * grows. The first mapper is the androidx base-adapters mapper; the other two come from the
     * com package and from a common library package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The androidx.databinding library's own mapper for its base adapters, named by its full
        // path because its simple name is the same as this class's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each call constructs new instances, so callers that keep the list hold their own mapper
        // objects rather than shared ones.
        result.add(new com.DataBinderMapperImpl());
        result.add(new com.neusoft.commonlib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles local numbers 1 to 50. Each case compares the tag with the literal for that layout
     * and builds its binding from the same component and view. A mismatch throws
     * IllegalArgumentException naming the layout and the tag received. A number with no case
     * returns null. The method is public, so direct callers skip getDataBinder's null-tag check.
     */
    public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Each number appears in exactly one case, so the order of the cases does not affect the
        // result.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITY_ABOUT_US: {
                // Calling equals on the literal means a null or non-String tag simply fails the
                // match, and this line raises neither NullPointerException nor ClassCastException.
                if ("layout/activity_about_us_0".equals(tag)) {
                    // The binding class does not have to echo the layout name: activity_about_us
                    // builds AboutBinding. A rename on either side has to be carried into this
                    // case by hand.
                    return new AboutBinding(component, view);
                }
                 // String concatenation turns a null tag into "null" and a non-String tag into its
                 // toString(), so the message always shows what was actually found on the view.
                 throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            // Number 2. This literal has to stay byte-for-byte equal to the matching key in
            // LayoutTagMap.TAG_TO_LAYOUT_ID; otherwise getLayoutId would accept a tag that this
            // check then rejects.
            case  LAYOUT_ACTIVITY_AUTHOR_DETAILS: {
                if ("layout/activity_author_details_0".equals(tag)) {
                    return new AuthorDetailsWithBarBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_author_details is invalid. Received: " + tag);
            }
            // Number 3. activity_author_list builds ColumnListBindingImpl. Classes with and
            // without the Impl suffix are both constructed from the same two arguments, component
            // and view.
            case  LAYOUT_ACTIVITY_AUTHOR_LIST: {
                if ("layout/activity_author_list_0".equals(tag)) {
                    return new ColumnListBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_author_list is invalid. Received: " + tag);
            }
            // Number 4. Trace of a mismatch: a view inflated from activity_change_member_common
            // but tagged "layout/activity_my_0" reaches this case by resource id and throws,
            // because the tag check is made against this layout's literal, not against the tag's
            // own layout.
            case  LAYOUT_ACTIVITY_CHANGE_MEMBER_COMMON: {
                if ("layout/activity_change_member_common_0".equals(tag)) {
                    return new ChangeMemberBarBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_change_member_common is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CHANGE_PASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CHANNEL_SELECTED: {
                if ("layout/activity_channel_selected_0".equals(tag)) {
                    return new ActivityChannelSelectedBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_channel_selected is invalid. Received: " + tag);
            }
            // Number 7, group (7 - 1) / 50 = 0. activity_choose_cate builds ListWithBarBinding,
            // one of several plain-named binding classes this method constructs.
            case  LAYOUT_ACTIVITY_CHOOSE_CATE: {
                if ("layout/activity_choose_cate_0".equals(tag)) {
                    return new ListWithBarBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_choose_cate is invalid. Received: " + tag);
            }
            // Number 8. activity_column_id builds SwipeListBinding, while ColumnListBindingImpl
            // belongs to activity_author_list (3). The class names do not show which layout each
            // one serves.
            case  LAYOUT_ACTIVITY_COLUMN_ID: {
                if ("layout/activity_column_id_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_column_id is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_COMMENT_DETAILS: {
                if ("layout/activity_comment_details_0".equals(tag)) {
                    return new CommentDetailsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_comment_details is invalid. Received: " + tag);
            }
            // Number 10. activity_day_news builds NewsListBinding2. Further down,
            // fragment_video_tream builds VideoListBinding2; these are separate imported types.
            case  LAYOUT_ACTIVITY_DAY_NEWS: {
                if ("layout/activity_day_news_0".equals(tag)) {
                    return new NewsListBinding2(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_day_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_DOC_HOT_PHONE: {
                if ("layout/activity_doc_hot_phone_0".equals(tag)) {
                    return new DocHotPhoneBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_doc_hot_phone is invalid. Received: " + tag);
            }
            // These two password layouts sit next to each other.
            // activity_email_findback_input_password (12) builds FindbackPasswordBindingImpl, and
            // activity_email_findback_password (13) builds EmailFindbackPasswordBindingImpl.
            // Swapping the two return lines would still compile, but each layout would then get
            // the other's binding class.
            case  LAYOUT_ACTIVITY_EMAIL_FINDBACK_INPUT_PASSWORD: {
                if ("layout/activity_email_findback_input_password_0".equals(tag)) {
                    return new FindbackPasswordBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_email_findback_input_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_EMAIL_FINDBACK_PASSWORD: {
                if ("layout/activity_email_findback_password_0".equals(tag)) {
                    return new EmailFindbackPasswordBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_email_findback_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_EMAIL_REGISTER: {
                if ("layout/activity_email_register_0".equals(tag)) {
                    return new EmailRegisterBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_EMAIL_REGISTER_CHECK: {
                if ("layout/activity_email_register_check_0".equals(tag)) {
                    return new EmailRegisterCheckBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_email_register_check is invalid. Received: " + tag);
            }
            // Number 16, the value worked through in getDataBinder: the tag must equal
            // "layout/activity_feedback_0" for ActivityFeedbackBindingImpl to be built.
            case  LAYOUT_ACTIVITY_FEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            // Number 17. activity_gallery builds ArticleDetailBinding.
            // activity_news_letter_float_details (34) builds ArticleDetailBinding2, which is a
            // separate class.
            case  LAYOUT_ACTIVITY_GALLERY: {
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new ArticleDetailBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_GUIDE_WELCOME: {
                if ("layout/activity_guide_welcome_0".equals(tag)) {
                    return new GuideWelcomeBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_guide_welcome is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INSTAGRAM_LOGIN: {
                if ("layout/activity_instagram_login_0".equals(tag)) {
                    return new InstagramLoginBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_instagram_login is invalid. Received: " + tag);
            }
            // Number 20. activity_location builds SearchLocationBinding, not one of the
            // Search*Impl classes used by activity_search and activity_search_result.
            case  LAYOUT_ACTIVITY_LOCATION: {
                if ("layout/activity_location_0".equals(tag)) {
                    return new SearchLocationBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MEMBER_MESSAGE: {
                if ("layout/activity_member_message_0".equals(tag)) {
                    return new MemberMessageBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_member_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MORE_NEWS: {
                if ("layout/activity_more_news_0".equals(tag)) {
                    return new ActivityMoreNewsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_more_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MY: {
                if ("layout/activity_my_0".equals(tag)) {
                    return new ActivityMyBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
            }
            // Number 25. activity_my_banned builds ActivityListManageBinding, whose name shares
            // nothing with the layout name.
            case  LAYOUT_ACTIVITY_MY_BANNED: {
                if ("layout/activity_my_banned_0".equals(tag)) {
                    return new ActivityListManageBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_banned is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MY_FAVORITE: {
                if ("layout/activity_my_favorite_0".equals(tag)) {
                    return new MyFavoriteBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_favorite is invalid. Received: " + tag);
            }
            // Number 27. activity_my_message builds MessageListBinding. The next case,
            // activity_my_notification (28), builds MessageListBindingImpl. Both types are
            // imported, so each case names its own class.
            case  LAYOUT_ACTIVITY_MY_MESSAGE: {
                if ("layout/activity_my_message_0".equals(tag)) {
                    return new MessageListBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MY_NOTIFICATION: {
                if ("layout/activity_my_notification_0".equals(tag)) {
                    return new MessageListBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_notification is invalid. Received: " + tag);
            }
            // Number 29. activity_my_notification_details builds NewsDetailsBindingImpl.
            // ActivityNewsDetailsBindingImpl belongs to activity_news_details (32), three cases
            // below.
            case  LAYOUT_ACTIVITY_MY_NOTIFICATION_DETAILS: {
                if ("layout/activity_my_notification_details_0".equals(tag)) {
                    return new NewsDetailsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_notification_details is invalid. Received: " + tag);
            }
            // Number 30. activity_my_score builds ScreenWithBarBinding.
            case  LAYOUT_ACTIVITY_MY_SCORE: {
                if ("layout/activity_my_score_0".equals(tag)) {
                    return new ScreenWithBarBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_score is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MY_ZAN: {
                if ("layout/activity_my_zan_0".equals(tag)) {
                    return new ActivityMyZanBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_my_zan is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_DETAILS: {
                if ("layout/activity_news_details_0".equals(tag)) {
                    return new ActivityNewsDetailsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
            }
            // Number 33. activity_news_gallery builds FrameListBinding, not the
            // ArticleDetailBinding used for activity_gallery (17).
            case  LAYOUT_ACTIVITY_NEWS_GALLERY: {
                if ("layout/activity_news_gallery_0".equals(tag)) {
                    return new FrameListBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_news_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_LETTER_FLOAT_DETAILS: {
                if ("layout/activity_news_letter_float_details_0".equals(tag)) {
                    return new ArticleDetailBinding2(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_news_letter_float_details is invalid. Received: " + tag);
            }
            // Number 35. activity_news_slogan builds NewsWebBinding. fragment_intro (59) builds
            // WebContentBinding, which is a different type.
            case  LAYOUT_ACTIVITY_NEWS_SLOGAN: {
                if ("layout/activity_news_slogan_0".equals(tag)) {
                    return new NewsWebBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_news_slogan is invalid. Received: " + tag);
            }
            // Number 36. activity_phone_check_login builds PhoneLoginBindingImpl, while
            // activity_phone_register (38) builds PhoneRegisterBindingImpl.
            case  LAYOUT_ACTIVITY_PHONE_CHECK_LOGIN: {
                if ("layout/activity_phone_check_login_0".equals(tag)) {
                    return new PhoneLoginBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_phone_check_login is invalid. Received: " + tag);
            }
            // Number 37. activity_phone_findback_password builds PhoneCheckCodeBindingImpl.
            // activity_phone_register_check (39) builds PhoneCheckBinding, so the two "check"
            // classes are spread across these layouts.
            case  LAYOUT_ACTIVITY_PHONE_FINDBACK_PASSWORD: {
                if ("layout/activity_phone_findback_password_0".equals(tag)) {
                    return new PhoneCheckCodeBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_phone_findback_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PHONE_REGISTER: {
                if ("layout/activity_phone_register_0".equals(tag)) {
                    return new PhoneRegisterBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PHONE_REGISTER_CHECK: {
                if ("layout/activity_phone_register_check_0".equals(tag)) {
                    return new PhoneCheckBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_phone_register_check is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PLAYER_DETAILS: {
                if ("layout/activity_player_details_0".equals(tag)) {
                    return new PlayerDetailsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_player_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_REGISTER_INPUT_PASSWORD: {
                if ("layout/activity_register_input_password_0".equals(tag)) {
                    return new RegisterInputPasswordBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_register_input_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_RELATIVE_ACCOUNT: {
                if ("layout/activity_relative_account_0".equals(tag)) {
                    return new ActivityRelativeAccountBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_relative_account is invalid. Received: " + tag);
            }
            // Number 43. activity_report_comment builds TopBarRecyclerBinding.
            case  LAYOUT_ACTIVITY_REPORT_COMMENT: {
                if ("layout/activity_report_comment_0".equals(tag)) {
                    return new TopBarRecyclerBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_report_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchActivityBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SEARCH_RESULT: {
                if ("layout/activity_search_result_0".equals(tag)) {
                    return new SearchResultBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
            }
            // Number 46. activity_select_area_code builds AreaListBinding.
            case  LAYOUT_ACTIVITY_SELECT_AREA_CODE: {
                if ("layout/activity_select_area_code_0".equals(tag)) {
                    return new AreaListBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_select_area_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SERVICE: {
                if ("layout/activity_service_0".equals(tag)) {
                    return new ServiceBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SIMPLE_WEBVIEW: {
                if ("layout/activity_simple_webview_0".equals(tag)) {
                    return new SimpleWebviewBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + tag);
            }
            // Number 49. activity_special builds NewsListFragmentBindingImpl, a class whose name
            // points to a fragment even though this case sits in the group handled for activity
            // numbers.
            case  LAYOUT_ACTIVITY_SPECIAL: {
                if ("layout/activity_special_0".equals(tag)) {
                    return new NewsListFragmentBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
            }
            // Number 50, the last case of this method and the group boundary. A higher number
            // passed to this method finds no case and falls through to the null return.
            case  LAYOUT_ACTIVITY_SYSTEM_SETTING: {
                if ("layout/activity_system_setting_0".equals(tag)) {
                    return new ActivitySystemSettingBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers that have no case here, such as 51 to 87 when this public
        // method is called directly instead of through getDataBinder.
        return null;
    }

    /**
     * Handles local numbers 51 to 87. Despite its name, it includes three activity layouts (tab,
     * video details and welcome), because dispatch depends on the number range, not on the kind of
     * layout. The tag matching, the exception and the null fallback work exactly as in
     * createActivityBinding.
     */
    public final ViewDataBinding createNonActivityBinding(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Full trace: R.layout.activity_tab maps to 51, which gives group (51 - 1) / 50 = 1
            // and leads here. Tag "layout/activity_tab_0" builds ActivityTabBindingImpl; any other
            // tag throws.
            case  LAYOUT_ACTIVITY_TAB: {
                if ("layout/activity_tab_0".equals(tag)) {
                    return new ActivityTabBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
            }
            // Number 52. activity_video_details builds NewsVideoBindingImpl. fragment_video_news
            // (71) builds VideoNewsBindingImpl, which is a different class despite the similar
            // name.
            case  LAYOUT_ACTIVITY_VIDEO_DETAILS: {
                if ("layout/activity_video_details_0".equals(tag)) {
                    return new NewsVideoBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
            }
            // Number 53. activity_welcome builds SplashBinding, while activity_guide_welcome (18)
            // builds GuideWelcomeBindingImpl in the other method.
            case  LAYOUT_ACTIVITY_WELCOME: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // Number 54. comment_live_layout builds ArticleBottomBarBindingImpl, and
            // comment_news_layout (55) builds CommentNewsBindingImpl.
            case  LAYOUT_COMMENT_LIVE_LAYOUT: {
                if ("layout/comment_live_layout_0".equals(tag)) {
                    return new ArticleBottomBarBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for comment_live_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENT_NEWS_LAYOUT: {
                if ("layout/comment_news_layout_0".equals(tag)) {
                    return new CommentNewsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for comment_news_layout is invalid. Received: " + tag);
            }
            // Number 56. dialog_list_popup builds ShadowListBinding.
            case  LAYOUT_DIALOG_LIST_POPUP: {
                if ("layout/dialog_list_popup_0".equals(tag)) {
                    return new ShadowListBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for dialog_list_popup is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_BROKE: {
                if ("layout/fragment_broke_0".equals(tag)) {
                    return new FragmentBrokeBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_broke is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_FIND: {
                if ("layout/fragment_find_0".equals(tag)) {
                    return new FragmentFindBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }
            // Number 59. fragment_intro builds WebContentBinding.
            case  LAYOUT_FRAGMENT_INTRO: {
                if ("layout/fragment_intro_0".equals(tag)) {
                    return new WebContentBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
            }
            // Number 60. fragment_message builds RecyclerViewBinding, not the MessageListBinding
            // used for activity_my_message (27).
            case  LAYOUT_FRAGMENT_MESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            // Number 61. fragment_my builds SettingsBinding, and fragment_my_new (62) builds
            // UserCenterBindingImpl. activity_my (24) uses yet another class,
            // ActivityMyBindingImpl.
            case  LAYOUT_FRAGMENT_MY: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MY_NEW: {
                if ("layout/fragment_my_new_0".equals(tag)) {
                    return new UserCenterBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_my_new is invalid. Received: " + tag);
            }
            // Number 63. fragment_news builds ChannelMainBindingImpl.
            case  LAYOUT_FRAGMENT_NEWS: {
                if ("layout/fragment_news_0".equals(tag)) {
                    return new ChannelMainBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_NEWS_HEALTH_LIST: {
                if ("layout/fragment_news_health_list_0".equals(tag)) {
                    return new NewsHealthListBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_news_health_list is invalid. Received: " + tag);
            }
            // Number 65. fragment_news_line builds DatePickerBinding.
            case  LAYOUT_FRAGMENT_NEWS_LINE: {
                if ("layout/fragment_news_line_0".equals(tag)) {
                    return new DatePickerBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_news_line is invalid. Received: " + tag);
            }
            // Number 66. fragment_news_list builds ArticleBindingImpl, while activity_special (49)
            // builds NewsListFragmentBindingImpl.
            case  LAYOUT_FRAGMENT_NEWS_LIST: {
                if ("layout/fragment_news_list_0".equals(tag)) {
                    return new ArticleBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_READ_PAPER: {
                if ("layout/fragment_read_paper_0".equals(tag)) {
                    return new ReadPaperBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_read_paper is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_READ_PAPER_HOME: {
                if ("layout/fragment_read_paper_home_0".equals(tag)) {
                    return new FragmentReadPaperHomeBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_read_paper_home is invalid. Received: " + tag);
            }
            // Number 69. fragment_service_list builds SwipeRefreshListBinding, which is separate
            // from the SwipeListBinding used for activity_column_id (8).
            case  LAYOUT_FRAGMENT_SERVICE_LIST: {
                if ("layout/fragment_service_list_0".equals(tag)) {
                    return new SwipeRefreshListBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
            }
            // Number 70. fragment_video_list builds CollapsingHeaderBinding.
            case  LAYOUT_FRAGMENT_VIDEO_LIST: {
                if ("layout/fragment_video_list_0".equals(tag)) {
                    return new CollapsingHeaderBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_VIDEO_NEWS: {
                if ("layout/fragment_video_news_0".equals(tag)) {
                    return new VideoNewsBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_video_news is invalid. Received: " + tag);
            }
            // Number 72. fragment_video_tream builds VideoListBinding2.
            case  LAYOUT_FRAGMENT_VIDEO_TREAM: {
                if ("layout/fragment_video_tream_0".equals(tag)) {
                    return new VideoListBinding2(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_video_tream is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_VOTE_LIST: {
                if ("layout/fragment_vote_list_0".equals(tag)) {
                    return new VoteListBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for fragment_vote_list is invalid. Received: " + tag);
            }
            case  LAYOUT_HOT_NEWS_PAGE_LAYOUT: {
                if ("layout/hot_news_page_layout_0".equals(tag)) {
                    return new HotNewsPageBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for hot_news_page_layout is invalid. Received: " + tag);
            }
            // Number 75. item_my_message builds NewsItemWithAvatarBindingImpl, and item_news_big
            // (76) builds ListenItemBinding.
            case  LAYOUT_ITEM_MY_MESSAGE: {
                if ("layout/item_my_message_0".equals(tag)) {
                    return new NewsItemWithAvatarBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEM_NEWS_BIG: {
                if ("layout/item_news_big_0".equals(tag)) {
                    return new ListenItemBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for item_news_big is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUT_BAR: {
                if ("layout/layout_bar_0".equals(tag)) {
                    return new LayoutBarBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_bar is invalid. Received: " + tag);
            }
            // Number 78. layout_main_bar builds HomeTitleBindingImpl, while layout_bar (77) builds
            // LayoutBarBindingImpl.
            case  LAYOUT_LAYOUT_MAIN_BAR: {
                if ("layout/layout_main_bar_0".equals(tag)) {
                    return new HomeTitleBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_main_bar is invalid. Received: " + tag);
            }
            // Number 79. layout_news_listen builds StartBinding.
            case  LAYOUT_LAYOUT_NEWS_LISTEN: {
                if ("layout/layout_news_listen_0".equals(tag)) {
                    return new StartBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_news_listen is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUT_SERVICE_CELL: {
                if ("layout/layout_service_cell_0".equals(tag)) {
                    return new ServiceItemBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_service_cell is invalid. Received: " + tag);
            }
            // Number 81. layout_service_row builds HeaderListBindingImpl, and layout_service_cell
            // (80) builds ServiceItemBindingImpl.
            case  LAYOUT_LAYOUT_SERVICE_ROW: {
                if ("layout/layout_service_row_0".equals(tag)) {
                    return new HeaderListBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_service_row is invalid. Received: " + tag);
            }
            // Number 82. layout_share_item builds ShareDialogBinding.
            case  LAYOUT_LAYOUT_SHARE_ITEM: {
                if ("layout/layout_share_item_0".equals(tag)) {
                    return new ShareDialogBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_share_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUT_SHARE_POSTER2: {
                if ("layout/layout_share_poster2_0".equals(tag)) {
                    return new LayoutSharePoster2BindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_share_poster2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUT_STORY_HEADER: {
                if ("layout/layout_story_header_0".equals(tag)) {
                    return new LayoutStoryHeaderBindingImpl(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_story_header is invalid. Received: " + tag);
            }
            // Number 85. layout_video_bar builds TitleBarBinding.
            case  LAYOUT_LAYOUT_VIDEO_BAR: {
                if ("layout/layout_video_bar_0".equals(tag)) {
                    return new TitleBarBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_video_bar is invalid. Received: " + tag);
            }
            // Number 86. layout_voice_dialog builds VoiceSearchBinding.
            case  LAYOUT_LAYOUT_VOICE_DIALOG: {
                if ("layout/layout_voice_dialog_0".equals(tag)) {
                    return new VoiceSearchBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for layout_voice_dialog is invalid. Received: " + tag);
            }
            // Number 87, the highest constant and the last case. Its tag is also the last key put
            // into TAG_TO_LAYOUT_ID.
            case  LAYOUT_TAB_BOTTOM_BAR: {
                if ("layout/tab_bottom_bar_0".equals(tag)) {
                    return new MainTabBinding(component, view);
                }
                 throw new IllegalArgumentException("The tag for tab_bottom_bar is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers with no case here, for example 1 to 50 when this method is
        // called directly.
        return null;
    }

    /**
     * Holds the table that turns a tag string into a resource id, read only by getLayoutId. Its
     * keys are the same literals the create methods compare tags against.
     */
    public static class LayoutTagMap {

        /**
         * HashMap rounds the initial capacity of 87 up to a table of 128 buckets, with a resize
         * threshold of 96 at the default 0.75 load factor. The 87 puts below therefore never cause
         * a resize.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(87);
        static {
            // The values are the fully qualified R.layout ids that LAYOUT_ID_BY_VIEW_MAP uses as
            // keys. Together the two maps run from tag to resource id to local number.
            TAG_TO_LAYOUT_ID.put("layout/activity_about_us_0", cn.com.cynerex.R.layout.activity_about_us);
            TAG_TO_LAYOUT_ID.put("layout/activity_author_details_0", cn.com.cynerex.R.layout.activity_author_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_author_list_0", cn.com.cynerex.R.layout.activity_author_list);
            TAG_TO_LAYOUT_ID.put("layout/activity_change_member_common_0", cn.com.cynerex.R.layout.activity_change_member_common);
            TAG_TO_LAYOUT_ID.put("layout/activity_change_password_0", cn.com.cynerex.R.layout.activity_change_password);
            TAG_TO_LAYOUT_ID.put("layout/activity_channel_selected_0", cn.com.cynerex.R.layout.activity_channel_selected);
            TAG_TO_LAYOUT_ID.put("layout/activity_choose_cate_0", cn.com.cynerex.R.layout.activity_choose_cate);
            TAG_TO_LAYOUT_ID.put("layout/activity_column_id_0", cn.com.cynerex.R.layout.activity_column_id);
            TAG_TO_LAYOUT_ID.put("layout/activity_comment_details_0", cn.com.cynerex.R.layout.activity_comment_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_day_news_0", cn.com.cynerex.R.layout.activity_day_news);
            TAG_TO_LAYOUT_ID.put("layout/activity_doc_hot_phone_0", cn.com.cynerex.R.layout.activity_doc_hot_phone);
            TAG_TO_LAYOUT_ID.put("layout/activity_email_findback_input_password_0", cn.com.cynerex.R.layout.activity_email_findback_input_password);
            TAG_TO_LAYOUT_ID.put("layout/activity_email_findback_password_0", cn.com.cynerex.R.layout.activity_email_findback_password);
            TAG_TO_LAYOUT_ID.put("layout/activity_email_register_0", cn.com.cynerex.R.layout.activity_email_register);
            TAG_TO_LAYOUT_ID.put("layout/activity_email_register_check_0", cn.com.cynerex.R.layout.activity_email_register_check);
            TAG_TO_LAYOUT_ID.put("layout/activity_feedback_0", cn.com.cynerex.R.layout.activity_feedback);
            TAG_TO_LAYOUT_ID.put("layout/activity_gallery_0", cn.com.cynerex.R.layout.activity_gallery);
            TAG_TO_LAYOUT_ID.put("layout/activity_guide_welcome_0", cn.com.cynerex.R.layout.activity_guide_welcome);
            TAG_TO_LAYOUT_ID.put("layout/activity_instagram_login_0", cn.com.cynerex.R.layout.activity_instagram_login);
            TAG_TO_LAYOUT_ID.put("layout/activity_location_0", cn.com.cynerex.R.layout.activity_location);
            TAG_TO_LAYOUT_ID.put("layout/activity_login_0", cn.com.cynerex.R.layout.activity_login);
            TAG_TO_LAYOUT_ID.put("layout/activity_member_message_0", cn.com.cynerex.R.layout.activity_member_message);
            TAG_TO_LAYOUT_ID.put("layout/activity_more_news_0", cn.com.cynerex.R.layout.activity_more_news);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_0", cn.com.cynerex.R.layout.activity_my);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_banned_0", cn.com.cynerex.R.layout.activity_my_banned);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_favorite_0", cn.com.cynerex.R.layout.activity_my_favorite);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_message_0", cn.com.cynerex.R.layout.activity_my_message);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_notification_0", cn.com.cynerex.R.layout.activity_my_notification);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_notification_details_0", cn.com.cynerex.R.layout.activity_my_notification_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_score_0", cn.com.cynerex.R.layout.activity_my_score);
            TAG_TO_LAYOUT_ID.put("layout/activity_my_zan_0", cn.com.cynerex.R.layout.activity_my_zan);
            TAG_TO_LAYOUT_ID.put("layout/activity_news_details_0", cn.com.cynerex.R.layout.activity_news_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_news_gallery_0", cn.com.cynerex.R.layout.activity_news_gallery);
            TAG_TO_LAYOUT_ID.put("layout/activity_news_letter_float_details_0", cn.com.cynerex.R.layout.activity_news_letter_float_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_news_slogan_0", cn.com.cynerex.R.layout.activity_news_slogan);
            TAG_TO_LAYOUT_ID.put("layout/activity_phone_check_login_0", cn.com.cynerex.R.layout.activity_phone_check_login);
            TAG_TO_LAYOUT_ID.put("layout/activity_phone_findback_password_0", cn.com.cynerex.R.layout.activity_phone_findback_password);
            TAG_TO_LAYOUT_ID.put("layout/activity_phone_register_0", cn.com.cynerex.R.layout.activity_phone_register);
            TAG_TO_LAYOUT_ID.put("layout/activity_phone_register_check_0", cn.com.cynerex.R.layout.activity_phone_register_check);
            TAG_TO_LAYOUT_ID.put("layout/activity_player_details_0", cn.com.cynerex.R.layout.activity_player_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_register_input_password_0", cn.com.cynerex.R.layout.activity_register_input_password);
            TAG_TO_LAYOUT_ID.put("layout/activity_relative_account_0", cn.com.cynerex.R.layout.activity_relative_account);
            TAG_TO_LAYOUT_ID.put("layout/activity_report_comment_0", cn.com.cynerex.R.layout.activity_report_comment);
            TAG_TO_LAYOUT_ID.put("layout/activity_search_0", cn.com.cynerex.R.layout.activity_search);
            TAG_TO_LAYOUT_ID.put("layout/activity_search_result_0", cn.com.cynerex.R.layout.activity_search_result);
            TAG_TO_LAYOUT_ID.put("layout/activity_select_area_code_0", cn.com.cynerex.R.layout.activity_select_area_code);
            TAG_TO_LAYOUT_ID.put("layout/activity_service_0", cn.com.cynerex.R.layout.activity_service);
            TAG_TO_LAYOUT_ID.put("layout/activity_simple_webview_0", cn.com.cynerex.R.layout.activity_simple_webview);
            TAG_TO_LAYOUT_ID.put("layout/activity_special_0", cn.com.cynerex.R.layout.activity_special);
            TAG_TO_LAYOUT_ID.put("layout/activity_system_setting_0", cn.com.cynerex.R.layout.activity_system_setting);
            TAG_TO_LAYOUT_ID.put("layout/activity_tab_0", cn.com.cynerex.R.layout.activity_tab);
            TAG_TO_LAYOUT_ID.put("layout/activity_video_details_0", cn.com.cynerex.R.layout.activity_video_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_welcome_0", cn.com.cynerex.R.layout.activity_welcome);
            TAG_TO_LAYOUT_ID.put("layout/comment_live_layout_0", cn.com.cynerex.R.layout.comment_live_layout);
            TAG_TO_LAYOUT_ID.put("layout/comment_news_layout_0", cn.com.cynerex.R.layout.comment_news_layout);
            TAG_TO_LAYOUT_ID.put("layout/dialog_list_popup_0", cn.com.cynerex.R.layout.dialog_list_popup);
            TAG_TO_LAYOUT_ID.put("layout/fragment_broke_0", cn.com.cynerex.R.layout.fragment_broke);
            TAG_TO_LAYOUT_ID.put("layout/fragment_find_0", cn.com.cynerex.R.layout.fragment_find);
            TAG_TO_LAYOUT_ID.put("layout/fragment_intro_0", cn.com.cynerex.R.layout.fragment_intro);
            TAG_TO_LAYOUT_ID.put("layout/fragment_message_0", cn.com.cynerex.R.layout.fragment_message);
            TAG_TO_LAYOUT_ID.put("layout/fragment_my_0", cn.com.cynerex.R.layout.fragment_my);
            TAG_TO_LAYOUT_ID.put("layout/fragment_my_new_0", cn.com.cynerex.R.layout.fragment_my_new);
            TAG_TO_LAYOUT_ID.put("layout/fragment_news_0", cn.com.cynerex.R.layout.fragment_news);
            TAG_TO_LAYOUT_ID.put("layout/fragment_news_health_list_0", cn.com.cynerex.R.layout.fragment_news_health_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_news_line_0", cn.com.cynerex.R.layout.fragment_news_line);
            TAG_TO_LAYOUT_ID.put("layout/fragment_news_list_0", cn.com.cynerex.R.layout.fragment_news_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_read_paper_0", cn.com.cynerex.R.layout.fragment_read_paper);
            TAG_TO_LAYOUT_ID.put("layout/fragment_read_paper_home_0", cn.com.cynerex.R.layout.fragment_read_paper_home);
            TAG_TO_LAYOUT_ID.put("layout/fragment_service_list_0", cn.com.cynerex.R.layout.fragment_service_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_video_list_0", cn.com.cynerex.R.layout.fragment_video_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_video_news_0", cn.com.cynerex.R.layout.fragment_video_news);
            TAG_TO_LAYOUT_ID.put("layout/fragment_video_tream_0", cn.com.cynerex.R.layout.fragment_video_tream);
            TAG_TO_LAYOUT_ID.put("layout/fragment_vote_list_0", cn.com.cynerex.R.layout.fragment_vote_list);
            TAG_TO_LAYOUT_ID.put("layout/hot_news_page_layout_0", cn.com.cynerex.R.layout.hot_news_page_layout);
            TAG_TO_LAYOUT_ID.put("layout/item_my_message_0", cn.com.cynerex.R.layout.item_my_message);
            TAG_TO_LAYOUT_ID.put("layout/item_news_big_0", cn.com.cynerex.R.layout.item_news_big);
            TAG_TO_LAYOUT_ID.put("layout/layout_bar_0", cn.com.cynerex.R.layout.layout_bar);
            TAG_TO_LAYOUT_ID.put("layout/layout_main_bar_0", cn.com.cynerex.R.layout.layout_main_bar);
            TAG_TO_LAYOUT_ID.put("layout/layout_news_listen_0", cn.com.cynerex.R.layout.layout_news_listen);
            TAG_TO_LAYOUT_ID.put("layout/layout_service_cell_0", cn.com.cynerex.R.layout.layout_service_cell);
            TAG_TO_LAYOUT_ID.put("layout/layout_service_row_0", cn.com.cynerex.R.layout.layout_service_row);
            TAG_TO_LAYOUT_ID.put("layout/layout_share_item_0", cn.com.cynerex.R.layout.layout_share_item);
            TAG_TO_LAYOUT_ID.put("layout/layout_share_poster2_0", cn.com.cynerex.R.layout.layout_share_poster2);
            TAG_TO_LAYOUT_ID.put("layout/layout_story_header_0", cn.com.cynerex.R.layout.layout_story_header);
            TAG_TO_LAYOUT_ID.put("layout/layout_video_bar_0", cn.com.cynerex.R.layout.layout_video_bar);
            TAG_TO_LAYOUT_ID.put("layout/layout_voice_dialog_0", cn.com.cynerex.R.layout.layout_voice_dialog);
            // The 87th and last entry. A tag added here without a matching put in
            // LAYOUT_ID_BY_VIEW_MAP would make getLayoutId return an id that getDataBinder then
            // maps to 0, giving null.
            TAG_TO_LAYOUT_ID.put("layout/tab_bottom_bar_0", cn.com.cynerex.R.layout.tab_bottom_bar);
        }
    }

    /**
     * Table from binding-variable id to name, read by convertBrIdToString.
     */
    public static class LocalNameMap {

        /**
         * The capacity of 1 matches the single entry put below.
         */
        public static final SparseArray<String> LOCAL_ID_TO_NAME = new SparseArray<String>(1);
        static {
            // Id 0 is named "_all". No other id is registered, so every other lookup through
            // convertBrIdToString returns null.
            LOCAL_ID_TO_NAME.put(0, "_all");
        }
    }
}
