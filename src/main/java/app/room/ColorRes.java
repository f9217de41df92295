/*
 * Names the room module's colours by role. Most roles are aliases of a few R.color ids, so
 * changing one base constant recolours every role derived from it.
 */
package app.room;

import com.norrinex.doctor2qbj.R;

/**
 * Colour resource ids of the consultation-room module, under the names its screens and adapters
 * use.
 */
public final class ColorRes {

    /**
     * Nine role names share colorPrimary, including countdownReached and typeOneText.
     */
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int primary = colorPrimary;
    public static final int HIGHLIGHT = colorPrimary;
    public static final int selectedText = colorPrimary;
    public static final int text_selected = colorPrimary;
    public static final int titleAction = colorPrimary;
    public static final int dialogButton = colorPrimary;
    public static final int colorAction = colorPrimary;
    public static final int countdownReached = colorPrimary;
    public static final int NORMAL = R.color.text_dark;
    public static final int unselectedText = NORMAL;
    public static final int diagnosis_normal_text = NORMAL;
    public static final int secondary = R.color.colorSecondary;
    /**
     * gray and colorReference follow room_gray through this constant.
     */
    public static final int color_999999 = R.color.room_gray;
    public static final int gray = color_999999;
    public static final int colorReference = color_999999;
    /**
     * Countdown colours split by state: countdownPending uses this id, while countdownReached uses
     * colorPrimary.
     */
    public static final int color_eb703d = R.color.room_orange;
    public static final int countdownPending = color_eb703d;
    public static final int typeOneText = colorPrimary;
    public static final int typeTwelveText = color_eb703d;
    public static final int colorBackground = R.color.room_background;
    public static final int noDataBackground = colorBackground;
    /**
     * diagnosis_primary_text is its own room_white id, not derived from primary.
     */
    public static final int diagnosis_primary_text = R.color.room_white;

    private ColorRes() {
    }
}
