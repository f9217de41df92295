/*
 * Binds the scrolling detail-card layout. mapBindings fills nineteen slots: the NestedScrollView
 * root in slot 0 and eighteen id-mapped views in slots 1 to 18, all handed to the base constructor
 * except the root. It declares no variables and watches no fields, so its dirty flag only records
 * that a pass is owed, and executeBindings just clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeDetailScrollBinding extends HomeDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array from mapBindings; the slot numbers
        // here must agree with the indexes cast in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.cardView, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.iconRight, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.summaryLayout, 3);
        sViewsWithIds.put(app.databinding.ViewResIds.subtitleText, 4);
        sViewsWithIds.put(app.databinding.ViewResIds.titleText, 5);
        sViewsWithIds.put(app.databinding.ViewResIds.iconLeft, 6);
        sViewsWithIds.put(app.databinding.ViewResIds.headerLayout, 7);
        sViewsWithIds.put(app.databinding.ViewResIds.iconTop, 8);
        sViewsWithIds.put(app.databinding.ViewResIds.bottomLayout, 9);
        sViewsWithIds.put(app.databinding.ViewResIds.iconBottom, 10);
        sViewsWithIds.put(app.databinding.ViewResIds.contentLayout, 11);
        sViewsWithIds.put(app.databinding.ViewResIds.actionLayout, 12);
        sViewsWithIds.put(app.databinding.ViewResIds.footerLayout, 13);
        sViewsWithIds.put(app.databinding.ViewResIds.statusLayout, 14);
        sViewsWithIds.put(app.databinding.ViewResIds.leftPanel, 15);
        sViewsWithIds.put(app.databinding.ViewResIds.rightPanel, 16);
        sViewsWithIds.put(app.databinding.ViewResIds.bottomPanel, 17);
        sViewsWithIds.put(app.databinding.ViewResIds.topPanel, 18);
    }

    public final NestedScrollView scrollView;
    /**
     * Non-zero means a binding pass is pending; -1 covers the time before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public HomeDetailScrollBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count: the root plus the eighteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is the whole pass and makes
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0L;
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

    public HomeDetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-class parameter order, not slot order: for example slot 6 is
        // iconLeft and slot 2 is iconRight, and slots 8 and 10 fill the iconTop and iconBottom
        // parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
