/*
 * Declares the two LinearLayout fields of the expense details binding and the abstract setter
 * through which a subclass receives the screen's click handler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the expense details: the two kinds of content.
 */
public abstract class ExpenseDetailsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;

    /**
     * Both layouts are fixed at construction; localFieldCount is handed to the parent unchanged.
     */
    public ExpenseDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setClickHandler(com.norrinex.module_my_patient.activity.ExpenseDetailsActivity.ExpenseClickHandler value);
}
