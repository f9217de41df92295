/*
 * Abstract binding exposing a refresh layout and two recycler views as public final fields, set
 * once by the constructor from views RefreshRecyclerImplBinding has already located.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Arguments are positional, and recyclerView and secondRecyclerView share a type, so passing
     * them in swapped order still compiles but binds the wrong views.
     */
    public RefreshRecyclerBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                                     @NonNull com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
        ,@NonNull RecyclerView recyclerView
        ,@NonNull RecyclerView secondRecyclerView
        ,@NonNull NoDataView noDataView
        ) {
        super(component, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


}
