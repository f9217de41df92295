/*
 * Declares the shared views of a pull-to-refresh list screen, a refresh layout, a RecyclerView and
 * an empty-state view, as final fields set once by the constructor. Subclasses must implement
 * setClickListener, which accepts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshBaseBinding extends ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final com.norrinex.common.view.NoDataView emptyView;
    @androidx.annotation.NonNull
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RefreshBaseBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount,
      @androidx.annotation.NonNull com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @androidx.annotation.NonNull com.norrinex.common.view.NoDataView emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes a nullable listener; how it reaches the views is left to each subclass.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);
}
