/*
 * Holds one page for any row type T: the rows plus the page count and total, with no checks or
 * logic.
 */
package cn.com.cynerex.entity;

import java.util.List;

/**
 * One page of site messages or message types.
 */
public class SiteMessageListObj<T> {
    List<T> content;
    int totalPages;
    long totalElements;

    public List<T> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * The stored long is cast to int, so callers always get an int.
     */
    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
