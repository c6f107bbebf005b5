package cn.com.cynerex.obj;

/** The video size a player page reports through its JS bridge. */
public class WidthHeightObj {
    int videoWidth;
    int videoHeight;

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
