/*
 * Represents one node in a tree of columns, which Room stores in the column_progress table. Room
 * cannot store the children list because it is @Ignore, so the subtree is kept as Gson JSON in
 * childrenJson. Call serializeChildrenToJson before writing an entity and
 * deserializeChildrenFromJson after reading one, or the list and the stored JSON drift apart.
 * isChannelChecked is also @Ignore and is not persisted, and lastSerializedChildren is a transient
 * snapshot held only in memory.
 */
package cn.com.cynerex.obj;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "column_progress")
public class ColumnObj implements Serializable {

    /**
     * A fixed version id, so Java deserialization of stored instances keeps working as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    String alias;
    /**
     * Not a Room column. It exists only in memory and in the JSON that Gson writes for a parent,
     * where each child's own children list is nested in turn.
     */
    @Ignore
    List<ColumnObj> children;
    /**
     * The persisted form of children. It holds whatever serializeChildrenToJson last wrote or what
     * Room read back, and it is not refreshed when children is replaced.
     */
    private String childrenJson;
    String comment;
    int containerType;
    int contentShowType;
    String dirname;
    int displayOrder;
    String domain;
    int edition;
    /**
     * Room generates this key on insert because autoGenerate is set.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;
    /**
     * Room skips this flag, so a column read from the table comes back with it false, as set by
     * the no-arg constructor.
     */
    @Ignore
    boolean isChannelChecked;
    /**
     * transient keeps this snapshot out of Java serialization and out of Gson output.
     */
    private transient List<ColumnObj> lastSerializedChildren;
    String link;
    String name;
    String parentId;
    int position;
    String seoDescription;
    String seoKeywords;
    String seoTitle;
    String thumbnail1Url;
    String treeOrder;
    int type;
    String updated;
    String url;
    String uuid;

    @Ignore
    public ColumnObj(Long id, String uuid, String updated, String name, String comment, String domain, String parentId,
                     int displayOrder, String url, int contentShowType, String treeOrder, int position, int edition,
                     String link, int containerType, String thumbnail1Url, int type, String alias, String dirname,
                     String seoTitle, String seoKeywords, String seoDescription, boolean isChannelChecked) {
        this.id = id;
        this.uuid = uuid;
        this.updated = updated;
        this.name = name;
        this.comment = comment;
        this.domain = domain;
        this.parentId = parentId;
        this.displayOrder = displayOrder;
        this.url = url;
        this.contentShowType = contentShowType;
        this.treeOrder = treeOrder;
        this.position = position;
        this.edition = edition;
        this.link = link;
        this.containerType = containerType;
        this.thumbnail1Url = thumbnail1Url;
        this.type = type;
        this.alias = alias;
        this.dirname = dirname;
        this.seoTitle = seoTitle;
        this.seoKeywords = seoKeywords;
        this.seoDescription = seoDescription;
        this.isChannelChecked = isChannelChecked;
    }

    public ColumnObj() {
        this.isChannelChecked = false;
    }

    /**
     * Rebuilds children from childrenJson, using a TypeToken so that Gson produces ColumnObj
     * elements rather than maps. A null or empty string yields a new empty list, never null. For
     * example, a row saved while children was null comes back with getChildren().size() == 0.
     */
    public void deserializeChildrenFromJson() {
        if (childrenJson != null && !childrenJson.isEmpty()) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ColumnObj>>() {
            }.getType();
            this.children = gson.fromJson(childrenJson, listType);
        } else {
            this.children = new ArrayList<>();
        }
    }

    public String getAlias() {
        return alias;
    }

    public List<ColumnObj> getChildren() {
        return children;
    }

    public String getChildrenJson() {
        return childrenJson;
    }

    public String getComment() {
        return comment;
    }

    public int getContainerType() {
        return containerType;
    }

    public int getContentShowType() {
        return contentShowType;
    }

    public String getDirname() {
        return dirname;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getDomain() {
        return domain;
    }

    public int getEdition() {
        return edition;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsChannelChecked() {
        return isChannelChecked;
    }

    /**
     * Returns a fresh shallow copy, so adding or removing entries does not touch the stored
     * snapshot, but the ColumnObj elements themselves are shared. Null stays null.
     */
    public List<ColumnObj> getLastSerializedChildren() {
        return lastSerializedChildren != null ? new ArrayList<>(lastSerializedChildren) : null;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public int getPosition() {
        return position;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeywords() {
        return seoKeywords;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getThumbnail1Url() {
        return thumbnail1Url;
    }

    public String getTreeOrder() {
        return treeOrder;
    }

    public int getType() {
        return type;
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

    /**
     * Reads the same field as getIsChannelChecked; the one flag has two names.
     */
    public boolean isChannelChecked() {
        return isChannelChecked;
    }

    /**
     * Writes the current children to childrenJson. When children is null the method does nothing,
     * so an earlier JSON string stays in place and is still what gets stored.
     */
    public void serializeChildrenToJson() {
        if (this.children != null) {
            Gson gson = new Gson();
            this.childrenJson = gson.toJson(this.children);
        }
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Same effect as setIsChannelChecked.
     */
    public void setChannelChecked(boolean channelChecked) {
        this.isChannelChecked = channelChecked;
    }

    public void setChildren(List<ColumnObj> children) {
        this.children = children;
    }

    public void setChildrenJson(String childrenJson) {
        this.childrenJson = childrenJson;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContainerType(int containerType) {
        this.containerType = containerType;
    }

    public void setContentShowType(int contentShowType) {
        this.contentShowType = contentShowType;
    }

    public void setDirname(String dirname) {
        this.dirname = dirname;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEdition(int edition) {
        this.edition = edition;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsChannelChecked(boolean isChannelChecked) {
        this.isChannelChecked = isChannelChecked;
    }

    /**
     * Stores a shallow copy of the given list, so later changes to the caller's list are not seen
     * here. Passing null clears the snapshot.
     */
    public void setLastSerializedChildren(List<ColumnObj> children) {
        this.lastSerializedChildren = children != null ? new ArrayList<>(children) : null;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeywords(String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setThumbnail1Url(String thumbnail1Url) {
        this.thumbnail1Url = thumbnail1Url;
    }

    public void setTreeOrder(String treeOrder) {
        this.treeOrder = treeOrder;
    }

    public void setType(int type) {
        this.type = type;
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

}
