/*
 * Abstract binding exposing a refresh layout, a recycler view and an empty-state view as public
 * final fields assigned once in the constructor; RefreshEmptyImplBinding supplies them from its
 * mapped view array.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;

public abstract class RefreshEmptyBinding extends ViewDataBinding {

    @NonNull
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NoDataView emptyView;

    public RefreshEmptyBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                                  @NonNull com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
        ,@NonNull RecyclerView recyclerView
        ,@NonNull NoDataView emptyView
        ) {
        super(component, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Declared so setVariable can route the clickListener variable here; each implementation
     * decides what to do with it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


}
