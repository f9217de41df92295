package app.res.ids;

// resource id
public final class IconIds {

    public static final int iconId;

    static {
        // Fixed resource id, which must stay in step with the resource table it was taken from.
        iconId = 2131230947;
    }
}
