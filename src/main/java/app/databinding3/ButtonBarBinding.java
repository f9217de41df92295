/*
 * Abstract binding base for a bar with a container and two text views. A subclass supplies the
 * views through the constructor and decides how setClickListener applies the click variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Current click variable. The implementation writes it before it requests a rebind.
     */
    public View.OnClickListener clickListener;

    public ButtonBarBinding(Object bindingComponent, View view, int localFieldCount,
            LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
