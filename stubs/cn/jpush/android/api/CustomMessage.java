// Stand-in for the JPush push SDK's custom (in-app) message (cn.jiguang JPush, not served by any
// registry here).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    public CustomMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
