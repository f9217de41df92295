/*
 * Abstract binding that keeps a Button and a ClearEditText from an inflated layout as public final
 * fields. Subclasses look the views up and hand them to the constructor, which stores them once
 * after the base binding is set up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class AbstractButtonInputBinding extends ViewDataBinding {
    public final Button button;
    public final ClearEditText input;


    public AbstractButtonInputBinding(Object bindingComponent, View root, int localFieldCount, Button button, AppCompatCheckBox checkBox, ClearEditText input) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.input = input;
    }
}
