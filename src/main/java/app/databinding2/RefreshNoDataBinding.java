/*
 * Base binding holding the empty-state view, list and refresh layout of a list screen, plus the
 * click-listener setter that a subclass must implement. The three views are fixed once the
 * constructor runs.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * Binding of the inpatient record list.
 */
public abstract class RefreshNoDataBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so each field keeps the view it was given for
     * the life of the binding.
     */
    public final NoDataView noDataView;
    public final RecyclerView recyclerView;
    public final DaisyRefreshLayout refreshLayout;

    public RefreshNoDataBinding(Object bindingComponent, View root, int localFieldCount, NoDataView noDataView, RecyclerView recyclerView, DaisyRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * A subclass stores the listener and schedules a rebind.
     */
    public abstract void setClickListener(View.OnClickListener value);
}
