package event;

/**
 * What the base screens post on the EventBus (postEvent, postEventWithData...): an action tag and
 * up to three values. The second value is read as a position (CHANNEL_SELECTED_FINISHED sends
 * the columns and the selected index).
 */
public class BusEvent {
    private final String tag;
    private final Object data;
    private final Object position;
    private final Object data3;

    public BusEvent(String tag) {
        this(tag, null, null, null);
    }

    public BusEvent(String tag, Object data) {
        this(tag, data, null, null);
    }

    public BusEvent(String tag, Object data, Object position) {
        this(tag, data, position, null);
    }

    public BusEvent(String tag, Object data, Object position, Object data3) {
        this.tag = tag;
        this.data = data;
        this.position = position;
        this.data3 = data3;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }

    public Object getPosition() {
        return position;
    }

    public Object getData3() {
        return data3;
    }
}
