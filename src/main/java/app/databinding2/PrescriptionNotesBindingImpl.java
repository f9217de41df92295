/*
 * Binds the prescription notes layout, which has no bound expressions. The constructor maps
 * sixteen view slots and passes them to the base by index, and executeBindings only clears the
 * dirty flags. setVariable accepts the clickListener id and hands the value to setModel.
 * hasPendingBindings is true from construction until the first executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

import com.norrinex.module_my_patient.activity.PrescriptionNotesActivity;

public class PrescriptionNotesBindingImpl extends AbstractPrescriptionNotesBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every non-root slot, 1 through 15, is found by view id. Together with slot 0 for the root,
     * that makes the 16 slots requested from mapBindings.
     */
    public static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(ResourceIds.textName, 1);
        viewsIdMap.put(ResourceIds.textDoctor, 2);
        viewsIdMap.put(ResourceIds.textUsage, 3);
        viewsIdMap.put(ResourceIds.textFooter, 4);
        viewsIdMap.put(ResourceIds.textRemark, 5);
        viewsIdMap.put(ResourceIds.textNote, 6);
        viewsIdMap.put(ResourceIds.textDiagnosis, 7);
        viewsIdMap.put(ResourceIds.textAdvice, 8);
        // Slot 9, from ResourceIds.prescriptionList, is passed to the base as recyclerView.
        viewsIdMap.put(ResourceIds.prescriptionList, 9);
        viewsIdMap.put(ResourceIds.textFrequency, 10);
        viewsIdMap.put(ResourceIds.imageAvatar, 11);
        viewsIdMap.put(ResourceIds.textCount, 12);
        viewsIdMap.put(ResourceIds.textDosage, 13);
        // Slot 14, from ResourceIds.textPrescriptionTitle, is passed to the base as textTitle.
        viewsIdMap.put(ResourceIds.textPrescriptionTitle, 14);
        viewsIdMap.put(ResourceIds.textDate, 15);
    }

    // views
    public final NestedScrollView rootLayout;
    // bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public PrescriptionNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must exceed the highest index in viewsIdMap, here 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsIdMap));
    }

    public PrescriptionNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 1 is textName, 11
        // the avatar, 9 the list, and 14 and 15 the title and date. Slots 2, 7, 8, 12, 13, 10, 3,
        // 6, 5 and 4 then fill the remaining text views in parameter order.
        super(bindingComponent, root, 0, bindings[1] == null ? null : (TextView) bindings[1], bindings[11] == null ? null : (ImageView) bindings[11], bindings[9] == null ? null : (RecyclerView) bindings[9], bindings[14] == null ? null : (TextView) bindings[14], bindings[15] == null ? null : (TextView) bindings[15], bindings[2] == null ? null : (TextView) bindings[2], bindings[7] == null ? null : (TextView) bindings[7], bindings[8] == null ? null : (TextView) bindings[8], bindings[12] == null ? null : (TextView) bindings[12], bindings[13] == null ? null : (TextView) bindings[13], bindings[10] == null ? null : (TextView) bindings[10], bindings[3] == null ? null : (TextView) bindings[3], bindings[6] == null ? null : (TextView) bindings[6], bindings[5] == null ? null : (TextView) bindings[5], bindings[4] == null ? null : (TextView) bindings[4]);
        this.rootLayout = (NestedScrollView) bindings[0];

        // Clears the root's binding tag once mapping has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 1 and schedules the first rebind.
        markDirty();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    public void markDirty() {
        synchronized (this) {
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
        synchronized (this) {
            // Clearing the flags is the whole bind step, since no view property depends on a
            // variable.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the DataBindingIds.clickListener id is claimed; other ids return false.
        if (DataBindingIds.clickListener == variableId) {
            setModel((PrescriptionNotesActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PrescriptionNotesActivity.ClickHandler Model) {
    }


    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has cleared the bit set by markDirty.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
