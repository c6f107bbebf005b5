/*
 * Shows a web page in a WebView under an optional title bar, with an optional share button for a
 * story passed in as JSON. initViews reads the intent extras, parses the story, sets up the title
 * bar and closes any floating player unless the caller opts out. It then calls the static
 * setupWebView, registers JsBridge and loads the URL. setupWebView applies the settings and a
 * client that asks the user about SSL errors, hands non-http schemes to other apps and sends
 * downloads to a browser. Page script calls JsBridge.HtmlToAndroid with story JSON to open that
 * story, while onClick shares the story parsed at startup.
 */
package cn.com.cynerex.login.activity;

import app.api.ContentRouter;
import app.util.FloatPlayerManager;
import app.util.StatusBarUtils;
import app.util.UrlIntentHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.databinding.SimpleWebviewBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.tools.utils.ShareUtils;

import com.google.gson.Gson;

public class HKSimpleWebViewActivity extends BaseActivity2<SimpleWebviewBinding> implements View.OnClickListener {

    /**
     * Replaced from the intent only when the title bar is shown, so it stays empty when the title
     * is hidden.
     */
    public String title = "";
    /**
     * Parsed once in initViews and read by onClick. Gson returns null for a null string, so a
     * missing extra leaves this null and sharing then shows a failure toast.
     */
    public StoryObj story;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is paused before it is destroyed so the page stops its work first.
        if (binding.wvContent != null) {
            binding.wvContent.onPause();
            binding.wvContent.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_webview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle,false,R.color.white);
        // Unless the caller sets these extras, the title is shown and the share button stays
        // hidden.
        boolean isShowTitle = getIntent().getBooleanExtra("web_view_show_title", true);
        boolean isShowShare = getIntent().getBooleanExtra("web_view_share", false);

        String json = getIntent().getStringExtra("extra_storyobj_json"); // 解析页传过来的内容
        Gson gson = new Gson();
        story = gson.fromJson(json,StoryObj.class);

        if(isShowTitle){
            title = getIntent().getStringExtra("web_view_title");
            binding.viewTopBar.title.setText(title);
        }else{
            binding.viewTopBar.rlTitle.setVisibility(View.GONE);
        }
        if(isShowShare){
            binding.viewTopBar.imgRight.setVisibility(View.VISIBLE);
            binding.viewTopBar.imgRight.setOnClickListener(this);
        }
        // When this page opens, a floating item that holds a player is closed, unless the caller
        // passes isVideoTop as true to keep it.
        if (FloatPlayerManager.getInstance().getCurrentItem().getPlayer() != null && !getIntent().getBooleanExtra("isVideoTop", false)) {
            FloatPlayerManager.getInstance().closeFloat(this);
        }
        binding.viewTopBar.rlTitleBack.setOnClickListener(view -> {
            onBackClick(view);
        });

        String url = getIntent().getStringExtra("web_view_url");
        // Settings, the client and the bridge are all applied before loadUrl, so the first page
        // already has them and its script can reach the bridge under the MyWenweipoApp name.
        setupWebView(activity, binding.wvContent);
        binding.wvContent.addJavascriptInterface(new JsBridge(), "MyWenweipoApp");
        binding.wvContent.loadUrl(url);

        binding.wvContent.getSettings().setSupportZoom(true);
        binding.wvContent.setWebChromeClient(new WebChromeClient() {
            // 進度條
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar. Any lower value, for example 40, shows the bar and
                // sets it to 40.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加載完畢讓進度條消失
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);//開始加在頁面進度條並更新進度值
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Static so other screens can set up a WebView the same way. activity is used to build an
     * AlertDialog and to start intents, so it must be a themed Activity context.
     */
    @SuppressLint("WrongConstant")
    public static void setupWebView(Context activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true) ;
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true) ;
        settings.setBuiltInZoomControls(true); // 缩放按钮
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Mixed content mode exists only from Lollipop on; compatibility mode lets an https page
        // load some http resources.
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Follows the app-wide night mode: only MODE_NIGHT_YES turns dark rendering on, and
        // follow-system or any other mode leaves it off.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        boolean isDarkOn = nightMode == AppCompatDelegate.MODE_NIGHT_YES;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(isDarkOn ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
            // From Android 13, algorithmic darkening replaces force dark, so both are given the
            // same flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settings.setAlgorithmicDarkeningAllowed(isDarkOn);
            }
        }

        // 獲取WebViews偏好的設置屬性
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true); // 加載圖片
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {

            // The load waits for the user's choice: OK proceeds, while Cancel, dismissing the
            // dialog or pressing Back cancels it.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // 讓用戶選擇是否繼續加載
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(cn.com.cynerex.R.string.web_view_SSL_error);
                builder.setPositiveButton(R.string.web_view_ok, (dialog, which) -> handler.proceed());
                builder.setNegativeButton(R.string.web_view_cancel, (dialog, which) -> handler.cancel());
                builder.setOnCancelListener(dialog -> handler.cancel());
                // The key-up is consumed so that the dialog's own Back handling does not also fire
                // the cancel listener.
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (!TextUtils.isEmpty(hitTestResult.getExtra())) {
                    int type = hitTestResult.getType();
                }
                // The app's URL handler gets the first chance; when it claims the URL, the WebView
                // does not load it.
                if(UrlIntentHandler.openUrl(activity, url)){
                    return true;
                }
                // Any scheme other than http or https, such as tel:, goes to the system and is
                // never loaded here. If no app can open it, the failure is only logged and true is
                // still returned.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        // 以下固定寫法
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // http and https links keep loading inside the WebView.
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });

        // 设置下载监听
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            handleDownload(activity, url, userAgent, contentDisposition, mimetype, contentLength);
        });
    }

    private static void handleDownload(Context activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        openInBrowser(activity, url);
    }

    private static void openInBrowser(Context activity, String url) {
        // CATEGORY_BROWSABLE limits the match to activities that accept browsable links. Nothing
        // catches errors here, so if no activity matches, ActivityNotFoundException reaches the
        // caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));

        activity.startActivity(intent);
    }

    /**
     * Methods marked JavascriptInterface can be called from page script under the registered name.
     * They run on a WebView background thread, not the main thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void HtmlToAndroid(String json){
            Gson gson = new Gson();
            // This local story shadows the field: the story the page sends is the one opened,
            // while sharing still uses the one from the intent.
            StoryObj story = gson.fromJson(json,StoryObj.class);

            ContentRouter.openStory(activity, story);

        }
    }

    @Override
    public void onClick(View v) {
        // Only the share icon is handled here. It is wired to this listener only when the share
        // extra is true.
        if(v.getId() == R.id.img_right){
            if(story != null){
                ShareUtils.showStoryShareDialogSimple(this, story);
            }else{
                CustomToast.INSTANCE.showToast("分享失敗");
            }
        }
    }
}
