// Stand-in for the RongCloud SDK (not served): the built-in high-quality voice message ("RC:HQVCMsg").
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends BuiltInMessage {
    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        // The stub keeps one uri for both, so setMediaUrl overwrites this local path; the SDK
        // keeps localPath and mediaUrl apart.
        message.uri = localPath;
        message.duration = duration;
        return message;
    }

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        super(data);
    }

    public void setMediaUrl(Uri mediaUrl) {
        uri = mediaUrl;
    }
}
