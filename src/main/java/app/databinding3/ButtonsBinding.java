/*
 * Exposes the drug list view, set once by the constructor, and requires implementations to accept
 * a click listener for the screen's buttons.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the prescription screen (activity_input_rx): the drug list; the buttons report to the
 * click listener.
 */
public abstract class ButtonsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * ButtonsBindingImpl gives this one listener to all four buttons, which are told apart by the
     * view passed in.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
