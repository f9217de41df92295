/*
 * Abstract binding base for a search screen. It holds a clearable input, a recycler view and an
 * empty-state view, which a subclass supplies through the constructor in that order.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ClearEditText searchInput;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;

    public SearchListBinding(Object bindingComponent, View view, int localFieldCount,
            ClearEditText searchInput, RecyclerView recyclerView, NoDataView emptyView) {
        // localFieldCount is forwarded to ViewDataBinding before the three views are stored.
        super(bindingComponent, view, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
