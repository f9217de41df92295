// Stand-in for the RongCloud SDK (not served): a recorded call request (call id, target, media type).
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final String mediaType;

    RongCallSession(String callId, String targetId, String mediaType) {
        this.callId = callId;
        this.targetId = targetId;
        this.mediaType = mediaType;
    }

    public String getCallId() { return callId; }
    public String getTargetId() { return targetId; }
    public String getMediaType() { return mediaType; }
}
