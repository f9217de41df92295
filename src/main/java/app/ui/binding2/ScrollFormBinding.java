/*
 * Binds a ScrollView form of RelativeLayout rows with an image and two text views. mapBindings
 * fills a ten-slot array, and the three-argument constructor reorders the slots into
 * RelativeLayoutsBinding's parameter order. The dirty-flag methods only mark and clear a pending
 * rebind, because nothing is bound to data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class ScrollFormBinding  extends RelativeLayoutsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this map, not the row numbers: thirdLayout gets 1 and
        // firstLayout gets 8, with slot 0 kept for the ScrollView root.
        sViewsWithIds.put(ViewResIds.thirdLayout, 1);
        sViewsWithIds.put(ViewResIds.secondLayout, 2);
        sViewsWithIds.put(ViewResIds.extraLayout, 3);
        sViewsWithIds.put(ViewResIds.formImage, 4);
        sViewsWithIds.put(ViewResIds.fourthLayout, 5);
        sViewsWithIds.put(ViewResIds.fifthLayout, 6);
        sViewsWithIds.put(ViewResIds.secondaryText, 7);
        sViewsWithIds.put(ViewResIds.firstLayout, 8);
        sViewsWithIds.put(ViewResIds.firstText, 9);
    }
    // views

    public final ScrollView rootScroll;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: extraLayout's slot 3 is the sixth argument, so it becomes logoutButton.
        // firstLayout's slot 8 is the third argument and becomes layoutFirst. firstText's slot 9
        // comes first as textFirst.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootScroll = (ScrollView) bindings[0];
        // The root tag is cleared after mapBindings has used it and before setRootTag stores this
        // binding there.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
