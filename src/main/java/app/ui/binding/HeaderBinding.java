/*
 * Holds references to the views of a header layout: an outer frame, a constraint layout for
 * content, a footer row and three text views. It declares no variables or bindable state; fields
 * are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView extraText;
    public final TextView titleText;

    /**
     * Callers pass titleText before extraText, the reverse of the field order; each is assigned by
     * name, so only callers depend on that order.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, ConstraintLayout contentLayout, LinearLayout footerLayout
        , TextView actionText, TextView titleText, TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.extraText = extraText;
        this.titleText = titleText;
    }
}
