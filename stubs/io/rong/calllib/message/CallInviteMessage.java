// Stand-in for the RongCloud SDK (not served): the call-invite message ("RC:VCInvite"), carrying an extra.
package io.rong.calllib.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VCInvite", flag = MessageTag.NONE)
public class CallInviteMessage extends MessageContent {
    private String extra;

    public CallInviteMessage() {
    }

    public CallInviteMessage(byte[] data) {
        extra = data.length == 0 ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Sends only the extra as raw UTF-8 text; the real message encodes a JSON object.
     */
    @Override
    public byte[] encode() {
        return extra == null ? new byte[0] : extra.getBytes(StandardCharsets.UTF_8);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
