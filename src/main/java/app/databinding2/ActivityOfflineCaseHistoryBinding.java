/*
 * Finds the 37 id-tagged views of the offline case history layout in one tree walk and passes
 * them, in slot order, to the parent binding's constructor. This class keeps only the LinearLayout
 * root. It takes no variables and observes no fields, so a rebind has no view work: invalidateAll
 * sets the single dirty bit, requestRebind schedules executeBindings, and executeBindings just
 * clears the bits again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrinex.doctor2qbj.R;

/**
 * Binds ActivityOfflineCaseHistoryBinding: the views by their ids.
 */
public class ActivityOfflineCaseHistoryBinding extends OfflineCaseHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root. The
     * numbers must stay aligned with the argument order of the long constructor. For example,
     * R.id.fbsj goes to slot 10 and is passed as the tenth TextView, so inserting an id in the
     * middle means renumbering every later entry and its matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realName, 1);
        sViewsWithIds.put(R.id.gender, 2);
        sViewsWithIds.put(R.id.age, 3);
        sViewsWithIds.put(R.id.idNo, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.deptName, 7);
        sViewsWithIds.put(R.id.visitTime, 8);
        sViewsWithIds.put(R.id.firstFlag, 9);
        sViewsWithIds.put(R.id.fbsj, 10);
        sViewsWithIds.put(R.id.sickSynptom, 11);
        sViewsWithIds.put(R.id.illnessDesc, 12);
        sViewsWithIds.put(R.id.anamnesis, 13);
        sViewsWithIds.put(R.id.allergyDesc, 14);
        sViewsWithIds.put(R.id.familyIll, 15);
        sViewsWithIds.put(R.id.meHistory, 16);
        sViewsWithIds.put(R.id.infectionHistory, 17);
        sViewsWithIds.put(R.id.epidemiologyHistory, 18);
        sViewsWithIds.put(R.id.fociStayHistory, 19);
        sViewsWithIds.put(R.id.outsideSeeDoctor, 20);
        sViewsWithIds.put(R.id.specialProfessional, 21);
        sViewsWithIds.put(R.id.correctSafetyProtection, 22);
        sViewsWithIds.put(R.id.positiveSymptoms, 23);
        sViewsWithIds.put(R.id.fzjc, 24);
        sViewsWithIds.put(R.id.diagnose, 25);
        sViewsWithIds.put(R.id.treatmentIdea, 26);
        sViewsWithIds.put(R.id.blankAfterDept, 27);
        sViewsWithIds.put(R.id.blankAfterOnset, 28);
        sViewsWithIds.put(R.id.blankBeforeDiagnosis, 29);
        sViewsWithIds.put(R.id.mutualItem1, 30);
        sViewsWithIds.put(R.id.mutualHospital1, 31);
        sViewsWithIds.put(R.id.mutualItem2, 32);
        sViewsWithIds.put(R.id.mutualHospital2, 33);
        sViewsWithIds.put(R.id.mutualItem3, 34);
        sViewsWithIds.put(R.id.mutualHospital3, 35);
        sViewsWithIds.put(R.id.mutualItem4, 36);
        sViewsWithIds.put(R.id.mutualHospital4, 37);
    }

    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public ActivityOfflineCaseHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 38 is the array size: the root at slot 0 plus the 37 ids above, so it must stay one more
        // than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public ActivityOfflineCaseHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 37 is cast to TextView, including the blank and mutual entries. The
        // layout must therefore put each of those ids on a TextView or a subclass of it, or this
        // line throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37]);
        this.mRoot = (LinearLayout) bindings[0];
        // Removes the root's plain layout tag; setRootTag then attaches this binding to the root
        // view in its place.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last so the first frame after construction executes a binding pass; until that
        // pass, hasPendingBindings reports true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Always false because the layout declares no variables; the caller learns from this that
        // the value was ignored.
        return false;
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
            // Reading and zeroing the flags in one synchronized block means a flag raised by
            // another thread after this point is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
}
