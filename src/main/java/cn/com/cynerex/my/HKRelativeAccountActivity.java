/*
 * Shows one row per configured third-party account and starts that service's sign-in when an
 * unlinked row is tapped. loadAccounts rebuilds the shared accountList from two string arrays read
 * by index, and the adapter shows it. The Facebook sign-in is handled by the layout's LoginButton
 * through callbackManager, whose success reloads the rows. Google sign-in comes back through
 * onActivityResult; WeChat sign-in is left to WXEntryActivity. Only the Facebook row is ever shown
 * as linked, and only while its SDK holds an active token.
 */
package cn.com.cynerex.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.wenweipo.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RelativeAccountAdapter;
import app.databinding.ActivityRelativeAccountBinding;
import app.util.StatusBarUtils;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.RelativeAccountBean;
import google.GoogleSignInHelper;

/**
 * 关联账号: the third-party accounts (Facebook, Google, WeChat) listed by the string arrays
 * relative_app_accounttype_name_list and relative_app_packagename_list, each shown as linked or
 * with a prompt to link it. Tapping an unlinked row starts that service's sign-in (the Facebook
 * one through the layout's LoginButton); pulling down reads the states again.
 */
public class HKRelativeAccountActivity extends BaseActivity2<ActivityRelativeAccountBinding> {

    /**
     * These package names are compared with the values in relative_app_packagename_list, which are
     * stored as each row's bind type.
     */
    private static final String FACEBOOK = "com.facebook.katana";
    private static final String GOOGLE = "com.google.android.gms";
    private static final String WECHAT = "com.tencent.mm";

    /** Row icons, in the order of the two arrays. */
    private static final int[] ICONS = {R.mipmap.facebook, R.mipmap.google, R.mipmap.wechat};

    /**
     * Created in setupFacebookLogin from initViews; every activity result is passed to it, so it
     * must exist before any sign-in returns.
     */
    public CallbackManager callbackManager;
    public RelativeAccountAdapter adapter;
    /**
     * The same list object is given to the adapter and to setNewData, so clearing and refilling it
     * changes what the adapter shows.
     */
    public List<RelativeAccountBean> accountList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_relative_account;
    }

    /**
     * The Facebook callback is registered before the first loadAccounts, so a tap on the Facebook
     * row always has a handler.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));
        binding.topBarInclude.title.setText(R.string.my_account);
        binding.topBarInclude.rlTitleBack.setOnClickListener(v -> finish());

        adapter = new RelativeAccountAdapter(accountList);
        binding.relativeAccountList.setLayoutManager(new LinearLayoutManager(this));
        binding.relativeAccountList.setAdapter(adapter);
        // Only taps on container_item start a link; other child views in the row do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.container_item) {
                link(accountList.get(position));
            }
        });
        // Each pull reads the states again; loadAccounts itself stops the spinner.
        binding.srLayout.setOnRefreshListener(this::loadAccounts);

        setupFacebookLogin();
        loadAccounts();
    }

    /** One row per account type; Facebook is linked while its SDK holds a live access token. */
    public final void loadAccounts() {
        // The two arrays are paired by index and the loop runs over names: packages must be at
        // least as long, and ICONS has three entries in the same order, so a fourth name would go
        // past the end of ICONS.
        String[] names = getResources().getStringArray(R.array.relative_app_accounttype_name_list);
        String[] packages = getResources().getStringArray(R.array.relative_app_packagename_list);
        accountList.clear();
        for (int i = 0; i < names.length; i++) {
            RelativeAccountBean bean = new RelativeAccountBean();
            bean.setAccountIcon(ICONS[i]);
            bean.setAccountTypeName(names[i]);
            bean.setBindType(packages[i]);
            // Google and WeChat rows always start unlinked here.
            bean.setBind(FACEBOOK.equals(packages[i]) && AccessToken.isCurrentAccessTokenActive());
            accountList.add(bean);
        }
        adapter.setNewData(accountList);
        binding.srLayout.setRefreshing(false);
    }

    /**
     * Rows already linked are ignored, and a bind type matching none of the three constants does
     * nothing.
     */
    private void link(RelativeAccountBean bean) {
        if (bean.isBind()) {
            return;
        }
        if (FACEBOOK.equals(bean.getBindType())) {
            // Clicks the layout's LoginButton so that the callback registered in
            // setupFacebookLogin gets the outcome.
            binding.loginBtnFacebook.performClick();
        } else if (GOOGLE.equals(bean.getBindType())) {
            GoogleSignInHelper.signIn(this);
        } else if (WECHAT.equals(bean.getBindType())) {
            WXEntryActivity.login(activity);
        }
    }

    /**
     * The sign-in asks only for the email permission; a success reloads the rows, so the Facebook
     * row turns linked once the token is active.
     */
    private void setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        binding.loginBtnFacebook.setPermissions("email");
        binding.loginBtnFacebook.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                CustomToast.INSTANCE.showToast(R.string.bind_success);
                loadAccounts();
            }

            @Override
            public void onCancel() {
                CustomToast.INSTANCE.showToast(R.string.bind_cancel);
            }

            @Override
            public void onError(FacebookException error) {
                CustomToast.INSTANCE.showToast(R.string.bind_failed);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the Facebook manager first; the result under request code 102 is
        // then read as a Google sign-in.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            try {
                // The account is not kept: only whether getResult throws decides the toast, and
                // the rows are not reloaded.
                GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                CustomToast.INSTANCE.showToast(R.string.bind_success);
            } catch (ApiException e) {
                CustomToast.INSTANCE.showToast(R.string.bind_failed);
            }
        }
    }
}
