/*
 * Binds one drug list row for DrugListAdapter. Eight views are mapped by id into slots 1 to 8 of a
 * 9-slot array, and slot 0 holds the root linear layout. The constructor hands them all to
 * AbstractItemDrugBinding, which keeps the root as rootLayout. There are no variables, so a rebind
 * only resets the dirty flag.
 */
package app.drug.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class ItemDrugBinding extends AbstractItemDrugBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.content_layout, 1);
        viewIdMap.put(ViewIds.index_text, 2);
        viewIdMap.put(ViewIds.select_icon, 3);
        viewIdMap.put(ViewIds.name_text, 4);
        viewIdMap.put(ViewIds.spec_text, 5);
        viewIdMap.put(ViewIds.info_text, 6);
        viewIdMap.put(ViewIds.usage_text, 7);
        viewIdMap.put(ViewIds.divider, 8);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemDrugBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        9,
                        includedLayouts,
                        viewIdMap));
    }

    public ItemDrugBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, not the slot order: root 0, select icon 3,
        // divider 8, content 1, spec 5, name 4, index 2, info 6, usage 7.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (View) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // rootLayout was assigned by the superclass constructor just above; its tag is cleared and
        // the binding is registered on root before the first rebind is queued.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId,
                     Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object variable,
                     int fieldId) {
        return false;
    }
}
