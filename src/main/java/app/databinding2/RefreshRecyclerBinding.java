/*
 * Declares the views that a refresh-and-list binding exposes: a refresh layout and two recycler
 * views, each set once by the subclass constructor. It also declares the one setter that
 * subclasses must supply for the group action listener.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * Binding of the patients tab: the system groups, the custom groups and the two header actions.
 */
public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final RecyclerView recyclerView;

    public RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount, DaisyRefreshLayout refreshLayout, RecyclerView listView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.recyclerView = recyclerView;
    }

    /**
     * RefreshRecyclerBindingImpl stores the listener here and schedules a rebind that attaches it
     * to both header action views.
     */
    public abstract void setPresenter(app.patient.records.PatientGroupFragment.GroupActionClickListener value);
}
