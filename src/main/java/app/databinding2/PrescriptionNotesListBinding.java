/*
 * Base binding that keeps the frame holding a list page and declares two separate listener
 * setters, both of which a subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the report and prescription list screens: the container of their list page.
 */
public abstract class PrescriptionNotesListBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public PrescriptionNotesListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The two setters take the same listener type but are independent variables; setting one does
     * not change the other.
     */
    public abstract void setClickHandler(View.OnClickListener value);

    public abstract void setClickListener(View.OnClickListener value);
}
