/*
 * Concrete card binding: the two-argument constructor scans the inflated root once with
 * mapBindings, and the array constructor casts the found views and hands them to
 * AbstractCardBinding. The static table sends four resource ids to slots 1 to 4, while slot 0
 * holds the tagged root. No variables or observed fields are kept, so the only state is
 * mDirtyFlags, which markDirty sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.patient.res.ResourceIds;

public class CardInfoBindingImpl extends AbstractCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // headerText lands in slot 1, which the constructor passes as titleText.
        sViewsWithIds.put(ResourceIds.headerText, 1);
        sViewsWithIds.put(ResourceIds.subtitleText, 2);
        sViewsWithIds.put(ResourceIds.dividerView, 3);
        sViewsWithIds.put(ResourceIds.cardView, 4);
    }

    /**
     * All bits are set at first; the constructor's markDirty then sets 0x1, which is still
     * non-zero, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public CardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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

    public CardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the root's binding tag; setRootTag then records this binding on root so it can be
        // found from the view.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }

}
