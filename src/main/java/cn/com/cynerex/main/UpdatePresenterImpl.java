/*
 * Backs the update screen with two network calls. refreshToken() runs only when an access token is
 * stored. On success it saves the new access and refresh tokens. On a 401 error it wipes the
 * stored user data and preferences, logs out of Facebook and sends the local
 * "broadcast_login_success" broadcast. checkUpdate() passes any non-null update info to the view,
 * and navigateHome() asks the view to open home.
 */
package cn.com.cynerex.main;

import android.content.Intent;

import app.api.ApiClient;
import callback.JsonCallback;
import com.lzy.okgo.model.Response;
import log.Logger;
import prefs.Prefs;
import prefs.SpUtils;

import cn.com.belrovio.base.BaseRxPresenter;
import cn.com.cynerex.entity.UpdateBean;
import cn.com.cynerex.obj.LoginObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.blankj.utilcode.util.StringUtils;
import com.facebook.login.LoginManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UpdatePresenterImpl extends BaseRxPresenter<UpdateContract.UpdateView> implements UpdateContract.UpdatePresenter {

    @Override
    public void navigateHome() {
        view.openHome();
    }

    @Override
    public void checkUpdate() {
        ApiClient.getInstance().getAppUpdate(new JsonCallback<UpdateBean>() {
            @Override
            public void onError(Response<UpdateBean> response) {
                super.onError(response);
                Logger.info(response.body());
            }

            @Override
            public void onSuccess(Response<UpdateBean> response) {
                // A null body is ignored, so the view gets no call at all.
                UpdateBean updateBean = response.body();
                if (updateBean != null){
                    view.showUpdate(updateBean);
                }
            }
        });
    }

    @Override
    public void refreshToken() {
        String accessToken = Prefs.getString("access_token", "");
        // An empty or missing token skips the request, so a signed-out user triggers no refresh
        // and no clearing.
        if (!StringUtils.isEmpty(accessToken)) {
            ApiClient.getInstance().refreshToken(new JsonCallback<LzyResponse<LoginObj>>() {
                @Override
                public void onError(Response<LzyResponse<LoginObj>> response) {
                    super.onError(response);
                    if (response.getException() instanceof MyException) {
                        // Only a server error carrying code 401 ends the session; any other
                        // failure leaves the stored tokens as they are.
                        if (((MyException) response.getException()).getErrorBean().code == 401) {
                            SpUtils.remove(context, "sp_user_message_key");
                            Prefs.clear();
                            //退出fb登录
                            LoginManager.getInstance().logOut();
                            LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(new Intent("broadcast_login_success"));
                        }
                    }
                }

                @Override
                public void onSuccess(Response<LzyResponse<LoginObj>> response) {
                    // Overwrites both stored tokens with the pair in the response data.
                    LoginObj body = response.body().data;
                    String accessToken = body.getAccess_token();
                    String refreshToken = body.getRefresh_token();
                    Prefs.putString("access_token", accessToken);
                    Prefs.putString("refresh_token", refreshToken);
                }
            });
        }
    }

    @Override
    public void onDestroy() {

    }
}
