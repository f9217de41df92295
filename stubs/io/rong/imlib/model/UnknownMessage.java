// Stand-in for the RongCloud SDK (not served): the body of a message whose type is not registered.
package io.rong.imlib.model;

public class UnknownMessage extends MessageContent {
    public UnknownMessage() {
    }

    public UnknownMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }
}
