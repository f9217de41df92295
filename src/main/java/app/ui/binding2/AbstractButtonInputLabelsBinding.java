/*
 * Abstract binding that holds a Button, an EditText and four TextViews as public final fields. A
 * subclass finds these views in its layout and passes them in. The constructor assigns each field
 * once, after the ViewDataBinding base is built.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonInputLabelsBinding extends ViewDataBinding {
    public final Button button;
    public final EditText input;
    public final TextView actionView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView hintView;


    /**
     * The arguments come in a different order from the fields: titleView, valueView and hintView
     * come before actionView. All four are TextViews, so a subclass that passes them in the wrong
     * order still compiles but fills the wrong fields.
     */
    public AbstractButtonInputLabelsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, Button button, EditText input, TextView titleView, TextView valueView, TextView hintView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.input = input;
        this.titleView = titleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.actionView = actionView;
    }
}
