/*
 * Implements the recycler page binding. The constructor maps the view tree into 22 slots, passes
 * them to the parent, clears the root tag and calls invalidateAll. No view takes a value from a
 * binding variable, so executeBindings only clears the dirty bits and each pass leaves the views
 * as inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

public class RecyclerBindingImpl extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slot indexes for mapBindings. Slot 0, the root NestedScrollView, is
     * absent because it is found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.labelNinth, 1);
        sViewsWithIds.put(ResourceIds.labelFourth, 2);
        sViewsWithIds.put(ResourceIds.labelFirst, 3);
        sViewsWithIds.put(ResourceIds.labelEighth, 4);
        sViewsWithIds.put(ResourceIds.labelSixth, 5);
        sViewsWithIds.put(ResourceIds.labelSeventh, 6);
        sViewsWithIds.put(ResourceIds.labelFifth, 7);
        sViewsWithIds.put(ResourceIds.labelEleventh, 8);
        sViewsWithIds.put(ResourceIds.labelThird, 9);
        sViewsWithIds.put(ResourceIds.labelTenth, 10);
        sViewsWithIds.put(ResourceIds.labelSecond, 11);
        sViewsWithIds.put(ResourceIds.listImages, 12);
        sViewsWithIds.put(ResourceIds.textView2, 13);
        sViewsWithIds.put(ResourceIds.listItems, 14);
        sViewsWithIds.put(ResourceIds.textView4, 15);
        sViewsWithIds.put(ResourceIds.listHeader, 16);
        sViewsWithIds.put(ResourceIds.textView3, 17);
        sViewsWithIds.put(ResourceIds.listTags, 18);
        sViewsWithIds.put(ResourceIds.textView, 19);
        sViewsWithIds.put(ResourceIds.listSecondary, 20);
        sViewsWithIds.put(ResourceIds.textView5, 21);
    }
    public final NestedScrollView scrollView;
    /**
     * Starts with every bit set; invalidateAll replaces it with 0x2 during construction.
     */
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count, covering indexes 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter at that position, so the order
        // must match RecyclerBinding's constructor exactly.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.handler == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
