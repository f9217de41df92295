/*
 * Holds the recycler view, DaisyRefreshLayout and empty-state text of a refreshable list, each
 * assigned once by a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final DaisyRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * A subclass passes the three views in this order; all are final and fixed for the binding's
     * lifetime.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, DaisyRefreshLayout refreshLayout, TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
