/*
 * Keeps the DaisyRefreshLayout, recycler view and NoDataView of a refreshable list that has an
 * empty-state view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshListEmptyBinding extends ViewDataBinding {

    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;

    /**
     * Views are positional and final; a subclass must pass the refresh layout first, then the
     * list, then the empty view.
     */
    public RefreshListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

}
