/*
 * Keeps references to the title, the status text and four icon views of a status item, all filled
 * in once by a concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconTop;
    public final ImageView iconBottom;
    public final TextView statusText;

    /**
     * Parameter order must match the subclass's positional casts; each view field is assigned once
     * here and is final.
     */
    public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView titleText, ImageView iconLeft, ImageView iconRight
        , ImageView iconTop, ImageView iconBottom, TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.statusText = statusText;
    }

}
