/*
 * Keeps one app-wide WebSocket, opened with the stored access token. Text frames are parsed into
 * Message2 objects and handed to a single WsCallback. connect() opens the socket and resets retry
 * state. A failure or close of the current socket leads to scheduleReconnect, which waits 5, 10,
 * 20, 20, 20 seconds across five attempts and then gives up. While the app is in the background,
 * retrying pauses until setForeground(true). disconnect() sets userClosed, which stops pending and
 * later retries. Server "ping" frames get a pong reply; "kickout" is forwarded to the callback.
 */
package app.websocket;

import android.util.Log;

import cn.com.cynerex.App;

import com.google.gson.Gson;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import prefs.Prefs;

import app.api.ServerUrls;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketManager {

    private static final String TAG = "OkHttpWebSocket";
    /**
     * volatile lets the unlocked first null check in getInstance see a fully built instance.
     */
    private static volatile WebSocketManager instance;

    /**
     * volatile because sendMessage reads it without holding the lock, from any thread.
     */
    private volatile WebSocket webSocket;
    private final OkHttpClient client;
    /**
     * A single thread runs the delayed retries, so at most one retry runs at a time.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private WsCallback listener;
    /**
     * Set by disconnect and cleared by connect. It is checked before scheduling and again when a
     * delayed retry fires.
     */
    private boolean userClosed = false;
    /**
     * Counts scheduled retries. It drives both the backoff delay and the MAX_RETRY_COUNT limit,
     * and resets to zero on a successful open.
     */
    private int reconnectCount = 0;
    private boolean foreground = true; // 是否在前台
    /**
     * Set when a retry was due while in the background. setForeground uses it to resume.
     */
    private boolean reconnectPaused = false;

    // 最大重连次数
    private static final int MAX_RETRY_COUNT = 5;
    // 最小延迟（秒）
    private static final int BASE_DELAY_SECONDS = 5;

    // 固定重连延迟（5 秒）
    private static final int FIXED_RETRY_SECONDS = 5;
    /**
     * Caps the doubling. From the fourth attempt on, 5·2^n exceeds 20, so the delay stays at 20
     * seconds.
     */
    private static final int MAX_DELAY_SECONDS = 20;

    // 私有构造函数，防止外部实例化
    private WebSocketManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    // 获取单例实例
    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    // 连接 WebSocket
    public synchronized void connect() {
        // Resets all retry state on every call. retryConnect therefore saves and restores
        // reconnectCount around its own call.
        reconnectCount = 0;
        userClosed = false;
        reconnectPaused = false;

        String token = Prefs.getString("access_token", null);

        // A missing or empty token reports an error and returns without scheduling any retry.
        if (token == null || token.isEmpty()) {
            Log.w(TAG, "Token 为空，无法建立 WebSocket 连接");
            notifyError("Token 无效", null);
            return;
        }

        String url = ServerUrls.wsHost + "/ws?token=" + token;

        Request request = new Request.Builder()
                .url(url)
                .build();

        // The replaced socket's later onClosed or onFailure callbacks are ignored by the identity
        // checks below, so closing it here does not trigger an extra reconnect.
        if (webSocket != null) {
            webSocket.close(1000, "客户端主动关闭");
        }

        // Returns immediately. The listener methods run later on OkHttp's threads, which is why
        // they take the manager's lock before touching retry state.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                Log.d(TAG, "WebSocket 连接成功");
                synchronized (WebSocketManager.this) {
                    // Zeroing here makes a later drop start again at the 5-second delay.
                    reconnectCount = 0;
                }

                // Unlike the other callbacks, this one is not posted through runOnMainThread; it
                // runs on the socket's callback thread.
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                Log.d(TAG, "收到文本消息: " + text);

                try {
                    // 解析消息为 Message 对象
                    Gson gson = new Gson();
                    // JSON keys absent from the frame leave the matching Message2 fields null. A
                    // parse failure is caught below and only logged.
                    Message2 message = gson.fromJson(text, Message2.class);

                    // 判断消息类型
                    if (message.getType() == null) {
                        // 没有 type 字段的消息作为业务消息通知监听器
                        if (listener != null) {
                            runOnMainThread(() -> {
                                listener.onMessageReceived(message);
                            });
                        }
                        return;
                    }

                    // Types other than ping and kickout fall through the switch and are dropped
                    // without notice.
                    switch (message.getType()) {
                        case "ping":
                            // 心跳检测，响应 pong
                            sendMessage("{\"type\":\"pong\"}");
                            break;
                        case "kickout":
                            Log.d(TAG, "收到强制退出指令");

                                if (listener != null) {
                                    runOnMainThread(() -> {
                                        listener.onKickedOut();
                                    });
                                }

                            break;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析消息失败: " + text, e);
                }
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                Log.d(TAG, "收到二进制消息: " + bytes.hex());
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
                Log.e(TAG, "WebSocket 错误", t);

                if (response != null) {
                    Log.e(TAG, "响应: " + response.code() + " " + response.message());
                }

                notifyError("连接失败: " + t.getMessage(), t);

                // 自动重连
                synchronized (WebSocketManager.this) {
                    // Only the socket currently held may schedule a retry. A superseded or
                    // disconnected socket (field set to null) is ignored.
                    if (webSocket == WebSocketManager.this.webSocket) {
                        scheduleReconnect();
                    }
                }
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                Log.d(TAG, "WebSocket 关闭中: " + code + " | " + reason);
                // Answering the peer's close completes the close handshake, after which onClosed
                // is delivered.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                Log.d(TAG, "WebSocket 已关闭: " + code + " | " + reason);
                // 关闭后自动重连
                synchronized (WebSocketManager.this) {
                    // Any close of the current socket, including a normal server close, starts the
                    // backoff. A close after disconnect does not, since the field is then null.
                    if (webSocket == WebSocketManager.this.webSocket) {
                        scheduleReconnect();
                    }
                }
            }
        });
    }

    // 断开连接
    public synchronized void disconnect() {
        userClosed = true;
        if (webSocket != null) {
            webSocket.close(1000, "客户端主动关闭");
            webSocket = null;
            Log.d(TAG, "WebSocket 已断开");
        }
    }

    // 通知监听器错误
    private void notifyError(String message, Throwable throwable) {
        if (listener != null) {
            runOnMainThread(()->{
                listener.onError(message, throwable);
            });

        }
    }

    // 计划重连（指数退避）
    private synchronized void scheduleReconnect() {
        // This check blocks retries scheduled from callbacks that arrive after disconnect.
        if (userClosed) {
            Log.d(TAG, "用户主动关闭，停止重连");
            return;
        }

        if (reconnectCount >= MAX_RETRY_COUNT) {
            Log.w(TAG, "已达最大重连次数 ("+MAX_RETRY_COUNT+")，不再重试");
            // Once five retries have been used, it stops for good until connect is called again;
            // onOpen is the only other place that zeroes the count.
            notifyError("连接失败：已达最大重连次数", null);
            return;
        }



        // 计算指数退避延迟：2^n * 5 (秒)
        // reconnectCount=0: 5s, 1: 10s, 2: 20s，最大不超过20秒
        int delaySeconds = Math.min(BASE_DELAY_SECONDS * (1 << reconnectCount), MAX_DELAY_SECONDS);

        // Pausing returns before the increment, so time spent in the background does not use up an
        // attempt.
        if (!foreground) {
            Log.d(TAG, "App 在后台，暂停重连（将在回到前台时继续）");
            reconnectPaused = true;
            return;
        }

        // Incremented before scheduling, so the log shows 1-based attempt numbers. With count 2,
        // this makes attempt 3 after 20 seconds.
        reconnectCount++;

        Log.d(TAG, "第 " + reconnectCount + " 次重连，" + delaySeconds + " 秒后尝试...");

        if (listener != null) {
         runOnMainThread(()->{
             listener.onReconnecting();
         });
        }

        // Runs on the scheduler thread. retryConnect rechecks userClosed, because disconnect may
        // have happened during the wait.
        scheduler.schedule(() -> {
            retryConnect();
        }, delaySeconds, TimeUnit.SECONDS);
    }

    // 固定延迟重连
    private void scheduleFixedReconnect() {
        // Unlike scheduleReconnect, this has no attempt limit and no background check. Its retry
        // calls connect directly, which zeroes reconnectCount.
        if (userClosed) {
            Log.d(TAG, "用户主动关闭，不自动重连");
            return;
        }
        Log.d(TAG, "将在 " + FIXED_RETRY_SECONDS + " 秒后尝试重连...");
        if (listener != null) {
           runOnMainThread(()->{
               listener.onReconnecting();
           });

        }
        scheduler.schedule(this::retryConnectDelayed, FIXED_RETRY_SECONDS, TimeUnit.SECONDS);
    }

    private synchronized void retryConnect() {
        // 等待期间用户已主动关闭，则不再重连
        if (userClosed) {
            return;
        }
        Log.d(TAG, "正在尝试重新连接...");
        // 保留已重连次数，使退避和最大次数限制生效
        int attempts = reconnectCount;
        connect();
        // Example: the third retry fires with count 3. connect sets it to 0, and it is restored to
        // 3. The next failure then waits 20 seconds, and after attempts 4 and 5 the limit stops
        // retrying.
        reconnectCount = attempts;
    }

    private void retryConnectDelayed() {
        Log.d(TAG, "正在尝试重新连接...");
        connect();
    }

    // 确保回调在主线程执行
    private void runOnMainThread(Runnable runnable) {
        App.getMainHandler().post(runnable);
    }

    public void sendMessage(String text) {
        if (webSocket != null) {
            // OkHttp's send returns false when the socket is closing, closed or failed, or its
            // outgoing queue is full. The text is then dropped after logging.
            boolean send = webSocket.send(text);
            if (send) {
                Log.d(TAG, "消息已发送: " + text);
            } else {
                Log.w(TAG, "消息发送失败: " + text);
            }
        } else {
            Log.w(TAG, "WebSocket 尚未连接，发送失败: " + text);
        }
    }

    // ================== App 前后台控制 ==================

    /**
     * 设置 App 前后台状态
     * @param foreground true=前台，false=后台
     */
    public synchronized void setForeground(boolean foreground) {
        boolean wasForeground = this.foreground;
        this.foreground = foreground;

        // Only a background-to-foreground change with a paused retry restarts the backoff. A
        // repeated setForeground(true) does nothing.
        if (!wasForeground && foreground && reconnectPaused) {
            // 从后台切换到前台，检查是否需要重连
            Log.d(TAG, "App 回到前台，检查是否需要重连...");
            reconnectPaused = false;
            scheduleReconnect();
        }
    }

    // ================== 设置 ==================

    public void setListener(WsCallback listener) {
        // Replaces any previous callback; null stops notifications. The callbacks check the field
        // when they fire.
        this.listener = listener;
    }

    // ================== 内部类 ==================

    /**
     * WebSocket 消息类
     */
    public static class Message2 {
        /**
         * Gson fills these private fields by name, so renaming one changes which JSON key it
         * reads.
         */
        private String content;
        private String type;
        private Date createdTime;
        private String messageId;
        private String title;
        private String typeId;

        public String getContent() {
            return content;
        }

        public Date getCreatedTime() {
            return createdTime;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        @Override
        public String toString() {
            return "Message{" +
                    "type='" + type + '\'' +
                    ", messageId='" + messageId + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", typeId='" + typeId + '\'' +
                    ", createdTime=" + createdTime +
                    '}';
        }
    }

    /**
     * 消息监听接口
     */
    public interface WsCallback {
        /**
         * The socket code calls onKickedOut, onMessageReceived, onError and onReconnecting through
         * runOnMainThread; onConnected is called directly.
         */
        void onKickedOut(); // 被踢
        // 收到业务消息
        void onMessageReceived(Message2 message);
        void onError(String errorMessage, Throwable throwable); // 错误信息
        void onReconnecting(); // 重连中
        void onConnected(); // 已经连接
    }
}
