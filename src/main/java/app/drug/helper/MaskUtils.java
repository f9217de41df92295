/*
 * Stars out the middle of a string for display while keeping both ends.
 */
package app.drug.helper;

/**
 * Masks the middle of a personal number (an ID number) for display.
 */
public final class MaskUtils {

    private MaskUtils() {
    }

    /** Keeps the first {@code head} and last {@code tail} characters and stars the rest; short or empty text is returned as it is. */
    public static String mask(String text, int head, int tail) {
        // Example: mask("ABCDEFGH", 2, 2) stars positions 2 to 5 and returns "AB****GH". head and
        // tail must not be negative.
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder masked = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - tail)).toString();
    }
}
