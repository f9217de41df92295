/*
 * Binds a LinearLayout list screen. mapBindings gathers the title, empty-state view, RecyclerView,
 * content layout and action button into a six-slot array, and the three-argument constructor casts
 * each slot to its view type for ListButtonBinding. invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;

import app.databinding.ViewResIds;

public class ListLinearBinding  extends ListButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor: listTitle's slot 1 becomes
        // titleText, actionButton's slot 5 becomes actionButton, and slot 0 stays free for the
        // root.
        sViewsWithIds.put(ViewResIds.listTitle, 1);
        sViewsWithIds.put(ViewResIds.noDataView, 2);
        sViewsWithIds.put(ViewResIds.recyclerView, 3);
        sViewsWithIds.put(ViewResIds.contentLayout, 4);
        sViewsWithIds.put(ViewResIds.actionButton, 5);
    }
    // views

    public final LinearLayout rootLayout;

    public ListLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ListLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (Button) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (NoDataView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root so the binding can be found from the view
        // later, and invalidateAll then queues the first rebind.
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
        // Accepts any variableId without storing the value.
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
