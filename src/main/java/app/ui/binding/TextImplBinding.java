/*
 * Binding for a layout made of one TextView that is also the root; there are no variables, so
 * dirtyFlags only records whether a bind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextImplBinding extends TextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no id lookups are needed: the root fills slot 0 of a one-slot array.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    public TextImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns 1 over the initial -1L; either value keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Full invalidation reduces to marking dirty and requesting a rebind, since there is
        // nothing else to recompute.
        markDirty();
    }

    @Override
    public void executeBindings() {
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

    public TextImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        super(component, root, 0
            , (android.widget.TextView) views[0]
            );
        // The TextView is the root, so its binding tag is cleared here before setRootTag stores
        // this binding on the same view.
        this.textView.setTag(null);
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
