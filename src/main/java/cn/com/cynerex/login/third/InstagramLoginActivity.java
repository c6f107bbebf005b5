/*
 * Runs Instagram's OAuth login inside a WebView and returns the user's profile to the calling
 * screen. setupWebView loads the authorize page. When a redirect to the site host carries a code,
 * a progress dialog is shown and exchangeCodeForToken trades the code for a token. On success that
 * call chains into fetchUserProfile, which sets RESULT_OK with an InstagramUserEntity extra and
 * finishes. Every failure path hides the dialog, and where the reply body has an error message it
 * is shown as a toast.
 */
package cn.com.cynerex.login.third;

import app.api.ApiClient;
import app.databinding.InstagramLoginBinding;
import app.util.StatusBarUtils;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.login.obj.InstagramTokenEntity;
import cn.com.cynerex.login.obj.InstagramUserEntity;

import callback.JsonCallback;
import com.lzy.okgo.model.Response;

/**
 * IG 三方 登入
 */
public class InstagramLoginActivity extends BaseActivity2<InstagramLoginBinding> implements View.OnClickListener{

    private void setupWebView() {
        // 状态栏
        StatusBarUtils.setupTitleBar(InstagramLoginActivity.this, binding.topBarInclude.rlTitle,false,R.color.white);
        binding.topBarInclude.title.setText(getResources().getString(R.string.instagram_title));
        // 返回按钮
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // No cache is used, so a fresh authorize page is fetched each time.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // default is LOAD_DEFAULT

        // 获取WebViews偏好的设置属性
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); // 加载图片
        webSettings.setUseWideViewPort(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {

            // The load waits for the user's choice: OK proceeds, while Cancel, dismissing the
            // dialog or pressing Back cancels it.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // 让用户选择是否继续加载
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(cn.com.cynerex.R.string.web_view_SSL_error);
                builder.setPositiveButton(cn.com.cynerex.R.string.web_view_ok, (dialog, which) -> handler.proceed());
                builder.setNegativeButton(cn.com.cynerex.R.string.web_view_cancel, (dialog, which) -> handler.cancel());
                builder.setOnCancelListener(dialog -> handler.cancel());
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


                // 回调地址中取出授权 code
                if(url.contains("sitehost") && url.contains("code=")&& url.contains("#_") ){
                   // The code lies between code= and #_. For example, a redirect ending in
                   // ?code=AB12#_ yields AB12, because the start is the index of code= plus its
                   // five characters. substring throws if #_ appears before code=.
                   String code = url.substring(url.indexOf("code=")+5,url.indexOf("#_"));
                    Log.e("Instagram","Code received");
                    view.stopLoading();
                    showDialog();
                    exchangeCodeForToken(code);
                }
                // Every URL, including the redirect, is still left to the WebView to load.
                return false;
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
        // The redirect_uri host here must match the sitehost check in shouldOverrideUrlLoading, or
        // the code is never picked up.
        String url = "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://www.sitehost.example/&scope=user_profile,user_media&response_type=code";

        binding.webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instagram_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupWebView();
    }

    /**
     * 换Token
     */
    public final void exchangeCodeForToken(String code) {
        // 成功后，获取access_token
        ApiClient.getInstance().getInstagramToken(code, new JsonCallback<InstagramTokenEntity>() {
            @Override
            public void onError(Response<InstagramTokenEntity> response) {
                // Apart from the base handling, a failure only hides the dialog, and the activity
                // stays open on the WebView.
                super.onError(response);
                hideDialog();
            }

            @Override
            public void onSuccess(Response<InstagramTokenEntity> response) {

                // The profile request needs both user_id and access_token. If either is missing,
                // the dialog is hidden and the reply's error_message is shown. On success the
                // dialog stays up until fetchUserProfile completes.
                if(response.body().getUser_id() != null && response.body().getAccess_token() != null){
                    fetchUserProfile(response.body().getUser_id(), response.body().getAccess_token());
                }else {
                    hideDialog();
                    CustomToast.INSTANCE.showToast(response.body().getError_message());
                }
            }
        });

    }

    /**
     * 获取用户信息
     */
    public final void fetchUserProfile(String id, String access_token) {
        ApiClient.getInstance().getInstagramUserInfo(id, access_token, new JsonCallback<InstagramUserEntity>() {
            @Override
            public void onError(Response<InstagramUserEntity> response) {
                super.onError(response);
                hideDialog();
            }

            @Override
            public void onSuccess(Response<InstagramUserEntity> response) {
                // The dialog is hidden first, whatever the outcome.
                hideDialog();
                if(response.body().getError() == null){
                    // 返回上个页面
                    setResult(RESULT_OK, new Intent().putExtra("InstagramUserEntity",response.body()));
                    finish();
                }else {
                    CustomToast.INSTANCE.showToast(response.body().getError().getMessage());
                }

            }
        });

    }
    @Override
    public void onClick(View v) {
        // Back in the title bar finishes without setting a result, so the caller sees
        // RESULT_CANCELED.
        if(v == binding.topBarInclude.rlTitleBack){
            finish();
        }
    }
}
