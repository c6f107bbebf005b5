/*
 * A holder for a list of BlockObj and a list of StoryObj, each stored and returned by reference
 * with no copying.
 */
package cn.com.cynerex.obj;

import java.util.List;

public class StoryListObj {
    List<BlockObj> blocks;
    List<StoryObj> stories;

    public List<BlockObj> getBlocks() {
        return blocks;
    }

    public List<StoryObj> getStories() {
        return stories;
    }

    public void setBlocks(List<BlockObj> blocks) {
        this.blocks = blocks;
    }

    public void setStories(List<StoryObj> stories) {
        this.stories = stories;
    }
}
