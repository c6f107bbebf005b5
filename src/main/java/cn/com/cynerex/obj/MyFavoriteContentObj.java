/*
 * Holds one page of favourites as plain fields: the page's MyFavoriteBean items, the number of
 * pages and the total number of favourites.
 */
package cn.com.cynerex.obj;

import java.util.List;

import cn.com.cynerex.entity.MyFavoriteBean;

/**
 * One page of the signed-in user's favourites, newest first.
 */
public class MyFavoriteContentObj {
    /**
     * setContent assigns the caller's list itself, not a copy.
     */
    List<MyFavoriteBean> content;
    int totalPages;
    long totalElements;

    public List<MyFavoriteBean> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * The total is kept as a long and narrowed to int by a cast here.
     */
    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(List<MyFavoriteBean> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
