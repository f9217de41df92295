/*
 * Maps the drug list and four buttons (history, delete, add drug and submit) and gives all four
 * buttons one click listener. Instead of flag bits it keeps a single dirty boolean.
 * setClickListener sets it and requests a rebind, and executeBindings clears it and reapplies the
 * listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

/**
 * Binding of the prescription screen (activity_input_rx): the drug list and its four buttons.
 */
public class ButtonsBindingImpl extends ButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.recyclerView, 1);
        sViewsWithIds.put(ViewIds.historyRx, 2);
        sViewsWithIds.put(ViewIds.deleteRx, 3);
        sViewsWithIds.put(ViewIds.addDrug, 4);
        sViewsWithIds.put(ViewIds.submit, 5);
    }

    /**
     * Starts as true, so hasPendingBindings reports a pending pass right after construction,
     * before any listener is set.
     */
    private boolean dirty = true;

    public View.OnClickListener clickListener;
    private final View[] clickViews;

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        dirty = true;
        requestRebind();
    }

    public ButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // The order follows slots 2 to 5 in sViewsWithIds; slot 1, the list, goes to the
        // superclass instead.
        clickViews = new View[]{(View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5]};
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        for (View view : clickViews) {
            // mapBindings leaves a slot null when its id is absent from the inflated layout, so
            // such buttons are skipped.
            if (view != null) {
                // A null clickListener removes any listener set earlier.
                view.setOnClickListener(clickListener);
            }
        }
    }
}
