/*
 * Implements the two listener variables of the list-page binding using three dirty bits. Bit 0x1
 * marks the click handler, 0x2 the click listener, and 0x4 a full refresh. Each setter stores its
 * value, raises its own bit and requests a rebind. executeBindings takes and clears all bits under
 * the lock, then checks each variable against its own bit combined with the refresh bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;

/**
 * Binds PrescriptionNotesListBindingImpl: the views by their ids, and the handlers to the views they are tapped on.
 */
public class PrescriptionNotesListBindingImpl extends PrescriptionNotesListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and fragmentContainer takes slot 1, so mapBindings uses 2 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    public final LinearLayout mRoot;
    public View.OnClickListener mClickHandler;
    public View.OnClickListener mClickListener;
    /**
     * Starts at -1 so every bit is pending until invalidateAll in the constructor sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public PrescriptionNotesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PrescriptionNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x4 because 0x1 and 0x2 already belong to the two variables; the refresh bit
            // satisfies both masks below.
            mDirtyFlags = 0x4L;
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
        // Two ids are recognised: handler goes to setClickHandler and clickListener to
        // setClickListener. Any other id returns false.
        if (DataBindingIds.handler == variableId) {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        if (DataBindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener value) {
        this.mClickHandler = value;
        synchronized (this) {
            // Raises only the handler's bit, leaving a pending listener bit untouched.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read-and-clear under one lock, so a setter that runs later raises a new bit rather
            // than being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the handler bit plus the refresh bit. For example, flags of 0x2 after only
        // setClickListener give 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            final View.OnClickListener handler = mClickHandler;
            View.OnClickListener listener = handler == null ? null : handler::onClick;
        }
        // Mask 0x6 is the listener bit plus the refresh bit. Flags of 0x2 give 0x2 & 0x6 = 0x2, so
        // this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            final View.OnClickListener handler = mClickListener;
            View.OnClickListener listener = handler == null ? null : handler::onClick;
        }
    }
}
