/*
 * Data binding for an order-detail screen whose root is a NestedScrollView. It holds twelve text
 * views, a status text, an image, a list, a linear layout and a root view. mapBindings fills a
 * 17-slot array. Slot 0 is the root, and the static map sends the other view ids to slots 1 to 16.
 * There are no binding variables, so the dirty flag only records whether the one initial pass has
 * run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.ViewIds;

public class OrderDetailBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slot indexes that the superclass constructor reads. Each index must stay in
     * step with its cast below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.firstDetailText, 1);
        viewIdMap.put(ViewIds.secondDetailText, 2);
        viewIdMap.put(ViewIds.thirdDetailText, 3);
        viewIdMap.put(ViewIds.statusText, 4);
        viewIdMap.put(ViewIds.fourthDetailText, 5);
        viewIdMap.put(ViewIds.fifthDetailText, 6);
        viewIdMap.put(ViewIds.sixthDetailText, 7);
        viewIdMap.put(ViewIds.seventhDetailText, 8);
        viewIdMap.put(ViewIds.detailList, 9);
        viewIdMap.put(ViewIds.detailLayout, 10);
        viewIdMap.put(ViewIds.eighthDetailText, 11);
        viewIdMap.put(ViewIds.detailImage, 12);
        viewIdMap.put(ViewIds.ninthDetailText, 13);
        viewIdMap.put(ViewIds.tenthDetailText, 14);
        viewIdMap.put(ViewIds.eleventhDetailText, 15);
        viewIdMap.put(ViewIds.twelfthDetailText, 16);
    }

    public long dirtyFlags;

    public final NestedScrollView scrollView;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count 17 covers the root and the highest mapped index, 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewIdMap));
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Views are passed in the superclass parameter order, not in index order. For example, the
        // image comes from slot 12 and the list from slot 9.
        super(bindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[12], (LinearLayout) objArr[10],
                (RecyclerView) objArr[9], (TextView) objArr[6], (TextView) objArr[15], (TextView) objArr[16],
                (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[13], (TextView) objArr[14],
                (TextView) objArr[11], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[8],
                (TextView) objArr[5]);
        this.dirtyFlags = -1L;

        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Only the initial-bind bit is set. executeBindings has nothing to apply and simply
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldVariableId, Object object) {
        // Returns true for any id without storing the value, because this layout has no variables
        // to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        switch (index) {
            default:
                return false;
        }
    }
}
