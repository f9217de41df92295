/*
 * Base binding for the patient group list screen. It keeps final references to a list, two text
 * views and an empty-state view, plus a mutable search-click handler. PatientGroupListBindingImpl
 * fills the views from its bindings array. Through setModel it writes the handler that
 * executeBindings attaches to textSecond.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_my_patient.activity.PatientGroupListActivity;

public abstract class AbstractPatientGroupListBinding extends ViewDataBinding {

    /**
     * setModel writes this and executeBindings reads it; assigning it directly sets no dirty bit
     * and schedules no rebind.
     */
    public PatientGroupListActivity.SearchClickHandler mPatientGroup;
    public final RecyclerView recyclerView;
    public final TextView textFirst;
    public final TextView textSecond;
    public final NoDataView emptyView;

    public AbstractPatientGroupListBinding(Object bindingComponent, View root, int localFieldCount,
                                           RecyclerView recyclerView, TextView textFirst, TextView textSecond, NoDataView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.emptyView = emptyView;
    }
    /**
     * setVariable calls this for the DataBindingIds.clickListener id.
     */
    public abstract void setModel(PatientGroupListActivity.SearchClickHandler model);
}
