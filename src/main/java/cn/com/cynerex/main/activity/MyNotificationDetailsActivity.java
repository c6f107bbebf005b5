/*
 * Displays one site notification in a WebView. It takes the "uuid" extra, requests the message
 * detail from ApiClient, and on success shows the title and hands the HTML body to
 * loadHtmlContent. That method wraps the fragment in a full page, registers JsBridge so page
 * scripts can open tapped images in GalleryActivity, and installs a chrome client. The client
 * drives the progress bar and moves fullscreen video into fullScreenFrame. Its customView and
 * exitButton fields carry the fullscreen state from the show callback to the hide callback.
 */
package cn.com.cynerex.main.activity;

import app.api.ApiClient;
import app.api.ServerUrls;
import app.api.WebViewSetup;

import app.util.LayoutUtils;
import app.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.databinding.NewsDetailsBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.SiteMessageBean;
import cn.com.cynerex.news.GalleryActivity;
import cn.com.cynerex.obj.WebviewObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import callback.JsonCallback;
import log.Logger;

/**
 * Binds the news-details layout through BaseActivity2 and acts as its own click listener, used
 * only for the back area of the top bar.
 */
public class MyNotificationDetailsActivity extends BaseActivity2<NewsDetailsBinding> implements View.OnClickListener {

    /**
     * Taken from the launching Intent and passed unchanged to the detail request; it is null when
     * the extra was not supplied.
     */
    public String uuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_notification_details;
    }

    /**
     * The title bar is styled before the request starts, so the header is in place while the
     * network call is pending; the page content arrives later in the success callback.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, R.color.white);
        binding.topBar.rlTitle.setBackgroundResource(R.drawable.ic_top_background_86);
        binding.topBar.title.setText("通知詳情");
        binding.topBar.title.setTextColor(getResources().getColor(R.color.white_white));
        binding.topBar.rlTitleBack.setOnClickListener(this);
        // getStringExtra returns null for a missing key, and that null is still sent to
        // loadNotificationDetail.
        uuid = getIntent().getStringExtra("uuid");
        loadNotificationDetail(uuid);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is matched by identity; any other view routed here is ignored.
        if (v == binding.topBar.rlTitleBack) {
            finish();
        }
    }

    /**
     * Builds the overlay button shown over fullscreen video: top-left gravity, 20dp left and top
     * margins, and 10dp padding on every side. Clicking it tells the WebView through the callback
     * that the custom view is gone. It then puts the window back to portrait with the fullscreen
     * and layout flags cleared, repeating the window steps of onHideCustomView. It does not remove
     * views from fullScreenFrame or reset the chrome client's fields.
     */
    public final ImageView createExitButton(WebChromeClient.CustomViewCallback customViewCallback) {
        ImageView mImageView = new ImageView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(LayoutUtils.dpToPx(this, 20.0F), LayoutUtils.dpToPx(this, 20.0F), 0, 0);
        layoutParams.gravity = Gravity.LEFT;
        mImageView.setPadding(
                LayoutUtils.dpToPx(this, 10.0F),
                LayoutUtils.dpToPx(this, 10.0F),
                LayoutUtils.dpToPx(this, 10.0F),
                LayoutUtils.dpToPx(this, 10.0F)
        );
        mImageView.setBackgroundResource(R.drawable.jpush_ic_richpush_actionbar_back);
        mImageView.setLayoutParams(layoutParams);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebView is notified before the window is changed, so it leaves its
                // fullscreen state before orientation and flags are reset.
                customViewCallback.onCustomViewHidden();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // 去除全屏标记
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
        return mImageView;
    }

    /**
     * Returns a complete HTML document around the given fragment. The head loads style.css,
     * app-font-style.css and news.js from the app assets, then jQuery and content.js from a remote
     * host, in that order. A viewport meta tag fixes the scale at 1.0 and turns off user zoom.
     */
    public final String wrapHtml(String html) {
        StringBuilder result = new StringBuilder("");
        result.append("<!DOCTYPE html>");
        result.append("<html>");
        result.append("<head>");
        result.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">");
        result.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">");
        result.append("<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/style.css\">");
        result.append("<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/app-font-style.css\">");
        result.append("<script  src = \"file:///android_asset/news.js\"></script>");
        result.append("<script type=\"text/javascript\" src = \"" + "https://static.portal.example/js/jquery-1.8.1.min.js" + "\" charset=\"utf-8\"></script>");
        result.append("<script  src = \"" + "https://static.portal.example/js/app/content.js" + "\" charset=\"utf-8\"></script>");
        result.append("</head>");
        result.append("<body>");
        // TextUtils.isEmpty is true for both null and "", so in either case the page has its head
        // but an empty body.
        if (!TextUtils.isEmpty(html)) {
            result.append(html);
        }
        result.append("</body>");
        result.append("</html>");
        return result.toString();
    }

    /**
     * Runs once per successful detail response. It applies the shared settings, exposes JsBridge,
     * loads the wrapped page and then attaches the chrome client. Calling it again reloads the
     * same WebView and replaces its client.
     */
    public void loadHtmlContent(String html) {
        WebViewSetup.applyWebSettings(activity, binding.webView);
        // Page scripts reach the bridge as the global object "app_call", and only methods marked
        // @JavascriptInterface are visible; the name must match what the page's scripts call.
        binding.webView.addJavascriptInterface(new JsBridge(), "app_call");    //设置与JS交互的权限
        // The server's main URL is used as the base, so relative links and images in the
        // notification body resolve against it rather than against the asset folder.
        binding.webView.loadDataWithBaseURL(ServerUrls.mainUrl(""), wrapHtml(html), "text/html", "utf-8", null);
        binding.webView.setWebChromeClient(new WebChromeClient() {


            // Non-null exactly while a fullscreen view is attached; both callbacks use it as their
            // guard.
            public View customView;

            // The overlay button created for the current fullscreen session; it is nulled on hide
            // so the next session builds a fresh one.
            private View exitButton;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The title view becomes visible only once loading reaches 100; below that, the
                // bar shows the value, e.g. 40 fills 40 of its 100 steps.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.title.setVisibility(View.VISIBLE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second show request while one view is already attached is ignored, and the new
                // callback is never used.
                if (this.customView != null) {
                    return;
                }
                this.customView = view;
                this.customView.setVisibility(View.VISIBLE);
                // The video view is added first and the exit button second, so the button is drawn
                // above the video inside the FrameLayout.
                binding.fullScreenFrame.addView(this.customView);
                this.exitButton = createExitButton(callback);
                binding.fullScreenFrame.addView(this.exitButton);
                binding.fullScreenFrame.setVisibility(View.VISIBLE);
                // Raises the fullscreen frame above its siblings so it covers the title bar and
                // the WebView.
                binding.fullScreenFrame.bringToFront();
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // Sticky immersive mode with the navigation bar hidden lets a swipe briefly reveal
                // the system bars without leaving fullscreen.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                );
            }

            @Override
            public void onHideCustomView() {
                // Nothing to undo if no custom view is attached, for example after the hide
                // already ran.
                if (this.customView == null) {
                    return;
                }
                //竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Both views are removed and the fields nulled, so the guard in onShowCustomView
                // lets the next fullscreen request through.
                binding.fullScreenFrame.removeView(this.customView);
                binding.fullScreenFrame.removeView(this.exitButton);
                this.exitButton = null;
                binding.fullScreenFrame.setVisibility(View.GONE);
                this.customView = null;
                // 去除全屏标记
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
    }

    /**
     * Object exposed to page JavaScript under "app_call". Its annotated method runs on the
     * WebView's JavaScript bridge thread, not on the main thread.
     */
    public class JsBridge {

        public Context context;
        public String interfaceName = "JsUseJaveInterface";

        @JavascriptInterface
        public void jsToOcWithPrams(String obj) {
            Logger.i("jsToOcWithPrams" + obj);
            Gson gson = new Gson();
            if (TextUtils.isEmpty(obj)) {
                return;
            }
            WebviewObj webviewObj = gson.fromJson(obj, WebviewObj.class);
            if (webviewObj.getType().equals("image_click")) {
                //点击图片
                Intent intent = new Intent(MyNotificationDetailsActivity.this, GalleryActivity.class);
                intent.putExtra("show_image_current_index", webviewObj.getIndex());
                intent.putExtra("show_image_path_list", webviewObj.getFile());
                intent.putExtra("show_image_tew_list", webviewObj.getFigcaptions());
                intent.putExtra("show_image_page_num_visible", true);
                startActivity(intent);
            } else {
                Logger.i("else");
            }

        }
    }


    /**
     * Requests the notification by uuid asynchronously. On success it sets the title text and
     * font, then loads the HTML body. On error the base handling runs first, and a toast appears
     * only when the failure is a MyException carrying a server message.
     */
    public void loadNotificationDetail(String uuid) {
        ApiClient.getInstance().getSiteMessageDetail(uuid, new JsonCallback<LzyResponse<SiteMessageBean>>() {
            @Override
            public void onError(Response<LzyResponse<SiteMessageBean>> response) {
                super.onError(response);
                // Other exception types get no toast here beyond what the base callback does.
                if (response.getException() instanceof MyException) {
                    MyException exception = (MyException) response.getException();
                    CustomToast.INSTANCE.showToast(exception.getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<SiteMessageBean>> response) {
                // The payload sits in the data field of the wrapped response body; its title goes
                // to the header and its content to the WebView.
                SiteMessageBean story = response.body().data;
                binding.title.setText(story.getTitle());
                binding.title.setTypeface(App.getInstance().getFontSourceHanSansMedium());
                loadHtmlContent(story.getContent());
            }
        });
    }
}
