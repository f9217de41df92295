// Stand-in for the RongCloud SDK (not served): calls are a device here; starting one opens the call
// kit's call screen (SingleCallActivity) by its action, which keeps the call session (no media).
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;

import io.rong.calllib.RongCallClient;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    /** The call screen's actions, as the manifest declares them. */
    static final String ACTION_SINGLE_AUDIO = "io.rong.intent.action.voip.SINGLEAUDIO";
    static final String ACTION_SINGLE_VIDEO = "io.rong.intent.action.voip.SINGLEVIDEO";

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Intent intent = new Intent(mediaType == CallMediaType.CALL_MEDIA_TYPE_AUDIO
                ? ACTION_SINGLE_AUDIO : ACTION_SINGLE_VIDEO);
        // Only the target goes in; the real kit also passes the conversation type and the call
        // action.
        intent.putExtra("targetId", targetId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static boolean isInVoipCall(Context context) {
        return RongCallClient.getInstance().getCallSession() != null;
    }
}
