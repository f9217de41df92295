/*
 * Abstract binding base for a searchable, pull-to-refresh list with a title and an icon;
 * RefreshSearchLinearBinding supplies the views, and this constructor keeps the title, icon,
 * RecyclerView, refresh layout and EditText as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshSearchBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView imageView;
    public final RecyclerView listView;
    public final DaisyRefreshLayout refreshLayout;
    public final EditText searchInput;

    public RefreshSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ImageView imageView
            , RecyclerView listView
            , DaisyRefreshLayout refreshLayout
            , EditText searchInput
    ) {
        // Parameter order here is what subclasses must follow when casting their slot array.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
    }

}
