/*
 * Drawable ids for the image loader, kept as constants; default_image points at the same drawable
 * as DrawableRes.defaultCover.
 */
package ids;

import com.norrinex.doctor2qbj.R;

/**
 * Drawable resource ids of the image loader.
 */
public final class DrawableIds {

    public static final int clearedImage = R.drawable.cleared_image;
    public static final int default_image = R.drawable.default_cover;
    public static final int add_image = R.drawable.ic_add_image;

    /**
     * Private so the class is never instantiated and serves only as a holder of constants.
     */
    private DrawableIds() {
    }
}
