package app.norleria;

import tasks.ResultTask;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import annotation.NotNull;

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

    public NorleRiaClient(@NotNull Activity activity) {
        super(activity, NorleRia.api, d_2.v0, a_2.c);
    }

    public NorleRiaClient(@NotNull Context context) {
        super(context, NorleRia.api, d_2.v0, a_2.c);
    }

    @NotNull
    public ResultTask<Account> getAccount(@NotNull String name) {
        return ResultTaskUtil.toTask(legacyApi.getAccountByName(z(), name), new AccountResultConverter(this));
    }

    @NotNull
    public ResultTask<Void> revokeAccount(@NotNull Account name) {
        // The result value is dropped; the task only reports completion or failure.
        return ResultTaskUtil.toVoidTask(legacyApi.revokeAccount(z(), name));
    }

    @NotNull
    public ResultTask<Void> setEnabled(boolean enable) {
        // As with revokeAccount, only completion or failure is reported.
        return ResultTaskUtil.toVoidTask(legacyApi.setEnabledWithResult(z(), enable));
    }
}
