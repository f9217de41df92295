/*
 * Abstract binding base for a titled screen with an image, a pull-to-refresh list and an
 * empty-state view. A subclass passes the views found in its layout, and the constructor keeps six
 * of them as public final fields, including the root LinearLayout as layoutRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshListNoDataBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final LinearLayout layoutRoot;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final NoDataView emptyView;

    public RefreshListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleV
            , ImageView imageView
            , TextView titleText
            , LinearLayout layoutRoot
            , DaisyRefreshLayout refreshLayout
            , RecyclerView listView
            , NoDataView emptyView
    ) {
        // The component, root and local field count must reach ViewDataBinding before the fields
        // are assigned, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.layoutRoot = layoutRoot;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyView = emptyView;
    }

}
