/*
 * Collects the device location and region through DeviceInfoUtil.getLocation, packs them into a
 * JSON object and hands it to DataCore.saveLocationInfo along with the context.
 */
package com.neusoft.sdk;

import android.content.Context;

import com.neusoft.sdk.util.DeviceInfoUtil;
import com.neusoft.sdk.util.Utils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纬度线程
 */
public class SaveLocationInfo implements Runnable {
    private WeakReference<Context> contextRef; // 上下文弱引用

    /**
     * 采集经纬度线程
     * @param context 上下文
     */
    public SaveLocationInfo(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void run() {
        if (contextRef != null) { // 判断Context是否存在
            try {
                Context context = contextRef.get();
                JSONObject locInfo = new JSONObject();
                DeviceInfoUtil deviceInfo = new DeviceInfoUtil(context);
                // 获取经纬度和所在国家、省、城市
                String[] result = deviceInfo.getLocation();
                // Indexes 0 to 3 of the result hold location, country, province and city. Each
                // value passes through Utils.nvl before it is stored.
                locInfo.put("Loc", Utils.nvl(result[0])); // 经纬度
                locInfo.put("Country", Utils.nvl(result[1])); // 国家
                locInfo.put("Province", Utils.nvl(result[2])); // 省
                locInfo.put("City", Utils.nvl(result[3])); // 城市
                DataCore.getInstance().saveLocationInfo(context, locInfo);
            } catch (JSONException e) {
                // On a JSON error the stack trace is printed and nothing is saved.
                e.printStackTrace();
            }
        }
    }
}
