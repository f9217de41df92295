/*
 * Finds the eighteen id-tagged views of the consultation record detail layout and passes them to
 * the parent, then keeps the click handler and puts it on photoLayout. Setting the handler,
 * directly or through setVariable with DataBindingIds.handler, stores it, raises dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears both
 * bits under the lock and reapplies the listener when either is set. The view work therefore
 * happens on the rebind pass, not inside the setter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.patient.res.DataBindingIds;
import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.doctor2qbj.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds ConsultationRecordDetailBindingImpl: the views by their ids, and the handlers to the views they are tapped on.
 */
public class ConsultationRecordDetailBindingImpl extends ConsultationRecordDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.genderText, 2);
        sViewsWithIds.put(R.id.ageText, 3);
        sViewsWithIds.put(R.id.idCardText, 4);
        sViewsWithIds.put(R.id.phoneText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.timeText, 8);
        sViewsWithIds.put(R.id.doctorText, 9);
        sViewsWithIds.put(R.id.departmentText, 10);
        sViewsWithIds.put(R.id.priceText, 11);
        sViewsWithIds.put(R.id.symptomText, 12);
        sViewsWithIds.put(R.id.diagnosisText, 13);
        sViewsWithIds.put(R.id.adviceText, 14);
        sViewsWithIds.put(R.id.remarkText, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.imageGrid, 17);
        sViewsWithIds.put(R.id.photo_layout, 18);
    }

    public final LinearLayout mRoot;
    public com.norrinex.module_my_patient.activity.ConsultationRecordDetailActivity.InterrogationClickHandler mClickHandler;
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means rebind everything; the initial -1
     * is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ConsultationRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 plus the 18 ids, the last being photo_layout at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ConsultationRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (CircleImageView) bindings[16], (FixNineGridView) bindings[17], (LinearLayout) bindings[18]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x2 already causes every binding to run, so
            // a pending 0x1 adds no work.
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
        // Any other id falls through to false, telling the caller this binding ignored the value.
        if (DataBindingIds.handler == variableId) {
            // A value of another type under this id throws ClassCastException here.
            setClickHandler((com.norrinex.module_my_patient.activity.ConsultationRecordDetailActivity.InterrogationClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(com.norrinex.module_my_patient.activity.ConsultationRecordDetailActivity.InterrogationClickHandler value) {
        // Stored first so the rebind requested below reads the new value; photoLayout itself is
        // untouched until executeBindings runs.
        this.mClickHandler = value;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // calling setClickHandler makes them 0x3. The next pass reads 0x3 and clears the field to
        // 0; since 0x3 & 0x3 is nonzero, the listener is set once.
        if ((dirtyFlags & 0x3L) != 0) {
            final com.norrinex.module_my_patient.activity.ConsultationRecordDetailActivity.InterrogationClickHandler handler = mClickHandler;
            // A null handler yields a null listener, which removes any earlier listener from
            // photoLayout. Otherwise the method reference captures this handler instance, so a
            // later setClickHandler takes effect only after the next pass builds a new listener.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            this.photoLayout.setOnClickListener(listener);
        }
    }
}
