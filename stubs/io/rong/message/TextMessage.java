// Stand-in for the RongCloud SDK (not served): the built-in text message ("RC:TxtMsg").
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends BuiltInMessage {
    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.text = text;
        return message;
    }

    public TextMessage() {
    }

    public TextMessage(byte[] data) {
        super(data);
    }

    public String getContent() {
        return text;
    }
}
