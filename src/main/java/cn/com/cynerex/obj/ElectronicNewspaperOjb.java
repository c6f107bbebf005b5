/*
 * Holds one tracking event with equipment, event, referrer, source and story fields, plus a nested
 * TrackInfo of epaper and publication fields. It has the same shape as AdvertisementObj without
 * clientId, reportIp and userId, and it does not implement Serializable. Accessors store and
 * return values without checks.
 */
package cn.com.cynerex.obj;

public class ElectronicNewspaperOjb {

    private String equipmentType;
    private String eventType;
    private String referLink;
    private String reportSource;
    private String storyId;
    /**
     * Null until setTrackInfo is called. The getter returns the stored instance itself, not a
     * copy.
     */
    private TrackInfo trackInfo;

    public String getEquipmentType() {
        return equipmentType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getReferLink() {
        return referLink;
    }

    public String getReportSource() { return reportSource; }

    public String getStoryId() {
        return storyId;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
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

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * A static nested class, distinct from AdvertisementObj.TrackInfo despite the shared simple
     * name, so code must import or qualify the right one. It can be built without an outer
     * instance.
     */
    public static class TrackInfo {
        private String epaperId;
        private String epaperLink;
        private String epaperTitle;
        private String newspaperId;
        /**
         * Kept as a plain string with no date parsing or format check, so any text passes through
         * unchanged.
         */
        private String publicDate;
        private String publicId;
        private String publicName;

        public String getEpaperId() { return epaperId; }

        public String getEpaperLink() {
            return epaperLink;
        }

        public String getEpaperTitle() {
            return epaperTitle;
        }

        public String getNewspaperId() {
            return newspaperId;
        }

        public String getPublicDate() {
            return publicDate;
        }

        public String getPublicId() {
            return publicId;
        }

        public String getPublicName() {
            return publicName;
        }

        public void setEpaperId(String epaperId) { this.epaperId = epaperId; }

        public void setEpaperLink(String epaperLink) {
            this.epaperLink = epaperLink;
        }

        public void setEpaperTitle(String epaperTitle) {
            this.epaperTitle = epaperTitle;
        }

        public void setNewspaperId(String newspaperId) {
            this.newspaperId = newspaperId;
        }

        public void setPublicDate(String publicDate) {
            this.publicDate = publicDate;
        }

        public void setPublicId(String publicId) {
            this.publicId = publicId;
        }

        public void setPublicName(String publicName) {
            this.publicName = publicName;
        }

    }

}
