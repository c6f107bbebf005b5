/*
 * The story entity, a serializable bean with a large flat set of fields. These cover identity,
 * text, author and editor, publish times, cover and image lists, counters, display flags, live or
 * media details, survey data, and child stories. The class has no logic beyond getters and
 * setters, so nothing keeps related fields consistent with one another. Lists and nested objects
 * are stored and returned by reference. Serializing a story also serializes its child stories,
 * properties, media stream and lists, so an element whose class is not Serializable makes
 * serialization fail at runtime.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 文章实体类
 */
public class StoryObj implements Serializable {

    /**
     * This block has the same names and types as the ten fields of StoryListForLSObj, so one story
     * can carry that list item's data.
     */
    private String cosignPath;
    private String coverPath;
    private long created;
    private int displayCount;
    private String endTime;
    private long startTime;
    private int state;
    String title;
    private String uuid;
    private String watermark;


    String author;
    /**
     * canComment is a String rather than a boolean, so its meaning depends on the text the
     * producer sets.
     */
    String canComment;
    String channelId;
    String columnId;
    String columnName;
    /**
     * commentCount, likeCount and orderTag are set to 0 explicitly, which matches the int default.
     * isLike, isCollect, isMD and isLS likewise start false.
     */
    int commentCount = 0;
    int contentType;
    /**
     * coverImages, images and thumbnails are three separate List<CoverImageObj> fields. Setting
     * one never fills the others.
     */
    List<CoverImageObj> coverImages;
    /**
     * The survey fields, together with coverPath, watermark and id, match StoryListForMDObj field
     * for field.
     */
    private int answerNum;
    /**
     * created and createDate are two independent longs. Neither is derived from the other.
     */
    private long createDate;
    private String surveyName;
    private String surveyPath;
    private int surveyState;

    String currentUrl;
    String editor;
    List<String> keywords;
    String originUrl;
    int originalCategory;
    String plainText;
    /**
     * publishTime, publishTimeHHMMSS and publishTimeYYYYMMDD are three independent strings.
     * Setting one leaves the others as they were.
     */
    String publishTime;
    String publishTimeHHMMSS;
    String publishTimeYYYYMMDD;
    String reviewEditor;
    String source;
    /**
     * Starts at "1.0x" as text, not a number. setSpeed can replace it with any string, including
     * null.
     */
    String speed = "1.0x";
    int thumbnailStyle;
    String updated;
    String url;



    boolean isLike = false;
    int likeCount = 0;//点赞总数
    boolean isCollect = false;


    /**
     * mediaStream and properties are nested objects kept by reference. Changing the returned
     * object changes this story.
     */
    MediaObj mediaStream;
    ProperObj properties;
    String content;
    String id;
    String shareUrl;
    String storyType;
    String summary;
    String subtitle;
    /**
     * count is a stand-alone int. Nothing here keeps it equal to stories.size() or to any other
     * list length.
     */
    int count;
    String jsonUrl;
    int coverStyle;
    /**
     * Child stories of the same type, so stories can nest to any depth. The reference is stored as
     * given, and nothing prevents a story from listing itself.
     */
    List<StoryObj> stories;
    List<CoverImageObj> images;
    List<String> tags;
    List<CoverImageObj> thumbnails;
    int orderTag = 0; //默认为零
    /**
     * Each flag uses an is-prefixed field with accessors such as isBottom() and setBottom(), so
     * under bean naming the property names drop the prefix: bottom, header, top, videoTop.
     */
    boolean isBottom;
    boolean isHeader;
    boolean isTop;
    boolean isVideoTop;



    /**
     * A string id of a parent. Nothing here checks it against id or against the containing story's
     * id.
     */
    String parentId;



    /**
     * Exposed as isMD()/setMD() and isLS()/setLS(), which give bean properties named MD and LS.
     * Both stay false unless set.
     */
    private boolean isMD = false;
    private boolean isLS = false;

    public int getAnswerNum() {
        return answerNum;
    }

    public String getAuthor() {
        return author;
    }

    public String getCanComment() {
        return canComment;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * Returns 0 until set, because of the field initializer.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCosignPath() {
        return cosignPath;
    }

    public int getCount() {
        return count;
    }

    public List<CoverImageObj> getCoverImages() {
        return coverImages;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getCreated() {
        return created;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public String getEditor() {
        return editor;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public List<CoverImageObj> getImages() {
        return images;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public MediaObj getMediaStream() {
        return mediaStream;
    }

    public int getOrderTag() {
        return orderTag;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public int getOriginalCategory() {
        return originalCategory;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPlainText() {
        return plainText;
    }

    public ProperObj getProperties() {
        return properties;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishTimeHHMMSS() {
        return publishTimeHHMMSS;
    }

    public String getPublishTimeYYYYMMDD() {
        return publishTimeYYYYMMDD;
    }

    public String getReviewEditor() {
        return reviewEditor;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns "1.0x" until setSpeed is called.
     */
    public String getSpeed() {
        return speed;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the live list, or null if never set. Adding to it changes this story's children.
     */
    public List<StoryObj> getStories() {
        return stories;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyPath() {
        return surveyPath;
    }

    public int getSurveyState() {
        return surveyState;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getThumbnailStyle() {
        return thumbnailStyle;
    }

    public List<CoverImageObj> getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWatermark() {
        return watermark;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Reads the private isLS field. It is independent of every other field.
     */
    public boolean isLS() {
        return isLS;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isMD() {
        return isMD;
    }

    public boolean isTop() {
        return isTop;
    }

    public boolean isVideoTop() {
        return isVideoTop;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCosignPath(String cosignPath) {
        this.cosignPath = cosignPath;
    }

    /**
     * Overwrites count only. The stories list is left unchanged.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setCoverImages(List<CoverImageObj> coverImages) {
        this.coverImages = coverImages;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<CoverImageObj> images) {
        this.images = images;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * The parameter name LS follows the property name. The field is still isLS.
     */
    public void setLS(boolean LS) {
        isLS = LS;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMD(boolean MD) {
        isMD = MD;
    }

    public void setMediaStream(MediaObj mediaStream) {
        this.mediaStream = mediaStream;
    }

    public void setOrderTag(int orderTag) {
        this.orderTag = orderTag;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setOriginalCategory(int originalCategory) {
        this.originalCategory = originalCategory;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPlainText(String plainText) {
        this.plainText = plainText;
    }

    public void setProperties(ProperObj properties) {
        this.properties = properties;
    }

    /**
     * Sets only publishTime. The HHMMSS and YYYYMMDD variants must be set separately if they
     * should match.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeHHMMSS(String publishTimeHHMMSS) {
        this.publishTimeHHMMSS = publishTimeHHMMSS;
    }

    public void setPublishTimeYYYYMMDD(String publishTimeYYYYMMDD) {
        this.publishTimeYYYYMMDD = publishTimeYYYYMMDD;
    }

    public void setReviewEditor(String reviewEditor) {
        this.reviewEditor = reviewEditor;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Replaces the "1.0x" default with no format check.
     */
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Keeps the caller's list object, so later changes to it show up through getStories.
     */
    public void setStories(List<StoryObj> stories) {
        this.stories = stories;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyPath(String surveyPath) {
        this.surveyPath = surveyPath;
    }

    public void setSurveyState(int surveyState) {
        this.surveyState = surveyState;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setThumbnailStyle(int thumbnailStyle) {
        this.thumbnailStyle = thumbnailStyle;
    }

    public void setThumbnails(List<CoverImageObj> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Sets the videoTop property. It is independent of setTop.
     */
    public void setVideoTop(boolean videoTop) {
        isVideoTop = videoTop;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
