/*
 * Binds a section header with a LinearLayout root. mapBindings fills four slots: the root in slot
 * 0 and three id-mapped views after it. The constructor passes those three to the TwoPanelBinding
 * base. It keeps no variables, so a binding pass only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionHeaderBinding extends TwoPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The left and right layouts take slots 1 and 3 and the title takes slot 2; the
        // constructor's casts rely on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.sectionLeftLayout, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.sectionTitleText, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.sectionRightLayout, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1 and becomes 1 through invalidateAll in the constructor, so hasPendingBindings
     * is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as the slot 1 RelativeLayout, then the slot 3 RelativeLayout, then the slot 2
        // TextView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
