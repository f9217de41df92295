/*
 * Declares the views of the record detail screen as final fields, which a concrete binding fills
 * once through this constructor. Callers then set texts and show or hide the row and divider views
 * through these fields. The handler given to setViewModel is OfflineRecordDetailActivity's
 * ClickHandler, and the concrete subclass decides how it reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the outpatient/inpatient record screen: its optional rows and dividers.
 */
public abstract class AbstractOfflineRecordDetailBinding extends ViewDataBinding {

    public final View color_white;
    public final TextView detailText15;
    public final TextView detailText1;
    public final TextView detailText16;
    public final TextView detailText9;
    public final TextView detailText8;
    public final TextView detailText5;
    public final TextView detailText4;
    public final TextView detailText6;
    public final LinearLayout rowFour;
    public final TextView detailText3;
    public final TextView detailText11;
    public final TextView detailText10;
    public final TextView detailText14;
    public final TextView detailText12;
    public final LinearLayout rowFive;
    public final TextView detailText13;
    public final TextView detailText7;
    public final View dividerTop;
    public final LinearLayout rowSeven;
    public final TextView detailText2;
    public final View dividerBottom;
    public final LinearLayout rowSix;

    /**
     * Parameters are positional and do not follow the numbering of the detailText names. A
     * subclass must pass views in exactly this order; swapping two TextViews still compiles and
     * puts text in the wrong place.
     */
    public AbstractOfflineRecordDetailBinding(Object bindingComponent, View root, int localFieldCount, View color_white, TextView detailText15, TextView detailText1, TextView detailText16, TextView detailText9, TextView detailText8, TextView detailText5, TextView detailText4, TextView detailText6, LinearLayout rowFour, TextView detailText3, TextView detailText11, TextView detailText10, TextView detailText14, TextView detailText12, LinearLayout rowFive, TextView detailText13, TextView detailText7, View dividerTop, LinearLayout rowSeven, TextView detailText2, View dividerBottom, LinearLayout rowSix) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.color_white = color_white;
        this.detailText15 = detailText15;
        this.detailText1 = detailText1;
        this.detailText16 = detailText16;
        this.detailText9 = detailText9;
        this.detailText8 = detailText8;
        this.detailText5 = detailText5;
        this.detailText4 = detailText4;
        this.detailText6 = detailText6;
        this.rowFour = rowFour;
        this.detailText3 = detailText3;
        this.detailText11 = detailText11;
        this.detailText10 = detailText10;
        this.detailText14 = detailText14;
        this.detailText12 = detailText12;
        this.rowFive = rowFive;
        this.detailText13 = detailText13;
        this.detailText7 = detailText7;
        this.dividerTop = dividerTop;
        this.rowSeven = rowSeven;
        this.detailText2 = detailText2;
        this.dividerBottom = dividerBottom;
        this.rowSix = rowSix;
    }

    /**
     * The parameter type ties this binding to OfflineRecordDetailActivity's ClickHandler; the
     * concrete binding decides which views it is attached to.
     */
    public abstract void setViewModel(com.norrinex.module_my_patient.activity.OfflineRecordDetailActivity.ClickHandler value);
}
