/*
 * Abstract binding base for a layout with an action button and a title; a concrete subclass finds
 * both views and passes them in, and they stay fixed as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

}
