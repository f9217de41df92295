/*
 * Locates the icon row's views by id in one walk of the tree and passes them to ItemIconBinding,
 * keeping the LinearLayout root here. No variables or observed fields exist, so rebinding only
 * resets the single dirty bit and changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrinex.doctor2qbj.R;

/**
 * Binds ItemIconBindingImpl: the views by their ids.
 */
public class ItemIconBindingImpl extends ItemIconBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.labelText, 2);
        sViewsWithIds.put(R.id.divider, 3);
        // The itemFrame id fills slot 4 and becomes the parent's rootLayout field, while mRoot
        // comes from slot 0.
        sViewsWithIds.put(R.id.itemFrame, 4);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor's parameter order: iconView,
        // labelText, divider, rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3], (LinearLayout) bindings[4]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so values passed here are ignored and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
