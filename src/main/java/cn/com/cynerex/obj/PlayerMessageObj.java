/*
 * A pair holding a type string and a WidthHeightObj message. It has plain accessors only, and
 * nothing here ties the value of type to what message contains.
 */
package cn.com.cynerex.obj;

public class PlayerMessageObj {
    private WidthHeightObj message;
    private String type;

    public WidthHeightObj getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setMessage(WidthHeightObj message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
