/*
 * Binds a search list layout whose only variable is a click listener attached to clearButton.
 * setVariable and setClickListener store the listener in the inherited field and set bit 0 of the
 * dirty mask, invalidateAll sets bit 1, and both schedule a rebind. executeBindings takes and
 * clears the mask under the lock and installs a cached DelegatingClickListener, or null, on
 * clearButton. The id table and mapBindings fill eight slots, which the second constructor passes
 * up to SearchListBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

public class SearchListBinding2 extends SearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 have no id entry and are located by tag; the others must match the
        // constructor's reads, e.g. refreshLayoutId is slot 6, cast to DaisyRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.emptyLayoutId, 2);
        sViewsWithIds.put(ResourceIds.searchEditId, 3);
        sViewsWithIds.put(ResourceIds.recyclerViewSecondId, 4);
        sViewsWithIds.put(ResourceIds.noDataViewId, 5);
        sViewsWithIds.put(ResourceIds.refreshLayoutId, 6);
        sViewsWithIds.put(ResourceIds.recyclerViewListId, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Reused across rebinds once created, so only its delegate changes when the listener is
     * replaced.
     */
    public DelegatingClickListener cachedClickListener;

    public long dirtyFlags = -1;
    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not a View.OnClickListener fails the cast.
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stored before the flag is raised so the scheduled pass reads this listener; observers of
        // the binding are then notified.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with bit 1; the 0x3 test in executeBindings covers both bits, so
            // the listener is still rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock so changes made during this pass mark the mask again
        // and trigger another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        DelegatingClickListener clickListenerAndroidViewViewOnClickListener = null;

        // For example, invalidateAll gives mask 0x2, 0x2 & 0x3 is nonzero, so a non-null listener
        // is wrapped in the cached delegate.
        if (((dirtyFlags & 0x3L) != 0) && (clickListener != null)) {
                // read clickListener::onClick
                {
                    // localize instance for thread safe access
                    DelegatingClickListener oldValue = cachedClickListener;
                    // make sure we have *any* clickListener
                    if (oldValue == null) {
                        // make new
                        oldValue = new DelegatingClickListener();
                        // save the cache for next nav
                        cachedClickListener = oldValue;
                    }
                    clickListenerAndroidViewViewOnClickListener = oldValue.setDelegate(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener leaves the wrapper variable null, which removes any click listener
            // from clearButton.
            this.clearButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to a delegate that can be replaced without reinstalling the listener.
     */
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener delegate;

        public DelegatingClickListener setDelegate(android.view.View.OnClickListener delegate){
            this.delegate = delegate;
            // A null delegate yields null so no forwarding listener is installed.
            return delegate == null? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            delegate.onClick(arg0);
        }
    }
    /**
     * flag mapping
         * flag 0 (0x1L): clickListener
         * flag 1 (0x2L): null
     * flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.norrinex.common.view.NoDataView) bindings[5]
            );
        // Clears the tags on clearButton and the root layout, then tags the root with this binding
        // and schedules the first pass.
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
