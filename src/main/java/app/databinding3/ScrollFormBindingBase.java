/*
 * Holds final references to a button, two edit texts, a linear layout and several text views of
 * one bound layout, plus the click listener that a subclass attaches to some of them. A subclass
 * finds the views and passes them to the constructor once. It also implements setClickListener,
 * which stores the listener and schedules the rebind that wires it in.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBindingBase extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    /**
     * Last value given to setClickListener. It is read on each rebind and is null until one is
     * set.
     */
    public View.OnClickListener mClickListener;

    /**
     * Each final field is assigned once here, so the set of views stays fixed for the life of the
     * binding.
     */
    public ScrollFormBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button submitButton,
            EditText nameInput,
            EditText phoneInput,
            View hintText,
            LinearLayout formLayout,
            NestedScrollView contentView,
            TextView titleText,
            TextView subtitleText,
            TextView labelText,
            TextView valueText,
            TextView submitHintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = submitHintText;
    }

    /**
     * The listener reaches the views in the next rebind, not during this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
