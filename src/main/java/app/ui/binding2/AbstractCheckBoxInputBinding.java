/*
 * Abstract binding for a form with two check boxes, two ClearEditText inputs, a button and a
 * label. A subclass passes each view in once, and the constructor publishes them as public final
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class AbstractCheckBoxInputBinding extends ViewDataBinding {
    public final Button button;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final ClearEditText firstInput;
    public final ClearEditText secondInput;
    public final TextView label;


    /**
     * The arguments come in same-typed pairs: two check boxes, then two inputs. The order inside
     * each pair decides which view becomes "first" and which "second", and the compiler cannot
     * catch a swap.
     */
    public AbstractCheckBoxInputBinding(Object bindingComponent, View root, int localFieldCount, Button button, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, ClearEditText firstInput, ClearEditText secondInput, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.label = label;
    }
}
