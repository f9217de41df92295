/*
 * Binds the patient group list layout and routes clicks on textSecond to the handler's
 * onSearchClick. The constructor maps five view slots, passes them to the base by index, clears
 * binding tags and marks itself dirty. setModel stores the handler, sets bit 0 and requests a
 * rebind. executeBindings snapshots and clears the flags, then wraps the handler in a cached
 * PatientGroupClickListener and attaches it. If no handler is set, it attaches null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_my_patient.activity.PatientGroupListActivity;

public class PatientGroupListBindingImpl extends AbstractPatientGroupListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 through 4 come from view ids and slot 0 is the root. Slot 1 is missing here, so
     * mapBindings fills it from its binding tag, and it becomes textSecond.
     */
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(ResourceIds.recyclerView, 2);
        viewsIdMap.put(ResourceIds.emptyView, 3);
        viewsIdMap.put(ResourceIds.textHeader, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public PatientGroupListBindingImpl.PatientGroupClickListener clickListener;
    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public PatientGroupListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsIdMap));
    }

    public PatientGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, mapped from ResourceIds.textHeader, is passed as textFirst. Every slot is
        // null-checked before the cast.
        super(bindingComponent, root, 0
            , bindings[2] == null ? null : (RecyclerView) bindings[2]
            , bindings[4] == null ? null : (TextView) bindings[4]
            , bindings[1] == null ? null : (TextView) bindings[1]
            , bindings[3] == null ? null : (NoDataView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textSecond carries a bound listener, so its binding tag is cleared as well as the
        // root's.
        this.textSecond.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass runs the listener code even before setModel.
        markDirty();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot taken and cleared under the lock. Bits set by a concurrent setModel after this
        // point survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PatientGroupListBindingImpl.PatientGroupClickListener listener = null;
        PatientGroupListActivity.SearchClickHandler model = mPatientGroup;
        // Right after construction the flags are 0x2. Since 0x2 & 0x3 != 0, the branch would run,
        // but a null model skips wrapping and leaves listener null.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // reuse the cached listener instance
            PatientGroupListBindingImpl.PatientGroupClickListener cached = clickListener;
            if (cached == null) {
                cached = new PatientGroupListBindingImpl.PatientGroupClickListener();
                clickListener = cached;
            }
            listener = cached.bind(model);
        }
        // Writes the listener whenever either bit was set, so setModel(null) removes an earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textSecond.setOnClickListener(listener);
        }
    }

    /**
     * Holds the current handler. bind re-points this single cached instance instead of allocating
     * one per rebind.
     */
    public static class PatientGroupClickListener implements View.OnClickListener {
        public PatientGroupListActivity.SearchClickHandler value;

        public PatientGroupListBindingImpl.PatientGroupClickListener bind(PatientGroupListActivity.SearchClickHandler Value) {
            this.value = Value;
            // Returns null for a null handler, so textSecond gets no listener that could call
            // through a null value.
            return Value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Every click goes to onSearchClick of the bound handler.
            this.value.onSearchClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The DataBindingIds.clickListener id routes to setModel; any other id returns false.
        if (DataBindingIds.clickListener == variableId) {
            setModel((PatientGroupListActivity.SearchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PatientGroupListActivity.SearchClickHandler Model) {
        this.mPatientGroup = Model;
        synchronized(this) {
            // Uses OR so a pending full-rebind bit is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.clickListener);
        // Schedules executeBindings for a later pass rather than binding at once.
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, from construction until the first executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
