/*
 * Wrappers over PackageManager that list installed packages, load an app's icon or label, and test
 * whether a package is installed. Icon and install lookups for unknown package names return null
 * or false instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.List;

public class PackageUtils {

    /**
     * 获取已安装包的信息
     *
     * @param context
     * @return
     */
    public static List<PackageInfo> getInstalledPackages2(Context context) {
        // Flag 0 requests only the basic PackageInfo fields, with no activities, permissions or
        // other extras.
        return context.getPackageManager().getInstalledPackages(0);
    }

    /**
     * 获取应用图标
     *
     * @param context
     * @return
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装时返回null
        }
        return null;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @param applicationInfo
     * @return
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        // PackageManager对象   获取应用程序管理器
        PackageManager packageManager = context.getPackageManager();
        // getApplicationLabel returns a CharSequence, which is converted to String here.
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    /**
     * 该包名在手机中是否已经安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        boolean exist = false;
        try {
            // Only whether the lookup succeeds matters here; a missing package throws, and the
            // catch leaves exist false.
            exist = manager.getPackageInfo(packageName, PackageManager.GET_GIDS) != null;
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装
        }
        return exist;
    }
}
