package ids;

import com.norrinex.doctor2qbj.R;

/**
 * Drawable resource ids of the image loader.
 */
public final class DrawableIds {

    public static final int clearedImage = R.drawable.cleared_image;

    private DrawableIds() {
    }
}
