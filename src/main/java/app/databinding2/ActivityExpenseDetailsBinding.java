/*
 * Wires one click handler to three views of the expense details layout. mapBindings collects the
 * root and the five id-mapped views into an array; the constructor hands two of them to
 * ExpenseDetailsBinding, keeps the rest, and calls invalidateAll to schedule the first bind.
 * Setting the handler sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the lock, then sets or clears the listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;

/**
 * Binds ActivityExpenseDetailsBinding: the views by their ids, and the handlers to the views they are tapped on.
 */
public class ActivityExpenseDetailsBinding extends ExpenseDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.doctor_layout, 3);
        sViewsWithIds.put(R.id.patient_layout, 4);
        sViewsWithIds.put(R.id.call_doctor_text, 5);
    }

    public final LinearLayout mRoot;
    public final View _doctor_layout;
    public final View _patient_layout;
    public final View _call_doctor_text;
    public com.norrinex.module_my_patient.activity.ExpenseDetailsActivity.ExpenseClickHandler mClickHandler;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means everything must be rebound; every access
     * is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityExpenseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityExpenseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout and contentLayout, slots 1 and 2, go to the superclass, and the remaining
        // slots are kept here as plain Views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        this._doctor_layout = (View) bindings[3];
        this._patient_layout = (View) bindings[4];
        this._call_doctor_text = (View) bindings[5];
        // The root's tag is cleared so that setRootTag can record this binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending 0x1 bit, but 0x2 still passes the 0x3 test, so the
            // handler is rebound either way.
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
    public boolean setVariable(int variableId, Object variable) {
        // DataBindingIds.handler is the only variable accepted; any other id returns false, so the
        // caller can tell it was not bound.
        if (DataBindingIds.handler == variableId) {
            setClickHandler((com.norrinex.module_my_patient.activity.ExpenseDetailsActivity.ExpenseClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(com.norrinex.module_my_patient.activity.ExpenseDetailsActivity.ExpenseClickHandler value) {
        this.mClickHandler = value;
        synchronized (this) {
            // OR-ing keeps an earlier invalidateAll bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during binding sets a fresh
            // bit and brings another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final com.norrinex.module_my_patient.activity.ExpenseDetailsActivity.ExpenseClickHandler handler = mClickHandler;
            // The null check is required because a method reference on a null handler throws
            // NullPointerException when created. A null listener instead removes click handling
            // from all three views.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            // All three views share one listener, so the handler gets the clicked view and must
            // tell the three apart.
            this._doctor_layout.setOnClickListener(listener);
            this._patient_layout.setOnClickListener(listener);
            this._call_doctor_text.setOnClickListener(listener);
        }
    }
}
