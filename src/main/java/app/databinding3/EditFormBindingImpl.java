/*
 * Binds a form layout whose only variable is a click listener shared by submitButton, avatarView,
 * inputsLayout and titleText. The first constructor walks the inflated tree into thirteen slots,
 * and the second casts them into EditFormBindingBase fields. setClickListener and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * under the object lock and installs one reusable EditFormClickHandler, or null, on all four
 * views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class EditFormBindingImpl extends EditFormBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 12. Slots 0 to 4, which hold the root and the four listener
     * targets, are found through binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.phone_input, 5);
        sViewsWithIds.put(ViewIds.email_input, 6);
        sViewsWithIds.put(ViewIds.name_input, 7);
        sViewsWithIds.put(ViewIds.address_input, 8);
        sViewsWithIds.put(ViewIds.hint_text, 9);
        sViewsWithIds.put(ViewIds.item_list, 10);
        sViewsWithIds.put(ViewIds.note_input, 11);
        sViewsWithIds.put(ViewIds.content_layout, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public EditFormClickHandler mClickListenerOnClickListener;

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, which the second constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes inputsLayout, bindings[2] titleText, bindings[3] avatarView and
        // bindings[4] submitButton, so these are the tag-found views whose tags are cleared below.
        // The 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // The binding tags are not needed once mapping is done, so they are cleared. setRootTag
        // then records this binding on root.
        this.submitButton.setTag(null);
        this.avatarView.setTag(null);
        this.inputsLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flags with 0x2 so the first pass applies the current,
        // possibly null, listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted. Any other id returns false, and a value that is
        // not a listener fails the cast.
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
        // The field is written before the dirty bit is set, so the triggered pass reads the new
        // value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing changes here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter running during this pass set a new
            // bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            View.OnClickListener clickListener = mClickListener;

        // Stays null when no listener is set. Example: flags of 0x2 with a null listener give all
        // four views null; setClickListener(l) then sets 0x1 and all four get the handler wrapping
        // l.
        EditFormClickHandler javaLangObjectViewViewOnClickListenerNull = null;
        // bit 0x1: listener variable changed, bit 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            EditFormClickHandler clickListenerOnClickListener = mClickListenerOnClickListener;
            // Created once and reused, so later passes only swap its target.
            if (clickListenerOnClickListener == null) {
                clickListenerOnClickListener = new EditFormClickHandler();
                mClickListenerOnClickListener = clickListenerOnClickListener;
            }
            javaLangObjectViewViewOnClickListenerNull = clickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
            this.avatarView.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
            this.inputsLayout.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
            this.titleText.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
        }
    }

    public static class EditFormClickHandler implements View.OnClickListener{
        @Nullable
        public View.OnClickListener value;
        @Override
        public void onClick(View arg0) {
            // Calls the listener that setValue last stored.
            this.value.onClick(arg0);
        }
        public EditFormClickHandler setValue(@Nullable View.OnClickListener value) {
            this.value = value;
            // A null target yields a null result, so the views get no listener instead of a
            // forwarder with nothing to call.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
