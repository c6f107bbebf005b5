/*
 * Groups notification-related helpers: opening system settings screens, keeping a launcher badge
 * count in Prefs, checking whether the app's notification listener and notifications are enabled,
 * judging from the last known location whether the device is abroad, and showing the permission
 * and privacy dialogs. handleVersionUpgrade ties these together at startup: when the stored
 * version differs, it shows the dialogs, then toggles the notification monitor service component
 * and records the version. The permission dialog's positive button starts the notification service
 * and then opens the notification settings screen.
 */
package app.util;

import androidx.core.app.NotificationManagerCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.service.NotificationMonitorService;

import app.api.ServerUrls;
import prefs.Prefs;
import prefs.SpUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.io.IOException;
import java.util.List;

public class NotificationPermissions {
    public static void openNotificationSettings(Context context) {
        // Puts the package and uid under both the standard Settings extras and the
        // "app_package"/"app_uid" keys, so a settings screen reading either set finds them; any
        // exception falls back to the app details page.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            // 启动界面
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            // 如果无法启动通知设置界面，尝试打开应用程序详情界面
            Intent intent = new Intent();
            // The fallback startActivity is outside any try, so a failure here reaches the caller.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    public static void openNotificationListenerSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // NEW_TASK lets this start from a non-Activity context such as a service; failures are
            // only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void incrementBadgeCount(Context context) {
        // The count lives in Prefs under "badgeCount", defaulting to 0, and the launcher badge is
        // set to the new total: a stored 3 becomes 4 and the badge shows 4.
        int badgeCount = Prefs.getInt("badgeCount", 0);
        badgeCount++;
        Prefs.putInt("badgeCount", badgeCount);
        ShortcutBadger.applyCount(context, badgeCount);
    }

    public static void decrementBadgeCount(Context context) {
        int badgeCount = Prefs.getInt("badgeCount", 0);
        // Never goes below zero: a stored 0 is left as it is, but the badge is still re-applied
        // with 0.
        if (badgeCount > 0) {
            badgeCount--;
            Prefs.putInt("badgeCount", badgeCount);
        }
        ShortcutBadger.applyCount(context, badgeCount);
    }

    public static void clearBadgeCount(Context context) {
        Prefs.putInt("badgeCount", 0);
        ShortcutBadger.applyCount(context, 0);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        // True only when this package appears among the packages granted notification listener
        // access.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void initNotificationSetup(Context context) {
        startNotificationService(context);
    }

    // Unknown location, or one outside mainland China, counts as abroad
    @SuppressLint("MissingPermission")
    public static boolean isLocatedAbroad(Context context) {
        // Checks GPS first, then the network provider; the first provider with a last known
        // location decides the answer, and reaching the end without one returns true.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    String addressText = getAddressText(context, location);
                    // Counts as abroad when the address text names neither the country nor the CN
                    // code, or names any of three listed regions; an empty text from a failed
                    // geocode therefore counts as abroad.
                    if ((!addressText.contains("中国") && !addressText.contains("CountryCode:CN")) || addressText.contains("香港") || addressText.contains("台湾") || addressText.contains("澳门")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    String addressText = getAddressText(context, location);
                    if ((!addressText.contains("中国") && !addressText.contains("CountryCode:CN")) || addressText.contains("香港") || addressText.contains("台湾") || addressText.contains("澳门")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static String getAddressText(Context ctx, Location location) {
        StringBuilder sb = new StringBuilder();
        // Requests at most one address; an IOException leaves the list null and the result empty.
        Geocoder geocoder = new Geocoder(ctx);
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                // Fields are appended without separators, and a null field appends the text
                // "null"; for example, country, area, city and code give
                // "CountryAreaCityCountryCode:XX".
                sb.append(address.getCountryName());
                sb.append(address.getAdminArea());
                sb.append(address.getLocality());
                sb.append("CountryCode:");
                sb.append(address.getCountryCode());
            }
        }
        return sb.toString();
    }


    public static boolean isAppFlagged(Context ctx) {
        // Reports whether the user has notifications enabled for this app, as given by
        // NotificationManagerCompat.
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    public static void startNotificationService(Context context) {
        NotificationStarter.start(context);
    }

    public static void showPermissionDialog(Activity activity) {
        // The positive button starts the notification service before opening the settings screen;
        // the negative button does nothing.
        Dialog dialog = new CommonDialog(activity, new CommonDialog.DialogListener() {
            @Override
            public void onPositiveClick(CommonDialog dialog) {
                initNotificationSetup(activity);
                openNotificationSettings(activity);
            }

            @Override
            public void onNegativeClick(CommonDialog dialog) {
            }
        }).setTitleText("權限申請")
                .setMessageText("\u00b7 \u958b\u555fApp\u901a\u77e5\u8a2a\u554f\u6b0a\u9650\n" +
                        "     \u7372\u5f97\u66f4\u51c6\u78ba\u7684\u901a\u77e5\u6578\u91cf\u63d0\u9192\n\n" +
                        "\u00b7 \u958b\u555f\u300c\u5f8c\u81fa\u6d3b\u52d5/\u81ea\u542f\u52a8\u300d\u6b0a\u9650\n" +
                        "     \u7372\u5f97\u66f4\u7a33\u5b9a\u7684\u901a\u77e5\u9001\u9054\u6548\u7387")
                .setNegativeText("不，謝謝")
                .setPositiveText("去開啟通知");
        // Not cancelable, so back presses and outside taps leave the dialog open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showPrivacyDialog(Activity activity) {
        // Both button callbacks are empty, so choosing either button triggers no action from this
        // method.
        CommonDialog dialog = new CommonDialog(activity, new CommonDialog.DialogListener() {
            @Override
            public void onPositiveClick(CommonDialog dialog) {
            }

            @Override
            public void onNegativeClick(CommonDialog dialog) {
            }
        }).setTitleText("用戶私隱政策概要")
                .setNegativeText("僅瀏覽")
                .setPositiveText("同意并繼續");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("\u672c\u300a\u79c1\u96b1\u653f\u7b56\u300b\u5c07\u5411\u60a8\u8aac\u660e\uff1a\n1\u3001\u793a\u4f8b\u65b0\u805e\u5728\u60a8\u672a\u767b\u9304\u8cec\u6236\u6642\u63d0\u4f9b\u700f\u89bd\u3001\u641c\u7d22\u7b49\u57fa\u672c\u696d\u52d9\uff0c\u53ef\u80fd\u6703\u6536\u96c6\u6216\u4f7f\u7528\u60a8\u7684\u76f8\u95dc\u4fe1\u606f\u3002\n2\u3001\u793a\u4f8b\u65b0\u805e\u5728\u60a8\u767b\u9304\u8cec\u6236\u540e\uff0c\u70ba\u7d66\u60a8\u63d0\u4f9b\u7cfb\u7d71\u6027\u670d\u52d9\uff0c\u53ef\u80fd\u6703\u6536\u96c6\u60a8\u7684\u76f8\u95dc\u654f\u611f\u4fe1\u606f\u3002\n3\u3001\u8acb\u60a8\u8a8d\u771f\u95b2\u8b80\u300a\u670d\u52d9\u5354\u8b70\u300b\u548c\u300a\u79c1\u96b1\u653f\u7b56\u300b\u3002\u9ede\u64ca\u300c\u540c\u610f\u300d\uff0c\u5c07\u8996\u7232\u60a8\u63a5\u53d7\u5176\u7684\u5b8c\u6574\u5185\u5bb9\u3002\n\n\u524d\u5f80\u67e5\u770b\u300a\u7528\u6236\u5354\u8b70\u300b\u548c\u300a\u79c1\u96b1\u653f\u7b56\u300b");
        // Opens the service agreement page in HKSimpleWebViewActivity, passing title and URL
        // extras.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //服务协议
                Intent intent = new Intent(activity, HKSimpleWebViewActivity.class);
                intent.putExtra("web_view_title", activity.getResources().getString(AppResources.string.agreement2));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
                activity.startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策
                Intent intent = new Intent(activity, HKSimpleWebViewActivity.class);
                intent.putExtra("web_view_title", activity.getResources().getString(AppResources.string.agreement3));
                intent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
                activity.startActivity(intent);
            }
        };
        // Span positions count back from the end of the text: the first link covers [length-13,
        // length-7) and the second covers [length-6, length), so editing the tail of the string
        // moves the links.
        builder.setSpan(clickableSpan1, builder.length() - 13, builder.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, builder.length() - 6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same two ranges blue so they read as links.
        builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(AppResources.color.blue)), builder.length() - 13, builder.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(AppResources.color.blue)), builder.length() - 6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        dialog.getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.getMessageView().setText(builder);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void restartNotificationMonitor(Context context) {
        PackageManager pm = context.getPackageManager();
        // Disabling and then re-enabling the service component toggles its state; DONT_KILL_APP
        // keeps the running process alive through both changes.
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationMonitorService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationMonitorService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static void handleVersionUpgrade(Activity activity) {
        // Both checks read the stored version before it is updated below. On a first launch
        // (default 0), or with any stored value other than 56, the permission dialog (when
        // notifications are off) and the privacy dialog can both show in the same call.
        if (((Integer) SpUtils.get(activity, "version_code", 0)) != 56) {
            if (!NotificationPermissions.isAppFlagged(activity)) {
                NotificationPermissions.showPermissionDialog(activity);
            }
        }

        if (((Integer) SpUtils.get(activity, "version_code", 0)) != 56) {
            showPrivacyDialog(activity);
        }

        // Runs on every call, whatever the stored version.
        NotificationPermissions.restartNotificationMonitor(activity);

        SpUtils.put(activity, "app_first_open", false);
        // Stored last so the checks above see the old value; after this, calls skip both dialogs
        // until the stored value changes.
        SpUtils.put(activity, "version_code", 56);
    }
}
