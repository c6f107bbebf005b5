package app.network;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.JsonCallback;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import com.blankj.utilcode.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.lzy.okgo.cookie.CookieJarImpl;

import com.lzy.okgo.cookie.store.SPCookieStore;

import com.lzy.okgo.OkGo;

import com.jakewharton.picasso.OkHttp3Downloader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import callback.ImageCallback;


import prefs.Prefs;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class HttpClientManager {

    // ===== Prefix =====
    public static final String FILE_PREFIX = "file://";
    public static final String DRAWABLE_PREFIX = "drawable://";
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    // ===== 静态实例=====
    public static HttpClientManager instance;
    /**
     * Set by initPicasso and null until then, so deleteCache depends on initPicasso having run.
     */
    @Nullable
    public Cache cache;
    // ===== multipart 标志 =====
    public boolean multipart;
    // ===== OkHttp Builder =====
    public OkHttpClient.Builder okHttpBuilder;
    // ===== Picasso 实例=====
    public Picasso picasso;

    // ===== 获取单例 =====
    public static HttpClientManager getInstance() {
        // The first call creates an empty instance; it has no builder, client or Picasso until
        // init(Application) is called on it.
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    // ===== 圆角图片加载 =====
    public void loadRoundedImage(ImageView imageView, String url, @DrawableRes int drawableRes,
            int radius, int margin, RoundedCornersTransformation.CornerType cornerType) {

        RoundedCornersTransformation transformation =
                new RoundedCornersTransformation(radius, margin, cornerType);

        // url must be non-null because buildOrFallback calls startsWith on it. The one drawable
        // serves as the fallback source, the placeholder and the error image, and the view is used
        // as Picasso's tag.
        buildOrFallback(url, drawableRes).tag(imageView).transform(transformation).error(drawableRes)
                .noFade().placeholder(drawableRes).into(imageView);
    }

    // ===== OPTIONS 请求=====
    public <T> void optionsRequest(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {
        // Sends no Authorization header of its own, so only the common headers that initOkGo gave
        // OkGo apply.
        OkGo.options(url).tag(tag).params(httpParams).execute(callback);
    }

    // ===== PATCH 请求=====
    public <T> void patchWithHeaders(String url, Object tag, HttpParams httpParams,
            HttpHeaders headers, JsonCallback<T> callback) {

        // The caller's headers go out as given, and no token is added.
        OkGo.patch(url).tag(tag).headers(headers).params(httpParams).execute(callback);
    }

    public <T> void patchRequest(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {

        OkGo.patch(url).tag(tag).params(httpParams).execute(callback);
    }

    // ===== POST JSON 请求（带 token）=====
    public <T> void postJsonWithAuth(String url, JSONObject jsonObject, Object tag,
            JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");

        // The token is read on every call, so a token saved or cleared in Prefs takes effect on
        // the next request. A null or empty token sends the request without Authorization.
        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        // isMultipart reads the flag armed by setMultipart.
        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upJson(jsonObject)
                .execute(callback);

        // The reset runs right after the call is queued, so a setMultipart(true) reaches only this
        // request; without it, every later post would also be multipart.
        multipart = false;
    }

    // ===== POST JSON 请求（带 referer）=====
    public <T> void postJsonWithReferer(String url, JSONObject jsonObject, Object tag,
            JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");
        // Adds a fixed Referer on top of the JSON content type and Bearer token that
        // postJsonWithAuth also sends.
        headers.put("Referer", "https://www.news-portal.example");

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upJson(jsonObject)
                .execute(callback);

        multipart = false;
    }

    // ===== POST 表单请求=====
    public <T> void postForm(String url, Object tag, HttpParams httpParams, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");
        HttpHeaders headers = new HttpHeaders();

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        // The fields in httpParams form the body; with the multipart flag armed, OkGo sends them
        // as multipart form data instead of URL-encoded.
        OkGo.post(url).tag(tag).headers(headers).isMultipart(multipart).params(httpParams)
                .execute(callback);

        multipart = false;
    }

    public <T> void postFormWithHeaders(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback, HttpHeaders httpHeaders) {

        Log.d("OkGoUtil", "method post");

        // httpHeaders is used as passed, with no token added.
        OkGo.post(url).tag(tag).headers(httpHeaders).isMultipart(multipart).params(httpParams)
                .execute(callback);

        multipart = false;
    }

    // ===== PUT JSON 请求=====
    public <T> void putJson(String url, JSONObject jsonObject, Object tag, JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.put(url).tag(tag).isMultipart(multipart).headers(headers).upJson(jsonObject).execute(callback);

        multipart = false;
    }

    // ===== PUT 表单请求=====
    public <T> void putForm(String url, Object tag, HttpHeaders headers, HttpParams params,
            JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method put");
        // A null headers argument is replaced with a fresh object; otherwise the token is put into
        // the caller's own HttpHeaders, which keeps it after the call.
        if (headers == null) {
            headers = new HttpHeaders();
        }

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        // Neither reads nor clears the multipart flag, so a flag armed before this call stays
        // armed for the next post.
        OkGo.put(url).tag(tag).params(params).headers(headers).execute(callback);
    }

    // ===== GET 请求=====
    public void getWithHeaders(String url, Object tag, HttpParams params, HttpHeaders headers,
            StringCallback responseCallback) {

        OkGo.get(url).tag(tag).headers(headers).params(params).execute(responseCallback);
    }

    public void getWithBearer(String url, Object tag, HttpParams params, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        String accessToken = Prefs.getString("access_token", null);

        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.get(url).tag(tag).params(params).headers(headers).execute(callback);
    }

    /**
     * Call this immediately before the request it is meant for: the helpers that read the flag
     * reset it afterwards, while the GET, PUT form, PATCH, HEAD, OPTIONS and TRACE helpers leave
     * it set.
     */
    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    // ===== TRACE 请求=====
    public <T> void traceRequest(String url, Object tag, HttpParams httpParams, JsonCallback<T> callback) {
        OkGo.trace(url).tag(tag).params(httpParams).execute(callback);
    }

    // ===== POST byte[] 请求=====
    public <T> void postBytes(String url, byte[] data, Object tag, HttpHeaders headers,
            JsonCallback<T> callback) {

        // Sends raw bytes; headers come only from the caller and from OkGo's common headers.
        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upBytes(data).execute(callback);

        multipart = false;
    }

    public <T> void postBytesDefault(String url, byte[] data, Object tag, JsonCallback<T> callback) {

        // Sends one fixed header pair and no token.
        OkGo.post(url)
                .tag(tag)
                .isMultipart(multipart)
                .headers("header1", "headerValue1")
                .upBytes(data)
                .execute(callback);

        multipart = false;
    }

    // ==================== POST JSON 请求 ====================
    public <T> void postJsonString(String url, String json, Object tag, JsonCallback<T> callback) {
        HttpHeaders headers = new HttpHeaders();

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.post(url)
                .tag(tag)
                .isMultipart(multipart)
                .headers(headers)
                .upJson(json)
                .execute(callback);

        multipart = false;
    }

    // ===== POST JSONArray 请求=====
    public <T> void postJsonArray(String url, JSONArray jsonArray, Object tag,
            HttpHeaders httpHeaders, JsonCallback<T> callback) {

        // The caller's headers are sent as given, with no token lookup.
        OkGo.post(url).tag(tag).isMultipart(multipart).headers(httpHeaders).upJson(jsonArray).execute(callback);

        multipart = false;
    }

    public <T> void postJsonArrayWithAuth(String url, JSONArray jsonArray, Object tag,
            JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();
        String accessToken = Prefs.getString("access_token", null);

        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upJson(jsonArray).execute(callback);

        multipart = false;
    }

    public <T> void postJsonWithHeaders(String url, JSONObject jsonObject, Object tag,
            HttpHeaders httpHeaders, JsonCallback<T> callback) {
        OkGo.post(url).tag(tag).isMultipart(multipart).headers(httpHeaders).upJson(jsonObject)
                .execute(callback);

        multipart = false;
    }

    // ===== POST JSON 请求（带 token）=====
    public <T> void postJsonAuthorized(String url, JSONObject requestBody, Object tag, JsonCallback<T> callback) {
        HttpHeaders headers = new HttpHeaders();

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upJson(requestBody).execute(callback);

        multipart = false;
    }

    // ===== POST 表单请求（带 token + referer）=====
    public <T> void postFormWithReferer(String url, HttpParams httpParams, Object tag,
            HttpHeaders httpHeaders, JsonCallback<T> callback) {

        String accessToken = Prefs.getString("access_token", null);

        if (!StringUtils.isEmpty(accessToken)) {
            httpHeaders.put("Authorization", "Bearer " + accessToken);
            // The Referer is added only when a token exists. httpHeaders must be non-null and is
            // changed in place, so reusing it later carries the token and the Referer along.
            httpHeaders.put("Referer", "https://www.news-portal.example/");
        }

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(httpHeaders).params(httpParams)
                .execute(callback);

        multipart = false;
    }

    // ===== POST 文件上传请求=====
    public <T> void postFile(String url, File file, Object tag, HttpHeaders headers,
            JsonCallback<T> callback) {

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upFile(file).execute(callback);

        multipart = false;
    }

    public <T> void postFileWithAuth(String url, File file, Object tag,
            JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }
        // Content-Type is set to multipart/form-data alongside the Bearer token.
        headers.put("Content-Type", "multipart/form-data");

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(headers).upFile(file).execute(callback);

        multipart = false;
    }

    // ===== POST String 请求=====
    public <T> void postString(String url, String content, String tag, HttpHeaders httpHeaders,
            JsonCallback<T> callback) {

        OkGo.post(url).tag(tag).isMultipart(multipart).headers(httpHeaders).upString(content).execute(callback);

        multipart = false;
    }

    public <T> void postStringDefault(String url, String content, String tag, JsonCallback<T> callback) {

        // Only OkGo's common headers apply here.
        OkGo.post(url).tag(tag).isMultipart(multipart).upString(content).execute(callback);

        multipart = false;
    }

    // Returns null for an unknown scheme, a missing file or an invalid drawable id
    public final RequestCreator buildRequestCreator(String path, Picasso picasso) {
        RequestCreator creator = null;

        if (path.startsWith(FILE_PREFIX)) {
            String filePath = path.substring(FILE_PREFIX.length());
            if (filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    creator = picasso.load(file);
                }
            }
        } else if (path.startsWith(DRAWABLE_PREFIX)) {
            String drawableIdStr = path.substring(DRAWABLE_PREFIX.length());
            try {
                int resId = Integer.valueOf(drawableIdStr);
                creator = picasso.load(resId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (path.startsWith(HTTP_PREFIX) || path.startsWith(HTTPS_PREFIX)) {
            // Remote URLs go to Picasso unchanged and are fetched through the OkHttp client built
            // in initPicasso.
            creator = picasso.load(path);
        }

        return creator;
    }

    public void applyClient() {
        // Clients built from one OkHttp builder share its dispatcher, so cancelling on this new
        // client cancels queued and running calls of OkGo's and Picasso's clients too.
        // okHttpBuilder is null until initHttpClient runs.
        OkHttpClient client = okHttpBuilder.build();
        OkGo.cancelAll(client);
    }

    public void applyClientWithTag(String tag) {
        OkHttpClient client = okHttpBuilder.build();
        // Uses the same shared dispatcher but cancels only the calls whose tag equals the given
        // string.
        OkGo.cancelTag(client, tag);
    }

    // ===== 方法分发（统一入口）=====
    public void dispatchRequest(String method, String url, Object tag, HttpParams httpParams,
            StringCallback dispatchCallback) {

        // "GET" or any other value not among the lowercase AppConstants names matches no case, so
        // nothing is sent and the callback is never invoked. A null method throws
        // NullPointerException from the string switch. No token header is added on this path.
        switch (method) {
            case AppConstants.METHOD_GET:
                OkGo.get(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_POST:
                OkGo.post(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_HEAD:
                OkGo.head(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_OPTIONS:
                OkGo.options(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_PUT:
                OkGo.put(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_DELETE:
                OkGo.delete(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_PATCH:
                OkGo.patch(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;

            case AppConstants.METHOD_TRACE:
                OkGo.trace(url).tag(tag).params(httpParams).execute(dispatchCallback);
                break;
        }
    }

    // ===== 清除缓存=====
    public void deleteCache() {
        try {
            // OkHttp's Cache.delete closes the cache and removes all of its stored files.
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public <T> void deleteRequest(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();
        String accessToken = Prefs.getString("access_token", null);

        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.delete(url).tag(tag).params(httpParams).headers(headers).execute(callback);
    }

    public <T> void deleteWithHeaders(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback, HttpHeaders headers) {

        OkGo.delete(url).tag(tag).headers(headers).params(httpParams).execute(callback);
    }

    public <T> void deleteJsonArray(String url, JSONArray jsonArray, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {

        HttpHeaders headers = new HttpHeaders();
        String accessToken = Prefs.getString("access_token", null);

        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        // Sends a JSON array body with DELETE and, like the post helpers, uses the multipart flag
        // and then resets it.
        OkGo.delete(url).tag(tag).params(httpParams).isMultipart(multipart).headers(headers)
                .upJson(jsonArray).execute(callback);

        multipart = false;
    }

    public void getWithHeadersRaw(String url, Object tag, HttpParams httpParams,
            HttpHeaders httpHeaders, ImageCallback imageCallback) {
        OkGo.get(url).tag(tag).headers(httpHeaders).params(httpParams).execute(imageCallback);
    }

    public void getRaw(String url, Object tag, HttpParams httpParams, ImageCallback imageCallback) {
        // No token is added; only OkGo's common headers apply.
        OkGo.get(url).tag(tag).params(httpParams).execute(imageCallback);
    }

    // ===== 默认头构建 =====
    @NonNull
    public final HttpHeaders buildAuthHeaders() {
        // initOkGo installs these as OkGo's common headers. The JSON content type and whatever
        // token Prefs holds at init time therefore go on OkGo requests unless a request sets the
        // same header, and a token saved later does not change them.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }
        return headers;
    }

    // ===== 默认参数构建=====
    @NonNull
    public final HttpParams createParams() {
        // Empty params, so addCommonParams in initOkGo adds no common parameters.
        return new HttpParams();
    }

    // ===== 获取 Picasso =====
    public Picasso getPicasso(Context context) {
        // context is ignored; the result is null until initPicasso has run.
        return picasso;
    }

    public <T> void getJsonWithHeaders(String url, Object tag, HttpParams httpParams,
            HttpHeaders httpHeaders, JsonCallback<T> callback) {

        Log.d("OkGoUtil", "method get");
        OkGo.get(url).tag(tag).headers(httpHeaders).params(httpParams).execute(callback);
    }

    public <T> void getWithAuthorization(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {

        Log.d("OkGoUtil", "method get");
        HttpHeaders headers = new HttpHeaders();

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        OkGo.get(url).tag(tag).params(httpParams).headers(headers).execute(callback);
    }

    // ===== GET（不使用缓存）=====
    public <T> void getNoCache(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {

        Log.d("OkGoUtil", "method get");
        HttpHeaders headers = new HttpHeaders();

        String accessToken = Prefs.getString("access_token", null);
        if (!StringUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        // The per-request NO_CACHE matches the global mode that initOkGo already sets.
        OkGo.get(url).tag(tag).cacheMode(CacheMode.NO_CACHE).params(httpParams)
                .headers(headers).execute(callback);
    }

    // ===== HEAD =====
    public <T> void headRequest(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback) {

        Log.d("OkGoUtil", "method head");
        OkGo.head(url).tag(tag).params(httpParams).execute(callback);
    }

    // ===== HEAD（带 headers）=====
    public <T> void headWithHeaders(String url, Object tag, HttpParams httpParams,
            JsonCallback<T> callback, HttpHeaders httpHeaders) {

        OkGo.head(url).tag(tag).headers(httpHeaders).params(httpParams).execute(callback);
    }

    // ===== 初始化入口=====
    public void init(Application application) {
        // Order matters: initHttpClient creates the okHttpBuilder that the other two build from,
        // and initPicasso adds the disk cache only after OkGo's client is built, so only Picasso's
        // client gets that cache.
        initHttpClient(application.getApplicationContext());
        initOkGo(application);
        initPicasso(application.getApplicationContext());
    }

    // ===== 初始化 OkHttp =====
    public final void initHttpClient(Context context) {
        // Each call replaces the builder, and clients built earlier keep their own settings.
        okHttpBuilder = new OkHttpClient.Builder();

        // ===== DNS / Timeout =====
        okHttpBuilder.dns(new HostResolver());
        okHttpBuilder.readTimeout(AppConstants.READ_TIMEOUT, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(AppConstants.WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        okHttpBuilder.connectTimeout(AppConstants.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);

        // ===== Cookie =====
        okHttpBuilder.cookieJar(new CookieJarImpl(new SPCookieStore((context))));

        // ===== Logger =====
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BASIC logs only the request and response lines, at INFO level, under the "OkGo" tag.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor.setColorLevel(java.util.logging.Level.INFO);

        okHttpBuilder.addInterceptor(loggingInterceptor);
    }

    public final void initOkGo(Application application) {
        HttpHeaders headers = buildAuthHeaders();
        HttpParams params = createParams();

        // The client is built here before initPicasso adds a cache to the builder, so OkGo's own
        // client has no OkHttp disk cache. The headers are captured once, at this moment.
        OkGo.getInstance()
                .init(application)
                .setOkHttpClient(okHttpBuilder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3)
                .addCommonHeaders(headers)
                .addCommonParams(params);
    }

    // ===== 初始化 Picasso =====
    public final void initPicasso(Context context) {
        // Picasso's HTTP cache uses the app cache directory itself, not a subfolder.
        File dir = new File(context.getCacheDir().getPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The size is an eighth of the heap limit, in bytes: a 256 MB maximum heap gives a 32 MB
        // disk cache.
        long maxSize = Runtime.getRuntime().maxMemory() / 8;

        // This changes the shared builder, so clients built from it afterwards, as in applyClient,
        // also carry this cache.
        OkHttpClient client = okHttpBuilder.cache(new Cache(dir, maxSize)).build();

        cache = client.cache();

        // Picasso is built only once, because setSingletonInstance throws if a singleton already
        // exists. A repeated init skips this branch but still replaces the cache field above.
        if (picasso == null) {
            picasso = new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(client))
                    .build();
            Picasso.setSingletonInstance(picasso);
        }
    }

    private RequestCreator buildOrFallback(String path, @DrawableRes int drawable) {
        // Any path buildRequestCreator cannot map, including a file that does not exist, loads the
        // drawable resource instead. path must be non-null.
        RequestCreator creator = buildRequestCreator(path, picasso);
        return creator != null ? creator : picasso.load(drawable);
    }

    // ===== 载入图片=====
    public void displayImage(ImageView imageView, String path, @DrawableRes int drawable) {
        if (TextUtils.isEmpty(path)) {
            path = DRAWABLE_PREFIX + drawable;
        }

        // Crops the image into a circle and uses the drawable as both placeholder and error image.
        buildOrFallback(path, drawable)
                .tag(imageView)
                .transform(new CropCircleTransformation())
                .error(drawable)
                .placeholder(drawable)
                .into(imageView);
    }

    // ===== 空 path 或未知协议时使用默认 drawable=====
    public void displayImageOrFallback(ImageView imageView, String path,
            @DrawableRes int drawableResId) {

        if (TextUtils.isEmpty(path)) {
            path = DRAWABLE_PREFIX + drawableResId;
        } else {
            boolean validScheme =
                    path.startsWith(HTTP_PREFIX)
                            || path.startsWith(DRAWABLE_PREFIX)
                            || path.startsWith(FILE_PREFIX)
                            || path.startsWith(HTTPS_PREFIX);

            if (!validScheme) {
                path = DRAWABLE_PREFIX + drawableResId;
            }
        }

        buildOrFallback(path, drawableResId)
                .tag(imageView)
                .error(drawableResId)
                .placeholder(drawableResId)
                .noFade()
                .into(imageView);
    }

    public void displayImageWithTransform(ImageView imageView, String path,
            int maxWidth, int maxHeight, int drawable, int mode) {

        // path must be non-null. Unlike displayImage, an empty path is not rewritten, but it still
        // falls back because no prefix matches.
        RequestCreator request = buildOrFallback(path, drawable);

        // MODE_PLAIN ignores maxWidth and maxHeight. If the mode is A or B with a zero or negative
        // size, or has any other value, no branch runs and the view keeps its current image.
        if (mode == AppConstants.MODE_PLAIN) {
            request
                    .tag(imageView)
                    .error(drawable)
                    .placeholder(drawable)
                    .noFade()
                    .into(imageView);

        } else if (mode == AppConstants.MODE_TRANSFORM_A
                && maxWidth > 0 && maxHeight > 0) {

            // onlyScaleDown leaves images smaller than maxWidth by maxHeight at their size;
            // centerCrop fills the box and trims the overflow.
            request
                    .resize(maxWidth, maxHeight)
                    .onlyScaleDown()
                    .tag(imageView)
                    .error(drawable)
                    .placeholder(drawable)
                    .centerCrop()
                    .into(imageView);

        } else if (mode == AppConstants.MODE_TRANSFORM_B
                && maxWidth > 0 && maxHeight > 0) {

            // centerInside fits the whole image inside the box and leaves any spare space empty.
            request
                    .resize(maxWidth, maxHeight)
                    .onlyScaleDown()
                    .tag(imageView)
                    .error(drawable)
                    .placeholder(drawable)
                    .centerInside()
                    .into(imageView);
        }
    }
}
