/*
 * Holds the same refresh layout, RecyclerView and empty-state fields as the other refresh
 * bindings. It adds an abstract setClickListener so a View.OnClickListener can be supplied, either
 * directly or through setVariable in the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractRefreshClickBinding extends ViewDataBinding {

    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView noDataView;
    /**
     * Abstract, so each subclass decides what the listener is applied to.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public AbstractRefreshClickBinding(Object bindingComponent, View root, int localFieldCount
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
