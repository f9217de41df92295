// Stand-in for the RongCloud SDK (not served): the built-in image message ("RC:ImgMsg").
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends BuiltInMessage {
    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        // Thumbnail, local and remote URIs share one field in this stub, the local one winning
        // here; the SDK keeps all three apart.
        message.uri = localUri != null ? localUri : thumbUri;
        return message;
    }

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
    }

    public void setRemoteUri(Uri remoteUri) {
        uri = remoteUri;
    }
}
