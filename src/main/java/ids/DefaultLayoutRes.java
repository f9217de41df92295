/*
 * Holds a single fixed layout resource id as a constant.
 */
package ids;

public final class DefaultLayoutRes {
    public static final int defaultLayoutId = 2131034128;

}
