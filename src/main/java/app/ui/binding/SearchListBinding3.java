/*
 * Binds a search screen's click listener to its clear button and empty-state text through a
 * dirty-flag cycle. Setting the listener records bit 0 and requests a rebind, and markDirtyAll
 * sets bit 1. executeBindings later takes and clears the flags under the lock; if either bit was
 * set, it wraps the listener in a reused ClickHandler and attaches it, or detaches when the
 * listener is null. The search input and result list get no bindings and are only handed to the
 * base.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

/**
 * Binding of activity_search_bed (SearchBedActivity): search input, clear button, result list and
 * empty text; the click listener goes to the clear button and the empty text.
 */
public class SearchListBinding3 extends SearchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the input and list are found by id; the clear button and empty text get slots 1 and 2
     * from their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.searchInputId, 3);
        sViewsWithIds.put(ResourceIds.recyclerViewId, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // reused wrapper that forwards clicks to the bound listener
    public ClickHandler mClickHandler;

    // bit 0: click listener changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;
    public SearchListBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: root at 0, the clear button and empty text at 1 and 2, and the views with
        // ids at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clear button, root and empty text lose their tags since they are the views touched by
        // bindings.
        this.clearButton.setTag(null);
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass attaches or clears listeners on the clear button
        // and empty text.
        markDirtyAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        // clickHandler is a base-class field holding the raw listener. executeBindings reads it,
        // so it must be set before the dirty bit.
        this.clickHandler = ClickListener;
        synchronized(this) {
            // Or-ing in bit 0 keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.binding.BindingIds.clickListenerId);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }

    public void markDirtyAll() {
        synchronized(this) {
            // Assigns rather than ors, so a pending bit 0 is replaced; bit 1 alone already
            // reapplies the listener in executeBindings.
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
        // Flags are read and reset together under the lock so a concurrent change schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a listener set in between is picked up here and also
        // queues another pass through its own flag.
        android.view.View.OnClickListener clickHandlerValue = this.clickHandler;
        ClickHandler clickWrapperValue = null;

        // Either bit in mask 0x3 reapplies the listener; a null listener detaches it from both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickHandlerValue != null) {
                // The wrapper is created once and re-pointed at each new listener, so the views
                // keep the same OnClickListener object across rebinds.
                if (mClickHandler == null) {
                    mClickHandler = new ClickHandler();
                }
                clickWrapperValue = mClickHandler.init(clickHandlerValue);
            }
            this.clearButton.setOnClickListener(clickWrapperValue);
            this.emptyText.setOnClickListener(clickWrapperValue);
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

    public static class ClickHandler implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public ClickHandler init(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value yields null so the view's listener is removed instead of wrapping
            // nothing.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached while value is non-null, because init hands out the wrapper only then
            // and the views are given null otherwise.
            this.value.onClick(arg0);
        }
    }
}
