// Stand-in for the JPush push SDK's alias/tag operation result (cn.jiguang JPush, not served by any
// registry here).
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "'}";
    }
}
