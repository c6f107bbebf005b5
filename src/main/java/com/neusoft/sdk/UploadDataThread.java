/*
 * Uploads the locally cached statistics to a collector server batch by batch, as a Runnable. Each
 * pass of the loop in run() does several steps in turn: it checks connectivity (and Wi-Fi when the
 * stored onlyWIFI preference is set), takes the whole cache from DataCore, and builds the endpoint
 * from the configured service host, a manifest HTTPS flag and an encryptFlag preference. It then
 * posts the JSON array and deletes the old cache only after the server answers "ok". The loop ends
 * when the cache comes back empty, the network is down, a post fails or an exception is thrown.
 * Runs from any instance take the class lock in turn, because the cache and isLoading are shared.
 */
package com.neusoft.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.neusoft.sdk.util.HttpsClient;
import com.neusoft.sdk.util.Utils;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadDataThread implements Runnable {

    /**
     * Held weakly so a queued upload does not keep the Context alive; re.get() may return null
     * once it has been collected.
     */
    private WeakReference<Context> re;
    boolean isback;

    public UploadDataThread(Context c, boolean isback) {
        re = new WeakReference<Context>(c);
        this.isback = isback;
    }
    /**
     * Loop condition of run(). Every loop exit either resets it to true before returning or sets
     * it false and breaks, and the common tail sets it back to true, so the next run on this
     * instance loops again.
     */
    boolean isNetOk = true;
    /**
     * Static, so it is shared by every instance. It is set while an upload loop is active and
     * cleared on every way out of run().
     */
    static boolean isLoading = false;

    @Override
    public void run() {
        // Locking on the class object, not the instance, makes uploads started from different
        // instances execute one after another.
        synchronized (UploadDataThread.class) {
            if (isLoading) {
                return;
            }
            isLoading = true;
            // Each iteration sends one snapshot of the cache and deletes it on success, so the
            // loop keeps draining the cache until getAllCache yields an empty array.
            while (isNetOk) {
                if (re != null) {
                    try {
                        Context cont = re.get();
                        if (Utils.isConnect(cont)) {

                            SharedPreferences preferences = cont.getSharedPreferences("Neusoft_Stat_SDK_SendRem", 0);

                            // Defaults to false, so without the preference data is sent on any
                            // connection reported by Utils.isConnect.
                            boolean onlyWIFI = preferences.getBoolean("onlyWIFI", false);

                            if (onlyWIFI) {
                                if (Utils.isWifiActive(cont)) {
                                    JSONObject object2 = DataCore.getInstance().getAllCache(cont);
                                    JSONArray array = object2.getJSONArray("Data");
                                    String data = array.toString();
                                    // An empty cache serialises to exactly "[]"; the run then ends
                                    // without a request, and the flags are reset here because
                                    // return skips the common tail.
                                    if ("[]".equalsIgnoreCase(data)) {
                                        isLoading = false;
                                        isNetOk = true;
                                        return;
                                    }
                                    // 从AndroidMainfest.xml里面获取servceurl
                                    String serverUrl = Utils.getServiceUrl(cont);

                                    // A null or empty configured host falls back to the built-in
                                    // collector host.
                                    if (null == serverUrl || "".equals(serverUrl)) {
                                        // 没有配置时使用，默认的服务器url
                                        serverUrl =  "collector.example";
                                    }
                                    String url = "http://" + serverUrl + "/ci-receiver/mbcollect";
                                    // getApplicationInfo throws NameNotFoundException if the
                                    // package cannot be found; that lands in the catch and ends
                                    // the run.
                                    ApplicationInfo appInfo = cont.getPackageManager().getApplicationInfo(
                                            cont.getPackageName(), PackageManager.GET_META_DATA);

                                    boolean httpsflag = false;

                                    if (appInfo != null && appInfo.metaData.containsKey("NeuSoftSDK_HTTPS_FLAG")) {
                                        httpsflag = appInfo.metaData.getBoolean("NeuSoftSDK_HTTPS_FLAG");
                                    }

                                    // The manifest HTTPS flag only switches the scheme; without
                                    // the key the URL stays plain http.
                                    if (httpsflag) {
                                        url = "https://" + serverUrl + "/ci-receiver/mbcollect";
                                    }

                                    boolean encryptFlag = preferences.getBoolean("encryptFlag", false);

                                    // With encryptFlag set, the path changes and the JSON text is
                                    // Base64-encoded from its UTF-8 bytes. For example, "[1]"
                                    // becomes "WzFd" followed by a newline, because Base64.DEFAULT
                                    // wraps and terminates lines. The scheme still follows the
                                    // HTTPS flag.
                                    if (encryptFlag) {
                                        url = (httpsflag ? "https://" : "http://") + serverUrl
                                                + "/ci-receiver/ubm/mbandroid2collect.action";
                                        byte[] b64 = Base64.encode(data.getBytes("UTF-8"), Base64.DEFAULT);
                                        data = new String(b64);
                                    }

                                    Utils.logger("d", "UploadDataThread:HTTP url: " + url);
                                    HttpsClient hc = new HttpsClient(url);
                                    Utils.logger("d", "UploadDataThread:HTTP data: " + data);

                                    // Only the literal reply "ok" counts as success. Any other
                                    // reply, including null, stops the loop, and the cache is kept
                                    // for a later run.
                                    String result = hc.requestHttp(cont, data, "POST");
                                    if ("ok".equals(result)) {
                                        DataCore.getInstance().deleteOldCache(cont);
                                    } else {
                                        Utils.logger("e", "Upload data fail.");
                                        isNetOk = false;
                                        break;
                                    }
                                } else {
                                    // Wi-Fi is required but not active, so nothing is sent. Both
                                    // flags are reset here because return bypasses the tail after
                                    // the loop.
                                    Utils.logger("e", "ONLY_WIFI\u03aatrue WIFI activity ");
                                    isLoading = false;
                                    isNetOk = true;
                                    return;
                                }
                            } else {
                                // Same sequence as the Wi-Fi branch: read the cache, resolve the
                                // host, pick the scheme and path, optionally Base64-encode, post,
                                // then delete on "ok".
                                JSONObject object2 = DataCore.getInstance().getAllCache(cont);
                                JSONArray array = object2.getJSONArray("Data");
                                String data = array.toString();
                                if ("[]".equalsIgnoreCase(data)) {
                                    isLoading = false;
                                    isNetOk = true;
                                    return;
                                }
                                // 从AndroidMainfest.xml里面获取servceurl

                                String serverUrl = Utils.getServiceUrl(cont);

                                if (null == serverUrl || "".equals(serverUrl)) {
                                    // 没有配置时使用，默认的服务器url
                                    serverUrl =  "collector.example";
                                }
                                String url = "http://" + serverUrl + "/ci-receiver/mbcollect";
                                ApplicationInfo appInfo = cont.getPackageManager().getApplicationInfo(
                                        cont.getPackageName(), PackageManager.GET_META_DATA);

                                boolean httpsflag = false;
                                if (appInfo != null && appInfo.metaData.containsKey("NeuSoftSDK_HTTPS_FLAG")) {
                                    httpsflag = appInfo.metaData.getBoolean("NeuSoftSDK_HTTPS_FLAG");
                                }

                                if (httpsflag) {
                                    url = "https://" + serverUrl + "/ci-receiver/mbcollect";
                                }
                                boolean encryptFlag = preferences.getBoolean("encryptFlag", false);

                                if(encryptFlag){
                                    url = (httpsflag ? "https://" : "http://") + serverUrl
                                            + "/ci-receiver/ubm/mbandroid2collect.action";
                                    byte[] b64 = Base64.encode(data.getBytes("UTF-8"), Base64.DEFAULT);
                                    data = new String(b64);
                                }
                                Utils.logger("d", "UploadDataThread:HTTP url: " + url);
                                HttpsClient hc = new HttpsClient(url);
                                Utils.logger("d", "UploadDataThread:HTTP data: " + data);

                                String result = hc.requestHttp(cont, data, "POST");
                                if ("ok".equals(result)) {
                                    DataCore.getInstance().deleteOldCache(cont);
                                } else {
                                    Utils.logger("e", "Upload data fail.");
                                    isNetOk = false;
                                    break;
                                }
                            }
                        } else {
                            // No connectivity ends the run and leaves the cache in place.
                            isNetOk = false;
                            break;
                        }
                    } catch (Exception e) {
                        Utils.logger("e", "UploadDataThread error", e);
                        isLoading = false;
                        isNetOk = false;
                        break;
                    }
                } else {
                    Utils.logger("e", "UploadDataThread context is null");
                    isNetOk = false;
                    break;
                }
            }
            // Reached after every break. Clearing isLoading lets later runs proceed, and restoring
            // isNetOk lets this instance loop again if run() is called once more.
            isLoading = false;
            isNetOk = true;
        }
    }
}
