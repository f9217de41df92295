/*
 * Converts between Date, text and epoch milliseconds in a fixed set of patterns, always through a
 * fresh non-lenient SimpleDateFormat from formatter(). Text with no named pattern is matched by
 * parseDate(String) against KNOWN_PATTERNS, and most public helpers are thin aliases over format,
 * parseDate, getMillis and formatSeconds. Unreadable input is handled by family: string helpers
 * return the text unchanged, millisecond helpers return 0, and throwing variants raise
 * ParseException.
 */
package com.norrinex.common.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the app's patterns. The server writes times as
 * "yyyy-MM-dd HH:mm:ss"; a string given without its pattern is read in the first of the known
 * patterns it fits. compareDate and compareTime return 1 when the first date is before the second,
 * -1 when it is after, 0 when both are equal at the precision of the pattern.
 */
public final class DateUtil {

    /** The patterns, each named after its fields. */
    public enum FormatType {
        /**
         * Each constant's pattern goes to formatter() unchanged; HH, dd and mm yield the hour, day
         * of month or minute alone.
         */
        yyyy("yyyy"),
        yyyyMM2("yyyy年MM月"),
        yyyyMMdd("yyyy-MM-dd"),
        yyyyMMddHHmm("yyyy-MM-dd HH:mm"),
        yyyyMMddHHmmss("yyyy-MM-dd HH:mm:ss"),
        HHmm("HH:mm"),
        HH("HH"),
        dd("dd"),
        mm("mm");

        private final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    /** The patterns a string without a named pattern is tried in, longest first. */
    private static final String[] KNOWN_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyy年MM月", "yyyy-MM", "HH:mm:ss", "HH:mm"
    };

    /**
     * 86,400,000 ms; daysBetween divides by it.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtil() {
    }

    /**
     * A new formatter per call, so no SimpleDateFormat, which is not thread-safe, is ever shared.
     * Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
     * over.
     */
    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        return format;
    }

    // ---- Date -> String

    public static String format(Date date, FormatType type) {
        return formatter(type.pattern).format(date);
    }

    /**
     * Alias of format, as are formatDate(Date, FormatType) and the current-time helpers below with
     * new Date().
     */
    public static String date2String(Date date, FormatType type) {
        return format(date, type);
    }

    public static String formatDate(Date date, FormatType type) {
        return format(date, type);
    }

    public static String formatNow(FormatType type) {
        return format(new Date(), type);
    }

    public static String getCurrentDate(FormatType type) {
        return format(new Date(), type);
    }

    public static String getCurrentTime(FormatType type) {
        return format(new Date(), type);
    }

    // ---- String -> String

    /** The day of a time string, "yyyy-MM-dd". */
    public static String formatDate(String time) {
        return formatDate(time, FormatType.yyyyMMdd);
    }

    /** A time string in any known pattern, rewritten in the given one; unreadable text stays as it is. */
    public static String formatDate(String time, FormatType type) {
        // Null or empty input gives an empty string rather than the input itself.
        if (time == null || time.isEmpty()) {
            return "";
        }
        Date date = parseDate(time);
        return date == null ? time : format(date, type);
    }

    /** A time string in pattern {@code from}, rewritten in pattern {@code to}. */
    public static String formatDate(String time, FormatType from, FormatType to) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        // The named pattern is tried first, and the known patterns only if it fails; the named one
        // needs to match only a prefix of the text.
        Date date = parseDate(time, from);
        if (date == null) {
            date = parseDate(time);
        }
        return date == null ? time : format(date, to);
    }

    public static String convert(String time, FormatType from, FormatType to) {
        return formatDate(time, from, to);
    }

    public static String formatString(String time, FormatType type) {
        return formatDate(time, type);
    }

    // ---- String -> Date

    /** A time string in any known pattern; null when it fits none. */
    public static Date parseDate(String time) {
        if (time == null) {
            return null;
        }
        // Trimmed so surrounding spaces do not prevent a full-length match.
        String text = time.trim();
        Date best = null;
        int bestEnd = 0;
        for (String pattern : KNOWN_PATTERNS) {
            ParsePosition position = new ParsePosition(0);
            // The ParsePosition form returns null instead of throwing and moves the index past the
            // last character it read.
            Date date = formatter(pattern).parse(text, position);
            if (date == null) {
                continue;
            }
            // A pattern that reads the whole text wins at once, so earlier entries of
            // KNOWN_PATTERNS take precedence.
            if (position.getIndex() == text.length()) {
                return date;
            }
            // A longer string ("...:00.0") is read by the pattern that consumes most of it.
            if (position.getIndex() > bestEnd) {
                // Only a strictly longer prefix replaces best, so ties keep the earlier pattern.
                // For a seconds time followed by ".0", "yyyy-MM-dd HH:mm:ss" reads 19 characters
                // and beats "yyyy-MM-dd HH:mm" at 16.
                best = date;
                bestEnd = position.getIndex();
            }
        }
        // Null when no pattern matched even a prefix.
        return best;
    }

    /** A time string in the given pattern; null when it does not fit. */
    public static Date parseDate(String time, FormatType type) {
        if (time == null) {
            return null;
        }
        // Only a prefix has to fit: "HH" on "10:30" reads the 10 and ignores the rest.
        return formatter(type.pattern).parse(time.trim(), new ParsePosition(0));
    }

    public static Date parseDateTime(String time) {
        return parseDate(time);
    }

    /**
     * Throwing variant: DateFormat.parse(String) raises ParseException when the start of the text
     * does not fit, and null is turned into the same exception.
     */
    public static Date parse(String time, FormatType type) throws ParseException {
        if (time == null) {
            throw new ParseException("null", 0);
        }
        return formatter(type.pattern).parse(time.trim());
    }

    public static Date string2Date(String time, FormatType type) throws ParseException {
        return parse(time, type);
    }

    /**
     * Same matching as parseDate(String), but throws where that returns null.
     */
    public static Date toDate(String time) throws ParseException {
        Date date = parseDate(time);
        if (date == null) {
            throw new ParseException("Unparseable date: " + time, 0);
        }
        return date;
    }

    // ---- String -> epoch millis (0 when unreadable)

    public static long getMillis(String time) {
        // Null or unreadable text gives 0, the same value as the epoch instant.
        Date date = parseDate(time);
        return date == null ? 0L : date.getTime();
    }

    public static long toMillis(String time) {
        return getMillis(time);
    }

    public static long parseMillis(String time) {
        return getMillis(time);
    }

    public static long parseTime(String time) {
        return getMillis(time);
    }

    // ---- comparisons

    /** Compares the days of two dates: 1 when the first is earlier, -1 when later, 0 on the same day. */
    public static int compareDate(Date first, Date second) throws ParseException {
        return compareDate(first, second, FormatType.yyyyMMdd);
    }

    /** Compares two dates at the precision of the pattern: 1 when the first is earlier, -1 when later. */
    public static int compareDate(Date first, Date second, FormatType type) throws ParseException {
        // Formatting and re-parsing truncates each date to the pattern's fields. With yyyyMMdd two
        // times on one day both become that day's midnight and compare as 0. With HHmm the day is
        // dropped, so only the clock time counts.
        long a = parse(format(first, type), type).getTime();
        long b = parse(format(second, type), type).getTime();
        // Reversed from Comparable order: an earlier first date gives 1.
        return a < b ? 1 : (a > b ? -1 : 0);
    }

    /**
     * Alias of compareDate with a named pattern.
     */
    public static int compareTime(Date first, Date second, FormatType type) throws ParseException {
        return compareDate(first, second, type);
    }

    /** Whole days from the day of {@code from} to the day of {@code to}; negative when to is earlier. */
    public static int daysBetween(Date from, Date to) throws ParseException {
        // Both ends are truncated to midnight first, so the time of day never adds a partial day.
        // Rounding handles a 23-hour day, where the quotient 23/24 ≈ 0.96 becomes 1.
        long a = parse(format(from, FormatType.yyyyMMdd), FormatType.yyyyMMdd).getTime();
        long b = parse(format(to, FormatType.yyyyMMdd), FormatType.yyyyMMdd).getTime();
        // Rounded, so a day with a daylight-saving shift still counts as one.
        return (int) Math.round((b - a) / (double) DAY_MILLIS);
    }

    /**
     * Both strings go through toDate, so either one being unreadable throws ParseException.
     */
    public static int daysBetween(String from, String to) throws ParseException {
        return daysBetween(toDate(from), toDate(to));
    }

    // ---- durations in seconds -> "mm:ss", or "HH:mm:ss" from one hour up

    public static String formatCountdown(long seconds) {
        return formatSeconds(seconds);
    }

    public static String formatDuration(long seconds) {
        return formatSeconds(seconds);
    }

    public static String formatSeconds(long seconds) {
        // Negative input is clamped to 0 and prints "00:00".
        long total = Math.max(0, seconds);
        // Example: 3725 s splits into 1 h, 2 min and 5 s and prints "01:02:05", while 125 s prints
        // "02:05". Hours are not capped, so 360000 s prints "100:00:00".
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
