/*
 * Binds a ConstraintLayout screen with a header, title, subtitle and divider, five labelled
 * numeric progress bars laid out with guidelines, a tab RecyclerView and a ViewPager. mapBindings
 * fills a 21-slot array from the id map, and the three-argument constructor casts those slots in
 * the order ProgressPagerBinding expects. The dirty-flag methods only record and clear a pending
 * rebind, because nothing is bound to data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.common.view.CustomHorizontalProgresWithNum;

import app.databinding.ViewResIds;

public class ProgressPagerFrameBinding  extends ProgressPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in layout order, not by bar number: progressBar5 takes slot 7 while
        // progressBar1 takes slot 18, so reordering these entries means rewriting the
        // constructor's casts too.
        sViewsWithIds.put(ViewResIds.progressHeader, 1);
        sViewsWithIds.put(ViewResIds.progressTitle, 2);
        sViewsWithIds.put(ViewResIds.progressSubtitle, 3);
        sViewsWithIds.put(ViewResIds.progressDivider, 4);
        sViewsWithIds.put(ViewResIds.progressGuideline4, 5);
        sViewsWithIds.put(ViewResIds.progressLabel5, 6);
        sViewsWithIds.put(ViewResIds.progressBar5, 7);
        sViewsWithIds.put(ViewResIds.progressGuideline1, 8);
        sViewsWithIds.put(ViewResIds.progressLabel4, 9);
        sViewsWithIds.put(ViewResIds.progressBar4, 10);
        sViewsWithIds.put(ViewResIds.progressGuideline2, 11);
        sViewsWithIds.put(ViewResIds.progressLabel3, 12);
        sViewsWithIds.put(ViewResIds.progressBar3, 13);
        sViewsWithIds.put(ViewResIds.progressGuideline3, 14);
        sViewsWithIds.put(ViewResIds.progressLabel2, 15);
        sViewsWithIds.put(ViewResIds.progressBar2, 16);
        sViewsWithIds.put(ViewResIds.progressLabel1, 17);
        sViewsWithIds.put(ViewResIds.progressBar1, 18);
        sViewsWithIds.put(ViewResIds.progressTabList, 19);
        sViewsWithIds.put(ViewResIds.progressPager, 20);
    }
    // views

    public final ConstraintLayout rootLayout;

    public ProgressPagerFrameBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the root slot plus the twenty mapped ids; mapBindings sizes its array from this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ProgressPagerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order. The five bars lead as slots 18,
        // 16, 13, 10 and 7, which are progressBar1 through progressBar5. After the divider, tab
        // list and pager, the five labels follow as 17, 15, 12, 9 and 6. The guidelines come as 8,
        // 11 and 14 and later 5, with the header (slot 1) between them.
        super(bindingComponent, root, 0
                , (CustomHorizontalProgresWithNum) bindings[18]
                , (CustomHorizontalProgresWithNum) bindings[16]
                , (CustomHorizontalProgresWithNum) bindings[13]
                , (CustomHorizontalProgresWithNum) bindings[10]
                , (CustomHorizontalProgresWithNum) bindings[7]
                , (View) bindings[4]
                , (RecyclerView) bindings[19]
                , (ViewPager) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (Guideline) bindings[8]
                , (Guideline) bindings[11]
                , (Guideline) bindings[14]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, before setRootTag puts this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, marks the layout stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId is reported as set; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
