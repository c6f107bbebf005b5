/*
 * Reads device and subscription identifiers from a TelephonyManager. getImei goes straight to the
 * API 26 call and needs READ_PHONE_STATE. getSubId uses the public getSubscriptionId on API 30 and
 * later; earlier releases call the hidden getSubId through reflection, with the Method cached in a
 * static field. An invalid ID or a reflection failure is turned into DEFAULT_SUBSCRIPTION_ID, so
 * getSubId never returns INVALID_SUBSCRIPTION_ID. Each nested class wraps one version-gated call.
 */
package telephony;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Id relacionados ao TelephonyManager
 */
public class TelephonyIds {
    public static Method getSubIdMethod;
    public static Method getImeiMethod;

    /**
     * Obtenha o IMEI do dispositivo.
     */
    @SuppressLint("MissingPermission")
    @Nullable
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    public static String getImei(@NonNull TelephonyManager telephonyManager) {
        // There is no version check here, so callers must already be on API 26 or later, as
        // ImeiApi26 requires.
        return ImeiApi26.getImei(telephonyManager);
    }

    /**
     * Retorna o ID da assinatura.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static int getSubId(@NonNull TelephonyManager telephonyManager) {
        // API 30: o método getSubscriptionId é público
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return SubIdApi30.getSubscriptionId(telephonyManager);
        }

        try {
            if (getSubIdMethod == null) {
                // An empty parameter array selects the no-argument getSubId overload.
                getSubIdMethod = TelephonyManager.class.getDeclaredMethod("getSubId", new Class<?>[0]);
                getSubIdMethod.setAccessible(true);
            }
            Integer id = (Integer) getSubIdMethod.invoke(telephonyManager, (Object[]) null);
            // For example, a reflected result of INVALID_SUBSCRIPTION_ID (-1) or null becomes
            // DEFAULT_SUBSCRIPTION_ID.
            return id != null && id != SubscriptionManager.INVALID_SUBSCRIPTION_ID ?
                    id : SubscriptionManager.DEFAULT_SUBSCRIPTION_ID;
        }
        // Trata apenas o erro de reflexão
        catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            // Only reflection errors are caught; other runtime exceptions still reach the caller.
            return SubscriptionManager.DEFAULT_SUBSCRIPTION_ID;
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static class ImeiApi26 {
        @SuppressLint("MissingPermission")
        @Nullable
        @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
        @DoNotInline
        public static String getImei(TelephonyManager telephonyManager) {
            return telephonyManager.getImei();
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public static class DeviceIdApi23 {
        @SuppressLint("MissingPermission")
        @Nullable
        @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
        @DoNotInline
        @SuppressWarnings("deprecation")
        public static String getDeviceId(TelephonyManager manager, int slot) {
            // Reads the device ID for one SIM slot through the deprecated per-slot call from API
            // 23.
            return manager.getDeviceId(slot);
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static class SubIdApi30 {
        @DoNotInline
        public static int getSubscriptionId(TelephonyManager telephonyManager) {
            return telephonyManager.getSubscriptionId();
        }
    }
}
