/*
 * Three int constants, each fixed once in the static initializer and read through the class name.
 */
package app.res.ids;

// resource ids
public final class FloatingIds {

    public static final int floatingMarginId;
    public static final int floatingSizeId;
    public static final int floatingColorId;

    static {
        floatingMarginId = 2131165372;
        floatingSizeId = 2131165373;
        floatingColorId = 2131165387;
    }
}
