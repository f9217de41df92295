/*
 * Binds a tabbed list screen with a refresh layout, RecyclerView, tab bar, divider, empty-state
 * view and two texts, and routes one optional click listener to both texts. setVariable or
 * setClickListener stores the listener and sets a dirty bit, while markDirtyAll sets the
 * full-rebind bit. executeBindings snapshots and clears the flags under the lock, then installs a
 * shared ClickHandler on the two texts. The texts sit in slots 1 and 2, which the id table leaves
 * out, as it does slot 0 for the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

public class RefreshTabBinding extends TabListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.dividerViewId, 3);
        sViewsWithIds.put(ResourceIds.tabLayoutId, 4);
        sViewsWithIds.put(ResourceIds.refreshLayoutId, 5);
        sViewsWithIds.put(ResourceIds.recyclerViewId, 6);
        sViewsWithIds.put(ResourceIds.noDataViewId, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // reused wrapper that forwards clicks to the bound listener
    public ClickHandler mClickHandler;

    // bit 0: click listener changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;
    public RefreshTabBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RefreshTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.norrinex.common.view.NoDataView) bindings[7]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTitleText.setTag(null);
        this.emptyHintText.setTag(null);
        setRootTag(root);
        markDirtyAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the click listener id is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
        // Stores the listener in the parent's field before flagging bit 0, so executeBindings
        // reads the new value.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.binding.BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void markDirtyAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so a pending listener bit set
            // earlier is dropped; the rebind still reads the current listener because
            // executeBindings tests both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a flag set while views are being
            // updated triggers a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerValue = this.clickListener;
        ClickHandler clickHandlerValue = null;

        // Example: after construction the flags are 0x2, and setClickListener makes them 0x3.
        // Either bit passes this mask, so a null listener also reaches the views and clears their
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListenerValue != null) {
                // The handler is created once and re-pointed on later rebinds rather than
                // allocated each time.
                if (mClickHandler == null) {
                    mClickHandler = new ClickHandler();
                }
                clickHandlerValue = mClickHandler.init(clickListenerValue);
            }
            this.emptyTitleText.setOnClickListener(clickHandlerValue);
            this.emptyHintText.setOnClickListener(clickHandlerValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Wraps the current listener so the views hold one stable object; init returns null for a null
     * listener, so the texts then get no click handler at all.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public ClickHandler init(android.view.View.OnClickListener value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this handler was installed, since init only returns this
            // for a non-null listener.
            this.value.onClick(arg0);
        }
    }
}
