/*
 * Connects the views of a messaging layout to this binding and routes taps on five of them to one
 * shared click handler. The constructors look up views through the id-to-slot table, pass slots 1
 * to 9 to the parent class, keep the root and four buttons here, then mark everything pending.
 * Setting the handler, directly or through setVariable, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and installs the
 * listener. The flags are shared between setters and the binding pass, so every access to them is
 * synchronized.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;

/**
 * Binds MassMsgBindingImpl: the views by their ids, and the handlers to the views they are tapped on.
 */
public class MassMsgBindingImpl extends AbstractMassMsgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these take slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.secondListView, 4);
        sViewsWithIds.put(R.id.labelText1, 5);
        sViewsWithIds.put(R.id.labelText2, 6);
        sViewsWithIds.put(R.id.labelText3, 7);
        sViewsWithIds.put(R.id.labelText4, 8);
        sViewsWithIds.put(R.id.labelText5, 9);
        sViewsWithIds.put(R.id.backButton, 10);
        sViewsWithIds.put(R.id.selectedButton, 11);
        sViewsWithIds.put(R.id.nextButton, 12);
        sViewsWithIds.put(R.id.searchButton, 13);
    }

    public final LinearLayout mRoot;
    public final View _backButton;
    public final View _selectedButton;
    public final View _nextButton;
    public final View _searchButton;
    /**
     * Handler last given to setSelector. It is read only during executeBindings, so a new value
     * reaches the views only after the next binding pass.
     */
    public com.norrinex.module_my_patient.activity.MassMsgActivity.ActionClickHandler mSelector;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full refresh. Starting at -1 leaves every bit
     * pending until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public MassMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 14 is the 13 mapped ids plus the root at slot 0. It must grow if an id
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public MassMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException. Slots 1 to 9 go to the parent in its parameter order.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.mRoot = (LinearLayout) bindings[0];
        this._backButton = (View) bindings[10];
        this._selectedButton = (View) bindings[11];
        this._nextButton = (View) bindings[12];
        this._searchButton = (View) bindings[13];
        // Clears the tag that mapBindings relied on before setRootTag stores this binding on the
        // root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Makes the first binding pass run even if no handler is ever set, so the listeners start
        // out cleared.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 bit. That loses nothing, because
            // executeBindings treats 0x1 and 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, and again after any
            // setter or invalidateAll call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id DataBindingIds.handler is taken; any other id returns false so the caller
        // knows the variable was not used. A value of the wrong type fails the cast with
        // ClassCastException.
        if (DataBindingIds.handler == variableId) {
            setSelector((com.norrinex.module_my_patient.activity.MassMsgActivity.ActionClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelector(com.norrinex.module_my_patient.activity.MassMsgActivity.ActionClickHandler value) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mSelector = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists and this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind, rather than having its change
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers the handler bit and the refresh bit. For example, flags of 0x2 right
        // after construction pass the test, so the listeners are set even while mSelector is null.
        if ((dirtyFlags & 0x3L) != 0) {
            final com.norrinex.module_my_patient.activity.MassMsgActivity.ActionClickHandler handler = mSelector;
            // Wraps the handler in a method reference. A null handler gives a null listener, which
            // clears any listener set earlier on these views.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            this._backButton.setOnClickListener(listener);
            // The same listener goes to all five views, so the handler must tell taps apart by the
            // View passed to onClick.
            this.checkBox.setOnClickListener(listener);
            this._selectedButton.setOnClickListener(listener);
            this._nextButton.setOnClickListener(listener);
            this._searchButton.setOnClickListener(listener);
        }
    }
}
