/*
 * Gives shared code one place to read the drug row layout id from.
 */
package app.drug;

import com.norrinex.doctor2qbj.R;

/**
 * Layout ids of the shared drug list rows.
 */
public final class Layouts {

    public static final int item_drug = R.layout.item_drug;

    private Layouts() {
    }
}
