/*
 * Plain holder for one history message: every field is set and read through its own setter and
 * getter, with no parsing, checking or defaults. The local and remote location pairs are stored
 * side by side, and this class never picks between them. Falling back from a missing local file to
 * the remote one is left to whoever reads the bean.
 */
package com.norrinex.net.entity;

/**
 * One stored chat message from the history call. className is the chat object name (for example
 * "RC:TxtMsg") that decides how content is read; content is the message body as a JSON string.
 * Getters return the fields unchanged, so unset strings come back as null.
 */
public class HistoryMessageBean {

    private String className;
    private String content;
    /**
     * Kept as the text the server sent; nothing here parses or formats it.
     */
    private String dateTime;
    private String fromUserId;
    private String targetId;
    /**
     * Voice: local file first, remote URI as fallback.
     */
    private String localVoiceUri;
    /**
     * Remote location matching localVoiceUri; either or both may be null, since nothing here fills
     * one from the other.
     */
    private String remoteUri;
    /**
     * Image: local file first, remote image URI as fallback.
     */
    private String localImgUri;
    /**
     * Remote counterpart of localImgUri, stored independently of it.
     */
    private String imageUri;
    /**
     * Audio/video recording: local file first, remote URI as fallback. The spelling of both names
     * is the server's.
     */
    private String localAudioVedioUri;
    /**
     * Remote counterpart of localAudioVedioUri; as with the other pairs, setting one does not
     * touch the other.
     */
    private String aduioVedioUri;

    public String getAduioVedioUri() {
        return aduioVedioUri;
    }

    public String getClassName() {
        return className;
    }

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getLocalAudioVedioUri() {
        return localAudioVedioUri;
    }

    public String getLocalImgUri() {
        return localImgUri;
    }

    public String getLocalVoiceUri() {
        return localVoiceUri;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAduioVedioUri(String aduioVedioUri) {
        this.aduioVedioUri = aduioVedioUri;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Stores the body as given; no JSON check is made here.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setLocalAudioVedioUri(String localAudioVedioUri) {
        this.localAudioVedioUri = localAudioVedioUri;
    }

    public void setLocalImgUri(String localImgUri) {
        this.localImgUri = localImgUri;
    }

    public void setLocalVoiceUri(String localVoiceUri) {
        this.localVoiceUri = localVoiceUri;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
