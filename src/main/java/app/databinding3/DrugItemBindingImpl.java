/*
 * Builds a DrugItemBinding from 7 slots: the tagged root ConstraintLayout at 0, the tagged submit
 * button at 1, and the ids in sViewsWithIds at 2 to 6. setClickHandler marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings takes both under the lock; when either is set, it
 * installs the current handler on the button through a reused OnClickListenerImpl, or null when
 * there is no handler.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class DrugItemBindingImpl extends DrugItemBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the constructor's casts. ViewIds.name_text goes to slot 4 and ends
     * up as nameView. ViewIds.title_text goes to slot 3 and ends up as specView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.content_layout, 2);
        sViewsWithIds.put(ViewIds.title_text, 3);
        sViewsWithIds.put(ViewIds.name_text, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.drug_image, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    public OnClickListenerImpl mClickHandlerOnClickA;
    /**
     * Starts at -1 so the binding is pending until invalidateAll sets 0x2. setClickHandler then
     * ORs in 0x1, and executeBindings acts when either bit is set.
     */
    public long mDirtyFlags = -1L;

    public DrugItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DrugItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and button were found through their tags, so both tags are cleared once mapped.
        // setRootTag then links this binding to root, and invalidateAll schedules the first pass.
        this.submitButton.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerOnClickA = null;
        android.view.View.OnClickListener androidDatabindingViewDataBindingSafeUnboxClickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0 && androidDatabindingViewDataBindingSafeUnboxClickHandler != null) {

                // For a non-null handler, setValue returns the wrapper itself, so the same
                // OnClickListenerImpl instance is set on the button on every pass and only its
                // target changes.
                clickHandlerOnClickA = ((mClickHandlerOnClickA == null) ? (mClickHandlerOnClickA = new OnClickListenerImpl()) : mClickHandlerOnClickA).setValue(androidDatabindingViewDataBindingSafeUnboxClickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(clickHandlerOnClickA);
        }
    }
    /**
     * Forwards each click to value. setValue returns null for a null value, so a wrapper without a
     * target is never handed out by that call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
