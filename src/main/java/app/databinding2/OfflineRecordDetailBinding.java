/*
 * Binds a record-detail layout by looking up 27 views by id: slots 1 to 23 go to the parent class,
 * and the root plus four tappable views are kept here. One click handler is routed to five views.
 * The constructor maps the views and marks everything pending. setViewModel, directly or through
 * setVariable, stores the handler, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock and installs the listener on every tappable view at once, so
 * all of them always share the same handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;

/**
 * Binds OfflineRecordDetailBinding: the views by their ids, and the handlers to the views they are tapped on.
 */
public class OfflineRecordDetailBinding extends AbstractOfflineRecordDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; these ids fill slots 1 to 27, so mapBindings needs 28 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.color_white, 1);
        sViewsWithIds.put(R.id.detailText15, 2);
        sViewsWithIds.put(R.id.detailText1, 3);
        sViewsWithIds.put(R.id.detailText16, 4);
        sViewsWithIds.put(R.id.detailText9, 5);
        sViewsWithIds.put(R.id.detailText8, 6);
        sViewsWithIds.put(R.id.detailText5, 7);
        sViewsWithIds.put(R.id.detailText4, 8);
        sViewsWithIds.put(R.id.detailText6, 9);
        sViewsWithIds.put(R.id.rowFour, 10);
        sViewsWithIds.put(R.id.detailText3, 11);
        sViewsWithIds.put(R.id.detailText11, 12);
        sViewsWithIds.put(R.id.detailText10, 13);
        sViewsWithIds.put(R.id.detailText14, 14);
        sViewsWithIds.put(R.id.detailText12, 15);
        sViewsWithIds.put(R.id.rowFive, 16);
        sViewsWithIds.put(R.id.detailText13, 17);
        sViewsWithIds.put(R.id.detailText7, 18);
        sViewsWithIds.put(R.id.dividerTop, 19);
        sViewsWithIds.put(R.id.rowSeven, 20);
        sViewsWithIds.put(R.id.blue_text, 21);
        sViewsWithIds.put(R.id.dividerBottom, 22);
        sViewsWithIds.put(R.id.rowSix, 23);
        sViewsWithIds.put(R.id.prescription_notes_right, 24);
        sViewsWithIds.put(R.id.exam_report_right, 25);
        sViewsWithIds.put(R.id.check_report_right, 26);
        sViewsWithIds.put(R.id.advice_right, 27);
    }

    /**
     * Root kept here rather than in the parent; its tag is cleared in the constructor.
     */
    public final LinearLayout mRoot;
    public final View _prescription_notes_right;
    public final View _exam_report_right;
    public final View _check_report_right;
    public final View _advice_right;
    /**
     * Handler last given to setViewModel. It reaches the views only on the next executeBindings.
     */
    public com.norrinex.module_my_patient.activity.OfflineRecordDetailActivity.ClickHandler mViewModel;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full refresh. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public OfflineRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots equal the 27 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public OfflineRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives mixed types: slots 1, 19 and 22 as View; 10, 16, 20 and 23 as
        // LinearLayout; the rest as TextView. A layout change to any of those view types breaks
        // the matching cast with a ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (View) bindings[19], (LinearLayout) bindings[20], (TextView) bindings[21], (View) bindings[22], (LinearLayout) bindings[23]);
        this.mRoot = (LinearLayout) bindings[0];
        this._prescription_notes_right = (View) bindings[24];
        this._exam_report_right = (View) bindings[25];
        this._check_report_right = (View) bindings[26];
        this._advice_right = (View) bindings[27];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no handler is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which is harmless because the binding pass
            // handles both bits alike.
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
        // Accepts only DataBindingIds.handler and returns false for other ids. A non-matching type
        // fails the cast.
        if (DataBindingIds.handler == variableId) {
            setViewModel((com.norrinex.module_my_patient.activity.OfflineRecordDetailActivity.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.norrinex.module_my_patient.activity.OfflineRecordDetailActivity.ClickHandler value) {
        // The field is written without the lock; only the dirty bit is guarded.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags together means a setter racing with this pass raises a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 0x1, so the listeners are
        // replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            final com.norrinex.module_my_patient.activity.OfflineRecordDetailActivity.ClickHandler handler = mViewModel;
            // A null handler yields a null listener, which removes any listener set earlier on
            // these views.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            // One listener serves all five views, so the handler must branch on the View it
            // receives.
            this.detailText2.setOnClickListener(listener);
            this._prescription_notes_right.setOnClickListener(listener);
            this._exam_report_right.setOnClickListener(listener);
            this._check_report_right.setOnClickListener(listener);
            this._advice_right.setOnClickListener(listener);
        }
    }
}
