/*
 * Wraps each legacy api call in a ResultTask: the legacy method receives z() and the arguments,
 * and ResultTaskUtil turns its pending result into a task. Both constructors pass NorleRia.api
 * with the same d_2.v0 and a_2.c arguments to h_2, so they differ only in whether an Activity or a
 * Context is passed.
 */
package app.norleria;

import tasks.ResultTask;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import apiutil.ResultTaskUtil;

import com.google.android.gms.common.api.a_2.d_2;
import com.google.android.gms.common.api.a_2.d_2.d_3;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.h_2.a_2;
import com.google.android.gms.internal.auth.m_2;

/**
 * Task-based client for NorleRia.api. Every call goes through this client's own legacy api
 * instance.
 */
public class NorleRiaClient extends h_2<d_3> {

    public final NorleRiaLegacyApi legacyApi = new m_2();

    public NorleRiaClient(@NonNull Activity activity) {
        super(activity, NorleRia.api, d_2.v0, a_2.c);
    }

    public NorleRiaClient(@NonNull Context context) {
        super(context, NorleRia.api, d_2.v0, a_2.c);
    }

    @NonNull
    public ResultTask<Account> getAccount(@NonNull String name) {
        // The converter pulls the Account out of the legacy result, so the task yields an Account
        // rather than the raw result.
        return ResultTaskUtil.toTask(legacyApi.getAccountByName(z(), name), new AccountResultConverter(this));
    }

    @NonNull
    public ResultTask<Void> revokeAccount(@NonNull Account name) {
        return ResultTaskUtil.toVoidTask(legacyApi.revokeAccount(z(), name));
    }

    @NonNull
    public ResultTask<Void> setEnabled(boolean enable) {
        return ResultTaskUtil.toVoidTask(legacyApi.setEnabledWithResult(z(), enable));
    }
}
