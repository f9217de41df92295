/*
 * Maps twenty-two views of the drug form and passes fifteen of them to the superclass. It keeps
 * the seven tappable ones (usage, frequency, explanation, add drug, add group, confirm and delete)
 * so that one click handler can be set on all of them. setVariable routes
 * BindingVariables.clickListener to setClickHandler. A single dirty boolean replaces flag bits:
 * setting the handler marks it and requests a rebind, and executeBindings clears it and reapplies
 * the handler.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

/**
 * Binding of the drug dose form (activity_input_rx_durg).
 */
public class FormBindingImpl extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.drugNameText, 1);
        sViewsWithIds.put(ViewIds.specText, 2);
        sViewsWithIds.put(ViewIds.inventoryText, 3);
        sViewsWithIds.put(ViewIds.amountLabel, 4);
        sViewsWithIds.put(ViewIds.amountInput, 5);
        sViewsWithIds.put(ViewIds.dosageInput, 6);
        sViewsWithIds.put(ViewIds.unitText, 7);
        sViewsWithIds.put(ViewIds.usageView, 8);
        sViewsWithIds.put(ViewIds.usageText, 9);
        sViewsWithIds.put(ViewIds.usageArrow, 10);
        sViewsWithIds.put(ViewIds.frequencyView, 11);
        sViewsWithIds.put(ViewIds.frequencyText, 12);
        sViewsWithIds.put(ViewIds.frequencyArrow, 13);
        sViewsWithIds.put(ViewIds.explainView, 14);
        sViewsWithIds.put(ViewIds.explainText, 15);
        sViewsWithIds.put(ViewIds.addDrugLayout, 16);
        sViewsWithIds.put(ViewIds.addDrugView, 17);
        sViewsWithIds.put(ViewIds.addGroupView, 18);
        sViewsWithIds.put(ViewIds.addGroupLayout, 19);
        sViewsWithIds.put(ViewIds.confirmView, 20);
        sViewsWithIds.put(ViewIds.modifyLayout, 21);
        sViewsWithIds.put(ViewIds.deleteView, 22);
    }

    private boolean dirty = true;

    public View.OnClickListener clickListener;
    private final View[] clickViews;

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        this.clickListener = listener;
        dirty = true;
        requestRebind();
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0 and the twenty-two ids at 1 to 22. The count must stay one above
        // the largest slot when ids are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 11, 14, 17, 18, 20 and 22 are skipped here and go to clickViews. The other
        // fifteen follow the superclass parameter order, so adding a view means updating both the
        // slot map and this argument list.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.EditText) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[21]);
        // For example, slot 8 holds usageView; its text and arrow go to the superclass from slots
        // 9 and 10.
        clickViews = new View[]{(View) bindings[8], (View) bindings[11], (View) bindings[14], (View) bindings[17], (View) bindings[18], (View) bindings[20], (View) bindings[22]};
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.clickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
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
        // The flag is cleared before the loop, so a setClickHandler call during the loop marks the
        // binding dirty again for another pass.
        dirty = false;
        for (View view : clickViews) {
            // Slots for ids that the inflated layout lacks stay null and are skipped.
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }
}
