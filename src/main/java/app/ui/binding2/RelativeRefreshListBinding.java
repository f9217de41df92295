/*
 * Binds a RelativeLayout page with a refresh layout, a RecyclerView list, a title, a header layout
 * with an image and text, and a NoDataView. It passes all of them to RefreshListNoDataBinding. The
 * static table places each child in slots 1 to 7. The constructor casts the slots into the
 * superclass's argument order, tags the root and marks the binding dirty. The mDirtyFlags value,
 * locked on this instance, links markAllDirty, executeBindings and hasPendingBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import app.databinding.ViewResIds;

public class RelativeRefreshListBinding extends RefreshListNoDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Slot map: refreshLayout 1, listView 2, titleV 3, layoutRoot 4, imageView 5, titleText 6,
        // emptyView 7. Slot 0 holds the RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.refreshLayout, 1);
        sViewsWithIds.put(ViewResIds.listView, 2);
        sViewsWithIds.put(ViewResIds.titleV, 3);
        sViewsWithIds.put(ViewResIds.layoutRoot, 4);
        sViewsWithIds.put(ViewResIds.imageView, 5);
        sViewsWithIds.put(ViewResIds.titleText, 6);
        sViewsWithIds.put(ViewResIds.emptyView, 7);
    }

    public RelativeRefreshListBinding(DataBindingComponent bindingComponent, View view) {
        // Length 8 = seven children plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public RelativeRefreshListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow RefreshListNoDataBinding's parameters: titleV from 3, the image
        // from 5, the text from 6, the layout from 4, the refresh layout from 1, the list from 2
        // and the empty view from 7. Each cast must match the view type at that slot, or
        // construction throws.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (DaisyRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (NoDataView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag is cleared, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variableId is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            // Setting 1 under the lock marks a rebind as pending. requestRebind is called after
            // the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag to 0 without touching any view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the flag is nonzero, that is, between markAllDirty and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
