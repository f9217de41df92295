/*
 * Base type for a screen with a pull-to-refresh list, exposing the RecyclerView, the
 * DaisyRefreshLayout and an empty-state view as final fields.
 */
package app.drug.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final DaisyRefreshLayout refreshLayout;
    public final View emptyView;

    /**
     * The argument order is list, refresh layout, empty view; RefreshListBinding passes slots 3, 2
     * and 1 in that order.
     */
    public AbstractRefreshListBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      RecyclerView recyclerView,
                                      DaisyRefreshLayout refreshLayout,
                                      View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
}
