/*
 * Binds a patient-details layout. It looks up eleven views by id, gives slots 1 to 10 to the
 * parent class, and keeps the root and a chat view here. A follow click handler is wired to two
 * views. The constructor maps the views and marks everything pending. setViewModel, directly or
 * through setVariable, stores the handler, flags it and requests a rebind. executeBindings
 * consumes the flags under the lock and installs the listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;

/**
 * Binds PatientDetailsBinding: the views by their ids, and the handlers to the views they are tapped on.
 */
public class PatientDetailsBinding extends AbstractPatientDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; these ids fill slots 1 to 11, so 12 slots are needed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.color_white, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.infoText1, 3);
        sViewsWithIds.put(R.id.infoText2, 4);
        sViewsWithIds.put(R.id.infoText3, 5);
        sViewsWithIds.put(R.id.levelText, 6);
        sViewsWithIds.put(R.id.newAdmissionTag, 7);
        sViewsWithIds.put(R.id.follow_text, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.chat_text, 11);
    }

    public final LinearLayout mRoot;
    public final View _chat_text;
    /**
     * Handler last given to setViewModel; applied to the views only on the next binding pass.
     */
    public com.norrinex.module_my_patient.activity.PatientDetailsActivity.FollowClickHandler mViewModel;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public PatientDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PatientDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is a plain View, slots 2 to 8 TextViews, 9 a RecyclerView and 10 a ViewPager.
        // Each cast must match the layout.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9], (ViewPager) bindings[10]);
        this.mRoot = (LinearLayout) bindings[0];
        this._chat_text = (View) bindings[11];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the refresh bit; the mask in executeBindings covers both
            // bits, so nothing pending is lost.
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
        // Only DataBindingIds.handler is handled; returns false for others so the caller knows it
        // was ignored.
        if (DataBindingIds.handler == variableId) {
            setViewModel((com.norrinex.module_my_patient.activity.PatientDetailsActivity.FollowClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.norrinex.module_my_patient.activity.PatientDetailsActivity.FollowClickHandler value) {
        // Stored outside the lock; only the flag update is synchronized.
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
            // Read and clear happen together so a concurrent setter's bit survives into a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 passes after construction (0x2) or after setViewModel (0x1).
        if ((dirtyFlags & 0x3L) != 0) {
            final com.norrinex.module_my_patient.activity.PatientDetailsActivity.FollowClickHandler handler = mViewModel;
            // A null handler produces a null listener, detaching clicks from both views.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            // Both views share one listener, so the handler has to distinguish them by the View
            // passed to onClick.
            this.followText.setOnClickListener(listener);
            this._chat_text.setOnClickListener(listener);
        }
    }
}
