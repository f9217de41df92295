/*
 * Maps gender code 0 to female, 1 to male and any other code to undisclosed; counts above 99
 * become dots.
 */
package app.helper;

public class GenderUtils {

    public static String formatGender(int gender) {
        return gender == 0 ? "女" : gender == 1 ? "男" : "保密";
    }

    public static String formatCount(int count) {
        return count > 99 ? "···" : String.valueOf(count);
    }
}
