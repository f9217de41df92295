/*
 * Abstract binding whose only public field is rootLayout, filled from the LinearLayout argument.
 * LinearMultiLabelBinding uses this inherited field instead of declaring its own root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearMultiLabelBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;


    public AbstractLinearMultiLabelBinding(Object bindingComponent , View root, int localFieldCount, LinearLayout layout, TextView expenseView, TextView forestView, TextView payView, TextView statusView, TextView grassView,TextView fillerView,TextView useTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
    }
}
