/*
 * Abstract holder for the list page's views. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores the ten view references it is given, which
 * the subclass takes from mapBindings slots. The subclass implements setClickListener and writes
 * the bindable clickListener field that its executeBindings later reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class ListPageBindingBase extends ViewDataBinding {

    /**
     * Parameter order is the contract with ListPageBinding's positional super call; reordering or
     * inserting a parameter here requires the same change there.
     */
    public ListPageBindingBase(Object bindingComponent, View root, int localFieldCount,
                        CheckBox checkBox, FrameLayout frameContainer,
                        LinearLayout linearContainer, DaisyRefreshLayout refreshLayout,
                        RecyclerView recyclerView, RecyclerView secondaryRecyclerView,
                        TextView titleText, TextView emptyText, TextView footerText,
                        NoDataView noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.noDataView = noDataView;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Public and not final; writing it directly sets no dirty bit and requests no rebind, so the
     * views pick it up only at the next pass that another call triggers.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondaryRecyclerView;
    @NonNull
    public final TextView  titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final NoDataView noDataView;

}
