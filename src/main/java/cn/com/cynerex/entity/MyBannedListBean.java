/*
 * Holds one server page of blocked users: the MyBannedBean rows plus the page count and total,
 * each set and read through plain accessors. No method here checks or derives anything.
 */
package cn.com.cynerex.entity;

import java.util.List;

/**
 * One page of the users the signed-in user has blocked.
 */
public class MyBannedListBean {
    List<MyBannedBean> content;
    int totalPages;
    long totalElements;

    public List<MyBannedBean> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * The long total is narrowed to int by a cast on every read.
     */
    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(List<MyBannedBean> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
