/*
 * Binds a layout whose only variable is a click listener shared by submitButton and hintText. The
 * first constructor walks the inflated tree into twelve slots, and the second casts them into
 * ClearListBindingBase fields. Setting the listener or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * installs one reusable ClearListClickHandler, or null, on both views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public class ClearListBindingImpl extends ClearListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 11. Slots 0, 1 and 2 are absent because the root and the two
     * listener targets are found through the binding tags the library places on bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.search_footer_layout, 3);
        sViewsWithIds.put(ViewIds.search_input, 4);
        sViewsWithIds.put(ViewIds.empty_text, 5);
        sViewsWithIds.put(ViewIds.list_view, 6);
        sViewsWithIds.put(ViewIds.empty_group, 7);
        sViewsWithIds.put(ViewIds.result_list, 8);
        sViewsWithIds.put(ViewIds.no_data_view, 9);
        sViewsWithIds.put(ViewIds.bottom_divider, 10);
        sViewsWithIds.put(ViewIds.content_layout, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public ClearListClickHandler mClickListenerOnClickListener;

    public ClearListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, which the second constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] becomes submitButton, and bindings[1] reaches the hintText field through the
     * submitHintText parameter. The 0 tells ViewDataBinding there are no observable fields to
     * track.
     */
    public ClearListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ClearEditText) bindings[4]
            , (Group) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (NoDataView) bindings[9]
            );
        // The binding tags on the tag-found views are no longer needed after mapping, so they are
        // cleared. setRootTag then records this binding on root.
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, with all bits set, runs right after super returns. This
        // call replaces it with 0x2 so the first pass applies the current, possibly null,
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because executeBindings tests bits 0x1 and 0x2 together,
            // so a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted. Any other id returns false and changes nothing,
        // and a value that is not a View.OnClickListener fails the cast.
        if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during the rest of this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            View.OnClickListener clickListener = mClickListener;

        // Stays null when no listener is set. Example: after construction the flags are 0x2 and
        // the listener is null, so both views get null; after setClickListener(l) the flags are
        // 0x1 and both get the handler wrapping l.
        ClearListClickHandler javaLangObjectViewViewOnClickListenerNull = null;
        // bit 0x1: listener variable changed, bit 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            ClearListClickHandler clearListclickListenerOnClickListener = mClickListenerOnClickListener;
            // Created on the first non-null listener and kept, so later passes only swap its
            // target.
            if (clearListclickListenerOnClickListener == null) {
                clearListclickListenerOnClickListener = new ClearListClickHandler();
                mClickListenerOnClickListener = clearListclickListenerOnClickListener;
            }
            javaLangObjectViewViewOnClickListenerNull = clearListclickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
            this.hintText.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
        }
    }

    /**
     * Forwards each click to value. setValue returns null for a null target, so callers install no
     * listener rather than a forwarder with nothing to call.
     */
    public static class ClearListClickHandler implements View.OnClickListener {
        @Nullable
        public View.OnClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        public ClearListClickHandler setValue(@Nullable View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
