/*
 * Binds a list header whose title and subtitle share one optional click listener. Setting the
 * listener raises a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the object lock. If the listener bit or the full-rebind bit is set, it installs a cached
 * ClickDelegate wrapping that listener on both text views, or null to clear them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ClickableListHeaderBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.headerRecyclerView, 3);
    }

    @Nullable
    public ClickableListHeaderBinding.ClickDelegate clickListenerAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so the binding counts as pending until its first pass; the constructor's
     * invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ClickableListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.databinding.StateCodes.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Written before the bit is raised so that the rebind requested below reads the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.StateCodes.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a listener set during this pass raises a
        // new bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        ClickableListHeaderBinding.ClickDelegate delegate = null;
        // bit 0: listener changed, bit 1: full rebind
        long listenerDirty = dirtyFlags & 0x3L;
        // Example: after setClickListener(l) the flags are 0x1, so listenerDirty is 1 and l gets
        // wrapped; a null listener skips this block and leaves delegate null.
        if (listenerDirty != 0L && listener != null) {
            ClickableListHeaderBinding.ClickDelegate cached = clickListenerAndroidViewViewOnClickListener;
            if (cached == null) {
                cached = new ClickableListHeaderBinding.ClickDelegate();
                clickListenerAndroidViewViewOnClickListener = cached;
            }
            delegate = cached.setDelegate(listener);
        }
        if (listenerDirty != 0L) {
            this.titleText.setOnClickListener(delegate);
            this.subtitleText.setOnClickListener(delegate);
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

    public ClickableListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Reusable wrapper so the same listener instance is set on both header views
    public static class ClickDelegate implements View.OnClickListener {

        public View.OnClickListener delegate;

        /**
         * Returns null for a null delegate, so the result can go straight to setOnClickListener
         * and clear the handler.
         */
        public ClickDelegate setDelegate(View.OnClickListener delegate) {
            this.delegate = delegate;
            return (delegate == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
}
