/*
 * The constant holds a drawable resource id, the default avatar, not a size in pixels.
 */
package app.databinding;

import com.norrinex.doctor2qbj.R;

/**
 * The default avatar shown while a doctor's photo loads, when it fails and when there is none.
 */
public final class ImageDefaults {

    public static final int DEFAULT_SIZE = R.drawable.default_avatar;

    private ImageDefaults() {
    }
}
