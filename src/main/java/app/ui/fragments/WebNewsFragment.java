package app.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.app.ActivityCompat;
import app.api.ContentRouter;
import androidx.core.content.ContextCompat;
import app.databinding.NewsHealthListBinding;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.news.HKSloganActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryObj;

import com.google.gson.Gson;

public class WebNewsFragment extends BaseFragment2<NewsHealthListBinding> implements View.OnClickListener {
    public ColumnObj column;
    public String columnUuid = "";
    /**
     * Set after the first loadPage, so whichever of lazyLoad and onReady runs second does not
     * reload.
     */
    public boolean loaded2 = false;
    /**
     * Holds "" until lazyLoad fills it from the column.
     */
    public String url = "";

    public static Context contextOf(WebNewsFragment fragment) {
        return fragment.context;
    }

    /**
     * The BROWSABLE category limits matches to activities that can open links; startActivity
     * throws ActivityNotFoundException if no app matches.
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    private void loadPage() {
        configureWebView(this.context, this.binding.webView);
        // The bridge is added before loadUrl because an injected object only becomes visible to
        // scripts on the next page load.
        this.binding.webView.addJavascriptInterface(new JsBridge(), "MyWenweipoApp");
        this.binding.webView.loadUrl(this.url);
    }

    /**
     * Returning false leaves the long click unconsumed, so the WebView's default long-press
     * handling still runs.
     */
    public static boolean onWebViewLongClick(View view) {
        return false;
    }

    /**
     * Only the URL is used; the browser performs the download.
     */
    public static void startDownload(Context context, String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        openInBrowser(context, downloadUrl);
    }

    public static WebNewsFragment newInstance(ColumnObj param1) {
        WebNewsFragment healthFragment = new WebNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", param1);
        healthFragment.setArguments(bundle);
        return healthFragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_health_list;
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void lazyLoad() {
        this.column = (ColumnObj) getArguments().getSerializable("column");
        this.columnUuid = this.column.getUuid();
        this.url = this.column.getLink();
        if (!this.url.startsWith("http://") && !this.url.startsWith("https://")) {
            this.url = "http://" + this.url;
        }
        if (!this.loaded2) {
            loadPage();
            this.loaded2 = true;
        }
    }

    @Override
    public void onReady() {
        if (!this.loaded2) {
            loadPage();
            this.loaded2 = true;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisible() {
    }

    /**
     * Creates the WebViews for pop-up window requests, which can arrive because configureWebView
     * turns on support for multiple windows.
     */
    static class WebChromeClientImpl extends WebChromeClient {
        private Context context;

        // Opens links from pop-up windows in a separate activity.
        class WebViewClientTmp extends WebViewClient {
            WebViewClientTmp() {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.putExtra("web_slogan_url", url);
                intent.putExtra("url", url);
                Log.e("zt", "HealthFragment");
                intent.setClass(WebChromeClientImpl.this.context, HKSloganActivity.class);
                WebChromeClientImpl.this.context.startActivity(intent);
                // Returning true stops the child WebView from loading the URL itself, and the URL
                // is passed under two extra keys.
                return true;
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The child view is not added to any layout here; it exists so that its client can
            // catch the pop-up's first navigation.
            WebView childView = new WebView(this.context);
            childView.setWebViewClient(new WebViewClientTmp());
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(childView);
            // Placing the child in the transport and sending the message completes the pop-up
            // request; returning true reports that a window was supplied.
            resultMsg.sendToTarget();
            return true;
        }

        WebChromeClientImpl(Context context) {
            this.context = context;
        }
    }

    @SuppressLint("WrongConstant")
    public static void configureWebView(final Context context, WebView webView) {
        WebSettings ws = webView.getSettings();
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setSupportMultipleWindows(true);
        webView.setLongClickable(true);
        webView.setOnLongClickListener(view -> onWebViewLongClick(view));
        ws.setAllowFileAccess(false);
        ws.setCacheMode(-1);
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= 21) {
            // Mixed content modes exist from API 21; compatibility mode lets an HTTPS page load
            // some HTTP content.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        boolean isDarkTheme = AppCompatDelegate.getDefaultNightMode() == 2;
        if (sdkVer >= 29) {
            // Force-dark is set from API 29 and algorithmic darkening from API 33, both following
            // whether the default night mode equals 2.
            ws.setForceDark(isDarkTheme ? 2 : 0);
        }
        if (sdkVer >= 33) {
            ws.setAlgorithmicDarkeningAllowed(isDarkTheme);
        }
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Let the user decide whether to continue on a certificate error.
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setMessage(R.string.web_view_SSL_error);
                // Each exit path answers the handler: OK continues the load, while the Cancel
                // button, cancelling the dialog and releasing the back key all cancel it.
                dialog.setPositiveButton(R.string.web_view_ok, (dialogInterface, which) -> handler.proceed());
                dialog.setNegativeButton(R.string.web_view_cancel, (dialogInterface, which) -> handler.cancel());
                dialog.setOnCancelListener(dialogInterface -> handler.cancel());
                dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                    // Back is handled on key release and consumed, and the dialog is dismissed
                    // directly.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialogInterface.dismiss();
                        return true;
                    }
                    return false;
                });
                dialog.create().show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                view.getHitTestResult();
                // A tel: link opens the dialer only if CALL_PHONE is granted; otherwise the
                // permission is requested with code 1 and this click goes no further. The cast
                // needs context to be an Activity.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        context.startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load http and https URLs itself.
                    return false;
                } else {
                    // Any other scheme goes to an app that handles it; if starting one fails, the
                    // stack trace is printed and true still keeps the WebView from loading the
                    // URL.
                    try {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent2);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
            }
        });
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) -> startDownload(context, downloadUrl, userAgent, contentDisposition, mimeType, contentLength));
        webView.setWebChromeClient(new WebChromeClientImpl(context));
    }

    public class JsBridge {
        public JsBridge() {
        }

        @JavascriptInterface
        public void HtmlToAndroid(final String jsonStory) {
            Gson gson = new Gson();
            // Gson fills StoryObj from the JSON fields; malformed JSON makes fromJson throw, and a
            // null argument gives a null story.
            StoryObj story = gson.fromJson(jsonStory, StoryObj.class);
            ContentRouter.openStory(WebNewsFragment.this.context, story);
        }
    }
}
