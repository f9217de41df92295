/*
 * Exposes one int constant, fixed once in the static initializer.
 */
package app.res.ids;

// resource id
public final class BadgeIds {

    public static final int badgeId;

    static {
        badgeId = 2131362181;
    }
}
