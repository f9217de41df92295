// Stand-in for the RongCloud SDK (not served): the built-in voice message ("RC:VcMsg").
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends BuiltInMessage {
    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        super(data);
    }

    public void setUri(Uri uri) {
        uri = uri;
    }
}
