/*
 * Shows a day's electronic newspaper as swipeable page images, with a page list, a per-page story
 * list, a calendar for choosing the issue date, and bottom-menu actions to save, share or scan a
 * QR code on the current page. On lazy load the fragment sets the selected date to today, builds
 * its lists and calendar, then requests the publish dates. The success path picks the last
 * returned date, loads that day's pages into newsLetters and the image pager, and moves the
 * calendar to that day. currentIndex is the shared cursor: the page list, the pager and every page
 * action read it, and list taps and pager swipes both update it. Network work goes through
 * ApiClient callbacks, and the QR decode runs off the main thread before handing its answer back
 * through View.post.
 */
package app.newspaper;

import app.util.EventTracker;
import app.util.ImageDownloader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.ContentRouter;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;
import cn.com.cynerex.news.HKSloganActivity;
import cn.com.cynerex.news.NewsletterFloatDetailsActivity;
import cn.com.cynerex.obj.ElectronicNewspaperOjb;
import cn.com.cynerex.obj.NewsLetterObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import calendar.CalendarView;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import calendar.CalendarDayEntity;
import calendarutil.DateRangeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import imagepreview.ImagePreviewFragment;
import callback.JsonCallback;
import log.Logger;
import com.lzy.okgo.model.Response;
import app.adapter.NewsThumbAdapter;
import app.adapter.NewsLetterAdapter;
import app.databinding.ReadPaperBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class ReadPaperFragment extends BaseFragment2<ReadPaperBinding> implements View.OnClickListener, CalendarView.OnCalendarClickListener {
    /**
     * Built in initViews over newsLetters; fetchNewsLetterList and page selection refresh it after
     * changing that list or its checked flags.
     */
    public NewsLetterAdapter newspaperAdapter;
    /**
     * Built in initNewsListView over floatEntities and refreshed after fetchFloatEntities refills
     * that list.
     */
    public NewsThumbAdapter newsListAdapter;
    /**
     * Index into newsLetters of the page on screen. It is reset to 0 for every newly loaded issue,
     * and onNewsletterSelected and onPageChanged keep it equal to the pager's page.
     */
    public int currentIndex = 0;
    /**
     * Pages of the selected issue in the order the server returns them. The pager's image list is
     * built from it in the same order, so a position means the same page in both.
     */
    public List<NewsLetterObj> newsLetters = new ArrayList<>();
    /**
     * Stories of the current page, shown by newsListAdapter; only replaced when the server returns
     * a non-empty list.
     */
    public List<NewsLetterFloatEntity> floatEntities = new ArrayList<>();
    public ImagePreviewFragment imagePager;
    /**
     * Raw publish dates from the server as yyyyMMdd strings; the last entry is taken as the issue
     * to open.
     */
    public List<String> dateStrings = new ArrayList<>();
    //新聞日期列表
    public List<Calendar> unpublishedDates = new ArrayList<>();
    /**
     * These are only defaults: lazyLoad overwrites bookId with the value passed through
     * newInstance.
     */
    public String bookId = "wwp", code = "wwp", fid = "hker";
    /**
     * Written by the date picker listener when the user picks a day there.
     */
    public Calendar selectedDate;
    /**
     * Formats and parses selectedDateText as a four-digit year, two-digit month and two-digit day
     * with no separators, the same shape as the server's date strings.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Start of the current load. It is set in initViews and fetchPublishDates and read by the
     * timing log in fetchNewsLetterList.
     */
    public long startTime;

    /**
     * 將日期字串轉換為Calendar物件
     */
    public static Calendar parseDateToCalendar(String str) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        // A parse failure is only printed, so an unreadable string yields a Calendar holding the
        // current moment instead of null.
        try {
            c.setTime(df.parse(str));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return c;
    }

    /**
     * Converts yyyyMMdd strings to Calendars in input order. A string that fails to parse is
     * skipped, so the result can be shorter than the input, and an empty input gives an empty
     * list.
     */
    public static List<Calendar> toCalendarList(List<String> dateStr) {
        List<Calendar> calendarList = new ArrayList<>();
        for (String distanceStr : dateStr) {
            // Each entry gets its own formatter and a fresh Calendar instance, so entries share no
            // state.
            DateFormat df = new SimpleDateFormat("yyyyMMdd");
            Calendar c = null;
            try {
                c = Calendar.getInstance();
                c.setTime(df.parse(distanceStr));
                calendarList.add(c);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendarList;
    }

    /**
     * Written by the worker thread in decodeQrCode and read by the caller after join; being
     * static, it is shared by every call.
     */
    public static Result qrResult;

    /**
     * Fetches the image at qrContent over HTTP and tries to read one QR code from it, blocking the
     * caller until done, so callers keep it off the main thread. It returns the ZXing Result, or
     * null when the URL is malformed, the bytes are not a decodable image, or no QR code is found.
     */
    public static Result decodeQrCode(final String qrContent) {
        Thread decodeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Cleared first, so a failed download doesn't return the previous page's answer.
                qrResult = null;
                URL url = null;
                try {
                    url = new URL(qrContent);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL leaves url null, which ends the attempt with no result.
                if (url == null) {
                    qrResult = null;
                    return;
                }
                HttpURLConnection connection = null;
                InputStream in = null;
                try {
                    //獲取網絡圖片流對象
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    in = connection.getInputStream();
                    //獲取網絡圖片位圖
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // BitmapFactory returns null when the bytes are not an image it can decode.
                    if (bitmap == null) {
                        qrResult = null;
                        return;
                    }
                    // The character set hint tells ZXing how to read byte-mode text inside the
                    // code.
                    Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
                    hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // One ARGB int per pixel: a 2000 by 3000 page needs 6,000,000 ints, about 24
                    // MB, while the bitmap is still held.
                    int[] pixels = new int[width * height];
                    // The stride equals width, so row r starts at pixels[r * width], the row
                    // layout RGBLuminanceSource reads.
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                    RGBLuminanceSource luminanceSource = new RGBLuminanceSource(width, height, pixels);
                    // HybridBinarizer turns luminance into black and white using local thresholds,
                    // which copes with uneven shading across a page image.
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminanceSource));
                    //得到閱讀器
                    QRCodeReader QrReader = new QRCodeReader();
                    //對二維碼圖片進行解碼
                    qrResult = null;
                    qrResult = QrReader.decode(binaryBitmap, hints);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                } finally {
                    // The stream may already be closed after decoding; closing it here covers the
                    // paths where an exception skipped that line.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
        decodeThread.start();
        // The result is read only once the decoding thread has finished.
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the method returns whatever qrResult holds at that
            // moment, which may be null.
            e.printStackTrace();
        }
        return qrResult;
    }

    /**
     * 獲取當前日期的當天最小.000毫秒時間
     *
     * @return 返回Calendar型日期時間
     */
    public static Calendar getTodayStart() {
        // Midnight at the start of today in the default time zone. It is the upper bound of the
        // calendar and of the month picker, so today itself can be selected.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Calendar getMinCalendarDate() {
        Calendar minCalendar = Calendar.getInstance();
        // Month 0 is January in Calendar. The time fields are zeroed below so the lower bound is
        // midnight and no time of day carries over from getInstance.
        minCalendar.set(2016, 0, 1);
        minCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minCalendar.set(Calendar.MINUTE, 0);
        minCalendar.set(Calendar.SECOND, 0);
        minCalendar.set(Calendar.MILLISECOND, 0);
        return minCalendar;
    }

    /**
     * Puts bookId into the fragment arguments, where lazyLoad reads it back.
     */
    public static ReadPaperFragment newInstance(String bookId) {
        ReadPaperFragment fragment = new ReadPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 取出電子報的出刊日期列表
     */
    public final void fetchPublishDates() {
        // Resets the timer, so the log in fetchNewsLetterList measures from this request to the
        // arrival of the page data.
        startTime = System.currentTimeMillis();
        // The request carries bookId and the current selectedDateText.
        ApiClient.getInstance().getPublishDates(bookId, selectedDateText,
                new JsonCallback<LzyResponse<List<String>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<String>>> r) {
                        super.onError(r);
                        CustomToast.INSTANCE.showToast("暫無電子報信息");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> r) {
                        // The list is refilled in place rather than reassigned.
                        dateStrings.clear();
                        dateStrings.addAll(r.body().data);
                        // Here unpublishedDates is set to the parsed publish dates, one Calendar
                        // per string that parses.
                        unpublishedDates = toCalendarList(dateStrings);
                        if (dateStrings.size() > 0) {
                            binding.llTool.setVisibility(View.VISIBLE);
                            // The last string in the server's list becomes the issue to open.
                            // fetchNewsLetterList and restoreCalendarSelection both read it, so it
                            // must be set before they run.
                            selectedDateText = dateStrings.get(dateStrings.size() - 1);
                            fetchNewsLetterList();
                            restoreCalendarSelection();
                        } else {
                            // An empty date list leaves the tool bar's visibility as it was and
                            // loads nothing.
                            CustomToast.INSTANCE.showToast("暫無電子報信息");
                        }
                    }
                });
    }

    public String selectedDateText = "";

    /**
     * 取出單日新聞
     */
    public void fetchNewsLetterByDate() {
        // Queries the range from selectedDateText to itself for this book.
        ApiClient.getInstance().getEpaperDates(bookId, selectedDateText, selectedDateText,
                new JsonCallback<LzyResponse<List<String>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<String>>> r) {
                        super.onError(r);
                        CustomToast.INSTANCE.showToast("暫無數據");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> r) {
                        List<String> tempDateString = new ArrayList<>();
                        tempDateString.clear();
                        tempDateString.addAll(r.body().data);
                        // Only an empty response goes on to load the day's pages through
                        // fetchNewsLetterList; a non-empty one shows the no-data toast.
                        if (tempDateString.size() == 0) {
                            fetchNewsLetterList();
                        } else {
                            CustomToast.INSTANCE.showToast("暫無數據");
                        }
                    }
                });

    }

    /**
     * 找出淹報未出刊日期
     */
    public final List<Calendar> findUnpublishedDates() {
        // Walks every day from 120 months (ten years) back up to today and keeps the days that
        // match no entry in dateStrings. The result is stored in unpublishedDates as well as
        // returned.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -120);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH, 0);
        List<Calendar> calendarList = DateRangeUtil.getDatesBetween(startCalendar, endCalendar);
        unpublishedDates = new ArrayList<>();
        for (Calendar calendar : calendarList) {
            Calendar temp = Calendar.getInstance();
            boolean isExits = false;
            for (String distanceStr : dateStrings) {
                try {
                    // On a parse failure temp keeps the previously parsed date, so the comparison
                    // below reuses it.
                    temp.setTime(df.parse(distanceStr));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Two days match only when both day of year and year agree, which ignores time of
                // day. The inner loop runs over all dates for each day, so ten years against n
                // dates is about 3,650 × n comparisons.
                boolean isNowDate = calendar.get(Calendar.DAY_OF_YEAR) == temp.get(Calendar.DAY_OF_YEAR);
                boolean isSameYear = calendar.get(Calendar.YEAR) == temp.get(Calendar.YEAR);
                if (isNowDate && isSameYear) {
                    isExits = true;
                }
            }
            if (!isExits) {
                unpublishedDates.add(calendar);
            }
        }
        return unpublishedDates;
    }

    public final void fetchNewsLetterList() {
        // Loads the pages of the issue named by selectedDateText.
        ApiClient.getInstance().getEpaperInfo(bookId, selectedDateText,
                new JsonCallback<LzyResponse<List<NewsLetterObj>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<NewsLetterObj>>> r) {
                        super.onError(r);
                        CustomToast.INSTANCE.showToast("電子報加載失敗");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<NewsLetterObj>>> r) {
                        // Cleared and refilled in place; newspaperAdapter is refreshed at the end
                        // even when the new list is empty.
                        newsLetters.clear();
                        newsLetters.addAll(r.body().data);
                        Log.d("TAG", "获取报纸信息方法执行时间: " + (System.currentTimeMillis() - startTime));
                        // Each new issue starts on its first page, and only that page is marked
                        // checked.
                        currentIndex = 0;
                        if (newsLetters.size() > 0) {
                            newsLetters.get(currentIndex).setCheck(true);
                            ArrayList<String> imagePaths = new ArrayList<>();
                            for (NewsLetterObj detail : newsLetters) {
                                // Each page uses its fast image path and falls back to the
                                // thumbnail path when the fast one is empty. For example, an empty
                                // fast path with thumbnail "t/p1.jpg" gives "t/p1.jpg". Index i in
                                // imagePaths stays page i in newsLetters.
                                if (TextUtils.isEmpty(detail.getImgFastPath())) {
                                    imagePaths.add(detail.getThumPath());
                                } else {
                                    imagePaths.add(detail.getImgFastPath());
                                }
                            }
                            binding.tvTl.setText(newsLetters.get(currentIndex).getSectionName());
                            // The first issue creates the pager at currentIndex 0; later issues
                            // replace its images and jump to page 0.
                            if (imagePager == null) {
                                initImagePager(imagePaths);
                            } else {
                                imagePager.setImages(imagePaths, 0);
                            }
                        }
                        newspaperAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_paper;
    }

    /**
     * Turns a local file into a Uri. On Android 11 and above it inserts an image row into
     * MediaStore with the file's path, name and JPEG type, which yields a content Uri or null if
     * the insert fails; below that it returns a plain file Uri.
     */
    public Uri createImageUri(File imageFile) {
        // Android 11 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); // 设置图片类型
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            // Android 10 及以下直接使用文件 Uri
            return Uri.fromFile(imageFile);
        }
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Needs at least one page in newsLetters, since it reads the page at currentIndex; onClick
     * only calls it when that list is not empty.
     */
    public final void fetchFloatEntities() {
        // The dialog is hidden in both callbacks, so it is removed whichever way the request ends.
        showDialog();
        ApiClient.getInstance().getEpaperNews(bookId, newsLetters.get(currentIndex).getUuid(),
                new JsonCallback<LzyResponse<List<NewsLetterFloatEntity>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<NewsLetterFloatEntity>>> r) {
                        super.onError(r);
                        hideDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<NewsLetterFloatEntity>>> r) {
                        hideDialog();
                        // An empty answer keeps the previous stories and leaves the story panel
                        // closed. The panel opens and its icon switches only when stories arrive.
                        if (!r.body().data.isEmpty()) {
                            floatEntities.clear();
                            floatEntities.addAll(r.body().data);
                            binding.frameNews.setVisibility(View.VISIBLE);
                            //圖片切換
                            binding.ivList.setBackgroundResource(R.drawable.ic_paper_list_select);
                            newsListAdapter.notifyDataSetChanged();
                        } else {
                            CustomToast.INSTANCE.showToast("暫無可查看的新聞列表");
                        }
                    }
                });
    }

    /**
     * Called from lazyLoad after selectedDateText and bookId are set, because fetchPublishDates
     * sends both.
     */
    public final void initViews() {
        startTime = System.currentTimeMillis();
        binding.recyclePage.setLayoutManager(new LinearLayoutManager(context));
        newspaperAdapter = new NewsLetterAdapter(newsLetters, context);
        binding.recyclePage.setAdapter(newspaperAdapter);
        // Page taps go to onNewsletterSelected, which moves the pager to the tapped page.
        newspaperAdapter.setOnItemClickListener(this::onNewsletterSelected);
        initNewsListView();
        // MaxCalendarDate is set 120 months back; minCalendarDate holds the current moment and
        // later becomes the date picker's maximum.
        Calendar MaxCalendarDate = Calendar.getInstance();
        MaxCalendarDate.add(Calendar.MONTH, -120);
        Calendar minCalendarDate = Calendar.getInstance();
        minCalendarDate.add(Calendar.MONTH, 0);
        Calendar minDate = Calendar.getInstance();
        // Only year, month and day are set, so the picker's minimum keeps the current time of day.
        minDate.set(2016, 0, 1);
        //設置可以顯示的日期區間，不然会toast出來
        binding.calendarView.setMinimumDate(getMinCalendarDate());
        binding.calendarView.setMaximumDate(getTodayStart());
        binding.calendarView.setOnDayClickListener(this::onCalendarDayClicked);
        //取出電子報的出刊日期列表
        fetchPublishDates();
        // 设置日期
        binding.datePicker.setMaxDate(minCalendarDate.getTimeInMillis());
        binding.datePicker.setMinDate(minDate.getTimeInMillis());
        // 设置日期/时间变更监听
        binding.datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 更新 CalendarView 上的选中日期
                selectedDate = new Calendar.Builder().setDate(year, monthOfYear, dayOfMonth)
                        .build();
                // Picker changes move the calendar to the same day. A day outside the calendar's
                // range makes setDate throw, and that exception is rethrown unchecked.
                try {
                    binding.calendarView.setDate(selectedDate);
                } catch (OutOfDateRangeException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        Log.d("test", "sb");
        binding.viewTopBar.title.setText(R.string.main_tab_read_news);
        binding.viewTopBar.ivBack.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        // Today in yyyyMMdd form is the starting selection and is sent with the first publish-date
        // request; the server's answer then replaces it.
        selectedDateText = dateFormat.format(calendar.getTime());
        // Reads the arguments set by newInstance.
        bookId = getArguments().getString("bookId");
        initViews();
    }

    /**
     * The story list is built over floatEntities and draws a vertical divider between rows.
     */
    public final void initNewsListView() {
        newsListAdapter = new NewsThumbAdapter(floatEntities, context);
        binding.recycleNews.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleNews.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL));
        binding.recycleNews.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(this::onNewsItemClicked);
    }

    /**
     * Handles a tap in the page list: it marks the tapped page, moves the pager to it and closes
     * the page panel. Tapping the page already shown only closes the panel.
     */
    public final void onNewsletterSelected(BaseQuickAdapter adapter, View view, int position) {
        if (currentIndex != position) {
            for (int i = 0; i < newsLetters.size(); i++) {
                newsLetters.get(currentIndex).setCheck(false);
            }
            currentIndex = position;
            newsLetters.get(currentIndex).setCheck(true);
            newspaperAdapter.notifyDataSetChanged();
            // If the pager reports this move through onPageChanged, currentIndex already equals
            // position there, so only the section title is refreshed.
            imagePager.setCurrentItem(currentIndex);
        }
        binding.framePage.setVisibility(View.GONE);
        binding.ivPager.setBackgroundResource(R.drawable.ic_paper_page);
    }

    /**
     * The tapped day becomes selectedDateText in yyyyMMdd form before the day query runs. The
     * calendar panel then closes and its icon returns to the unselected state.
     */
    public final void onCalendarDayClicked(CalendarDayEntity calendarDayEntity) {
        Calendar calendar = calendarDayEntity.getCalendar();
        selectedDateText = dateFormat.format(calendar.getTime());
        Log.d("TAG", "initData当前时间: " + selectedDateText);
        fetchNewsLetterByDate();
        binding.weekViewFl.setVisibility(View.GONE);
        binding.ivData.setBackgroundResource(R.drawable.ic_paper_time);
    }

    /**
     * Routes every registered click by view id. The date, page and list icons open mutually
     * exclusive panels: each hides the bottom menu and the other two panels, resets their icons
     * and toggles its own. The overlay frames close when tapped, and the bottom menu actions work
     * on the page at currentIndex.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_data) {
            binding.containerBottom.setVisibility(View.GONE);
            binding.frameNews.setVisibility(View.GONE);
            binding.framePage.setVisibility(View.GONE);
            binding.ivPager.setBackgroundResource(R.drawable.ic_paper_page);
            binding.ivList.setBackgroundResource(R.drawable.ic_paper_list);
            if (binding.weekViewFl.getVisibility() == View.VISIBLE) {
                binding.weekViewFl.setVisibility(View.GONE);
                binding.ivData.setBackgroundResource(R.drawable.ic_paper_time);
            } else {
                binding.weekViewFl.setVisibility(View.VISIBLE);
                binding.ivData.setBackgroundResource(R.drawable.ic_paper_time_select);
            }
        } else if (v.getId() == R.id.iv_pager) {
            binding.containerBottom.setVisibility(View.GONE);
            binding.weekViewFl.setVisibility(View.GONE);
            binding.frameNews.setVisibility(View.GONE);
            binding.ivList.setBackgroundResource(R.drawable.ic_paper_list);
            binding.ivData.setBackgroundResource(R.drawable.ic_paper_time);
            if (binding.framePage.getVisibility() == View.VISIBLE) {
                binding.framePage.setVisibility(View.GONE);
                binding.ivPager.setBackgroundResource(R.drawable.ic_paper_page);
            } else {
                binding.framePage.setVisibility(View.VISIBLE);
                binding.ivPager.setBackgroundResource(R.drawable.ic_paper_page_select);
            }
        } else if (v.getId() == R.id.iv_list) {
            binding.containerBottom.setVisibility(View.GONE);
            binding.weekViewFl.setVisibility(View.GONE);
            binding.framePage.setVisibility(View.GONE);
            binding.ivPager.setBackgroundResource(R.drawable.ic_paper_page);
            binding.ivData.setBackgroundResource(R.drawable.ic_paper_time);
            if (binding.frameNews.getVisibility() == View.VISIBLE) {
                binding.frameNews.setVisibility(View.GONE);
                binding.ivList.setBackgroundResource(R.drawable.ic_paper_list);
            } else {
                // The story panel is not shown here; fetchFloatEntities opens it only when the
                // server returns stories.
                if (newsLetters.size() > 0) {
                    fetchFloatEntities();
                }
            }
        } else if (v.getId() == R.id.txt_save_bottom) {
            // This is the same fast-or-thumbnail choice the pager uses, so the saved image is the
            // one on screen.
            String imagePath = (TextUtils.isEmpty(newsLetters.get(currentIndex).getImgFastPath()) ?
                    newsLetters.get(currentIndex).getThumPath() : newsLetters.get(currentIndex).getImgFastPath());
            String fileName = "";
            if (TextUtils.isEmpty(newsLetters.get(currentIndex).getImgFastPath())) {
                fileName = new File(newsLetters.get(currentIndex).getThumPath()).getName();
            } else {
                // Everything from the last "?" on is cut before taking the name, so
                // "img/p3.jpg?v=2" gives "p3.jpg" rather than "p3.jpg?v=2".
                if (newsLetters.get(currentIndex).getImgFastPath().contains("?")) {
                    fileName = new File(newsLetters.get(currentIndex).getImgFastPath().substring(0,
                            newsLetters.get(currentIndex).getImgFastPath().lastIndexOf("?"))).getName();
                } else {
                    fileName = new File(newsLetters.get(currentIndex).getImgFastPath()).getName();
                }
            }
            // Saved files are named date + "_" + file name. For example, "p3.jpg" in the issue
            // whose selectedDateText is d becomes d + "_p3.jpg", so the same page name in
            // different issues does not collide and a repeat save finds the existing file.
            File selectedFile = ImageDownloader.findSavedImage(getContext(), selectedDateText +
                    "_" + fileName);
            if (selectedFile == null) {
                // The final argument is false here and true in the share branch.
                ImageDownloader.downloadImage(getActivity(), imagePath,
                        selectedDateText + "_" + fileName, false);
            } else {
                // An existing file is handed to the media scanner so it appears in the gallery,
                // then a toast names it. App.getInstance().isEnabled() chooses which of the two
                // toast texts is shown.
                MediaScannerConnection.scanFile(context, new String[]{selectedFile.getAbsolutePath()}
                        , null, null);
                if (App.getInstance().isEnabled()) {
                    CustomToast.INSTANCE.showToast("Download successfully, save the address：\n"
                            + selectedFile.getName());
                } else {
                    CustomToast.INSTANCE.showToast("圖片成功保存至图库,保存地址：\n" + selectedFile.getName());
                }
            }
            // The bottom menu closes after the action, whether the file was found or a download
            // was started.
            binding.containerBottom.setVisibility(View.GONE);
        } else if (v.getId() == R.id.txt_share_bottom) {
            String imagePath = (TextUtils.isEmpty(newsLetters.get(currentIndex).getImgFastPath()) ?
                    newsLetters.get(currentIndex).getThumPath() : newsLetters.get(currentIndex).getImgFastPath());
            String fileName = "";
            if (TextUtils.isEmpty(newsLetters.get(currentIndex).getImgFastPath())) {
                fileName = new File(newsLetters.get(currentIndex).getThumPath()).getName();
            } else {
                if (newsLetters.get(currentIndex).getImgFastPath().contains("?")) {
                    fileName = new File(newsLetters.get(currentIndex).getImgFastPath().substring(0,
                            newsLetters.get(currentIndex).getImgFastPath().lastIndexOf("?"))).getName();
                } else {
                    fileName = new File(newsLetters.get(currentIndex).getImgFastPath()).getName();
                }
            }
            File selectedFile = ImageDownloader.findSavedImage(getContext(), selectedDateText +
                    "_" + fileName);
            if (selectedFile == null) {
                ImageDownloader.downloadImage(getActivity(), imagePath,
                        selectedDateText + "_" + fileName, true);
            } else {
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.setType("image/*");
                // The authority is the package name plus ".fileProvider", which must match a
                // FileProvider authority declared for the app.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", selectedFile);
                // The read grant lets the app picked in the chooser open the content Uri.
                share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share_intent, "圖片分享"));
            }
            binding.containerBottom.setVisibility(View.GONE);
        } else if (v.getId() == R.id.txt_identify_qrcode) {
            // Kept effectively final so the worker thread below can capture it.
            String imageUr = (TextUtils.isEmpty(newsLetters.get(currentIndex).getImgFastPath()) ?
                    newsLetters.get(currentIndex).getThumPath() : newsLetters.get(currentIndex).getImgFastPath());
            // The page is fetched and decoded off the main thread; the answer is handled back on it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Blocks this worker thread until the download and decode finish.
                    final Result result_msg = ReadPaperFragment.decodeQrCode(imageUr);
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            // Result.toString() gives the decoded text, which is passed to
                            // HKSloganActivity as "web_slogan_url"; a null result shows the
                            // not-recognised toast instead.
                            if (result_msg != null) {
                                Logger.log("二维码结果", result_msg.toString());
                                Intent intent = new Intent();
                                intent.putExtra("web_slogan_url", result_msg.toString());
                                Log.e("zt", "ReadPaperFragment");
                                intent.setClass(context, HKSloganActivity.class);
                                context.startActivity(intent);
                            } else {
                                CustomToast.INSTANCE.showToast("未識別二維碼");
                            }
                        }
                    });
                }
            }).start();
        } else if (v.getId() == R.id.frame_page) {
            binding.framePage.setVisibility(View.GONE);
            binding.ivPager.setBackgroundResource(R.drawable.ic_paper_page);
        } else if (v.getId() == R.id.frame_news) {
            binding.frameNews.setVisibility(View.GONE);
            binding.ivList.setBackgroundResource(R.drawable.ic_paper_list);
        } else if (v.getId() == R.id.week_view_fl) {
            binding.weekViewFl.setVisibility(View.GONE);
            binding.ivData.setBackgroundResource(R.drawable.ic_paper_time);
        } else if (v.getId() == R.id.container_bottom) {
            binding.containerBottom.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_confirm) {
            binding.datePickerContainer.setVisibility(View.GONE);
            // Confirm closes the date picker container and tells the calendar the picker is
            // hidden.
            binding.calendarView.setDatePickerShow(false);
        }
    }

    /**
     * Handles a story tap: it builds a browse event, posts it as JSON through reportAd, sends two
     * more view reports through EventTracker, marks the app as having read the paper, then opens
     * the story.
     */
    public final void onNewsItemClicked(BaseQuickAdapter adapter, View view, int position) {
        //记录用户访问信息
        ElectronicNewspaperOjb electronicNewspaper = new ElectronicNewspaperOjb();
        ElectronicNewspaperOjb.TrackInfo info = new ElectronicNewspaperOjb.TrackInfo();
        electronicNewspaper.setStoryId(floatEntities.get(position).getUuid());
        electronicNewspaper.setEquipmentType("android");
        electronicNewspaper.setEventType("epaperBrowse");
        electronicNewspaper.setReferLink(floatEntities.get(position).getDetailUrl());
        electronicNewspaper.setReportSource("android");
        info.setEpaperId(floatEntities.get(position).getUuid());
        info.setEpaperTitle(floatEntities.get(position).getTitle());
        info.setEpaperLink(floatEntities.get(position).getDetailUrl());
        // The newspaper id joins the book id, an underscore and the story's creation time
        // formatted as yyyy-MM-dd.
        info.setNewspaperId(floatEntities.get(position).getBookId() + "_" +
                DateUtil.getStringFormatDateTime(new Date(floatEntities.get(position).getCreateTime()),
                        "yyyy-MM-dd"));
        info.setPublicId(floatEntities.get(position).getBookId());
        // The book id picks a display name for the report; any id not listed gets the same name as
        // "wwp".
        if ("tkp".equals(floatEntities.get(position).getBookId())) {
            info.setPublicName("示例日刊");
        } else if ("wwp".equals(floatEntities.get(position).getBookId())) {
            info.setPublicName("樣本晨刊");
        } else if ("hker".equals(floatEntities.get(position).getBookId())) {
            info.setPublicName("範例週刊");
        } else if ("tkp-os".equals(floatEntities.get(position).getBookId())) {
            info.setPublicName("示例日刊海外版");
        } else if ("wwp-os".equals(floatEntities.get(position).getBookId())) {
            info.setPublicName("樣本晨刊海外版");
        } else {
            info.setPublicName("樣本晨刊");
        }
        // The raw creation time is sent as a decimal string, unlike the formatted date in the
        // newspaper id.
        info.setPublicDate(floatEntities.get(position).getCreateTime() + "");
        electronicNewspaper.setTrackInfo(info);
        Gson gson = new Gson();
        ApiClient.getInstance().reportAd(gson.toJson(electronicNewspaper));
        //记录用户访问信息
        App.getInstance().setReadPaper(true);
        String contentTitle = floatEntities.get(position).getTitle();
        String url = floatEntities.get(position).getDetailUrl();
        EventTracker.reportStoryView(floatEntities.get(position).getUuid(), contentTitle, url);
        EventTracker.reportViewWithUrl(context, floatEntities.get(position).getUuid(), url);
        // A story with no JSON URL opens the detail activity with the story entity itself as the
        // "data" extra, which requires the entity to be Parcelable or Serializable. Otherwise
        // ContentRouter opens the story.
        if (TextUtils.isEmpty(floatEntities.get(position).getJsonUrl())) {
            startActivity(new Intent(context, NewsletterFloatDetailsActivity.class).putExtra(
                    "data", floatEntities.get(position)));
        } else {
            ContentRouter.openNewsLetter(context, floatEntities.get(position));
        }
    }

    /**
     * Registers this fragment as the click listener of every panel, icon and menu action, so all
     * of them land in onClick.
     */
    @Override
    public void initData() {
        binding.ivPager.setOnClickListener(this);
        binding.ivData.setOnClickListener(this);
        binding.ivList.setOnClickListener(this);
        binding.framePage.setOnClickListener(this);
        binding.frameNews.setOnClickListener(this);
        binding.weekViewFl.setOnClickListener(this);
        binding.containerBottom.setOnClickListener(this);
        binding.txtSaveBottom.setOnClickListener(this);
        binding.txtShareBottom.setOnClickListener(this);
        binding.txtIdentifyQrcode.setOnClickListener(this);
        // Calendar header clicks arrive in onCalendarClick(boolean), which opens the month picker.
        binding.calendarView.setOnCalendarClick(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * 回复上次选择的日期
     */
    public final void restoreCalendarSelection() {
        // Moves the calendar to the day in selectedDateText. A string that does not parse, or a
        // day outside the calendar's range, is only printed and leaves the calendar where it was.
        Calendar lastSelectedDate = Calendar.getInstance();
        try {
            lastSelectedDate.setTime(dateFormat.parse(selectedDateText));
            binding.calendarView.setDate(lastSelectedDate);
            binding.calendarView.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first time, adds the full-size image pager to R.id.content as a child fragment. It then
     * installs the listener that keeps currentIndex, the page list and the section title in step
     * with the pager.
     */
    public final void initImagePager(final ArrayList<String> mData) {
        if (imagePager == null) {
            //查看大图
            imagePager = ImagePreviewFragment.newInstance(mData, currentIndex);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.content, imagePager,
                    ImagePreviewFragment.class.getName());
            // The background colour is set on the fragment before the transaction is committed.
            imagePager.setBackgroundColor(0xFF248ECC);
            transaction.commit();
        }
        // The listener is set on every call, but fetchNewsLetterList reaches this method only
        // while imagePager is null.
        imagePager.setPreviewListener(new ImagePreviewFragment.PreviewListener() {
            @Override
            public void onSingleTap() {
            }

            @Override
            public void onPageChanged(int position) {
                //页面变更事件
                if (currentIndex != position) {
                    for (int i = 0; i < newsLetters.size(); i++) {
                        newsLetters.get(currentIndex).setCheck(false);
                    }
                    currentIndex = position;
                    newsLetters.get(currentIndex).setCheck(true);
                    newspaperAdapter.notifyDataSetChanged();
                }
                // The title is refreshed on every page change, even when the index was already
                // current.
                binding.tvTl.setText(newsLetters.get(currentIndex).getSectionName());
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onLongPress() {
                //显示底部菜单
                binding.containerBottom.setVisibility(View.VISIBLE);
            }

            // A tap shows the same bottom menu as a long press.
            @Override
            public void onClick() {
                binding.containerBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reports the start and end of this page to CiCustom each time the fragment becomes visible or
     * hidden, using the same page label for both.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        CiCustom.onPageStart(context, "讀報");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        CiCustom.onPageEnd(context, "讀報");
    }

    /**
     * Opens a year-and-month picker with the same bounds as the calendar, starting at today. The
     * chosen month is normalised to midnight and shown on the calendar, and an out-of-range date
     * is rethrown unchecked.
     */
    @Override
    public void onCalendarClick(boolean b) {
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                try {
                    binding.calendarView.setDate(calendar);
                } catch (OutOfDateRangeException e) {
                    throw new RuntimeException(e);
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(getTodayStart())
                .setRangDate(getMinCalendarDate(),
                        getTodayStart())
                .build().show();
    }

    public void initView() {
    }

}
