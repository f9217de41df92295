/*
 * Declares the view fields shared by bindings of a refreshable list screen: an empty-state view,
 * the RecyclerView and its refresh wrapper, all fixed at construction.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * Binding of the consultation record list.
 */
public abstract class ConsultationRecordBinding extends ViewDataBinding {

    public final NoDataView emptyView;
    public final RecyclerView listView;
    public final DaisyRefreshLayout refreshLayout;

    /**
     * The views arrive already found and cast by the subclass; localFieldCount is the parent's
     * count of observed fields, and FragmentOnlineConsultationListBinding passes 0.
     */
    public ConsultationRecordBinding(Object bindingComponent, View root, int localFieldCount, NoDataView emptyView, RecyclerView listView, DaisyRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * FragmentOnlineConsultationListBinding stores the listener, raises dirty bit 0x1 and requests
     * a rebind.
     */
    public abstract void setClickListener(View.OnClickListener value);
}
