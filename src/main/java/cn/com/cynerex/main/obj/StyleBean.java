/*
 * Holds one style configuration as a mutable bean in which each private field is exposed through a
 * getter and a setter that store and return values unchanged, with no validation, derived values
 * or cross-field checks. Most fields are Strings; appStore is an int, created and updated are
 * longs, and deleted is the only boolean, read through isDeleted. Four groups of numbered fields
 * share the suffixes 1 to 4 but are independent fields, so keeping a given suffix consistent
 * across groups is left to whoever fills the bean.
 */
package cn.com.cynerex.main.obj;

public class StyleBean {
    /**
     * An int, so it reads 0 when never set; the class gives no meaning to particular values.
     */
    private int appStore;

    private String bottom;
    private String carousel;
    private String channel;
    /**
     * The numbered fields are separate members rather than an array or list, so there is no
     * index-based access: reaching slot 3 means calling getColumn3, and adding a fifth slot means
     * a new field, getter and setter in every group.
     */
    private String column1;

    private String column2;
    private String column3;
    private String column4;
    /**
     * Each columnIconN is stored independently of columnN; setting column2 does not touch
     * columnIcon2, so a caller that updates one slot must set every group for that suffix itself.
     */
    private String columnIcon1;
    private String columnIcon2;
    private String columnIcon3;
    private String columnIcon4;

    /**
     * Same 1-to-4 layout as the icon fields; a null here stays null, and nothing copies the plain
     * icon in its place.
     */
    private String columnSelectIcon1;
    private String columnSelectIcon2;
    private String columnSelectIcon3;
    private String columnSelectIcon4;

    /**
     * Last of the four numbered groups, so filling one complete slot takes four setter calls, for
     * example setColumn1, setColumnIcon1, setColumnSelectIcon1 and setColumnText1.
     */
    private String columnText1;
    private String columnText2;
    private String columnText3;
    private String columnText4;

    /**
     * Unset long fields read as 0 and unset Strings as null, since no field has an initializer and
     * the constructor body is empty.
     */
    private long created;
    private String createdBy;
    /**
     * The only boolean field here; isDeleted follows the JavaBeans is-prefix convention, so
     * introspection exposes it as the property deleted.
     */
    private boolean deleted;

    private String interestingIcon;
    private String searchIcon;
    private String settingIcon;
    private String settingSelectIcon;
    private String skin;
    /**
     * A String, unlike the boolean status in SettingBean and ShareBean, so values copied between
     * these classes need an explicit conversion.
     */
    private String status;
    private String style;
    private String tenantId;
    private String thumbnail;
    private long updated;
    private String updatedBy;
    private String uuid;
    private String videoStyle;


    /**
     * Empty no-argument constructor and the only constructor, so every instance starts with all
     * fields at their Java defaults and is filled through setters.
     */
    public StyleBean() {
    }

    public int getAppStore() {
        return this.appStore;
    }

    public String getBottom() {
        return this.bottom;
    }

    public String getCarousel() {
        return this.carousel;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getColumn1() {
        return this.column1;
    }

    public String getColumn2() {
        return this.column2;
    }

    public String getColumn3() {
        return this.column3;
    }

    public String getColumn4() {
        return this.column4;
    }

    public String getColumnIcon1() {
        return this.columnIcon1;
    }

    public String getColumnIcon2() {
        return this.columnIcon2;
    }

    public String getColumnIcon3() {
        return this.columnIcon3;
    }

    public String getColumnIcon4() {
        return this.columnIcon4;
    }

    public String getColumnSelectIcon1() {
        return this.columnSelectIcon1;
    }

    public String getColumnSelectIcon2() {
        return this.columnSelectIcon2;
    }

    public String getColumnSelectIcon3() {
        return this.columnSelectIcon3;
    }

    public String getColumnSelectIcon4() {
        return this.columnSelectIcon4;
    }

    public String getColumnText1() {
        return this.columnText1;
    }

    public String getColumnText2() {
        return this.columnText2;
    }

    public String getColumnText3() {
        return this.columnText3;
    }

    public String getColumnText4() {
        return this.columnText4;
    }

    public long getCreated() {
        return this.created;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getInterestingIcon() {
        return this.interestingIcon;
    }

    public String getSearchIcon() {
        return this.searchIcon;
    }

    public String getSettingIcon() {
        return this.settingIcon;
    }

    public String getSettingSelectIcon() {
        return this.settingSelectIcon;
    }

    public String getSkin() {
        return this.skin;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStyle() {
        return this.style;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public long getUpdated() {
        return this.updated;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getVideoStyle() {
        return this.videoStyle;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public void setAppStore(int appStore) {
        this.appStore = appStore;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public void setColumnIcon1(String columnIcon1) {
        this.columnIcon1 = columnIcon1;
    }

    public void setColumnIcon2(String columnIcon2) {
        this.columnIcon2 = columnIcon2;
    }

    public void setColumnIcon3(String columnIcon3) {
        this.columnIcon3 = columnIcon3;
    }

    public void setColumnIcon4(String columnIcon4) {
        this.columnIcon4 = columnIcon4;
    }

    public void setColumnSelectIcon1(String columnSelectIcon1) {
        this.columnSelectIcon1 = columnSelectIcon1;
    }

    public void setColumnSelectIcon2(String columnSelectIcon2) {
        this.columnSelectIcon2 = columnSelectIcon2;
    }

    public void setColumnSelectIcon3(String columnSelectIcon3) {
        this.columnSelectIcon3 = columnSelectIcon3;
    }

    public void setColumnSelectIcon4(String columnSelectIcon4) {
        this.columnSelectIcon4 = columnSelectIcon4;
    }

    public void setColumnText1(String columnText1) {
        this.columnText1 = columnText1;
    }

    public void setColumnText2(String columnText2) {
        this.columnText2 = columnText2;
    }

    public void setColumnText3(String columnText3) {
        this.columnText3 = columnText3;
    }

    public void setColumnText4(String columnText4) {
        this.columnText4 = columnText4;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setInterestingIcon(String interestingIcon) {
        this.interestingIcon = interestingIcon;
    }

    public void setSearchIcon(String searchIcon) {
        this.searchIcon = searchIcon;
    }

    public void setSettingIcon(String settingIcon) {
        this.settingIcon = settingIcon;
    }

    public void setSettingSelectIcon(String settingSelectIcon) {
        this.settingSelectIcon = settingSelectIcon;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    /**
     * Stores whatever String is passed, including null or an empty string, with no check against
     * any set of allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoStyle(String videoStyle) {
        this.videoStyle = videoStyle;
    }
}
