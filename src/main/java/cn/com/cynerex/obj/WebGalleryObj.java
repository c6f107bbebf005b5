/*
 * A gallery payload: an ArrayList of GalleryImage, an int index and a type string. It has plain
 * accessors, and the list is kept by reference.
 */
package cn.com.cynerex.obj;

import java.util.ArrayList;

public class WebGalleryObj {
    private ArrayList<GalleryImage> images;
    /**
     * Defaults to 0. Nothing here keeps it within the bounds of images, so a reader must check it
     * before indexing.
     */
    private int index;
    private String type;

    public ArrayList<GalleryImage> getImages() {
        return images;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public void setImages(ArrayList<GalleryImage> images) {
        this.images = images;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }
}
