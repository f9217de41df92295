/*
 * String resource ids. PatientGroupAdapter passes stringAdd and stringDelete for its add and
 * delete tiles.
 */
package app.patient.res;

public final class StringIds {

    public static final int stringAdd = 2131689474;
    public static final int stringDelete = 2131689523;
    public static final int stringTitle = 2131689613;
    public static final int stringHint = 2131689640;


}
