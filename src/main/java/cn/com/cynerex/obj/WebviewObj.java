package cn.com.cynerex.obj;

import java.util.ArrayList;

/**
 * A message from a story page's JS bridge: type (for example "image_click"), the tapped index,
 * a url, and the page's image files with their captions.
 */
public class WebviewObj {
    String type;
    int index;
    String url;
    ArrayList<String> file;
    ArrayList<String> figcaptions;

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getFile() {
        return file;
    }

    public ArrayList<String> getFigcaptions() {
        return figcaptions;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(ArrayList<String> file) {
        this.file = file;
    }

    public void setFigcaptions(ArrayList<String> figcaptions) {
        this.figcaptions = figcaptions;
    }
}
