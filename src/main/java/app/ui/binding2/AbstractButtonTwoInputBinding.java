/*
 * Abstract binding that exposes a Button, two ClearEditText inputs and a label TextView as public
 * final fields. A subclass supplies them once through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class AbstractButtonTwoInputBinding extends ViewDataBinding {
    public final Button button;
    public final ClearEditText firstInput;
    public final ClearEditText secondInput;
    public final TextView label;


    /**
     * firstInput and secondInput have the same type, so the compiler cannot catch a caller that
     * swaps them. The label field takes the last TextView argument.
     */
    public AbstractButtonTwoInputBinding(Object bindingComponent, View root, int localFieldCount, Button button, ClearEditText firstInput, ClearEditText secondInput, TextView view, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.label = label;
    }
}
