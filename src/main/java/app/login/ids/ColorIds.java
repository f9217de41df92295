package app.login.ids;

// resource ids
public final class ColorIds {

    public static final int colorPrimaryId;
    public static final int colorSecondaryId;
    public static final int colorTextId;

    static {
        // Fixed color resource ids, which must match the resource table.
        colorPrimaryId = 2131099732;
        colorSecondaryId = 2131099734;
        colorTextId = 2131099742;
    }
}
