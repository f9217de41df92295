/*
 * Abstract binding that exposes one EditText as input and one TextView as label.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditLabelBinding extends ViewDataBinding {
    public final EditText input;
    public final TextView label;

    /**
     * The TextView parameter is named view here but is stored in the label field.
     */
    public AbstractEditLabelBinding(Object bindingComponent, View root, int localFieldCount, EditText input, TextView view) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.label = view;
    }
}
