package event;

/**
 * An EventBus message with an action only, such as "broadcast_login_out" (posted by HKTabActivity,
 * handled by MyFragment).
 */
public class MessageEvent {
    private final String action;

    public MessageEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
