/*
 * Sends, once, the events that DataCore.getEventDate selects for the given param to a real-time
 * collection endpoint over plain http. It does nothing when there is no connectivity, no
 * configured service host (there is no fallback host here), or an empty selection. The server
 * reply is not checked, and any exception is only logged.
 */
package com.neusoft.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.neusoft.sdk.util.HttpsClient;
import com.neusoft.sdk.util.Utils;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadDataThread2 implements Runnable {

    private WeakReference<Context> re;
    /**
     * Passed unchanged to DataCore.getEventDate to choose which events to send.
     */
    private String param;

    public UploadDataThread2(Context c, String param) {
        re = new WeakReference<Context>(c);
        this.param = param;
    }

    @Override
    public void run() {
        try {
            if (re != null) {
                Context cont = re.get();
                if (Utils.isConnect(cont)) {
                    String serverUrl = Utils.getServiceUrl(cont);
                    // Unlike the other upload runnables, a missing host means no upload at all.
                    if (null == serverUrl || "".equals(serverUrl)) {
                        return;
                    }

                    SharedPreferences preferences = cont.getSharedPreferences("Neusoft_Stat_SDK_SendRem", 0);
                    JSONObject object2 = DataCore.getInstance().getEventDate(cont, param);
                    JSONArray array = object2.getJSONArray("Data");
                    String data = array.toString();
                    if ("[]".equalsIgnoreCase(data)) {
                        return;
                    }
                    // Always plain http; no HTTPS flag or Base64 step is applied on this path.
                    String url = "http://" + serverUrl + "/ubm/ubm/mbrt_collect.action";
                    HttpsClient hc = new HttpsClient(url);
                    Utils.logger("d", "UploadDataThread2:HTTP data: " + data);
                    hc.requestHttp(cont, data, "POST");
                }
            } else {
                Utils.logger("e", "UploadDataThread context is null");
            }
        } catch (Exception e) {
            Utils.logger("e", "UploadDataThread error", e);
        }
    }
}
