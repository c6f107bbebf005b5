/*
 * Handles app version checks and updates. checkUpdate compares the installed version name with an
 * UpdateBean through compareVersions; when the offered version is newer, it shows an update dialog
 * whose confirm button opens the Play Store page for this package. A separate download path starts
 * in startDownload, which enqueues the APK with DownloadManager into the app's external cache
 * folder. A worker thread then polls progress into a ProgressBar, and a completion receiver checks
 * the file and launches the system installer through a FileProvider URI. Both download halves are
 * keyed by the same download id.
 */
package app.ui;

import app.thread.ThreadUtils;

import app.util.NotificationPermissions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.UpdateBean;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.ScreenUtils;
import prefs.SpUtils;

import support.BaseActivity;

public class AppUpdater {
    /**
     * Package the store intent is pinned to; openAppStore launches it only when the resolved
     * activity's class equals marketActivity, otherwise it falls back to the web page.
     */
    public static String marketPackage="com.android.vending";
    public static String marketActivity="com.google.android.finsky.activities.MarketDeepLinkHandlerActivity";

    /**
     * Saves to the path from getApkFilePath, so the receiver and installer later read the same
     * file. The id returned by enqueue is what both the receiver and the poll thread filter on,
     * which is why they start only after enqueue.
     */
    @SuppressLint("Range")
    public static void startDownload(final BaseActivity activity, UpdateBean appVersionBean, final ProgressBar progressBar, LinearLayout layout) {
        File fileApk = new File(getApkFilePath(appVersionBean));
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri resource = Uri.parse((appVersionBean.getFilePath()));
        DownloadManager.Request request = new DownloadManager.Request(resource);
        request.setDestinationUri(Uri.fromFile(fileApk));
        final long downloadId = downloadManager.enqueue(request);
        registerDownloadReceiver(activity, downloadId, appVersionBean, progressBar, layout);
        new Thread(() -> pollDownloadProgress(downloadId, activity, progressBar)).start();
    }

    public static String getApkPath(UpdateBean appBean) {
        return getApkFilePath(appBean);
    }

    /**
     * Builds <external storage root>/Android/data/<package>/cache/apk/<name>, so two updates with
     * the same name map to the same file.
     */
    public static String getApkFilePath(UpdateBean appBean) {
        File root = Environment.getExternalStorageDirectory();
        String apkPath = root.getAbsolutePath() + "/Android/data/" + App.getInstance().getPackageName() + "/cache/apk/";
        return apkPath + appBean.getName();
    }

    public static void registerDownloadReceiver(BaseActivity activity, long downloadId, UpdateBean appBean, ProgressBar progressBar, LinearLayout layout) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast is sent for any download, so the id extra (-1 when
                // absent) is compared with this receiver's own id and other downloads are ignored.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId == id) {
                    int status = getDownloadStatus(context, downloadId);
                    // A non-terminal status leaves the receiver registered so a later broadcast
                    // can still finish the job; getDownloadStatus reports a vanished row as
                    // failed, which also ends it.
                    if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
                        return;
                    }
                    File apkFile = new File(getApkPath(appBean));
                    long length = getFileLength(apkFile);
                    // Installs only if the download succeeded, the file is at least the advertised
                    // size, and the archive's package name equals this app's. The receiver is
                    // unregistered after either outcome.
                    context.unregisterReceiver(this);
                    if (status == DownloadManager.STATUS_SUCCESSFUL && length >= appBean.getFileSize()
                            && isOwnPackageArchive(context, apkFile)) {
                        installDownloadedApk(activity, apkFile);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                    // The bottom button area is shown again in both outcomes.
                    layout.setVisibility(View.VISIBLE);
                }
            }
        }, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Reads COLUMN_STATUS of the single row for this id. A null cursor or a missing row yields
     * STATUS_FAILED, and an opened cursor is closed on every return path.
     */
    private static int getDownloadStatus(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return DownloadManager.STATUS_FAILED;
        }
        try {
            if (!cursor.moveToFirst()) {
                return DownloadManager.STATUS_FAILED;
            }
            return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
        } finally {
            cursor.close();
        }
    }

    /**
     * getPackageArchiveInfo returns null for a file that cannot be parsed as a package, which
     * counts as not ours.
     */
    private static boolean isOwnPackageArchive(Context context, File apkFile) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        return info != null && context.getPackageName().equals(info.packageName);
    }

    public static long getFileLength(File apkFile) {
        long fileSizeBytes = getFileSizeBytes(apkFile);
        return fileSizeBytes;
    }

    /**
     * Uses the byte count reported by available() on a freshly opened stream. A missing file, or
     * an exception while opening or reading, gives 0, which fails the receiver's size check unless
     * the advertised size is 0 or less.
     */
    public static long getFileSizeBytes(File apkFile) {
        long size = 0;
        if (apkFile.exists()) {
            try (FileInputStream inputStream = new FileInputStream(apkFile)) {
                size = inputStream.available();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    public static void installDownloadedApk(BaseActivity activity, File apkFile) {
        installApk(activity, apkFile);
    }

    /**
     * The content URI comes from FileProvider with the authority <package>.fileProvider, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the installer activity read it.
     */
    public static void installApk(BaseActivity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", apkFile);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Loops until the status is successful or failed, or the download's row disappears.
     */
    public static void pollDownloadProgress(long downloadId, BaseActivity activity, ProgressBar progressBar) {
        boolean isDownloading = true;
        while (isDownloading) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            // moveToFirst runs before the count check; a zero count means the row was removed, so
            // the loop stops without posting progress.
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                cursor.close();
                break;
            }
            int downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                isDownloading = false;
            }
            // Long arithmetic keeps downloaded*100 from overflowing int. For example, 512 of 2048
            // bytes gives 51200/2048 = 25.
            int progress = (int) (downloaded * 100L / total);
            // The worker thread hands the value to ThreadUtils.runOnUiThread instead of setting
            // the bar itself. A terminal row still reaches this line before the loop ends, so the
            // last percentage is posted.
            ThreadUtils.runOnUiThread(() -> updateProgress(progressBar, progress));
            cursor.close();
        }
    }

    public static void updateProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * 檢查更新信息
     *
     * @param activity    活動上下文
     * @param updateBean 新的APP信息
     */
    public static boolean checkUpdate(final BaseActivity activity, final UpdateBean updateBean) {
        String version = App.getInstance().getVersionName();
        String newVersion = updateBean.getVersion();
        // Argument order is installed, then offered. 0 means the same version or no offered
        // version, 1 means the installed build is newer, and -1 means an update exists, which is
        // the dialog branch.
        int result = compareVersions(App.getInstance().getVersionName(), updateBean.getVersion());
        if (result == 0) {
            return false;
        } else if (result == 1) {
            // The stored version_code preference (default 0) decides whether the
            // notification-permission check runs: any value other than 56 triggers it. The
            // permission dialog then appears only if isAppFlagged returns false, and the privacy
            // dialog is shown in either case.
            int versionRecord = (Integer) SpUtils.get(activity, "version_code", 0);
            if (versionRecord != 56) {
                boolean appFlagged = NotificationPermissions.isAppFlagged(activity);
                if (!appFlagged) {
                    NotificationPermissions.showPermissionDialog(activity);
                }
            }
            NotificationPermissions.showPrivacyDialog(activity);
            return true;
        } else {
            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setOwnerActivity(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);

            TextView totalSizeText = view.findViewById(R.id.text_total_size);
            TextView contentText = view.findViewById(R.id.text_content);
            final ProgressBar progressBar = view.findViewById(R.id.pb_progress);
            final LinearLayout bottomLayout = view.findViewById(R.id.ll_bottom_parent);
            TextView cancelButton = view.findViewById(R.id.txt_cancel);
            TextView confirmButton = view.findViewById(R.id.txt_confirm);
            View viewLine = view.findViewById(R.id.view_line);
            TextView title = view.findViewById(R.id.txt_title);

            // A forced update hides the cancel button and its divider, leaving confirm as the only
            // button, and setCancelable(false) below also blocks back presses and outside taps.
            if (updateBean.isForceUpdate()) {
                cancelButton.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            }

            // Bytes become MB with two decimals using US symbols, so the separator is a dot that
            // Double.valueOf can parse (a comma would make it throw). Parsing back drops trailing
            // zeros: 5242880 bytes gives "5.00" and shows 5.0MB, and 524288 gives ".50" and shows
            // 0.5MB.
            totalSizeText.setText("更新包大小：" + Double.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(updateBean.getFileSize() / (1024.0 * 1024.0))) + "MB");
            contentText.setText(updateBean.getReleaseNote());
            title.setText("發現新版本V"+updateBean.getVersion());

            cancelButton.setOnClickListener(v -> onCancelClicked(dialog, activity, v));
            // Confirm does not dismiss the dialog; it sends the user to the store through
            // onConfirmClicked.
            confirmButton.setOnClickListener(v -> onConfirmClicked(activity, updateBean, progressBar, bottomLayout, v));

            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is sized after show(). Width is 88% of the screen width, so 1080 px gives
            // 950, and the height wraps the content.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.88);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
            return true;
        }
    }

    /**
     * Dismisses first, then hands over to NotificationPermissions.handleVersionUpgrade.
     */
    public static void onCancelClicked(Dialog dialog, BaseActivity activity, View v) {
        dialog.dismiss();
        NotificationPermissions.handleVersionUpgrade(activity);
    }

    public static void onConfirmClicked(BaseActivity activity, UpdateBean updateBean,
                                         ProgressBar progressBar, LinearLayout bottomLayout, View v) {
        openAppStore(activity);
    }
    /**
     * An ActivityNotFoundException from either start ends in the same toast as the case where
     * nothing resolves.
     */
    public static void openAppStore(final Context context) {
        try {
            String packageName = context.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            intent.setPackage(marketPackage); // 直接指定Google Play Store应用包名
            // The market intent is used only when it resolves and the resolved class is exactly
            // marketActivity; otherwise the Play Store web URL goes to whatever activity handles
            // it.
            if (intent.resolveActivity(context.getPackageManager()) != null && intent.resolveActivity(context.getPackageManager()).getClassName().equals(marketActivity)) {
                context.startActivity(intent);
            }else{
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(browserIntent);
                }else {
                    CustomToast.INSTANCE.showToast("請安裝瀏覽器或Google play");
                }
            }
        } catch (ActivityNotFoundException e) {
            CustomToast.INSTANCE.showToast("請安裝瀏覽器或Google play");
        }
    }
    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     */
    public static int compareVersions(String version1, String version2) {
        // A null offered version compares as equal, so checkUpdate reports no update; version1 is
        // dereferenced and must not be null.
        if (version2==null){
            return 0;
        }
        int comparisonResult = 0;
        if (version1.equals(version2)) {
            return comparisonResult;
        }

        // Components are compared as integers, so "1.10" beats "1.9". A non-numeric component
        // makes Integer.parseInt throw NumberFormatException.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int i = 0;
        // The loop stops at the first differing component, leaving diff holding that difference;
        // only its sign is returned.
        while (i < minLen
                && (diff = Integer.parseInt(version1Array[i])
                - Integer.parseInt(version2Array[i])) == 0) {
            i++;
        }

        // When every shared component is equal, the longer version wins only if a remaining
        // component is above zero. So "1.2.1" vs "1.2" gives 1, while "1.2.0" vs "1.2" gives 0.
        if (diff != 0) {
            comparisonResult = diff > 0 ? 1 : -1;
        } else {
            // 第i为数在v1（前者的某版本号）中不为0
            for (int k = i; k < version1Array.length; k++) {
                if (Integer.parseInt(version1Array[k]) > 0) {
                    return 1;
                }
            }

            // 第i位数在v2（后者的某版本号）中不为0
            for (int k = i; k < version2Array.length; k++) {
                if (Integer.parseInt(version2Array[k]) > 0) {
                    return -1;
                }
            }
        }
        return comparisonResult;
    }
}
