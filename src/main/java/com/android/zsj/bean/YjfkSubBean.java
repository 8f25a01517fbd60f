package com.android.zsj.bean;

/**
 * One feedback entry and the service's reply, if any.
 */
public class YjfkSubBean {
    /**
     * 反馈内容
     */
    private String feedContent;

    /**
     * The photos' paths relative to the server, separated by commas, e.g. "a.jpg,b.jpg".
     */
    private String feedAvatar;

    /**
     * 反馈时间
     */
    private String inputTime;

    /**
     * 客服回复内容, empty until the service answers
     */
    private String serviceFeedbackContent;

    /**
     * 客服回复时间
     */
    private String serviceFeedbackTime;

    public String getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public String getFeedAvatar() {
        return feedAvatar;
    }

    public void setFeedAvatar(String feedAvatar) {
        this.feedAvatar = feedAvatar;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getServiceFeedbackContent() {
        return serviceFeedbackContent;
    }

    public void setServiceFeedbackContent(String serviceFeedbackContent) {
        this.serviceFeedbackContent = serviceFeedbackContent;
    }

    public String getServiceFeedbackTime() {
        return serviceFeedbackTime;
    }

    public void setServiceFeedbackTime(String serviceFeedbackTime) {
        this.serviceFeedbackTime = serviceFeedbackTime;
    }
}
