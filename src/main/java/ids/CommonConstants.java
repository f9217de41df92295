package ids;

public class CommonConstants {
    /**
     * A static final int, so callers embed the literal value when compiled.
     */
    public static final int zeroValue = 0;
    /** The layout variable a screen binds its view model to; 0 binds none. */
    public static final int VIEW_MODEL_ID = 0;
    public static final int VARIABLE_ID = 0;


}
