/*
 * Builds a DetailItemBinding from an inflated row. mapBindings fills 17 slots: the tagged root
 * goes to slot 0 and each id in sViewsWithIds goes to its mapped slot. The second constructor
 * casts those slots into the base fields. With no variables bound, the dirty flag only tracks the
 * first pass: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.login.ids.ViewIds;

public class DetailItemBindingImpl extends DetailItemBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indexes the constructor reads. The view with ViewIds.title_text
     * goes to slot 2, which is passed as dosageText, and ViewIds.detail_usage_text goes to slot 6,
     * which becomes usageText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.avatar, 1);
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.frequency_text, 3);
        sViewsWithIds.put(ViewIds.only_id_text, 4);
        sViewsWithIds.put(ViewIds.amount_text, 5);
        sViewsWithIds.put(ViewIds.detail_usage_text, 6);
        sViewsWithIds.put(ViewIds.all_price_layout, 7);
        sViewsWithIds.put(ViewIds.check_text, 8);
        sViewsWithIds.put(ViewIds.right_layout2, 9);
        sViewsWithIds.put(ViewIds.drug_price_text, 10);
        sViewsWithIds.put(ViewIds.drug_id_text, 11);
        sViewsWithIds.put(ViewIds.detail_divider, 12);
        sViewsWithIds.put(ViewIds.right_layout, 13);
        sViewsWithIds.put(ViewIds.manu_text, 14);
        sViewsWithIds.put(ViewIds.drug_name_text, 15);
        sViewsWithIds.put(ViewIds.drug_spec_text, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets 0x1 and
     * the first executeBindings resets it to 0. Reads and writes are made under the object lock.
     */
    public long mDirtyFlags = -1L;

    public DetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The root was found through its tag, so that tag is cleared once mapped. setRootTag then
        // links this binding to the root view, and invalidateAll schedules the first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set even though nothing is stored, since there is no variable
        // field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
