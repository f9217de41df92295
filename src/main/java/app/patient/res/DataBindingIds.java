/*
 * Variable ids that setVariable compares against to pick a binding variable.
 */
package app.patient.res;

public class DataBindingIds {
    public static final int all = 0;
    public static final int handler = 1;
    public static final int clickListener = 2;
}
