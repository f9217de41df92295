/*
 * Drawable resource ids used by adapters. tagBackgroundRed and tagBackgroundBlue are literal
 * integers, while the rest come from the generated R class.
 */
package app.patient.res;

public final class DrawableIds {
    /**
     * MockNameAdapter applies these two as consult-type tag backgrounds.
     */
    public static final int tagBackgroundRed = 2131231640;
    public static final int tagBackgroundBlue = 2131231641;
    // order-type tags of the team consultation rows (RoomListAdapter)
    public static final int tagBackgroundConsult = com.norrinex.doctor2qbj.R.drawable.tag_background_blue;
    public static final int tagBackgroundAppoint = com.norrinex.doctor2qbj.R.drawable.tag_background_red;
    /** Shown where a loaded image was cleared. */
    public static final int clearedImage = com.norrinex.doctor2qbj.R.drawable.bg_image_cleared;
    public static final int bg_level_one = com.norrinex.doctor2qbj.R.drawable.bg_level_one;
    public static final int bg_level_two = com.norrinex.doctor2qbj.R.drawable.bg_level_two;
    public static final int bg_level_three = com.norrinex.doctor2qbj.R.drawable.bg_level_three;
    public static final int bg_level_four = com.norrinex.doctor2qbj.R.drawable.bg_level_four;
}
