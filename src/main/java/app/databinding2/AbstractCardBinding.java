/*
 * Base for a card layout's binding. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding. It keeps the content layout, divider and title views as
 * public final fields that subclasses and callers read directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final TextView titleText;
    public AbstractCardBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ConstraintLayout contentLayout
            , View dividerView
            , TextView subtitleText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }
}
