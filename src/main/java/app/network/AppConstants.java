/*
 * Shared constants for the network layer: timeouts in milliseconds, a retry count, image display
 * modes, lowercase HTTP method names matched by the request dispatcher, and asset paths of font
 * files.
 */
package app.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppConstants {

    public static final String TAG_APP_CALL = "app_call";
    public static final String APP_TAG = "MyNewsReaderApp";
    /**
     * HttpClientManager.initHttpClient applies all three timeouts in milliseconds, so 25000 lets
     * each read, write or connect wait last 25 seconds.
     */
    public static final int READ_TIMEOUT = 25000;
    public static final int WRITE_TIMEOUT = 25000;
    public static final int CONNECT_TIMEOUT = 25000;
    /**
     * The same value 3 is passed to OkGo as its retry count in HttpClientManager.initOkGo.
     */
    public static final int MAX_RETRY_COUNT = 3;
    /**
     * Modes read by HttpClientManager.displayImageWithTransform: plain loading, resize with center
     * crop, or resize with center inside.
     */
    public static final int MODE_PLAIN = 0;
    public static final int MODE_TRANSFORM_A = 1;
    public static final int MODE_TRANSFORM_B = 2;
    public static final String FONT_SOURCE_HAN_SANS_SC_BOLD = "fonts/SourceHanSansSC-Bold.otf";

    /**
     * With source retention, the marker is dropped at compile time and cannot be read by
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CallbackMarker {
    }

    // ===== HTTP 请求方法 =====
    public static final String METHOD_GET = "get";
    /**
     * dispatchRequest compares these case-sensitively in a string switch, so callers must pass
     * "post", not "POST".
     */
    public static final String METHOD_POST = "post";
    public static final String METHOD_HEAD = "head";
    public static final String METHOD_OPTIONS = "options";
    public static final String METHOD_PUT = "put";
    public static final String METHOD_DELETE = "delete";
    public static final String METHOD_PATCH = "patch";
    public static final String METHOD_TRACE = "trace";

    // ===== 编码内容键 =====
    public static final String KEY_CODED_CONTENT = "codedContent";
    // ===== 日志路径 =====
    public static final String LOG_PATH = "/log";
    // ===== 通用编码格式 =====
    public static final String ENCODING_UTF8 = "UTF-8";
    /**
     * ===== Typeface 字体路径 =====
     */
    /** 思源黑体（常规） */
    public static final String FONT_SOURCE_HAN_SANS_CN_NORMAL = "fonts/SourceHanSansCN-Normal.otf";

    /** Nunito 体（常规） */
    public static final String FONT_NUNITO_REGULAR = "fonts/Nunito-Regular.ttf";

    /** Nunito 体（半粗体） */
    public static final String FONT_NUNITO_SEMIBOLD = "fonts/Nunito-SemiBold.ttf";

    /** 思源黑体（粗体） */
    public static final String FONT_SOURCE_HAN_SANS_CN_BOLD = "fonts/SourceHanSansCN-Bold.otf";

    // =========================
    // 思源黑体
    // =========================
    /** 思源黑体（Medium/中等） */
    public static final String FONT_SOURCE_HAN_SANS_CN_MEDIUM = "fonts/SourceHanSansCN-Medium.otf";

    /** 思源黑体（Normal/常规） */
    public static final String FONT_SOURCE_HAN_SANS_CN_NORMAL_ALT= "fonts/SourceHanSansCN-Normal.otf";

    // =========================
    // 思源宋体
    // =========================
    /** 思源宋体（Heavy/加粗） */
    public static final String FONT_SOURCE_HAN_SERIF_CN_HEAVY = "fonts/SourceHanSerifCN-Heavy.otf";

    // =========================
    // 思源黑体
    // =========================
    /** 思源黑体（Heavy/加粗） */
    public static final String FONT_SOURCE_HAN_SANS_CN_HEAVY = "fonts/SourceHanSansCN-Heavy.otf";

    /** 方正锐正黑 (the share poster's font) */
    public static final String FONT_FZ_RUI_ZHK = "fonts/FZRuiZhengHei.ttf";
}
