/*
 * Base binding for a pull-to-refresh list: after passing the framework arguments to
 * ViewDataBinding, it stores the refresh layout, the RecyclerView and an empty-state view as
 * public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView noDataView;
    public AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount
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
