/*
 * Holds five int constants for color lookups: three fixed literals and two copied from the app's
 * R.color entries.
 */
package app.databinding;

public final class ColorResIds {

	public static final int COLOR_7F06004F = 2131099727;

	public static final int COLOR_7F06006A = 2131099754;

	public static final int COLOR_7F0601CF = 2131100111;

	public static final int colorPrimary = com.norrinex.doctor2qbj.R.color.colorPrimary;

	public static final int noDataBackground = com.norrinex.doctor2qbj.R.color.no_data_background;

}
