package cn.com.cynerex.obj;

import java.util.List;

/**
 * One page of stories from search, the timeline, videos, related or author lists. An empty content ends paging.
 */
public class SearchStoryListObj {
    List<StoryObj> content;
    int totalPages;
    long totalElements;

    public List<StoryObj> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(List<StoryObj> content) {
        this.content = content;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }
}
