/*
 * Binds a LinearLayout search screen. mapBindings gathers the search field, icon, title, refresh
 * layout and list into a six-slot array, and the three-argument constructor reorders them into
 * RefreshSearchBinding's parameter order. The dirty-flag methods only mark and clear a pending
 * rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import app.databinding.ViewResIds;

public class RefreshSearchLinearBinding  extends RefreshSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids fill slots 1 to 5.
        sViewsWithIds.put(ViewResIds.searchInput, 1);
        sViewsWithIds.put(ViewResIds.searchIcon, 2);
        sViewsWithIds.put(ViewResIds.searchTitle, 3);
        sViewsWithIds.put(ViewResIds.searchRefreshLayout, 4);
        sViewsWithIds.put(ViewResIds.searchList, 5);
    }
    // views

    public final LinearLayout rootLayout;

    public RefreshSearchLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshSearchLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the base constructor: slot 3 (searchTitle) comes first as
        // titleText, and slot 1 (searchInput) comes last as the EditText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (DaisyRefreshLayout) bindings[4]
                , (EditText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared once mapBindings has read it, before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used.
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
        // true is returned for every variableId; nothing is kept.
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
