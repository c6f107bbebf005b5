/*
 * A mutable list-item bean whose ten fields match the names and types of the first ten fields of
 * StoryObj. It has accessors only and no logic.
 */
package cn.com.cynerex.obj;

public class StoryListForLSObj {
    private String cosignPath;
    private String coverPath;
    private long created;
    private int displayCount;
    /**
     * endTime is a String while startTime and created are longs. Nothing here converts between
     * them, so checking whether start comes before end needs parsing first.
     */
    private String endTime;
    private long startTime;
    /**
     * state and displayCount are ints that default to 0 when never set.
     */
    private int state;
    private String title;
    private String uuid;
    private String watermark;

    public String getCosignPath() {
        return cosignPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCreated() {
        return created;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setCosignPath(String cosignPath) {
        this.cosignPath = cosignPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
