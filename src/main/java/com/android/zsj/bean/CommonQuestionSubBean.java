/*
 * Plain data row of CommonQuestionMainBean's rows list, with a getter and setter for each of its
 * two text fields and no logic.
 */
package com.android.zsj.bean;

/**
 * One common question: its title and its answer.
 */
public class CommonQuestionSubBean {
    private String troubleTitle;
    private String troubleContent;

    public String getTroubleTitle() {
        return troubleTitle;
    }

    public void setTroubleTitle(String troubleTitle) {
        this.troubleTitle = troubleTitle;
    }

    public String getTroubleContent() {
        return troubleContent;
    }

    public void setTroubleContent(String troubleContent) {
        this.troubleContent = troubleContent;
    }
}
