/*
 * Holds the drug form's fifteen views in named public fields, each set once from the constructor
 * argument of the same name. Implementations must accept one click handler for the form's tappable
 * rows and buttons. Views that only take clicks are not among these fields; the implementation
 * keeps them.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drug dose form (activity_input_rx_durg); the rows and buttons report to the click
 * handler.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final TextView drugNameText;
    public final TextView specText;
    public final TextView inventoryText;
    public final TextView amountLabel;
    public final EditText amountInput;
    public final EditText dosageInput;
    public final TextView unitText;
    public final TextView usageText;
    public final ImageView usageArrow;
    public final TextView frequencyText;
    public final ImageView frequencyArrow;
    public final EditText explainText;
    public final LinearLayout addDrugLayout;
    public final LinearLayout addGroupLayout;
    public final LinearLayout modifyLayout;

    /**
     * Arguments are stored exactly as given. Most share the TextView type, so arguments passed in
     * the wrong order still compile. The caller's slot order must therefore match this parameter
     * list.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount,
            TextView drugNameText, TextView specText, TextView inventoryText, TextView amountLabel,
            EditText amountInput, EditText dosageInput, TextView unitText, TextView usageText,
            ImageView usageArrow, TextView frequencyText, ImageView frequencyArrow,
            EditText explainText, LinearLayout addDrugLayout, LinearLayout addGroupLayout,
            LinearLayout modifyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.drugNameText = drugNameText;
        this.specText = specText;
        this.inventoryText = inventoryText;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.dosageInput = dosageInput;
        this.unitText = unitText;
        this.usageText = usageText;
        this.usageArrow = usageArrow;
        this.frequencyText = frequencyText;
        this.frequencyArrow = frequencyArrow;
        this.explainText = explainText;
        this.addDrugLayout = addDrugLayout;
        this.addGroupLayout = addGroupLayout;
        this.modifyLayout = modifyLayout;
    }

    /**
     * FormBindingImpl attaches this one handler to all seven tappable views, so the handler
     * receives the tapped view and must branch on it.
     */
    public abstract void setClickHandler(View.OnClickListener listener);
}
