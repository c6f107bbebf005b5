/*
 * Displays a web page in a WebView and, after each page finishes loading, runs JavaScript to read
 * the page's description, current URL, title and a cover image into a shared StoryObj that the
 * share dialog uses. Four ready flags record which reads have returned. Sharing is allowed only
 * once the URL, title and summary flags are set, and all flags are cleared whenever a link is
 * loaded inside the WebView. A WebChromeClient moves full-screen video into an overlay frame with
 * its own close button and forces landscape. Back navigation goes either to the home tab or back
 * through the WebView history.
 */
package cn.com.cynerex.news;

import app.api.ApiClient;
import app.api.ContentRouter;
import callback.JsonCallback;
import app.databinding.NewsSloganBinding;
import com.lzy.okgo.model.Response;
import app.util.FloatPlayerManager;
import app.util.LayoutUtils;
import app.util.StatusBarUtils;
import app.util.UrlIntentHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.CoverImageObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.ShareUtils;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 新聞詳情-- 标语
 */
public class HKSloganActivity extends BaseActivity2<NewsSloganBinding>  {

    /**
     * Starts as an empty object so the JavaScript callbacks always have something to fill.
     * Thumbnails may be seeded from the intent before the page loads.
     */
    private StoryObj story = new StoryObj();
    private boolean isPageLoading = true;
    /**
     * The latest WebView load progress (0 to 100) from onProgressChanged, passed on to the share
     * dialog.
     */
    private int pageProgress;

    /**
     * evaluateJavascript returns a JSON-encoded result, so string results arrive wrapped in double
     * quotes and a missing value comes back as the text null. The leading javascript: parses as a
     * JavaScript label, so the expression after it is still the result.
     */
    private final String descriptionScript = "javascript:document.getElementsByName(\"description\")[0].content";
    private final String titleScript = "javascript:document.title";
    private final String urlScript = "javascript:window.location.href";
    private final String imageScript = "javascript:document.getElementsByName(\"image\")[0].content";
    /**
     * Used only as a fallback when the image meta tag yields nothing: the src of the first img
     * element on the page.
     */
    private final String imgTagScript = "javascript:document.getElementsByTagName(\"img\")[0].src";

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_slogan;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);

        // The share button is live before the page loads; until the ready flags are set, a tap
        // only shows a toast.
        binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
        binding.viewTopBar.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareStoryOrWarn();
            }
        });
        // Seeds the cover image from the caller's object. The extra is read as a ColumnObj when an
        // isColumnObj extra is present (its value is ignored), otherwise as a StoryObj.
        // isImageReady is set so a seeded image counts even if the page supplies none.
        if (getIntent().getSerializableExtra("web_slogan_obj") != null) {
            if (getIntent().hasExtra("isColumnObj")) {
                ColumnObj obj = (ColumnObj) getIntent().getSerializableExtra("web_slogan_obj");
                if (obj != null) {
                    List<CoverImageObj> coverList = new ArrayList<>();
                    coverList.add(new CoverImageObj(obj.getThumbnail1Url()));
                    story.setThumbnails(coverList);
                    isImageReady = true;
                    CiCustom.trackColumn(obj);
                }
            } else {
                StoryObj obj = (StoryObj) getIntent().getSerializableExtra("web_slogan_obj");
                if (obj != null) {
                    story.setThumbnails(obj.getThumbnails());
                    isImageReady = true;
                    CiCustom.trackStory(obj);
                }
            }
        }

        // A floating player that holds a story is closed unless the caller passed isVideoTop as
        // true.
        if (FloatPlayerManager.getInstance().getCurrentItem().getStory() != null) {
            if (!getIntent().getBooleanExtra("isVideoTop", false)) {
                FloatPlayerManager.getInstance().closeFloat(HKSloganActivity.this);
            }
        }

        binding.viewTopBar.rlTitleBack.setOnClickListener(HKSloganActivity.this::onBackClicked);
        setupWebView(getIntent().getStringExtra("web_slogan_url") );
        binding.wvContent.addJavascriptInterface(new WebAppInterface(), "MyWenweipoApp");
    }

    @SuppressLint("WrongConstant")
    private void setupWebView( String url) {
        WebSettings ws = binding.wvContent.getSettings();
        ws.setUseWideViewPort(true);
        // 这句说的是把图片宽度适配屏幕宽度，缺点是图片可能会被放的很大，且有的网页内容过宽时，你看到的是
        // 网页的一部分地方
        ws.setLoadWithOverviewMode(true);
        // 开启DOM
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        // 支持缩放
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        // 设置可以访问本地文件
        ws.setAllowFileAccess(true);
        // LOAD_DEFAULT uses cached content when it is valid and goes to the network otherwise.
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 网页深色模式跟随应用的夜间模式
        boolean night = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        // setForceDark needs API 29 and setAlgorithmicDarkeningAllowed needs API 33. Older devices
        // get no dark handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ws.setForceDark(night ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ws.setAlgorithmicDarkeningAllowed(night);
            }
        }
        ws.setJavaScriptEnabled(true);
        // 允许加载阻塞网络图片资源（图片，视频）
        ws.setBlockNetworkImage(false);
        // 自动加载图片
        binding.wvContent.getSettings().setLoadsImagesAutomatically(true);
        binding.wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished load. The four evaluations are asynchronous and their
                // callbacks can return in any order. Each callback sets its flag even when the
                // value is rejected, so a flag means the read returned, not that data was found.
                view.evaluateJavascript(descriptionScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 去掉首尾的引号
                        if (value.startsWith("\"") && value.endsWith("\"")) {
                            if (value.length() > 2) {
                                value = value.substring(1, value.length() - 1);
                                Log.d("tttt", "" + value);
                            }
                        }

                        // Rejects an empty result, the literal null (no such element), and an
                        // empty quoted string. In any of these cases the story keeps its previous
                        // summary.
                        if (story != null && !TextUtils.isEmpty(value) && !"null".equals(value) && !"\"\"".equals(value)) {
                            story.setSummary(value);
                        }
                        isSummaryReady = true;
                    }
                });
                // Reads the page's location after any redirects, so the share link is the address
                // actually shown rather than the one first requested.
                view.evaluateJavascript(urlScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 去掉首尾的引号
                        if (value.startsWith("\"") && value.endsWith("\"")) {
                            if (value.length() > 2) {
                                value = value.substring(1, value.length() - 1);
                            }
                        }

                        if (story != null && !TextUtils.isEmpty(value) && !"null".equals(value) && !"\"\"".equals(value)) {
                            story.setShareUrl(value);
                        }
                        isShareReady = true;
                    }
                });
                view.evaluateJavascript(titleScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // 去掉首尾的引号
                        if (value.startsWith("\"") && value.endsWith("\"")) {
                            if (value.length() > 2) {
                                value = value.substring(1, value.length() - 1);
                                Log.d("tttt", "" + value);
                            }
                        }
                        if (story != null && !TextUtils.isEmpty(value) && !"null".equals(value) && !"\"\"".equals(value)) {
                            String[] split = value.split("-");
                            story.setTitle(split[0]);
                            story.setTitle(value);
                        }
                        isTitleReady = true;
                    }
                });

                // Prefers the image meta tag. When that gives null, a second evaluation reads the
                // first img tag. Here quotes are stripped only when the length is above 3, so a
                // one-character value such as "\"a\"" keeps its quotes.
                view.evaluateJavascript(imageScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (value == null || "null".equals(value)) {
                            // 没有 image 元信息时，取页面第一张图片
                            view.evaluateJavascript(imgTagScript, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    if (value == null || "null".equals(value)) {
                                        return;
                                    }
                                    // 去掉首尾的引号
                                    if (value.startsWith("\"") && value.endsWith("\"")) {
                                        if (value.length() > 3) {
                                            value = value.substring(1, value.length() - 1);
                                        }
                                    }
                                    if (story != null && !TextUtils.isEmpty(value) && !"null".equals(value) && !"\"\"".equals(value)) {

                                        List<CoverImageObj> coverList = new ArrayList<>();
                                        coverList.add(new CoverImageObj(value));
                                        story.setThumbnails(coverList);
                                    }
                                }
                            });
                        } else {
                            // 去掉首尾的引号
                            if (value.startsWith("\"") && value.endsWith("\"")) {
                                if (value.length() > 3) {
                                    value = value.substring(1, value.length() - 1);
                                }
                            }
                            if (story != null && !TextUtils.isEmpty(value) && !"null".equals(value) && !"\"\"".equals(value)) {

                                List<CoverImageObj> coverList = new ArrayList<>();
                                coverList.add(new CoverImageObj(value));
                                story.setThumbnails(coverList);
                            }
                        }
                        // Set as soon as the meta-tag read returns, whether or not the fallback
                        // read is still pending. isAllReady does not check this flag.
                        isImageReady = true;

                    }
                });
                // Runs straight after the evaluations are queued, before their results arrive. The
                // button is rebound here, but taps are still refused until isAllReady passes.
                isPageLoading = false;
                binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
                binding.viewTopBar.imgRight.setOnClickListener(this::onShareClicked);
            }

            // 当加载网页时的一些错误操作，如404错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When UrlIntentHandler handles the URL elsewhere, it returns true and the WebView
                // does nothing more. Otherwise the URL loads in this WebView. Returning true in
                // both cases keeps the system from handling the link itself.
                if (UrlIntentHandler.openUrl(activity, url)) {
                    return true;
                }
                // Clearing the flags blocks sharing until the new page's onPageFinished reads
                // return, so the previous page's data is not shared under the new page.
                resetAllStatus2();
                view.loadUrl(url);

                return true;
            }

            // Declared on the anonymous client so that onPageFinished can bind the share button
            // with a method reference.
            public final void onShareClicked(View view) {
                shareStoryOrWarn();
            }
        });
        // 允许媒体自动播放
        binding.wvContent.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.wvContent.loadUrl(url);
        binding.wvContent.setWebChromeClient(new WebChromeClient() {
            // Non-null only while a full-screen view is attached. It keeps a second show, or a
            // hide with nothing shown, from doing anything.
            private View customView;
            private View closeButton;

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pageProgress = newProgress;
                // The bar is hidden only at exactly 100. Any other value shows it and updates its
                // progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);

                    binding.progressBar.setProgress(newProgress);
                }

            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customView != null) {
                    return;
                }

                // isCustomViewShown is an activity-level flag. It ensures the landscape request is
                // made once per full-screen session, and the portrait request in onHideCustomView
                // matches it.
                if (!isCustomViewShown) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    isCustomViewShown = true;
                }

                customView = view;
                customView.setVisibility(View.VISIBLE);
                binding.flFullScreenPlay.addView(customView);
                // The close button is added after the video view, so it is drawn on top of the
                // video in the frame.
                closeButton = createCloseButton(callback);
                binding.flFullScreenPlay.addView(closeButton);
                binding.flFullScreenPlay.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams ll_p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // A negative top margin equal to the status bar height pulls the content up over
                // the status bar area while the video is full screen. onHideCustomView puts the
                // margin back to 0.
                ll_p.topMargin = -StatusBarUtils.getStatusBarHeight(activity);
                getWindow().getDecorView().findViewById(android.R.id.content).setLayoutParams(ll_p);
                binding.flFullScreenPlay.bringToFront();
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }

                if (isCustomViewShown) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    isCustomViewShown = false;
                }

                // Both overlay views are removed and their references cleared, so the next
                // onShowCustomView starts from an empty frame.
                binding.flFullScreenPlay.removeView(customView);
                binding.flFullScreenPlay.removeView(closeButton);
                closeButton = null;
                binding.flFullScreenPlay.setVisibility(View.GONE);
                customView = null;

                LinearLayout.LayoutParams ll_p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                ll_p.topMargin = 0;
                getWindow().getDecorView().findViewById(android.R.id.content).setLayoutParams(ll_p);
            }
        });
        binding.wvContent.setDownloadListener((HKSloganActivity.this::onDownloadStart));
    }

    /**
     * Builds a back-arrow image placed 20dp from the top-left with 10dp padding on each side. A
     * tap calls onCustomViewHidden, which tells the WebView that the host has dismissed the
     * full-screen view.
     */
    private ImageView createCloseButton(WebChromeClient.CustomViewCallback callback) {
        ImageView ivWebView = new ImageView(this);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.setMargins(LayoutUtils.dpToPx(this, 20), LayoutUtils.dpToPx(this, 20), 0, 0);
        flp.gravity = Gravity.LEFT;
        ivWebView.setPadding(LayoutUtils.dpToPx(this, 10), LayoutUtils.dpToPx(this, 10), LayoutUtils.dpToPx(this, 10), LayoutUtils.dpToPx(this, 10));
        ivWebView.setBackgroundResource(R.drawable.jpush_ic_richpush_actionbar_back);
        ivWebView.setLayoutParams(flp);
        ivWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCustomViewHidden();
            }
        });

        return ivWebView;
    }

    /**
     * Downloads are not handled in the app. The URL is handed to a browsable ACTION_VIEW intent,
     * and the other arguments are ignored.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        openInBrowser(activity, url);
    }

    private static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * With a non-empty web_slogan_type extra, the top-bar back always opens the home tab and
     * closes this page. Otherwise it steps back through the WebView history and finishes only when
     * there is no history left.
     */
    private void onBackClicked(View v) {
        // 加上["web_slogan_type"]，在进入这个标语页面时才能点回退键之后回到首页，否则点回退键返回上一页
        if (!TextUtils.isEmpty(getIntent().getStringExtra("web_slogan_type"))) {
            openHomeTab();
            finish();
        } else {
            if (binding.wvContent.canGoBack()){
                binding.wvContent.goBack();
            }else {
                finish();
            }
        }
    }

    /**
     * When the flags are not ready, a short toast is shown instead of the dialog.
     */
    private void shareStoryOrWarn() {
        if (isAllReady()) {
            ShareUtils.showStoryShareDialogSimple(this, story, pageProgress);
        } else {
            Toast.makeText(this, "\u9801\u9762\u5167\u5bb9\u672a\u52a0\u8f09\u5b8c\u6210\uff0c\u8acb\u7a0d\u5f8c\u5206\u4eab!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These flags are written only by the WebView callbacks and resetAllStatus2, which all run on
     * the UI thread.
     */
    private boolean isCustomViewShown = false;
    boolean isShareReady = false;
    boolean isSummaryReady = false;
    boolean isTitleReady = false;
    boolean isImageReady = false;

    /**
     * Logs all four flags but requires only the share URL, title and summary. Example: if the
     * title read has not yet returned, this is false even when the image is ready.
     */
    public boolean isAllReady() {
        Log.e("webview", "isShareReady->" + isShareReady + ",isTitleReady->" + isTitleReady + ",isImageReady->" + isImageReady + ",isSummaryReady->" + isSummaryReady);
        return isShareReady && isTitleReady && isSummaryReady;

    }

    /**
     * Clears all four flags, so every read must return again on the next onPageFinished before
     * sharing is allowed.
     */
    private void resetAllStatus2() {
        Log.e("webview", "resetAllStatus()\u88ab\u8c03\u7528\uff01");

        isImageReady = false;
        isTitleReady = false;
        isSummaryReady = false;
        isShareReady = false;
    }

    /**
     * Requests story details for url. On success it replaces the story with a fresh one that has
     * empty title, id and column id and takes its share URL from the intent's url extra. On error
     * it takes the response body's data as the story. Both branches rebind the share button.
     */
    private void fetchStoryInfo(String url) {
        Log.e("ccc", "url:" + url);
        ApiClient.getInstance().getStoryDetail(url, new JsonCallback<LzyResponse<StoryObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<StoryObj>> response) {
                story = new StoryObj();
                story.setTitle("");
                story.setShareUrl(getIntent().getStringExtra("url"));
                story.setId("");
                story.setColumnId("");
                binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
                binding.viewTopBar.imgRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareStoryOrWarn();
                    }
                });

                super.onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<StoryObj>> response) {
                story = response.body().data;
                Log.e("ccc", "shareUrl:" + story.getShareUrl() + ",url:" + story.getUrl());

                binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
                binding.viewTopBar.imgRight.setOnClickListener(this::onShareClicked);
            }

            public final void onShareClicked(View view) {
                shareStoryOrWarn();
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NO_ANIMATION together with overridePendingTransition(0, 0) removes both the
     * opening and closing transition.
     */
    private void openHomeTab() {
        Intent intent = new Intent();
        intent.setClass(activity, HKTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Exposed to page scripts. HtmlToAndroid expects a JSON story, which Gson parses into a
     * StoryObj and hands to ContentRouter to open. JavascriptInterface methods run on a WebView
     * background thread, not the UI thread.
     */
    public class WebAppInterface {
        @JavascriptInterface
        public void HtmlToAndroid(String isStoryObj) {
            StoryObj storyObj = new Gson().fromJson(isStoryObj, StoryObj.class);
            ContentRouter.openStory(activity, storyObj);
        }
    }

    /**
     * 屏幕发生变化的时候回调
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Matches the orientation requests made for full-screen video. Landscape clears
        // FLAG_FORCE_NOT_FULLSCREEN and sets FLAG_FULLSCREEN. Portrait reverses both.
        super.onConfigurationChanged(newConfig);
        // 检测屏幕的方向：纵向或横向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // 设置当前 Activity 为全屏显示
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown. The app-wide read-paper flag is then
        // reset to false.
        binding.wvContent.destroy();
        App.getInstance().setReadPaper(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With a non-empty web_slogan_type extra, the hardware back key also opens the home tab
        // before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("web_slogan_type"))) {
                openHomeTab();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
