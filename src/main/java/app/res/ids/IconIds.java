/*
 * One literal int constant set in the static initializer, plus three others taken at declaration
 * from the R.drawable class.
 */
package app.res.ids;

// resource id
public final class IconIds {

    public static final int iconId;
    // Icons of the notice types (NoticeTypeAdapter).
    public static final int iconPlatform = com.norrinex.doctor2qbj.R.drawable.ic_notice_platform;
    public static final int iconConsult = com.norrinex.doctor2qbj.R.drawable.ic_notice_consult;
    public static final int iconAppointment = com.norrinex.doctor2qbj.R.drawable.ic_notice_appointment;

    static {
        iconId = 2131230947;
    }
}
