package app.databinding;

/**
 * Result codes for a binding attempt; callers compare by value, so changing a number changes its
 * meaning.
 */
public class StateCodes {

	public static final int BIND_SUCCESS = 0;

	public static final int BIND_FAILURE = 1;

	public static final int BIND_RETURNED = 2;

}
