/*
 * Declares the views of a tabbed, refreshable list layout: a TabLayout, a DaisyRefreshLayout, a
 * recycler view, a divider, and an empty state made of a NoDataView with title and hint text. A
 * click listener is its only bindable value. Views are fixed in the constructor; the listener is
 * set through the abstract setClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DaisyRefreshLayout refreshLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final NoDataView emptyView;

    @NonNull
    public final TextView emptyTitleText;

    @NonNull
    public final TextView emptyHintText;

    /**
     * Null until setClickListener is called; public so a subclass can read it when binding.
     */
    public View.OnClickListener clickListener;

    /**
     * The refresh layout comes first here, before the recycler view and tab layout, unlike the
     * field order.
     */
    public TabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, TabLayout tabLayout
        , TextView emptyTitleText, TextView emptyHintText, View divider, NoDataView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.emptyTitleText = emptyTitleText;
        this.emptyHintText = emptyHintText;
        this.divider = divider;
        this.emptyView = emptyView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
