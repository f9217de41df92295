/*
 * Abstract data binding base for a list item layout that keeps references to its LinearLayout
 * container, icon ImageView and title TextView; LinearItemBinding passes these views in through
 * the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView titleView;

    public ItemBinding(Object pComponent, View pRoot, int i, LinearLayout pContainer, ImageView pIcon, View pSubtitleView, TextView pTitleView) {
        super(pComponent, pRoot, i);
        this.container = pContainer;
        this.icon = pIcon;
        this.titleView = pTitleView;
    }

}
