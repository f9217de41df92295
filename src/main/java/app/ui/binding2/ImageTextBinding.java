/*
 * Abstract binding base for a layout with an image and a title; ImageTextLinearBinding finds both
 * views and passes them in, and they stay fixed as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

}
