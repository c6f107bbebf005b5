/*
 * Holds one advertisement event record. Top-level fields describe the event, its source and the
 * user or client behind it, and a nested TrackInfo holds the ad's id, link, slot, title and type.
 * Every member is a plain getter or setter with no checks or conversion, so values, including
 * null, are stored and returned exactly as given.
 */
package cn.com.cynerex.obj;

public class AdvertisementObj {

    private String clientId;
    private String equipmentType;
    private String eventType;
    private String referLink;
    private String reportIp;
    private String reportSource;
    private String storyId;
    /**
     * Null until setTrackInfo is called. The getter hands back this same instance, so edits made
     * through it show up in this record.
     */
    private TrackInfo trackInfo;
    private String userId;

    public String getClientId() {
        return clientId;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getReferLink() {
        return referLink;
    }

    public String getReportIp() {
        return reportIp;
    }

    public String getReportSource() {
        return reportSource;
    }

    public String getStoryId() {
        return storyId;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setReferLink(String referLink) {
        this.referLink = referLink;
    }

    public void setReportIp(String reportIp) {
        this.reportIp = reportIp;
    }

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so a TrackInfo can be built and filled on its own and then attached
     * with setTrackInfo. It keeps no link back to the enclosing record.
     */
    public static class TrackInfo {

        /**
         * All six ad fields are independent strings. Nothing here ties adSpaceId to adSpaceName or
         * adId to adLink, so callers must keep each pair consistent themselves.
         */
        private String adId;
        private String adLink;
        private String adSpaceId;
        private String adSpaceName;
        private String adTitle;
        private String adType;

        public String getAdId() { return adId; }

        public String getAdLink() { return adLink; }

        public String getAdSpaceId() { return adSpaceId; }

        public String getAdSpaceName() { return adSpaceName; }

        public String getAdTitle() { return adTitle; }

        public String getAdType() { return adType; }

        public void setAdId(String adId) { this.adId = adId; }

        public void setAdLink(String adLink) { this.adLink = adLink; }

        public void setAdSpaceId(String adSpaceId) { this.adSpaceId = adSpaceId; }

        public void setAdSpaceName(String adSpaceName) { this.adSpaceName = adSpaceName; }

        public void setAdTitle(String adTitle) { this.adTitle = adTitle; }

        public void setAdType(String adType) { this.adType = adType; }

    }
}
