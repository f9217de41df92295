/*
 * Abstract binding base for a layout with two image views; it keeps no view fields and only
 * forwards the component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstImage
            , ImageView secondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
