/*
 * Holds one page of the user's comments as plain fields: the page's MyMessageBean items, the
 * number of pages and the total count.
 */
package cn.com.cynerex.obj;

import java.util.List;

import cn.com.cynerex.entity.MyMessageBean;

/**
 * One page of the signed-in user's own comments, newest first.
 */
public class MyMessageObj {
    /**
     * setContent assigns the caller's list itself, not a copy.
     */
    List<MyMessageBean> content;
    int totalPages;
    long totalElements;

    public List<MyMessageBean> getContent() {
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

    public void setContent(List<MyMessageBean> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
