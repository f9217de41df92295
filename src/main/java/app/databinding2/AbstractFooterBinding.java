/*
 * Base binding for a footer row: it forwards the framework arguments to ViewDataBinding and keeps
 * the container and its four text views as public final fields. The field names need not match the
 * resource ids the subclass maps them from; FooterBindingImpl shows which id fills each one.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFooterBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView leftText;
    public final TextView rightText;

    public AbstractFooterBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView titleText
            , TextView subtitleText
            , TextView leftText
            , TextView rightText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
