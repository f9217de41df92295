/*
 * Binds a ConstraintLayout search screen and, unlike the other layouts here, applies one variable:
 * a click listener. setVariable or setClickListener stores the listener, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock, then
 * installs one shared ClickForwarder, pointed at the current listener, on both the image and the
 * title view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import app.databinding.StateCodes;
import app.databinding.ViewResIds;

public class SearchRefreshFormBinding  extends SearchRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are not in this id map; mapBindings fills them from the binding tags on
        // the image and the title, which is why those two views have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.footerLayout, 3);
        sViewsWithIds.put(ViewResIds.clearSearchInput, 4);
        sViewsWithIds.put(ViewResIds.noDataView, 5);
        sViewsWithIds.put(ViewResIds.refreshLayout, 6);
        sViewsWithIds.put(ViewResIds.resultList, 7);
        sViewsWithIds.put(ViewResIds.headerLayout, 8);
    }
    // views

    public final ConstraintLayout rootLayout;

    public SearchRefreshFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the two tagged views and six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchRefreshFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (clearSearchInput) becomes searchInput, slot 1 the image and slot 2 the title.
        // Slots 8 and 3, the header and footer layouts, are passed as the first and fourth views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (ClearEditText) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (DaisyRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (NoDataView) bindings[5]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the listener changed;
            // executeBindings tests both with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Only the clickListener id is accepted; any other id leaves the binding untouched and
        // returns false, so the caller knows it was not handled.
        if (StateCodes.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StateCodes.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a listener set while the views
            // are being updated raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener clickListenerOnClickWrapper = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the wrapper null, so both views get their click listeners
                // removed.
                if (clickListener != null) {
                    // One ClickForwarder is created on first use and reused afterwards; setValue
                    // retargets it and returns it.
                    clickListenerOnClickWrapper = ((mClickListenerCache == null) ? (mClickListenerCache = new ClickForwarder()) : mClickListenerCache).setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListenerOnClickWrapper);
            this.titleText.setOnClickListener(clickListenerOnClickWrapper);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so callers can pass the result straight to
         * setOnClickListener.
         */
        public ClickForwarder setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    public ClickForwarder mClickListenerCache;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
