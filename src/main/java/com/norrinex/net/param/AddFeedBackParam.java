/*
 * Serializable holder for one feedback submission: user id, contact details, feedback text, up to
 * three image paths, a question module and a source value. Setters store values and getters return
 * them. Only the question module is normalised, so that a null never comes out of it. The source
 * field is 1 until set.
 */
package com.norrinex.net.param;

import java.io.Serializable;

public class AddFeedBackParam implements Serializable {


    /**
     * appUserId : 4
     * contactUserName : 来访人
     * feedbackContent : 投诉建议信息
     * image1 : /image/fwyy/suggest/suggestImg1.jpg
     * image2 : /image/fwyy/suggest/suggestImg1.jpg
     * image3 : /image/fwyy/suggest/suggestImg1.jpg
     * questionModule : 0
     * source : 1
     */

    private String appUserId;
    /**
     * contactNumber does not appear in the sample above; like most fields here it stays null until
     * set.
     */
    private String contactNumber;
    private String contactUserName;
    private String feedbackContent;
    private String image1;
    private String image2;
    private String image3;
    private String questionModule;
    private int source = 1;// <--- 默认1

    /**
     * These getters return whatever was stored, null included; only getQuestionModule substitutes
     * "" for null.
     */
    public String getAppUserId() {
        return appUserId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    /**
     * Checks again on read, because a fresh object whose setter never ran still holds null; in
     * that case this returns "".
     */
    public String getQuestionModule() {
        return questionModule == null ? "" : questionModule;
    }

    public int getSource() {
        return source;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    /**
     * Stores "" for a null argument, so getQuestionModule returns "" whichever path the null came
     * by.
     */
    public void setQuestionModule(String questionModule) {
        this.questionModule = questionModule == null ? "" : questionModule;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
