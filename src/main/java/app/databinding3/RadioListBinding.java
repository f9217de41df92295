/*
 * Abstract binding base for a layout with a radio group and a list. The constructor also receives
 * a container and four radio buttons but keeps only radioGroup and list in fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioListBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final RecyclerView list;

    public RadioListBinding(Object bindingComponent, View view, int localFieldCount,
            FrameLayout flItemContainer, RadioButton status, RadioButton format,
            RadioButton type, RadioButton gender, RadioGroup radioGroup,
            RecyclerView list) {
        super(bindingComponent, view, localFieldCount);
        this.radioGroup = radioGroup;
        this.list = list;
    }
}
