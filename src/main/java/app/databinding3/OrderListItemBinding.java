/*
 * Holds typed references to every view of one order row, so code that fills the row reads fields
 * instead of searching the view tree. The only constructor takes the array that the data binding
 * library's mapBindings fills and reads each field from a fixed slot. Those slots are set by the
 * id table in OrderListItemBindingImpl, so the two must change together.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A consultation order row (item_consultation_list_view): the patient, the order's type and
 * symptoms, its diagnosis, its time, and the reject / accept buttons.
 */
public abstract class OrderListItemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView avatarView;
    public final TextView realNameView;
    public final TextView ageGenderView;
    public final TextView typeView;
    public final TextView symptomView;
    public final TextView diagnosisHint;
    public final LinearLayout bodyLayout;
    public final TextView diagnosisView;
    public final LinearLayout footerLayout;
    public final TextView timeLabelView;
    public final TextView timeValueView;
    public final View divider;
    public final LinearLayout headerLayout;
    public final TextView extraView;
    public final TextView nameView;
    public final TextView titleView;

    /**
     * views must have at least 18 entries, each of the class its cast expects; a layout edit that
     * changes a view's class fails here with ClassCastException. Slot 0 is not read.
     */
    public OrderListItemBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = (LinearLayout) views[1];
        this.avatarView = (ImageView) views[2];
        this.realNameView = (TextView) views[3];
        this.ageGenderView = (TextView) views[4];
        this.typeView = (TextView) views[5];
        this.symptomView = (TextView) views[6];
        this.diagnosisHint = (TextView) views[7];
        this.bodyLayout = (LinearLayout) views[8];
        this.diagnosisView = (TextView) views[9];
        this.footerLayout = (LinearLayout) views[10];
        this.timeLabelView = (TextView) views[11];
        this.timeValueView = (TextView) views[12];
        this.divider = (View) views[13];
        this.headerLayout = (LinearLayout) views[14];
        this.extraView = (TextView) views[15];
        // Slots 16 and 17 hold the views with ids order_reject and order_accept.
        this.nameView = (TextView) views[16];
        this.titleView = (TextView) views[17];
    }
}
