/*
 * Binds a LinearLayout with two rows, an icon, a title and a subtitle. mapBindings fills a
 * six-slot array, and the three-argument constructor casts the slots in reverse for
 * TripleTextBinding. The dirty-flag methods only mark and clear a pending rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class TripleTextLinearBinding  extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the rows take slots 1 and 2, and rowIcon takes slot 5.
        sViewsWithIds.put(ViewResIds.firstRow, 1);
        sViewsWithIds.put(ViewResIds.secondRow, 2);
        sViewsWithIds.put(ViewResIds.rowSubtitle, 3);
        sViewsWithIds.put(ViewResIds.rowTitle, 4);
        sViewsWithIds.put(ViewResIds.rowIcon, 5);
    }
    // views

    public final LinearLayout rootLayout;

    public TripleTextLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TripleTextLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: rowIcon's slot 5 becomes imageView, rowTitle's slot 4 titleText and rowSubtitle's
        // slot 3 subtitleText, while the rows' slots 1 and 2 become layoutFirst and layoutSecond.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared once mapBindings has read it; setRootTag then puts this binding on the root.
        this.rootLayout.setTag(null);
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId returns true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
