/*
 * Runs as a foreground service that, once created, fetches the app config from the server and
 * keeps the advertisement table and a local media file in step with the advertisement it returns.
 * Control passes from onCreate to fetchAdvertisement, then to a DAO query on the io scheduler,
 * then to startImageDownload or startVideoDownload on a new thread, and finally to downloadImage
 * or downloadVideo. Those end in replaceAdvertisement or deleteAllAdvertisements. The DAO is taken
 * from the application's database in onCreate and shared by every method, so none of them may run
 * before onCreate. The Room writes are asynchronous and can still be running after the stopSelf
 * call that follows them.
 */
package cn.com.cynerex.service;

import io.reactivex.CompletableObserver;

import androidx.core.app.NotificationCompat;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;
import app.api.ServerUrls;
import app.dao.AdvertisementDao;

import io.reactivex.schedulers.Schedulers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cn.com.cynerex.App;
import cn.com.cynerex.main.obj.Advertisement;
import cn.com.cynerex.main.obj.JsonData;
import cn.com.cynerex.tools.database.AppDatabase;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DownloadService extends Service {

    /**
     * Room database taken from App in onCreate; it is used only to obtain advertisementDao.
     */
    public AppDatabase database;
    /**
     * Shared by every read and write below; it is null until onCreate assigns it, so any public
     * method called earlier throws NullPointerException on its first DAO call.
     */
    public AdvertisementDao advertisementDao;

    /**
     * Returning null means clients cannot bind to the service; it does its work only after being
     * started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel id "40" must equal the id given to NotificationCompat.Builder below, or the
        // foreground notification is posted to a channel that was never created.
        NotificationChannel channel = new NotificationChannel("40", "App Service", 3);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        Notification notification = new NotificationCompat.Builder(this, "40").build();
        // startForeground is called before the database lookup and the network request begin, so
        // the whole fetch runs while the service is in the foreground.
        startForeground(2, notification);
        database = App.getInstance().getDatabase();
        advertisementDao = database.getAdvertisementDao();
        // The only place a fetch starts; onCreate runs once per service instance.
        fetchAdvertisement();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * Returns the superclass default; all work starts in onCreate, so a repeated start of an
     * already running service triggers no new fetch.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * downloadImage blocks on network and file I/O, so it runs on a fresh thread; no handle to the
     * thread is kept, so it cannot be joined or cancelled.
     */
    public void startImageDownload(String url, JsonData data) {
        new Thread(() -> downloadImage(url, data)).start();
    }

    /**
     * Same as startImageDownload, except that the thread runs downloadVideo.
     */
    public void startVideoDownload(String url, JsonData data) {
        new Thread(() -> downloadVideo(url, data)).start();
    }

    /**
     * Decides between reuse and download. If the server's advertisement has the same image address
     * as the first stored row and that row is marked downloaded, only the link is refreshed.
     * Example: stored image X with download true and server image X means no download. Otherwise
     * the server's image, or its video when contentType is "video/mp4", is downloaded.
     */
    public void fetchAdvertisement() {
        ApiClient.getInstance().getAppConfig(new JsonCallback<LzyResponse<JsonData>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<LzyResponse<JsonData>> response) {
                super.onError(response);
                // super.onError runs first, then the service stops; the stored advertisement rows
                // are left unchanged.
                stopSelf();
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<JsonData>> response) {
                // The holder lets the lambda below store the query result, because a lambda can
                // capture only effectively final locals; it is set once with the list.
                AtomicReference<List<Advertisement>> advertisementList = new AtomicReference<>(new ArrayList<>());
                // The query is subscribed on the io scheduler and its results are observed on a
                // new thread, so the checks and thread launches below stay off the main thread. A
                // query error stops the service.
                advertisementDao.getAll().subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(
                        list -> {
                            advertisementList.set(list);
                            // Goes on only when the server sent an advertisement with a non-empty
                            // image address; a null advertisement, a null address or "" stops the
                            // service with the stored rows unchanged.
                            if (response.body().data.getAdvertisement() != null && !TextUtils.isEmpty(response.body().data.getAdvertisement().getAdvertisementImg())) {
                                // Reuse case. The table has at least one row, its first row's
                                // image equals the server's image, and that row's download flag is
                                // true.
                                if (advertisementList.get().size() > 0 && response.body().data.getAdvertisement() != null && advertisementList.get().get(0).getAdvertisementImg().equals(response.body().data.getAdvertisement().getAdvertisementImg()) && advertisementList.get().get(0).getDownload()) {
                                    Advertisement advertisement = response.body().data.getAdvertisement();
                                    // Only advertisementUrl is copied from the server onto the
                                    // stored row; the row is then written back with
                                    // insertAdvertisement and no file is fetched.
                                    advertisementList.get().get(0).setAdvertisementUrl(advertisement.getAdvertisementUrl());
                                    insertAdvertisement(advertisementList.get().get(0));
                                    stopSelf();
                                    return;
                                }
                                // Only a contentType exactly equal to "video/mp4" picks the video
                                // path; null or any other value, such as "image/png", goes to the
                                // image path.
                                if (response.body().data.getAdvertisement().getContentType() != null && response.body().data.getAdvertisement().getContentType().equals("video/mp4")) {
                                    // String.replace swaps every occurrence of "%HM-CMS-SITE%" in
                                    // the address for ServerUrls.mainUrl("") before the address is
                                    // handed to the download thread.
                                    startVideoDownload(response.body().data.getAdvertisement().getAdvertisementImg().replace("%HM-CMS-SITE%", ServerUrls.mainUrl("")), response.body().data);
                                } else {
                                    startImageDownload(response.body().data.getAdvertisement().getAdvertisementImg().replace("%HM-CMS-SITE%", ServerUrls.mainUrl("")), response.body().data);
                                }
                            } else {
                                stopSelf();
                            }
                        },
                        e1 -> stopSelf()
                );
            }
        });
    }

    /**
     * Fire-and-forget insert on the io scheduler; the outcome is only logged, and the caller is
     * not told whether it succeeded.
     */
    public final void insertAdvertisement(Advertisement advertisement) {
        advertisementDao.insert(advertisement)
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onComplete() {
                        Log.d("AdService", "广告插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdService", "插入广告失败", e);
                    }
                });
    }

    /**
     * Deletes every stored advertisement on the io scheduler; an error reaches the empty onError
     * and is not logged.
     */
    public final void deleteAllAdvertisements() {
        advertisementDao.deleteAll()
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onComplete() {
                        Log.d("AdService", "所有广告已删除");
                    }

                    @Override
                    public void onError(Throwable e) { }
                });
    }

    /**
     * andThen runs the steps strictly in sequence. The flag is set only after the delete
     * completes, and the insert starts only after that. If deleteAll fails, neither later step
     * runs and onError logs the failure.
     */
    public final void replaceAdvertisement(Advertisement advertisement) {
        advertisementDao.deleteAll()  // 删除所有广告
                .andThen(io.reactivex.Completable.fromAction(() -> {
                    advertisement.setDownload(true);
                }))  // 更新广告下载状态
                .andThen(advertisementDao.insert(advertisement)) // 插入新的广告
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onComplete() {
                        Log.d("AdService", "广告删除并插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdService", "广告删除插入流程失败", e);
                    }
                });
    }


    /**
     * Blocking download that runs on the thread from startImageDownload. On HTTP 200 it overwrites
     * dailynews.png in the app's external files directory and then replaces the stored
     * advertisement. On any other status it clears the table. Any exception, such as a malformed
     * URL, a timeout or a write failure, only stops the service.
     */
    public final void downloadImage(String url, JsonData data) {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL imgUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) imgUrl.openConnection();
            // 5000 ms for the connection and for each read; a stalled server throws a
            // SocketTimeoutException, which the catch below handles.
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestProperty("Charset", "UTF-8");
            httpURLConnection.setRequestMethod("GET");
            // Only exactly 200 counts as success; for example, a 304 or a 404 goes to the else
            // branch, which deletes every stored advertisement.
            if (httpURLConnection.getResponseCode() == 200) {
                inputStream = httpURLConnection.getInputStream();
                if (inputStream != null) {
                    // The file name is fixed, so each new image overwrites the previous one.
                    File file = new File(getExternalFilesDir(null), "dailynews.png");
                    fileOutputStream = new FileOutputStream(file);
                    // Copies in 1024-byte chunks; write uses len, so a last partial chunk of, say,
                    // 300 bytes is written as 300 bytes.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                }
                // The database is touched only after the whole body has been written, flushed and
                // closed, so a row is marked downloaded only for a complete file.
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // This advertisement was checked non-null in fetchAdvertisement before the
                    // thread started.
                    Advertisement advertisement = data.getAdvertisement();
                    // The flag is also set inside replaceAdvertisement's chain, so the inserted
                    // row is marked downloaded either way.
                    advertisement.setDownload(true);
                    replaceAdvertisement(advertisement);
                    stopSelf();
                }
            } else {
                // Clearing the table leaves no row to reuse, so the next fetch downloads again.
                deleteAllAdvertisements();
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        } finally {
            // Runs even after the explicit close above; closing a FileOutputStream a second time
            // has no effect, and closeQuietly ignores IOExceptions.
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Same steps, status check and database updates as downloadImage; the only difference is the
     * target file, dailynews.mp4.
     */
    public final void downloadVideo(String url, JsonData data) {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL imgUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) imgUrl.openConnection();
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestProperty("Charset", "UTF-8");
            httpURLConnection.setRequestMethod("GET");
            if (httpURLConnection.getResponseCode() == 200) {
                inputStream = httpURLConnection.getInputStream();
                if (inputStream != null) {
                    File file = new File(getExternalFilesDir(null), "dailynews.mp4");
                    fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                }
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Advertisement advertisement = data.getAdvertisement();
                    advertisement.setDownload(true);
                    replaceAdvertisement(advertisement);
                    stopSelf();
                }
            } else {
                deleteAllAdvertisements();
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Null-safe close that swallows IOException, so cleanup in a finally block cannot throw and
     * hide the exception or return path of the try block.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

}
