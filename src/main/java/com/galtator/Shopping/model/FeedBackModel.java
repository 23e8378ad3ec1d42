/*
 * Pairs feedback text with a picture string, both stored and returned as given, so either may be
 * null.
 */
package com.galtator.Shopping.model;

public class FeedBackModel {
    private String feedbackInfo;
    private String pic;

    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    public void setFeedbackInfo(String feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
