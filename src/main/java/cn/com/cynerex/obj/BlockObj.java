/*
 * Groups a named, ordered list of StoryObj entries under one uuid. setStories keeps the caller's
 * list by reference and getStories returns that same list, so outside changes to the list also
 * change the block.
 */
package cn.com.cynerex.obj;

import java.util.List;

public class BlockObj {
    String name;
    int orderTag;
    List<StoryObj> stories;
    String uuid;

    public BlockObj() {
    }

    public String getName() {
        return this.name;
    }

    public int getOrderTag() {
        return this.orderTag;
    }

    public List<StoryObj> getStories() {
        return this.stories;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderTag(int orderTag) {
        this.orderTag = orderTag;
    }

    public void setStories(List<StoryObj> stories) {
        this.stories = stories;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
