/*
 * Concrete binding for a search bar: an edit text, a container layout and a text view under a
 * LinearLayout root, with slots 2 and 3 found by id. Click handling takes two steps:
 * setClickListener records the listener and sets a dirty bit, and the later executeBindings wraps
 * it in a reused ClickDelegate and installs it on the container. Both steps share dirtyFlags under
 * the instance lock.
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

public class SearchBarImplBinding extends LoginBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.innerTextId, 2);
        sViewsWithIds.put(ResourceIds.editTextId, 3);
    }
    public final LinearLayout rootLayout;
    // variables
    public SearchBarImplBinding.ClickDelegate clickDelegate;
    /**
     * -1L means everything is pending; value 1 marks a new listener and value 2 is set by
     * markDirty.
     */
    public long dirtyFlags = -1L;

    public SearchBarImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the bind the bit triggers reads this
        // listener.
        this.clickListener = ClickListener;
        synchronized (this) {
            // OR keeps a pending markDirty bit; the lock pairs with the snapshot in
            // executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            // Snapshot and clear together, so a listener set mid-bind raises a new bit and is
            // bound on the next pass.
            dirtyFlagsValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        // local variables
        android.view.View.OnClickListener ClickListener = this.clickListener;
        SearchBarImplBinding.ClickDelegate clickDelegateInstance = null;
        createCallbacks:
        {
            // Mask 3 matches either bit; after construction dirtyFlags is 2, and 2 & 3 = 2, so the
            // container gets its listener.
            boolean dirtyFlagsPredictValue = (dirtyFlagsValue &  3L) != 0L;
            if (!dirtyFlagsPredictValue) break createCallbacks;

            // callbacks null check
            if (ClickListener == null) break createCallbacks;
            // Created once and retargeted by wrap, so the container keeps one listener object
            // across rebinds.
            if (clickDelegate == null) {
                clickDelegate = new SearchBarImplBinding.ClickDelegate();
            }

            clickDelegateInstance = clickDelegate.wrap(ClickListener);
        }


        // dirtyFlags checks
        if ((dirtyFlagsValue & 3L) != 0) {
            this.inputContainer.setOnClickListener(clickDelegateInstance);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        public SearchBarImplBinding.ClickDelegate wrap(View.OnClickListener value){
            this.delegate = value;
            // null in, null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.delegate.onClick(arg0);
        }
    }

    public SearchBarImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        super(component, root, 0
            , (android.widget.EditText) views[3]
            , (android.widget.LinearLayout) views[1]
            , (android.widget.TextView) views[2]
            );
        // Clears the binding tag used during mapping before the root is tagged with this binding.
        this.inputContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * @return true if the field data was dirty. The field should use the new data.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
