/*
 * Abstract binding base for a layout with an edit text, its container and a hint text; it stores
 * the three views a subclass constructor passes in and declares a bindable click listener that the
 * subclass setter is to assign.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {

    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount,
                        EditText editText, LinearLayout inputContainer, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputContainer = inputContainer;
        this.hintText = hintText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final TextView hintText;



}
