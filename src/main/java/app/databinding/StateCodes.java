package app.databinding;

/**
 * Result codes for a binding attempt; callers compare by value, so changing a number changes its
 * meaning.
 */
public class StateCodes {

	public static final int BIND_SUCCESS = 0;

	public static final int BIND_FAILURE = 1;

	public static final int BIND_RETURNED = 2;

	/** The state AddTagActivity reports (getStateCode); nothing reads it. */
	public static final int DEFAULT = 0;

	/**
	 * Binding variable ids of the mine module's bindings (0 is _all).
	 */
	public static final int c = 1;

	public static final int clickListener = 2;

	public static final int listener = 3;

}
