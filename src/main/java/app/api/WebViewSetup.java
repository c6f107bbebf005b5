/*
 * Configures WebViews for general pages and for story pages and sends links and downloads
 * elsewhere. Both setup methods set nearly the same options and match web dark mode to the app's
 * default night mode. Each also installs a client that asks the user about certificate errors and
 * never lets the WebView follow a clicked link itself. Links go first to UrlIntentHandler.openUrl
 * and otherwise to HKSloganActivity, and downloads go to openInBrowser. The captured Context is
 * used each time a callback fires, well after setup returns.
 */
package app.api;

import app.util.UrlIntentHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertDialog;

import cn.com.cynerex.R;
import cn.com.cynerex.news.HKSloganActivity;
import cn.com.cynerex.obj.StoryObj;

public class WebViewSetup {

    /**
     * Hands the URL to any app that can view browsable links. startActivity throws
     * ActivityNotFoundException when no such app is installed, and nothing here catches it.
     */
    public static void openInBrowser(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    @SuppressLint("WrongConstant")
    public static void applyWebSettings(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();

        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The mixed-content setting exists only from API 21, hence the guard; compatibility mode
        // lets some HTTP subresources load on HTTPS pages.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        // This switch is static, so it affects every WebView in the process. That includes views
        // later set up by applyStoryWebSettings, which does not call it itself.
        WebView.setWebContentsDebuggingEnabled(true);

        // Only an explicit MODE_NIGHT_YES counts as dark. MODE_NIGHT_FOLLOW_SYSTEM gives false
        // even when the system theme is dark, so web content then stays light.
        boolean isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;

        // Follow the app's night mode in the web content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(isDarkMode ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
            // API 33 and later also get setAlgorithmicDarkeningAllowed with the same flag, so the
            // older and newer darkening controls agree.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settings.setAlgorithmicDarkeningAllowed(isDarkMode);
            }
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Let the user decide whether to continue despite the certificate error
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The dialog is built on the captured Context, which therefore has to be one that
                // can show windows, such as an Activity.
                builder.setMessage(R.string.web_view_SSL_error);
                // Only the positive button calls proceed; the negative button, the back key and
                // dialog cancellation all call cancel.
                builder.setPositiveButton(R.string.web_view_ok, (dialog, which) -> handler.proceed());
                builder.setNegativeButton(R.string.web_view_cancel, (dialog, which) -> handler.cancel());
                builder.setOnCancelListener(dialog -> handler.cancel());
                // Back is handled on key-up: cancel is called and the dialog is dismissed
                // directly. Returning true stops the default back handling, so the cancel listener
                // does not also fire for that press.
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                builder.create().show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never loads a clicked link in place.
                // openUrl gets the first chance, and if it reports false the URL opens in a new
                // HKSloganActivity.
                if (UrlIntentHandler.openUrl(context, url)) {
                    return true;
                }
                Intent i = new Intent(context, HKSloganActivity.class);
                // The same URL is stored under two extra keys, web_slogan_url and url, so readers
                // of either key receive it.
                i.putExtra("web_slogan_url", url);
                i.putExtra("url", url);
                context.startActivity(i);
                return true;
            }
        });

        // Every download is sent to an external browser through onDownloadStart instead of being
        // saved by the app.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(context, url, userAgent, contentDisposition, mimetype, contentLength));
    }

    /**
     * Uses only the URL; user agent, content disposition, MIME type and length are ignored.
     */
    public static void onDownloadStart(Context context, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        openInBrowser(context, url);
    }

    /**
     * Same configuration as applyWebSettings with two differences: a long-click listener is
     * installed, and remote debugging is not switched on here.
     */
    @SuppressLint("WrongConstant")
    public static void applyStoryWebSettings(Context context, WebView story_web_view, StoryObj story) {
        WebSettings settings = story_web_view.getSettings();

        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // handleLongClick always returns false, so the long press is not consumed and the
        // WebView's default long-press handling still runs.
        story_web_view.setOnLongClickListener(WebViewSetup::handleLongClick);
        story_web_view.setLongClickable(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);

        boolean isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;

        // Follow the app's night mode in the web content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(
                    isDarkMode
                            ? WebSettings.FORCE_DARK_ON
                            : WebSettings.FORCE_DARK_OFF
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settings.setAlgorithmicDarkeningAllowed(isDarkMode);
            }
        }

        // This client repeats the one in applyWebSettings, so any change to link, certificate or
        // error handling has to be made in both places to keep the two kinds of page alike.
        story_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Let the user decide whether to continue despite the certificate error
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.web_view_SSL_error);
                builder.setPositiveButton(R.string.web_view_ok, (dialog, which) -> handler.proceed());

                builder.setNegativeButton(R.string.web_view_cancel, (dialog, which) -> handler.cancel());
                builder.setOnCancelListener(dialog -> handler.cancel());
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                builder.create().show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (UrlIntentHandler.openUrl(context, url)) {
                    return true;
                }
                Intent i = new Intent(context, HKSloganActivity.class);
                i.putExtra("web_slogan_url", url);
                i.putExtra("url", url);
                context.startActivity(i);
                return true;
            }
        });

        story_web_view.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onStoryDownloadStart(context, url, userAgent, contentDisposition, mimetype, contentLength));
    }

    public static boolean handleLongClick(View v) {
        return false;
    }


    /**
     * Works like onDownloadStart: only the URL is used, and it opens in an external browser.
     */
    public static void onStoryDownloadStart(Context context, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        openInBrowser(context, url);
    }
}
