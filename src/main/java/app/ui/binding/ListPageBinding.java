/*
 * Binds a list page layout. The static id map lets mapBindings gather the layout's views into an
 * array, and the constructor hands them to ListPageBindingBase and schedules a first rebind. A
 * click listener arrives through setVariable or setClickListener, which sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags and, when a bit is set, gives
 * one shared delegate (or null) to the check box and three text views. Each method that touches
 * dirtyFlags does so inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

public class ListPageBinding extends ListPageBindingBase {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns; slots here run
     * from 5 to 10 inside the 11 requested, and they must agree with the casts in the
     * three-argument constructor.
     */
    public static final SparseIntArray viewIdsToIndex;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ResourceIds.refreshLayoutId, 7);
        viewIdsToIndex.put(ResourceIds.secondaryRecyclerViewId, 5);
        viewIdsToIndex.put(ResourceIds.noDataViewId, 6);
        viewIdsToIndex.put(ResourceIds.recyclerViewId, 8);
        viewIdsToIndex.put(ResourceIds.linearContainerId, 9);
        viewIdsToIndex.put(ResourceIds.frameContainerId, 10);


    }
    /**
     * Created on first need in executeBindings and then reused, so the views keep the same
     * delegate object while only its inner listener changes.
     */
    public ListPageClickDelegate clickDelegateCache;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation; the initial -1 holds
     * until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Returns false because this binding passes a local field count of 0 and so watches no
     * observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array (slots 0 to 10) using
        // viewIdsToIndex; the other constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdsToIndex));
    }
    public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow ListPageBindingBase's parameter order; a slot
        // holding a view of another type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.norrinex.common.view.NoDataView) bindings[6]
        );

        // The views that get click listeners in executeBindings, and the root layout, have their
        // tags reset before setRootTag stores this binding on root.
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        // Schedules the first pass with flag 0x2, so the four views get their listeners applied or
        // cleared even if setClickListener is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for clickListenerId; any other id leaves the binding unchanged and
        // reports false, and a value that is not a listener throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the locked flag update, so a pass that sees bit 0x1 also
        // reads this listener.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; the 0x3 mask in
            // executeBindings handles both bits the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter that runs during the pass
        // sets a fresh bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener RightClickListener  = this.clickListener;
        ListPageClickDelegate clickListenerDelegate = null;

        // Example: after setClickListener(l) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // cached delegate wraps l; after setClickListener(null) the delegate stays null and the
        // four views lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((RightClickListener) != null) {
                if (clickDelegateCache == null) {
                    clickDelegateCache = new ListPageClickDelegate();
                }
                clickListenerDelegate = this.clickDelegateCache.setListener(RightClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkBox.setOnClickListener(clickListenerDelegate);
            this.titleText.setOnClickListener(clickListenerDelegate);
            this.emptyText.setOnClickListener(clickListenerDelegate);
            this.footerText.setOnClickListener(clickListenerDelegate);
        }
    }

    // Listener Stub Implementations

    public static class ListPageClickDelegate implements View.OnClickListener {
        public android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the caller installs no listener rather than a
         * delegate with nothing inside.
         */
        public ListPageClickDelegate setListener(android.view.View.OnClickListener clickListener) {
            this.listener = clickListener;
            return (clickListener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click; executeBindings attaches this delegate only after giving it a
            // non-null listener.
            listener.onClick(arg0);
        }
    }
}
