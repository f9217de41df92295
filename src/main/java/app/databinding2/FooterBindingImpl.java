/*
 * Concrete footer binding: mapBindings finds the root container and four text views in a five-slot
 * array, and the array constructor hands them to AbstractFooterBinding in its parameter order.
 * Nothing is bound from variables. mDirtyFlags only marks a pending rebind, set by markDirty and
 * cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.patient.res.ResourceIds;

public class FooterBindingImpl extends AbstractFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.rightText, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.labelText, 3);
        sViewsWithIds.put(ResourceIds.timeText, 4);
    }

    public long mDirtyFlags = -1L;

    public FooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: titleText is slot 3 (labelText), subtitleText is slot 4
        // (timeText), leftText is slot 2 (headerText) and rightText is slot 1 (rightText).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // container is slot 0, the root, so this clears its binding tag before setRootTag attaches
        // this binding to root.
        this.container.setTag(null);
        this.setRootTag(root);
        markDirty();
    }

}
