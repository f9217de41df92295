package ids;

public class CommonConstants {
    /**
     * A static final int, so callers embed the literal value when compiled.
     */
    public static final int zeroValue = 0;


}
