/*
 * Connects the drug detail layout to a click handler. mapBindings fills 13 slots: the tagged root
 * at 0, the tagged submit button at 1, and the ids in sViewsWithIds at 2 to 12. setClickHandler
 * marks bit 0x1 and invalidateAll marks bit 0x2; both request a rebind. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it installs the handler on the button
 * through a reused OnClickListenerImpl.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class DrugDetailBindingImpl extends DrugDetailBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots must match the constructor's casts. ViewIds.title_text goes to slot 3 and becomes
     * priceView, while ViewIds.header_text goes to slot 8 and becomes titleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.scroll_view, 2);
        sViewsWithIds.put(ViewIds.title_text, 3);
        sViewsWithIds.put(ViewIds.usage_text, 4);
        sViewsWithIds.put(ViewIds.name_text, 5);
        sViewsWithIds.put(ViewIds.container_layout, 6);
        sViewsWithIds.put(ViewIds.count_text, 7);
        sViewsWithIds.put(ViewIds.header_text, 8);
        sViewsWithIds.put(ViewIds.note_text, 9);
        sViewsWithIds.put(ViewIds.spec_text, 10);
        sViewsWithIds.put(ViewIds.divider, 11);
        sViewsWithIds.put(ViewIds.drug_image, 12);
    }
    // views
    public final ConstraintLayout mboundView0;
    public OnClickListenerImpl mClickHandlerOnClickA;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full pass was requested. The value -1
     * keeps the binding pending until invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public DrugDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DrugDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only BindingVariables.clickHandler is accepted. The cast throws ClassCastException for a
        // value that is not an OnClickListener. Any other id returns false.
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
            // Reading and clearing in one locked block means a flag set from another thread either
            // joins this pass or stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerOnClickA = null;
        android.view.View.OnClickListener androidDatabindingViewDataBindingSafeUnboxClickHandler = mClickHandler;

        // Trace: after construction the flags are 0x2, and setClickHandler(h) makes them 0x3. This
        // pass then wraps h and sets it on the button. With a null handler the wrapper is skipped
        // and the button's listener becomes null.
        if ((dirtyFlags & 0x3L) != 0 && androidDatabindingViewDataBindingSafeUnboxClickHandler != null) {
            clickHandlerOnClickA = ((mClickHandlerOnClickA == null) ? (mClickHandlerOnClickA = new OnClickListenerImpl()) : mClickHandlerOnClickA).setValue(androidDatabindingViewDataBindingSafeUnboxClickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickHandlerOnClickA);
        }
    }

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
