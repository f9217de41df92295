/*
 * Binding for a layout whose only bound view is its LinearLayout root; it has no variables, so its
 * bind pass just clears the flag that the constructor's markDirty set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainImplBinding extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no views are looked up by id: mapBindings fills a one-slot array with the root
     * at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1L keeps hasPendingBindings true until the first bind; markDirty then sets 1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public PlainImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing to update; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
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

    public PlainImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        super(component, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) views[0];
        // Clears the binding tag mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * @return true if the field data was dirty. The field should use the new data.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
