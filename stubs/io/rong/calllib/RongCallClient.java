// Stand-in for the RongCloud SDK (not served): calls are a device here; the client only keeps the
// current call session until it is hung up.
package io.rong.calllib;

import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private volatile RongCallSession session;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: records a call request as the current session. */
    public RongCallSession startCall(String targetId, String mediaType) {
        session = new RongCallSession(UUID.randomUUID().toString(), targetId, mediaType);
        return session;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public void hangUpCall(String callId) {
        RongCallSession current = session;
        if (current != null && current.getCallId().equals(callId)) {
            session = null;
        }
    }
}
