/*
 * Holds the three views of a refreshable list layout, a recycler view, a DaisyRefreshLayout and a
 * NoDataView for the empty state, each set once in the constructor with no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DaisyRefreshLayout refreshLayout;

    @NonNull
    public final NoDataView emptyView;

    /**
     * Views are passed as recycler view, refresh layout, then empty view.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, DaisyRefreshLayout refreshLayout, NoDataView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
}
