/*
 * Abstract binding base for a search screen with a clearable input, an icon, a pull-to-refresh
 * list, a title and an empty-state view. A subclass passes the views it finds, and the constructor
 * keeps six of them as public final fields. clickListener is a plain mutable field that the
 * subclass writes through its setter before executeBindings reads it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class SearchRefreshBinding extends ViewDataBinding {

    public final ClearEditText searchInput;
    public final ImageView imageView;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final TextView titleText;
    public final NoDataView emptyView;

    /**
     * Not final and not set by this constructor, so it starts as null.
     */
    public View.OnClickListener clickListener;

    public SearchRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , ClearEditText searchInput
            , ImageView imageView
            , LinearLayout footerLayout
            , DaisyRefreshLayout refreshLayout
            , RecyclerView listView
            , TextView titleText
            , NoDataView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.emptyView = emptyView;
    }

}
