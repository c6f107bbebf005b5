/*
 * Holds one page of replies as plain fields: the page's items, the page count and the total item
 * count, each read and set through its own accessor.
 */
package cn.com.cynerex.obj;

import java.util.List;

/**
 * One page of the replies under a comment.
 */
public class CCommentListObj {
    List<CCommentObj> content;
    int totalPages;
    long totalElements;

    public List<CCommentObj> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * The total is stored as a long, as setTotalElements takes it, and is narrowed to int by a
     * cast when read.
     */
    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(List<CCommentObj> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
