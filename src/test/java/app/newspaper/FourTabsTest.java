/*
 * Opens the app as a first-time user, through the guide screen into the tab screen, then checks
 * four bottom tabs against what ApiClient fetches from the same local server: video, e-paper, hot
 * list and timeline. The video test likes and favourites a story after a sign-in done by logIn,
 * which writes the token and profile straight into preferences. The e-paper test uses
 * dayWithoutIssue and tapDay to move the reader's calendar to a missing day and then to an earlier
 * issue. The timeline test finds the date picker's wheels with wheels, turns one back with
 * stepBack and submits. The rest of each test goes through clicks on real views.
 */
package app.newspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapter.VideoFeedAdapter;
import app.api.ApiClient;
import app.api.ApiClientTest;
import calendar.CalendarView;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.my.HKMyFavoriteActivity;
import cn.com.cynerex.news.HKDayNewsActivity;
import cn.com.cynerex.news.NewsletterFloatDetailsActivity;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import localserver.LocalServer;
import prefs.Prefs;
import prefs.SpUtils;

/** The video, e-paper, hot list and timeline tabs, reached from the app's start by their bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class FourTabsTest {
    @BeforeClass
    public static void server() {
        // Runs once for the whole class, so every test, including those that sign in and change
        // likes or favourites, sees the same server state.
        AppDriver.freshServer();
    }

    /** Splash, guide, and the tab screen, as a person first opens the app. */
    static HKTabActivity tabs() throws Exception {
        // The first-run flag is not touched here, so the screen after the launch is the guide, and
        // its button leads on to the tab screen.
        Activity guide = AppDriver.next(AppDriver.launch(), 3000);
        guide.findViewById(R.id.btn_guide).performClick();
        HKTabActivity tabs = (HKTabActivity) AppDriver.next(guide, 3000);
        AppDriver.settle(500);
        return tabs;
    }

    @Test
    public void videoFeedPlaysTheServersVideosAndAfterLoginLikesAndFavouritesOne() throws Exception {
        HKTabActivity tabs = tabs();
        tabs.binding.viewBottomBar.tabLayoutVideo.performClick();
        AppDriver.settle(2000);
        VideoFeedFragment feed = tabs.videoFragment;
        // Fetches the first ten video stories directly, so the first page can be compared with the
        // server's first item.
        SearchStoryListObj videos = ApiClientTest.call(c -> ApiClient.getInstance().getVideoStories("", 0, 10, c),
                new ApiClientTest.Answer<LzyResponse<SearchStoryListObj>>() {}).body().data;
        StoryObj first = videos.getContent().get(0);
        // The page's view holder is kept as the tag of its item view, which is how it is reached
        // here.
        VideoFeedAdapter.ViewHolder page = (VideoFeedAdapter.ViewHolder) feed.binding.recyclerVideo.getChildAt(0).getTag();
        assertEquals(first.getTitle(), page.titleText.getText().toString());
        // A single videoView moves between pages, so the check needs both that it plays and that
        // it now sits in this page's playerContainer.
        assertTrue("the first video plays in the page", feed.videoView.isPlaying() && feed.videoView.getParent() == page.playerContainer);

        page.likeButton.performClick();
        // Signed out, a like opens the login screen instead of counting.
        assertEquals(HKLoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        logIn(tabs, "critic", "critic1234");
        // The like count is read after signing in; one tap must raise it by exactly one, for
        // example 4 to 5.
        int likes = Integer.parseInt(page.likeCountText.getText().toString());
        page.likeButton.performClick();
        AppDriver.settle(1000);
        assertEquals(String.valueOf(likes + 1), page.likeCountText.getText().toString());
        // The story must not already be a favourite, so the collect tap adds it rather than
        // removing it.
        assertFalse(first.getTitle() + " is a favourite already", feed.stories.get(0).isCollect());
        page.collectButton.performClick();
        AppDriver.settle(1000);

        tabs.binding.viewBottomBar.tabLayoutNews.performClick();
        AppDriver.settle(300);
        // The favourites list is reached the way a user gets there: news tab, then the mine icon,
        // then the collection row.
        tabs.newsFragment.getView().findViewById(R.id.ivMine).performClick();
        Activity mine = AppDriver.next(tabs, 3000);
        mine.findViewById(R.id.ll_collection).performClick();
        Activity favourites = AppDriver.next(mine, 3000);
        AppDriver.settle(1500);
        assertTrue(favourites instanceof HKMyFavoriteActivity);
        assertTrue(AppDriver.texts(favourites.getWindow().getDecorView()).contains(first.getTitle()));
    }

    @Test
    public void ePaperOpensTheNewestIssueThenAnotherDaysAndReadsAnArticle() throws Exception {
        HKTabActivity tabs = tabs();
        tabs.binding.viewBottomBar.tabLayoutMeeting.performClick();
        AppDriver.settle(2500);
        ReadPaperFragment reader = (ReadPaperFragment) tabs.meetingFragment.fragments.get(0);
        List<String> issues = reader.dateStrings;
        // The test takes the last date in dateStrings as the newest issue, which the reader must
        // have selected on opening.
        String newest = issues.get(issues.size() - 1);
        assertEquals(newest, reader.selectedDateText);
        // Page image URLs contain the issue date as a path segment, which tells which issue is
        // loaded.
        assertTrue(reader.imagePager.images.get(0).contains("/" + newest + "/"));
        assertEquals(reader.newsLetters.get(0).getSectionName(), reader.binding.tvTl.getText().toString());

        reader.binding.ivData.performClick();
        assertEquals(View.VISIBLE, reader.binding.weekViewFl.getVisibility());
        String missing = dayWithoutIssue(issues);
        // Tapping a day with no issue must raise the no-data toast and leave the newest issue's
        // pages in place.
        tapDay(reader.binding.calendarView, missing);
        AppDriver.settle(1000);
        assertEquals("暫無數據", ShadowToast.getTextOfLatestToast());
        assertTrue("the pages stay", reader.imagePager.images.get(0).contains("/" + newest + "/"));

        // After an earlier issue loads, there is one page image per newsletter, and the URLs carry
        // that issue's date.
        String earlier = issues.get(issues.size() - 2);
        reader.binding.ivData.performClick();
        tapDay(reader.binding.calendarView, earlier);
        AppDriver.settle(1500);
        assertEquals(reader.newsLetters.size(), reader.imagePager.images.size());
        assertTrue(reader.imagePager.images.get(0).contains("/" + earlier + "/"));

        // identifying a QR code reads the page off the main thread and answers afterwards
        ShadowToast.reset();
        reader.getView().findViewById(R.id.txt_identify_qrcode).performClick();
        // Checked right after the click: no toast yet, because the page is read in the background.
        // until then waits up to 10000 ms for the result toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        AppDriver.until(() -> "未識別二維碼".equals(ShadowToast.getTextOfLatestToast()), 10000);

        reader.binding.ivList.performClick();
        AppDriver.settle(1500);
        assertEquals(View.VISIBLE, reader.binding.frameNews.getVisibility());
        // Opens the last floating article. Its screen must show the title and the content as plain
        // text with no markup left.
        int last = reader.floatEntities.size() - 1;
        reader.binding.recycleNews.scrollToPosition(last);
        AppDriver.settle(100);
        reader.binding.recycleNews.findViewHolderForAdapterPosition(last).itemView.performClick();
        Activity article = AppDriver.next(tabs, 3000);
        assertTrue(article instanceof NewsletterFloatDetailsActivity);
        assertTrue(AppDriver.texts(article.getWindow().getDecorView()).contains(reader.floatEntities.get(last).getTitle()));
        assertEquals(reader.floatEntities.get(last).getContent(), ((NewsletterFloatDetailsActivity) article).binding.contentText.getText().toString());
        assertFalse(reader.floatEntities.get(last).getContent().contains("<"));
    }

    @Test
    public void hotListShowsTheTopTwentyWithRanksAndOpensOne() throws Exception {
        HKTabActivity tabs = tabs();
        tabs.binding.viewBottomBar.tabLayoutService.performClick();
        AppDriver.settle(1500);
        List<StoryObj> hot = ApiClientTest.call(c -> ApiClient.getInstance().getHotListHome(c),
                new ApiClientTest.Answer<LzyResponse<List<StoryObj>>>() {}).body().data;
        HotRankFragment list = tabs.serviceFragment;
        // More than 20 hot stories on the server make sure the list's cap of 20 rows is really
        // tested.
        assertTrue(hot.size() > 20);
        assertEquals(20, list.newsAdapter.getItemCount());
        View top = list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Ranks start at 1, so the top row shows "1" and the server's first title.
        assertEquals("1", ((TextView) top.findViewById(R.id.tv_top_num)).getText().toString());
        assertEquals(hot.get(0).getTitle(), ((TextView) top.findViewById(R.id.tv_top_title)).getText().toString());

        top.performClick();
        Intent story = shadowOf(tabs).getNextStartedActivity();
        assertEquals(hot.get(0).getId(), story.getStringExtra("id"));
    }

    @Test
    public void timelineDatesItsFirstStoryAndItsPickerOpensAnotherDaysStories() throws Exception {
        HKTabActivity tabs = tabs();
        tabs.binding.viewBottomBar.tabLayoutMy.performClick();
        AppDriver.settle(1500);
        NewsLineFragment line = tabs.myFragment;
        StoryObj first = ApiClientTest.call(c -> ApiClient.getInstance().getStoriesByTime("", 0, c),
                new ApiClientTest.Answer<LzyResponse<SearchStoryListObj>>() {}).body().data.getContent().get(0);
        // The first ten characters of the normal format are the yyyy-MM-dd day. The bar shows
        // year, month and day separately, so month 3 and day 7 are padded to 03 and 07 before
        // comparing.
        String day = DateUtil.getNormalByFormat(first.getPublishTime()).substring(0, 10);
        assertEquals(day, String.format(Locale.US, "%s-%02d-%02d", line.binding.tvTimeYear.getText(),
                Integer.parseInt(line.binding.tvTimeMonth.getText().toString()), Integer.parseInt(line.binding.tvTimeDay.getText().toString())));
        assertTrue(AppDriver.texts(line.getView()).contains(first.getTitle()));

        line.binding.recyclerView.scrollToPosition(8);
        AppDriver.settle(100);
        // After scrolling to row 8 the first visible row is past 0, so the double tap below has
        // something to undo.
        assertTrue(line.layoutManager.findFirstVisibleItemPosition() > 0);
        line.binding.viewTopBar.getRoot().performClick();
        line.binding.viewTopBar.getRoot().performClick();
        AppDriver.settle(100);
        assertEquals("a double tap on the bar goes back to the top", 0, line.layoutManager.findFirstVisibleItemPosition());

        line.binding.suspensionBar.performClick();
        AppDriver.settle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // Turns the day wheel back unless it already shows its minimum, in which case it turns the
        // month wheel. Either way, the expected date is today minus one day or one month.
        NumberPicker wheel = wheels.get(2).getValue() > wheels.get(2).getMinValue() ? wheels.get(2) : wheels.get(1);
        stepBack(picker, wheel);
        Calendar picked = Calendar.getInstance();
        picked.add(wheel == wheels.get(2) ? Calendar.DAY_OF_MONTH : Calendar.MONTH, -1);
        String pickedDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.getTime());
        ArrayList<View> submit = new ArrayList<>();
        // The submit button is found by its text, and the first match is clicked.
        picker.getWindow().getDecorView().findViewsWithText(submit, "確定", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();

        Activity dayNews = AppDriver.next(tabs, 3000);
        AppDriver.settle(1500);
        assertTrue(dayNews instanceof HKDayNewsActivity);
        List<StoryObj> thatDay = ApiClientTest.call(c -> ApiClient.getInstance().getStoriesByTime(pickedDay, 0, c),
                new ApiClientTest.Answer<LzyResponse<SearchStoryListObj>>() {}).body().data.getContent();
        List<String> shown = AppDriver.texts(dayNews.getWindow().getDecorView());
        // The day screen shows the picked date first, in DateUtil.convertDate's form. It must list
        // that day's first story, which must differ from the first story of the latest timeline.
        assertEquals(DateUtil.convertDate(pickedDay), shown.get(0));
        assertTrue(shown.contains(thatDay.get(0).getTitle()));
        assertNotEquals(first.getId(), thatDay.get(0).getId());
    }

    /** Signs in through the server and keeps the tokens and profile where HKLoginActivity keeps them. */
    static void logIn(Activity activity, String account, String password) throws Exception {
        // Signs in and stores the token under access_token, then fetches the profile with it and
        // saves the profile under sp_user_message_key.
        Prefs.putString("access_token", ApiClientTest.logIn(account, password));
        UserMessageObj user = ApiClientTest.call(c -> ApiClient.getInstance().getProfile(c),
                new ApiClientTest.Answer<LzyResponse<UserMessageObj>>() {}).body().data;
        SpUtils.putObject(activity, "sp_user_message_key", user);
    }

    /** A day between the oldest and newest issue (yyyyMMdd) on which none appeared. */
    static String dayWithoutIssue(List<String> issues) throws Exception {
        // Steps forward one day at a time from the oldest issue until a date is not in the list.
        // For issues ending in 01, 02 and 04 of one month, the result ends in 03.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(issues.get(0)));
        while (issues.contains(format.format(day.getTime()))) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return format.format(day.getTime());
    }

    /** Turns the calendar to the day's month and taps the day (yyyyMMdd). */
    static void tapDay(CalendarView calendar, String yyyyMMdd) {
        // Counts months from the calendar's page to the target. The target month is 1-based and
        // Calendar.MONTH is 0-based, hence the extra -1. A target month 03 with the page on
        // Calendar.MONTH 4 in the same year gives 3 - 4 - 1 = -2, so two clicks back. Only
        // backward moves are made.
        int months = Integer.parseInt(yyyyMMdd.substring(0, 4)) * 12 + Integer.parseInt(yyyyMMdd.substring(4, 6))
                - calendar.currentPage.get(Calendar.YEAR) * 12 - calendar.currentPage.get(Calendar.MONTH) - 1;
        for (; months < 0; months++) {
            calendar.previousButton.performClick();
        }
        for (TextView day : calendar.dayViews) {
            // Day labels have no leading zero, so "07" is compared as "7". The first label that
            // matches is tapped.
            if (day.getText().toString().equals(String.valueOf(Integer.parseInt(yyyyMMdd.substring(6))))) {
                day.performClick();
                return;
            }
        }
    }

    /** A tap above a wheel's middle turns it one step back; the wheel settles when it is next drawn. */
    static void stepBack(Dialog dialog, NumberPicker wheel) throws Exception {
        long now = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        // A tap at a sixth of the height lands on the row above the selected middle one, which
        // turns the wheel one step back.
        float y = wheel.getHeight() / 6f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle(500);
        View decor = dialog.getWindow().getDecorView();
        // Drawing the whole window into a throwaway bitmap makes the wheel finish its scroll and
        // update its value.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static void wheels(View view, List<NumberPicker> out) {
        // Depth-first in child order; the timeline test treats the second wheel found as the month
        // and the third as the day.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
