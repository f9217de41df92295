/*
 * Abstract binding base for a detail layout. It holds three buttons, a state frame, a circular
 * avatar, four dividers, twelve rows, a photo grid and sixteen labels as public final fields. A
 * subclass supplies the views from the inflated layout in the constructor's fixed order and
 * implements setClickListener to apply the click variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ninegridview.FixNineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DetailBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final Button btnDelete;
    public final FrameLayout stateLayout;
    public final CircleImageView avatar;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View footerDivider;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final FixNineGridView photoGrid;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;
    /**
     * Holds the click variable. The concrete binding writes it in setClickListener and reads it in
     * each executeBindings pass.
     */
    public View.OnClickListener clickListener;

    /**
     * The divider, extraRow and scrollView parameters are received but stored in no field.
     * Arguments are positional: swapping two views of the same type still compiles, but it points
     * a field at the wrong view.
     */
    public DetailBinding(Object component, View view, int localFieldCount, Button btnCancel,
            Button btnConfirm, Button btnDelete, FrameLayout stateLayout, CircleImageView avatar,
            View topDivider, View divider, View middleDivider, View bottomDivider,
            View footerDivider, LinearLayout row1, LinearLayout row2, LinearLayout row3,
            LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7,
            LinearLayout extraRow, LinearLayout row8, LinearLayout row9, LinearLayout row10,
            LinearLayout row11, LinearLayout row12, FixNineGridView photoGrid,
            NestedScrollView scrollView, TextView label1, TextView label2, TextView label3,
            TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
            TextView label9, TextView label10, TextView label11, TextView label12, TextView label13,
            TextView label14, TextView label15, TextView label16) {
        // localFieldCount is passed straight to ViewDataBinding. The concrete subclass passes 0.
        super(component, view, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.stateLayout = stateLayout;
        this.avatar = avatar;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.photoGrid = photoGrid;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
    }

    /**
     * The concrete binding stores the listener, marks bit 0 dirty and schedules a rebind.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
