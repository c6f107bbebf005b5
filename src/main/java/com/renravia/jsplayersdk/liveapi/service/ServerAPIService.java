/*
 * Sends server requests on a dedicated background thread and reports each result through a
 * callback. The constructor starts a HandlerThread. Each sendRequest creates a RequestTask, whose
 * constructor posts it to that thread, where it fills in the stored credentials, calls
 * ServerHttpClient.request, and turns any exception into a fixed user-facing message. Callbacks
 * run on that background thread, not the main thread. setCredentials is meant to be called once
 * before requests that rely on the stored user code.
 */
package com.renravia.jsplayersdk.liveapi.service;

import serverclient.ServerHttpClient;
import serverclient.ServerUrlResolver;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.renravia.jsplayersdk.liveapi.service.model.server.base.RequestEntity;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.ResponseEntity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.client.ClientProtocolException;

public class ServerAPIService {
    public String userCode;
    public String userPassword;
    public String validCode;
    public Context context;
    public HandlerThread handlerThread;
    /**
     * Bound to handlerThread's looper, so the posted tasks run one at a time in the order they
     * were posted.
     */
    public Handler handler;
    public ServerHttpClient httpClient;
    public ServiceEventListener eventListener;

    public ServerAPIService(ServerUrlResolver urlResolver) {
        this.userCode = null;
        this.userPassword = null;
        this.validCode = null;
        this.handlerThread = null;
        this.handler = null;
        this.eventListener = null;
        this.httpClient = new ServerHttpClient(urlResolver);
        this.handlerThread = new HandlerThread("ServerAPIService");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    /**
     * A message containing "refused" is replaced with a fixed connection-failure text. Any other
     * message passes through unchanged, and null stays null.
     */
    public static String translateConnectionError(String exMsg) {
        return exMsg != null && exMsg.contains("refused") ? "服务器连接失败，请检查网络" : exMsg;
    }
    
    // Fills in the stored user code and valid code where the request has none.
    public final RequestEntity fillCredentials(RequestEntity entity) {
        // An empty user code is treated like a missing one. The validcode, however, is only
        // replaced when it is null, so an empty validcode is kept.
        if (entity.getUserCode() == null || entity.getUserCode().length() == 0) {
            entity.setUserCode(this.userCode);
        }
        if (entity.getValidcode() == null) {
            entity.setValidcode(this.validCode);
        }
        return entity;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public <T extends ResponseEntity> void sendRequest(final String path,
            final RequestEntity entity, final Class<T> returnType,
            final ServerAPICallback<T> callback) {
        new RequestTask() {
            @Override
            public void run() {
                T response = null;
                String exMsg = null;

                try {
                    // The stored credentials are read at run time on the handler thread, not when
                    // sendRequest was called.
                    response = httpClient.request(path, fillCredentials(entity), returnType);
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    exMsg = e.getMessage();
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    exMsg = "连接超时，请检查网络";
                } catch (IOException e) {
                    e.printStackTrace();
                    exMsg = "无法连接服务器，请检查网络";
                } catch (Exception e) {
                    e.printStackTrace();
                    exMsg = "未能完成服务器请求";
                }

                // The status depends only on whether a response object came back. A null result
                // with no exception gives Error with a null message.
                ServerAPICallback.CallbackStatus status = ServerAPICallback.CallbackStatus.Error;
                if (response != null) {
                    status = ServerAPICallback.CallbackStatus.Success;
                }

                if (callback != null) {
                    callback.onResult(response, status, translateConnectionError(exMsg));
                }
            }
        };
    }

    /**
     * The listener is called on the caller's thread, with no posting.
     */
    public void notifyEvent(String event, Object data) {
        if (this.eventListener != null) {
            this.eventListener.onEvent(event, data);
        }

    }

    /**
     * Only the first call takes effect, while both stored values are still null. Later calls just
     * log an error.
     */
    public void setCredentials(Context context, String userCode, String userPassword) {
        if (this.userCode == null && this.userPassword == null) {
            this.userCode = userCode;
            this.userPassword = userPassword;
            this.context = context;
        } else {
            Log.e("ServerAPIService", "userCode and userPassword could not reset , you should recreate ServerAPIService.");
        }

    }

    public void setEventListener(ServiceEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * sendRequest only ever reports Success or Error.
     */
    public interface ServerAPICallback<T> {
        void onResult(T response, ServerAPICallback.CallbackStatus status,
                String errMsg);

        public static enum CallbackStatus {
            Success,
            Error,
            ErrorWithMsg,
            LoginFailed,
            Flag_ManaulLogin,
            Flag_AutoLogin;

        }
    }

    // Posts itself to the service's handler thread on creation.
    public abstract class RequestTask implements Runnable {
        /**
         * Creating an instance is enough to schedule it, so sendRequest never keeps a reference to
         * the task.
         */
        public RequestTask() {
            ServerAPIService.this.handler.post(this);
        }
    }

    public interface ServiceEventListener {
        void onEvent(String event, Object data);
    }
}
