/*
 * Drives a login screen that signs a user in with account, password and picture captcha, or
 * through Facebook, Google or WeChat, and blocks each of those four routes until the agreement
 * checkbox is ticked. Each route ends in a token response: its access and refresh tokens are
 * written to Prefs, then fetchUserMessage loads the profile, stores it under sp_user_message_key,
 * connects the websocket, broadcasts broadcast_login_success and closes the screen. The three
 * third-party routes build their request the same way. They take a timestamp, sign appCode plus
 * appSecret plus timestamp into the sign field, Base64-encode appCode:timestamp, and pass these
 * with a JSON body of uuid, nickname, avatar, email and source to requestThirdPartyLogin. The
 * captcha image is reloaded on every resume, on tap and after a failed password login, and
 * isLoggedIn lets other code check the stored token and profile together.
 */
package cn.com.cynerex.login.activity;

import app.util.StatusBarUtils;
import app.util.ImageLoader;

import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiClient;
import app.api.ServerUrls;
import app.databinding.LoginBinding;
import app.websocket.WebSocketManager;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.login.obj.InstagramUserEntity;
import cn.com.cynerex.login.obj.WXUserInfo;
import cn.com.cynerex.my.HKRelativeAccountActivity;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.wenweipo.wxapi.WXEntryActivity;

import callback.JsonCallback;

import security.SignUtil;

import prefs.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

import prefs.SpUtils;

import com.lzy.okgo.model.Response;

import google.GoogleSignInHelper;

/**
 * Serves as the click listener for every tappable view on the screen and as the WeChat
 * UserInfoCallback, through which onUserInfo receives the WeChat profile.
 */
public class HKLoginActivity extends BaseActivity2<LoginBinding> implements View.OnClickListener, WXEntryActivity.UserInfoCallback {

    /**
     * Created in setupFacebookLogin and handed every activity result in onActivityResult, so it is
     * null until initViews has run setupListeners.
     */
    public CallbackManager callbackManager;

    /**
     * appCode appears twice in each third-party request: concatenated with appSecret and a
     * timestamp for the signature, and alone before the colon in the Base64 header value.
     */
    public String appCode = "ucs";
    public String appSecret = "YOUR_APP_SECRET";
    /**
     * Holds the most recent third-party signature; each Facebook, Google or WeChat attempt
     * overwrites it before passing it on.
     */
    public String sign = "";

    /**
     * Mirrors the agreement checkbox; it starts false, so every login route is refused until the
     * user ticks the box.
     */
    public boolean isAgree = false;

    /**
     * 判断是否已经登录
     *
     * @param ctx 上下文环境
     * @return {@code true}: 已经登录<br>{@code false}: 未登录
     */
    public static boolean isLoggedIn(Context ctx) {
        // Both a non-empty access token and a stored profile are required, so tokens saved by a
        // login whose profile fetch returned no data do not count as logged in unless an earlier
        // profile is still stored.
        String accessToken = Prefs.getString("access_token", null);
        UserMessageObj userMsg = (UserMessageObj) SpUtils.getObject(ctx, "sp_user_message_key");
        return !StringUtils.isEmpty(accessToken) && userMsg != null;
    }

    /**
     * Points all tappable views at onClick, where view identity picks the action, then prepares
     * the hidden Facebook button and the agreement checkbox.
     */
    private void setupListeners() {
        binding.ivLoginExit.setOnClickListener(this);
        binding.loginByPhoneCheck.setOnClickListener(this);
        binding.findBackPassword.setOnClickListener(this);

        binding.registerAccount.setOnClickListener(this);

        binding.loginBtn.setOnClickListener(this);
        binding.moreReletivAccount.setOnClickListener(this);

        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.pictureCheckCode.setOnClickListener(this);

        // ===========谷歌登录============
        binding.ivGoogle.setOnClickListener(this);

        // ===========FaceBook 登录============
        binding.loginBtnFacebook.setReadPermissions("email");
        // ivFacebook is the visible icon; onClick forwards its tap to loginBtnFacebook, which
        // carries the email read permission set just above.
        binding.ivWx.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        // Must run before any tap so callbackManager exists when onActivityResult forwards
        // Facebook results.
        setupFacebookLogin();

        //协议选择监听
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking immediately re-blocks the login routes on the next tap.
                if (isChecked) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));
        // Runs once per activity creation, so listeners and the Facebook callback are registered a
        // single time.
        setupListeners();
    }

    /**
     * Checks account, password and captcha in that order and stops at the first empty one, so only
     * one toast appears; text is not trimmed, so a field holding only spaces passes.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.inputAccountEditText.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_account);
            return false;
        }
        if (TextUtils.isEmpty(binding.inputPasswordEditText.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_password);
            return false;
        }
        if (TextUtils.isEmpty(binding.inputPictureCode.getText().toString())) {
            CustomToast.INSTANCE.showToast(R.string.plz_input_picture_check_code);
            return false;
        }
        return true;
    }

    /**
     * Sends the raw field text with the captcha answer; the dialog shown here stays up through the
     * profile fetch and is hidden by fetchUserMessage or by onError below.
     */
    public final void submitLogin() {
        String account = binding.inputAccountEditText.getText().toString();
        String password = binding.inputPasswordEditText.getText().toString();
        String code = binding.inputPictureCode.getText().toString();
        showDialog();
        ApiClient.getInstance().login(account, password, code, new JsonCallback<LzyResponse<LoginObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LoginObj>> response) {
                // The dialog is deliberately left open here; fetchUserMessage hides it when the
                // profile request finishes either way.
                String accessToken = response.body().data.getAccess_token();
                String refreshToken = response.body().data.getRefresh_token();
                Prefs.putString("access_token", accessToken);
                Prefs.putString("refresh_token", refreshToken);
                fetchUserMessage();
            }


            @Override
            public void onError(Response<LzyResponse<LoginObj>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
                // A new captcha image is loaded after each failed attempt, so the user retries
                // against a fresh code.
                loadCaptcha();//刷新验证码
                hideDialog();
            }
        });
    }


    /**
     * Shared final step of every login route; the screen closes only when the profile body is
     * non-null, otherwise the dialog is hidden and the user stays here with the tokens already
     * saved.
     */
    private void fetchUserMessage() {
        ApiClient.getInstance().getProfile(new JsonCallback<LzyResponse<UserMessageObj>>() {
            @Override
            public void onError(Response<LzyResponse<UserMessageObj>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<UserMessageObj>> response) {
                hideDialog();
                UserMessageObj userMessageObj = response.body().data;
                // With null data nothing else happens: no profile is saved, no broadcast is sent
                // and the screen stays open.
                if (userMessageObj == null) {
                    return;
                }
                // The profile is saved before the broadcast, so isLoggedIn already returns true by
                // the time broadcast_login_success is sent.
                SpUtils.putObject(activity, "sp_user_message_key", userMessageObj);
                WebSocketManager.getInstance().connect();
                LocalBroadcastManager.getInstance(HKLoginActivity.this).sendBroadcast(new Intent("broadcast_login_success"));
                CiCustom.setUserId(activity, userMessageObj.getUuid());
                finish();
            }

        });
    }

    /**
     * Requests the captcha endpoint again on each call through loadWithoutDiskCache, into the same
     * view that is tapped to refresh it.
     */
    private void loadCaptcha() {
        ImageLoader mImageLoader = new ImageLoader();
        mImageLoader.loadWithoutDiskCache(binding.pictureCheckCode, ServerUrls.ucsUrl("/api/v1/captchas"));
    }

    /**
     * 微信登录回调-(微信登录成功后，确认回调)
     *
     * @param userInfoObj 微信用户信息
     */
    @Override
    public void onUserInfo(WXUserInfo userInfoObj) {
        // Example: with timestamp T the signature is SignUtil.sign of "ucs" + appSecret + T, and
        // the header value is Base64 of "ucs:T"; NO_WRAP keeps a trailing newline out of it.
        String timestamp = DateUtil.getStringCurrentDateTimeSS();
        sign = SignUtil.sign(appCode + appSecret + timestamp);
        String basicAuth = appCode + ":" + timestamp;
        byte[] authorization = basicAuth.getBytes();
        String encoded = Base64.encodeToString(authorization, Base64.NO_WRAP);
        JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so a missing nickname or unionId is left out of the body
        // rather than sent as null, while email is always sent as an empty string.
        try {
            jsonObject.putOpt("uuid", userInfoObj.getOpenid());//微信用户唯一标识
            jsonObject.putOpt("nickname", userInfoObj.getNickname());//用户昵称
            jsonObject.putOpt("avatar", userInfoObj.getHeadimgurl());//用户头像URL
            jsonObject.putOpt("email", "");//用户邮箱，可以为空
            jsonObject.putOpt("source", "WECHAT_OPEN");//用户来源，不能为空
            jsonObject.putOpt("unionId", userInfoObj.getUnionid());//微信unionId
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The source is passed separately so requestThirdPartyLogin knows which provider's session
        // to clear on failure.
        requestThirdPartyLogin(sign, encoded, jsonObject, "WECHAT_OPEN");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the Facebook SDK first, whatever its request code, since the SDK's
        // callback manager recognises its own codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);//FaceBook登录回调
        super.onActivityResult(requestCode, resultCode, data);

        //ins登录回调
        if (resultCode == RESULT_OK && requestCode == 101) {
            InstagramUserEntity userEntity = (InstagramUserEntity) data.getSerializableExtra("InstagramUserEntity");
            ToastUtils.showShort(userEntity.getUsername());
        } else if (requestCode == 102) { //Google账号
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String timestamp = DateUtil.getStringCurrentDateTimeSS();
                sign = SignUtil.sign(appCode + appSecret + timestamp);
                String basicAuth = appCode + ":" + timestamp;
                byte[] authorization = basicAuth.getBytes();
                String encoded = Base64.encodeToString(authorization, Base64.NO_WRAP);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.putOpt("uuid", account.getId());//userId,string
                    jsonObject.putOpt("nickname", account.getDisplayName());//名字,string
                    // getPhotoUrl is null for accounts without a photo, so an empty string is sent
                    // in that case.
                    jsonObject.putOpt("avatar", account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());//头像url,string
                    jsonObject.putOpt("email", account.getEmail());//邮箱,string
                    jsonObject.putOpt("source", "GOOGLE");//用户来源，不能为空
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestThirdPartyLogin(sign, encoded, jsonObject, "GOOGLE");
            } catch (ApiException e) {
                hideDialog();
                // Status codes 7 and 10 each get their own message; every other code shows the
                // generic Google error.
                switch (e.getStatusCode()) {
                    case 7:
                        CustomToast.INSTANCE.showToast(R.string.google_error_7);
                        break;
                    case 10:
                        CustomToast.INSTANCE.showToast(R.string.google_error_10);
                        break;
                    default:
                        CustomToast.INSTANCE.showToast(R.string.google_error);
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Matches views by identity. The agreement check guards only Facebook, Google, WeChat and
        // the password login; register, phone login, password recovery, relative accounts and the
        // two documents open without it.
        if (view == binding.ivLoginExit) {
            finish();
        } else if (view == binding.registerAccount) {
            startActivity(new Intent(this, HKEmailRegisterActivity.class));
        } else if (view == binding.loginByPhoneCheck) {
            startActivity(new Intent(this, HKPhoneCheckLoginActivity.class));
            // The phone login screen replaces this one, so pressing back there does not return
            // here.
            finish();
        } else if (view == binding.ivFacebook) {//Facebook

            if (!isAgree) {
                CustomToast.INSTANCE.showToast("請勾選並同意《服務協議》和《隱私政策》");
            } else {
                // The icon delegates to the SDK login button so its registered callback and email
                // permission apply.
                binding.loginBtnFacebook.performClick();
            }
        } else if (view == binding.ivGoogle) {
            if (!isAgree) {
                CustomToast.INSTANCE.showToast("請勾選並同意《服務協議》和《隱私政策》");
            } else {
                GoogleSignInHelper.signIn(this);
            }
        } else if (view == binding.ivWx) {//微信登录
            if (!isAgree) {
                CustomToast.INSTANCE.showToast("請勾選並同意《服務協議》和《隱私政策》");
            } else {
                WXEntryActivity.login(activity);

            }
        } else if (view == binding.findBackPassword) {//找回密码
            startActivity(new Intent(HKLoginActivity.this, HKEmailFindBackPasswordActivity.class));
        } else if (view == binding.loginBtn) {//登录
            if (!isAgree) {
                CustomToast.INSTANCE.showToast("請勾選並同意《服務協議》和《隱私政策》");
            } else {
                // Input is validated only after the agreement check, so an unticked box shows the
                // agreement toast even when the fields are empty.
                if (validateInput()) {//验证输入框是否有值
                    submitLogin();
                }
            }
        } else if (view == binding.moreReletivAccount) {//更多亲友账号
            startActivity(new Intent(this, HKRelativeAccountActivity.class));
            //协议
        } else if (view == binding.agreementServiceRule || view == binding.privacyPolicy) {
            // Both documents open in the same web view screen; only the title and URL extras
            // differ.
            Intent intent = new Intent(HKLoginActivity.this, HKSimpleWebViewActivity.class);
            if (view == binding.agreementServiceRule) {
                intent.putExtra("web_view_title", getResources().getString(R.string.agreement2));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
            } else {
                intent.putExtra("web_view_title", getResources().getString(R.string.agreement3));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
            }
            startActivity(intent);
        } else if (view == binding.pictureCheckCode) {
            // Tapping the captcha image fetches a new one.
            loadCaptcha();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initViews loads no captcha, so this call supplies the first image and a new one each
        // time the screen returns to the foreground.
        loadCaptcha();
    }

    /**
     * FaceBook 授权登录
     */
    public final void setupFacebookLogin() {
        // A new manager is created on each call, and onActivityResult uses whichever instance was
        // created last.
        callbackManager = CallbackManager.Factory.create();
        binding.loginBtnFacebook.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Bundle parameters = new Bundle();
                        // Asks the Graph API only for id, name and picture; email is not
                        // requested, and the body below sends an empty email.
                        parameters.putString("fields", "id,name,picture");
                        // The callback runs when the Graph call completes; a null object means the
                        // profile could not be read, and then only a failure toast is shown.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                (object, response) -> {
                                    if (object != null) {
                                        // 解析用户信息
                                        String userId = object.optString("id");
                                        String userName = object.optString("name");
                                        JSONObject pictureObj = object.optJSONObject("picture");
                                        // Example: picture {"data":{"url":U}} gives headImgUrl U;
                                        // a missing picture or data object leaves it empty.
                                        String headImgUrl = "";
                                        if (pictureObj != null) {
                                            JSONObject data = pictureObj.optJSONObject("data");
                                            if (data != null) {
                                                headImgUrl = data.optString("url");
                                            }
                                        }
                                        String timestamp = DateUtil.getStringCurrentDateTimeSS();
                                        sign = SignUtil.sign(appCode + appSecret + timestamp);
                                        String basicAuth = appCode + ":" + timestamp;
                                        byte[] authorization = basicAuth.getBytes();
                                        String encoded = Base64.encodeToString(authorization, Base64.NO_WRAP);
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.putOpt("uuid", userId);//用户唯一标识
                                            jsonObject.putOpt("nickname", userName);//用户昵称
                                            jsonObject.putOpt("avatar", headImgUrl);//用户头像URL
                                            jsonObject.putOpt("email", "");//用户邮箱，可以为空
                                            jsonObject.putOpt("source", "FACEBOOK");//用户来源，不能为空
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        requestThirdPartyLogin(sign, encoded, jsonObject, "FACEBOOK");
                                    } else {
                                        CustomToast.INSTANCE.showToast(R.string.login_failed);
                                    }
                                });

                        // Parameters are attached before executeAsync so the request asks for
                        // exactly the fields listed above.
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        CustomToast.INSTANCE.showToast(R.string.login_cancel);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // The SDK error text goes only to the log; the user sees the generic
                        // failure toast.
                        Logger.info("Facebook:" + error.getMessage());
                        CustomToast.INSTANCE.showToast(R.string.login_failed);
                    }

                });
    }

    /**
     * Unlike submitLogin, this hides the dialog as soon as the tokens arrive, and fetchUserMessage
     * does not show it again, so the profile fetch runs with no dialog.
     */
    public final void requestThirdPartyLogin(String signature, String basicAuth, JSONObject jsonObject, String source) {
        showDialog();
        ApiClient.getInstance().loginWithThirdToken(signature, jsonObject, basicAuth, new JsonCallback<LzyResponse<LoginObj>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LoginObj>> response) {
                hideDialog();
                String accessToken = response.body().data.getAccess_token();
                String refreshToken = response.body().data.getRefresh_token();
                Prefs.putString("access_token", accessToken);
                Prefs.putString("refresh_token", refreshToken);
                fetchUserMessage();
            }

            @Override
            public void onError(Response<LzyResponse<LoginObj>> response) {
                super.onError(response);
                // Only a Facebook failure signs out of the SDK, so the next Facebook tap starts a
                // new login instead of reusing the session; Google and WeChat sessions are left as
                // they are.
                if (source.equals("FACEBOOK")) {
                    LoginManager.getInstance().logOut();
                }
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }
}
