/*
 * Data binding for an order row whose root LinearLayout holds status, time, count and name text
 * views. mapBindings fills a 5-slot array. Slot 0 is the root container, and the static map puts
 * the four text views in slots 1 to 4. No variables are bound, so the dirty flag only tracks the
 * one initial pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class OrderItemBinding extends ItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.statusText, 1);
        viewIdMap.put(ViewIds.timeText, 2);
        viewIdMap.put(ViewIds.countText, 3);
        viewIdMap.put(ViewIds.nameText, 4);
    }

    public long dirtyFlags;

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count 5 covers the container at 0 and the highest mapped index, 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments follow the superclass parameter order: container, then name, time, count
        // and status text.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[2],
                (TextView) objArr[3], (TextView) objArr[1]);
        this.dirtyFlags = -1L;

        this.container.setTag(null);
        setRootTag(view);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Marks only the initial bind. executeBindings has nothing to apply and simply resets
            // the flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldVariableId, Object object) {
        // Every variable id is reported as handled even though no value is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }
}
