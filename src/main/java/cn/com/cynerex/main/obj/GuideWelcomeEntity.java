package cn.com.cynerex.main.obj;

import java.io.Serializable;

/**
 * One page of the first-run guide, handed to HKGuideWelcomeActivity in the "guideData" extra.
 */
public class GuideWelcomeEntity implements Serializable {
    private String title;

    public GuideWelcomeEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
