/*
 * Polls the collector for codeless-tracking configuration. When the reply reports a release, it
 * stores the reply and rebuilds event listeners on the current activity. run() builds a GET URL
 * from the service host, the app key from manifest meta-data, a debug or base mode from another
 * meta-data flag, and the last saved "ut" token. On a reply whose "release" is not "no", it saves
 * the returned "ut" to the request file and the whole reply to the config file, then calls
 * CreateDeviceViewNeu.initLisenerT(). A static isLoading flag, set under the class lock, makes a
 * run that overlaps another return at once.
 */
package com.neusoft.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.neusoft.sdk.codeless.CreateDeviceViewNeu;
import com.neusoft.sdk.util.Const;
import com.neusoft.sdk.util.FileInputOutput;
import com.neusoft.sdk.util.HttpsClient;
import com.neusoft.sdk.util.Utils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class UploadDataThreadCodeless implements Runnable {

    private WeakReference<Context> re;
    public UploadDataThreadCodeless(Context c) {
        re = new WeakReference<Context>(c);
    }
    /**
     * volatile because the reset at the end of run() happens outside the lock and must be seen by
     * other threads.
     */
    static volatile boolean isLoading=false;
    @Override
    public void run() {
        // Only the check-and-set is locked. The network work runs outside the lock, so a second
        // run arriving meanwhile sees true and returns instead of waiting.
        synchronized (UploadDataThreadCodeless.class) {
            if(isLoading)
            {
                return;
            }
            isLoading=true;
        }
        if(re != null){
            try{
                Context cont = re.get();
                if(Utils.isConnect(cont)){
                    String serverUrl = Utils.getServiceUrl(cont);
                    if (null == serverUrl || "".equals(serverUrl)) {
                        serverUrl =  "collector.example";
                    }

                    String AppKey=cont.getApplicationContext().getPackageManager()
                            .getApplicationInfo(cont.getApplicationContext().getPackageName(),
                                    PackageManager.GET_META_DATA).metaData
                            .getString("NeuSoftSDK_APP_ID");

                    // Keys of at most 8 characters get "android" appended: "abc12345" becomes
                    // "abc12345android", while a 9-character key is sent unchanged.
                    if(AppKey!=null && AppKey.length()<=8)
                    {
                        AppKey=AppKey+"android";
                    }
                    JSONObject object2 = FileInputOutput.onReadFile(Const.pathMatchRequest);

                    // The token defaults to "0" when onReadFile returns null. getString throws if
                    // the file's object lacks "ut", and that ends in the catch.
                    String lkns="0";
                    if (null!= object2)
                        lkns =object2.getString("ut");
                    // Bundle.getBoolean returns false for a missing key, which gives
                    // "&devmode=base&ut="; with the debug flag set, the query carries
                    // devmode=debug instead.
                    String urltest = cont.getApplicationContext().getPackageManager()
                            .getApplicationInfo(cont.getApplicationContext().getPackageName(),
                                    PackageManager.GET_META_DATA).metaData.getBoolean("NeuSoftSDK_DEBUG_FLAG")?"&devmode=debug&ut=":"&devmode=base&ut=";
                    String url = "http://" + serverUrl + "/ci-receiver/autotrack?appKey="+AppKey+urltest+lkns;
                    Utils.logger("d", "UploadDataThread:HTTP url: " + url);
                    HttpsClient hc = new HttpsClient(url);

                    JSONObject  result11 = hc.requestHttpCodeLess(cont, "", "GET");
                    if ( result11!=null) {
                        // A "release" of "no" means the stored files are left untouched. get()
                        // throws if "release" is missing, which is caught below.
                        if(result11.get("release").toString().equals("no"))
                        {
                            isLoading=false;
                            return;
                        }
                        else{
                           // The returned ut is stored so the next request sends it back in the
                           // query.
                           String nextlkns = result11.get("ut").toString();
                            JSONObject json_Data = new JSONObject();
                            json_Data.put("ut", nextlkns);
                            FileInputOutput.onWriteFile(Const.pathMatchRequest,json_Data);
                            FileInputOutput.onReadFile(Const.pathMatchConfInfo);
                            FileInputOutput.onWriteFile(Const.pathMatchConfInfo,(JSONObject)result11);
                            // Every case, including default, calls initLisenerT(), so listeners
                            // are rebuilt whatever the shake count is.
                            switch (CreateDeviceViewNeu.icountV) {
                                case 1:
                                    CreateDeviceViewNeu.initLisenerT();
                                    break;
                                case 2:
                                    CreateDeviceViewNeu.initLisenerT();
                                    break;
                                case 3:
                                    CreateDeviceViewNeu.initLisenerT();
                                    break;
                                case 4:
                                    CreateDeviceViewNeu.initLisenerT();
                                    break;

                                default:
                                    CreateDeviceViewNeu.initLisenerT();
                            }
                        }
                    }

                }
            }catch(Exception e){
                Utils.logger("e", "UploadDataThreadCodeless error", e);
            }
        }else{
            Utils.logger("e", "UploadDataThreadCodeless context is null");
        }
        // Reached on every path except the "no" return, which clears the flag itself, so a later
        // run can start.
        isLoading=false;
    }
}
