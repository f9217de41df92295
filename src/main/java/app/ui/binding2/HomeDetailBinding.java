/*
 * Holds typed references to the views of a detail card layout so callers reach them without
 * findViewById; a concrete subclass looks the views up and passes them in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDetailBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor, so they refer to the same
     * views for the life of the binding; none of them is observed or rebound.
     */
    public final CardView cardView;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ConstraintLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout statusLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout summaryLayout;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each parameter must match the position the subclass passes it in, since swapping two views
     * of the same type compiles but binds the wrong view.
     */
    public HomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView iconLeft, ImageView iconRight, ConstraintLayout headerLayout
        , LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout actionLayout
        , LinearLayout statusLayout, RelativeLayout leftPanel, RelativeLayout rightPanel
        , ConstraintLayout bottomLayout, LinearLayout summaryLayout, RelativeLayout topPanel
        , RelativeLayout bottomPanel, ImageView iconTop, ImageView iconBottom, TextView titleText
        , TextView subtitleText
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.statusLayout = statusLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomLayout = bottomLayout;
        this.summaryLayout = summaryLayout;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
