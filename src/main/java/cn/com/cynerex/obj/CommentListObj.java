package cn.com.cynerex.obj;

import java.util.List;

/**
 * One page of a story's comments (0-based pages). totalElements counts every comment of the story.
 */
public class CommentListObj {
    List<CommentObj> content;
    int totalPages;
    long totalElements;

    public List<CommentObj> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(List<CommentObj> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
