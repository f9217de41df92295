/*
 * Holds final references to a button, five edit texts, a recycler view, an image view, a linear
 * layout and two text views. It also holds the click listener that a subclass attaches to some of
 * those views. A subclass finds the views and passes them to the constructor once. It also
 * implements setClickListener, which stores the listener and schedules the rebind that wires it
 * in.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBindingBase extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout inputsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    /**
     * Last value given to setClickListener. It is read on every rebind and is null until one is
     * set.
     */
    public View.OnClickListener mClickListener;

    /**
     * Each final field is assigned once here, so the set of views stays fixed for the life of the
     * binding.
     */
    public EditFormBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button submitButton,
            EditText nameInput,
            EditText phoneInput,
            EditText emailInput,
            EditText addressInput,
            EditText noteInput,
            RecyclerView itemList,
            ImageView avatarView,
            LinearLayout formLayout,
            LinearLayout inputsLayout,
            TextView titleText,
            TextView hintText) {
        // ViewDataBinding receives the component, the root and the local field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.itemList = itemList;
        this.avatarView = avatarView;
        this.inputsLayout = inputsLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    /**
     * The listener reaches the views in the next executeBindings, not during this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
