/*
 * A mutable survey list-item bean. Its eight fields have the same names and types as fields in
 * StoryObj (id, coverPath, watermark and the survey fields), and it has accessors only.
 */
package cn.com.cynerex.obj;

public class StoryListForMDObj {
    /**
     * An int count that defaults to 0. Nothing here keeps it in step with any real list of
     * answers.
     */
    private int answerNum;
    private String coverPath;
    /**
     * createDate is a long, unlike the String times used in some other beans in this package.
     */
    private long createDate;
    private String id;
    private String surveyName;
    private String surveyPath;
    private int surveyState;
    private String watermark;

    public int getAnswerNum() {
        return answerNum;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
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

    public String getWatermark() {
        return watermark;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
