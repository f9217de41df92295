/*
 * Abstract binding for a search screen: a clearable edit field, a clear button, a refresh layout,
 * two recycler views and an empty-state view held as public final fields, plus a bindable
 * clickListener that implementations receive through setClickListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final com.norrinex.common.view.ClearEditText searchEdit;
    @NonNull
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final com.norrinex.common.view.NoDataView emptyView;

    /**
     * The edit field comes before the clear button here, the reverse of the field declarations, so
     * an implementing class must pass its mapped views in this parameter order.
     */
    public SearchListBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                                @NonNull com.norrinex.common.view.ClearEditText searchEdit
        ,@NonNull android.widget.ImageView clearButton
        ,@NonNull android.widget.LinearLayout tempLayout
        ,@NonNull com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
        ,@NonNull RecyclerView recyclerView
        ,@NonNull RecyclerView recyclerViewSecond
        ,@NonNull com.norrinex.common.view.NoDataView emptyView
        ) {
        super(component, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.emptyView = emptyView;
    }

    /**
     * Abstract, so each implementation decides which views get the listener and when.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


}
