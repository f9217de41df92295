/*
 * Abstract binding with the same constructor shape as AbstractButtonTwoInputBinding. It stores a
 * button, two ClearEditText inputs and a label as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class AbstractTwoInputBinding extends ViewDataBinding {
    public final Button button;
    public final ClearEditText firstInput;
    public final ClearEditText secondInput;
    public final TextView label;


    /**
     * The two inputs share a type, so their order is checked only by convention. label receives
     * the last TextView argument.
     */
    public AbstractTwoInputBinding(Object bindingComponent, View root, int localFieldCount, Button button, ClearEditText firstInput, ClearEditText secondInput, TextView view, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.label = label;
    }
}
