/*
 * Concrete binding for three text views under a LinearLayout root, of which only textTwo gets the
 * click listener. setClickListener and markDirty each set a bit in dirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the instance lock and, if either was
 * set, installs the listener on textTwo through a reused ClickDelegate. invalidateAll goes through
 * markDirty.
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

public class TripleTextImplBinding extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // textTwo has no entry here: it sits in slot 1 and is found by its binding tag, which the
        // constructor clears.
        sViewsWithIds.put(ResourceIds.innerTextId, 2);
        sViewsWithIds.put(ResourceIds.textOneId, 3);
    }
    public final LinearLayout rootLayout;
    // variables
    public TripleTextImplBinding.ClickDelegate clickDelegate;
    /**
     * -1L keeps hasPendingBindings true until the constructor's markDirty replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public TripleTextImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.clickListenerId == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener; other ids
            // return false.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // OR keeps any pending markDirty bit; the lock matches the one in executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Plain assignment can drop a pending value-1 bit, but mask 3 in executeBindings still
            // matches 2, so the listener is reinstalled.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            // Reading and clearing in one locked block means a setClickListener during the bind
            // raises a new bit for the next pass.
            dirtyFlagsValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        // local variables
        android.view.View.OnClickListener ClickListener = this.clickListener;
        TripleTextImplBinding.ClickDelegate clickDelegateInstance = null;
        createCallbacks:
        {
            boolean dirtyFlagsPredictValue = (dirtyFlagsValue &  3L) != 0L;
            if (!dirtyFlagsPredictValue) break createCallbacks;

            // callbacks null check
            if (ClickListener == null) break createCallbacks;
            // Created once per binding; later passes only retarget it through wrap.
            if (clickDelegate == null) {
                clickDelegate = new TripleTextImplBinding.ClickDelegate();
            }

            clickDelegateInstance = clickDelegate.wrap(ClickListener);
        }


        // dirtyFlags checks
        if ((dirtyFlagsValue & 3L) != 0) {
            this.textTwo.setOnClickListener(clickDelegateInstance);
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

        public TripleTextImplBinding.ClickDelegate wrap(View.OnClickListener value){
            // Returns null for a null target so the result can go straight to setOnClickListener.
            this.delegate = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.delegate.onClick(arg0);
        }
    }

    public TripleTextImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        // Slot 3 becomes textOne, slot 1 textTwo and slot 2 textThree, following the base
        // constructor's parameter order.
        super(component, root, 0
            , (android.widget.TextView) views[3]
            , (android.widget.TextView) views[1]
            , (android.widget.TextView) views[2]
            );
        this.rootLayout = (android.widget.LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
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
