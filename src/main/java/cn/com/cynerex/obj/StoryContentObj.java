/*
 * One page of stories plus the total page count. The stories list is kept by reference, and
 * totalPages is public as well as having accessors.
 */
package cn.com.cynerex.obj;

import java.util.List;

public class StoryContentObj {
    List<StoryObj> stories;
    public int totalPages;

    public List<StoryObj> getStories() {
        return stories;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setStories(List<StoryObj> stories) {
        this.stories = stories;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
