package com.wenweipo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import callback.JsonCallback;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.obj.WXUserInfo;

/**
 * WeChat login. login() asks WeChat (through App.wxApi) for the user's consent; WeChat answers by
 * opening this activity, whose intent the SDK turns into onResp. A granted request's code is traded
 * for an access token and the user's profile (WeChat's sns API, with the WECHAT_APP_ID and
 * WECHAT_APP_SECRET settings of the manifest), which goes to the screen that asked.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The screen that started a WeChat login gets the user's profile here. */
    public interface UserInfoCallback {
        void onUserInfo(WXUserInfo userInfo);
    }

    private static final String SNS_API = "https://api.weixin.qq.com/sns";

    private static WeakReference<UserInfoCallback> callback;

    /**
     * Sends the login request to WeChat; activity gets the profile if it is a UserInfoCallback, and
     * a screen from an earlier login never does.
     */
    public static void login(Activity activity) {
        callback = activity instanceof UserInfoCallback ? new WeakReference<>((UserInfoCallback) activity) : null;
        if (!App.wxApi.isWXAppInstalled()) {
            CustomToast.INSTANCE.showToast("未安裝微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        App.wxApi.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!App.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                requestAccessToken(((SendAuth.Resp) resp).code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                CustomToast.INSTANCE.showToast(R.string.login_cancel);
            } else {
                CustomToast.INSTANCE.showToast(R.string.login_failed);
            }
        }
        finish();
    }

    /** Trades the login code for an access token and the user's openid. */
    private static void requestAccessToken(String code) {
        App app = App.getInstance();
        OkGo.get(SNS_API + "/oauth2/access_token")
                .params("appid", app.getMetaData("WECHAT_APP_ID"))
                .params("secret", app.getMetaData("WECHAT_APP_SECRET"))
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject token = new JSONObject(response.body());
                            if (token.has("access_token")) {
                                requestUserInfo(token.getString("access_token"), token.getString("openid"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        CustomToast.INSTANCE.showToast(R.string.login_failed);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        CustomToast.INSTANCE.showToast(R.string.login_failed);
                    }
                });
    }

    /** Reads the user's profile and hands it to the screen that started the login. */
    private static void requestUserInfo(String accessToken, String openid) {
        OkGo.get(SNS_API + "/userinfo")
                .params("access_token", accessToken)
                .params("openid", openid)
                .execute(new JsonCallback<WXUserInfo>() {
                    @Override
                    public void onSuccess(Response<WXUserInfo> response) {
                        UserInfoCallback target = callback == null ? null : callback.get();
                        WXUserInfo info = response.body();
                        if (info == null || info.getOpenid() == null) {
                            CustomToast.INSTANCE.showToast(R.string.login_failed);
                        } else if (target != null) {
                            target.onUserInfo(info);
                        }
                    }

                    @Override
                    public void onError(Response<WXUserInfo> response) {
                        super.onError(response);
                        CustomToast.INSTANCE.showToast(R.string.login_failed);
                    }
                });
    }
}
