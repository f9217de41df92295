// Stand-in for NineGridView's ImageInfo (com.lzy.widget:ninegridview, not served): one picture of a nine-grid, its thumbnail and full-size URLs; Serializable, as the app keeps lists of it in a Serializable adapter and in Intent extras.
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * Keeps only the two URLs; the real class also holds the image view's size and position.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    @Override
    public String toString() {
        return "ImageInfo{thumbnailUrl='" + thumbnailUrl + "', bigImageUrl='" + bigImageUrl + "'}";
    }
}
