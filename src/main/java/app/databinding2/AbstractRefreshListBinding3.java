/*
 * Base binding for a layout with a pull-to-refresh container, a list and an empty-state view, held
 * as final fields fixed at construction. RefreshListBindingImpl2 extends it and fills the three
 * views from its mapped bindings array.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractRefreshListBinding3 extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;


    public AbstractRefreshListBinding3(Object bindingComponent, View root, int localFieldCount, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;

    }
    /**
     * setVariable calls this for the DataBindingIds.clickListener variable id.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
