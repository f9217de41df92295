/*
 * Exposes the patient module's report-status, tag-text and title colours as constants, each the
 * same id as its R.color entry.
 */
package app.patient.res;

import com.norrinex.doctor2qbj.R;

/**
 * Colour resource ids of the patient module.
 */
public final class ColorIds {
    public static final int report_pending = R.color.report_pending;
    public static final int report_ready = R.color.report_ready;
    public static final int tagTextBlue = R.color.tag_text_blue;
    public static final int tagTextRed = R.color.tag_text_red;
    public static final int title_right = R.color.title_right;

    private ColorIds() {
    }
}
