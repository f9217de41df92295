/*
 * Binds the full status-item layout. mapBindings fills eight slots: the root LinearLayout in slot
 * 0 and seven id-mapped views after it. The constructor casts those views into the base view
 * references. There are no variables or observed fields, so binding passes only clear the dirty
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStatusFullBinding extends ItemStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts below; for example the statusIconLeft id lands in
        // slot 7, which becomes iconLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.statusTitleText, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.statusHeaderLayout, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.statusText, 3);
        sViewsWithIds.put(app.databinding.ViewResIds.statusIconTop, 4);
        sViewsWithIds.put(app.databinding.ViewResIds.statusIconRight, 5);
        sViewsWithIds.put(app.databinding.ViewResIds.statusIconBottom, 6);
        sViewsWithIds.put(app.databinding.ViewResIds.statusIconLeft, 7);
    }

    public final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0, after
     * which hasPendingBindings reports false.
     */
    public long mDirtyFlags = -1L;

    public ItemStatusFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemStatusFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayout in slot 2 fills the base's rootLayout parameter, while this class's
        // own rootLayout field is the LinearLayout in slot 0.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
