/*
 * Abstract data binding base for a layout made of a LinearLayout container and a title TextView,
 * holding both views; LinearTextItemBinding passes them in.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;

    public LinearTextBinding2(Object pComponent, View pRoot, int i, LinearLayout pContainer, TextView pTextView) {
        super(pComponent, pRoot, i);
        this.container = pContainer;
        this.titleText = pTextView;
    }

}
