/*
 * Gathers style resource ids: three stored as fixed integers, and three read from the
 * application's generated R.style class.
 */
package ids;

public final class StyleRes {
    public static final int stringIdA = 2131951849;
    public static final int stringIdB = 2131952204;
    public static final int stringIdC = 2131952414;
    public static final int picture_oppo_style = com.norrinex.doctor2qbj.R.style.picture_oppo_style;
    public static final int UpdateDialogStyle = com.norrinex.doctor2qbj.R.style.UpdateDialogStyle;
    public static final int BottomSheetStyle = com.norrinex.doctor2qbj.R.style.BottomSheetStyle;

}
