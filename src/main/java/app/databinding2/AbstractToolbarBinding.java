/*
 * Holds the three title-bar views as final fields for direct use by the screen. Unlike the other
 * abstract bindings here, it declares no variable setter, so nothing reaches these views through a
 * binding variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the own title bar of the group message screen: back icon, title and manage action.
 */
public abstract class AbstractToolbarBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
