/*
 * Base binding for a refresh list screen that holds the refresh layout, RecyclerView and no-data
 * view as public final fields. RefreshListBindingImpl fills them from its mapped-views array, and
 * the constructor stores them after forwarding the framework arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView noDataView;

    public AbstractRefreshListBinding(Object bindingComponent, View root, int localFieldCount
            , DaisyRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , NoDataView noDataView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }
}
