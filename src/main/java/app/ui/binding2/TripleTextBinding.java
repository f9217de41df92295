/*
 * Abstract binding base for a layout with an icon, a title, a subtitle and two LinearLayout rows;
 * TripleTextLinearBinding locates the views, and this constructor keeps all five as public final
 * fields in parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView titleText
            , TextView subtitleText
            , LinearLayout layoutFirst
            , LinearLayout layoutSecond
    ) {
        // ViewDataBinding takes the component, root and field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
    }

}
