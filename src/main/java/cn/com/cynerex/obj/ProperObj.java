/*
 * A serializable bag of string properties: story-creation flag, editor id and name, live start,
 * end and status, and a PDF path. StoryObj refers to one through its properties field. The fields
 * are package-private, and no accessor converts or checks its value.
 */
package cn.com.cynerex.obj;

import java.io.Serializable;

public class ProperObj implements Serializable {
    String createStory;
    String editor;
    String editorName;
    /**
     * The live times and liveStatus are kept as raw text. Ordering or comparing them depends on
     * whatever format the producer wrote, because nothing here parses them.
     */
    String liveEndTime;
    String liveStartTime;
    String liveStatus;
    String pdfPath;

    public String getCreateStory() {
        return createStory;
    }

    public String getEditor() {
        return editor;
    }

    public String getEditorName() {
        return editorName;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setCreateStory(String createStory) {
        this.createStory = createStory;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }
}
