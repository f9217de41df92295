/*
 * Base binding for a detail screen that exposes its header image, root layout and text views as
 * public final fields. The subclass looks the views up and passes them in. This constructor only
 * forwards the framework arguments to ViewDataBinding and stores the views, so each field is set
 * once before any caller can read it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView remarkText;
    public final TextView amountText;

    public AbstractDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RelativeLayout rootLayout
            , NestedScrollView nestedScrollView
            , TextView titleText
            , TextView dateText
            , TextView nameText
            , TextView statusText
            , TextView timeText

            , TextView addressText
            , TextView phoneText
            , TextView remarkText

            , TextView amountText
    ) {
        // localFieldCount sizes the superclass's table of observed fields; the subclass in this
        // package passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;


        this.addressText = addressText;
        this.phoneText = phoneText;

        this.remarkText = remarkText;

        this.amountText = amountText;
    }
}
