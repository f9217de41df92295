// Stand-in for the RongCloud SDK (not served): calls are a device here; starting one records a call
// session in RongCallClient (no call screen, no media).
package io.rong.callkit;

import android.content.Context;

import io.rong.calllib.RongCallClient;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        RongCallClient.getInstance().startCall(targetId, mediaType.name());
    }

    public static boolean isInVoipCall(Context context) {
        return RongCallClient.getInstance().getCallSession() != null;
    }
}
