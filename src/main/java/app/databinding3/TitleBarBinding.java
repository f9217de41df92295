/*
 * Abstract binding base for a title bar holding a container and a title text view, which a
 * subclass passes to the constructor in that order.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;

    public TitleBarBinding(Object bindingComponent, View view, int localFieldCount,
            LinearLayout container, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
}
