/*
 * Binds the patient search layout and wires the search handler to two clickable views.
 * Construction maps six slots: the root, two views found by binding tag (an icon and an
 * empty-state text) and three views found by id, then passes them to AbstractSearchPatientBinding.
 * setVariable routes the handler id to setSearchHandler, which stores the handler, sets bit 0x1
 * and requests a rebind. executeBindings then wraps the handler in a reused
 * SearchPatientClickListener and sets it on both views, or sets null when there is no handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

import com.norrinex.module_my_patient.activity.SearchPatientActivity;

public class SearchPatientBinding extends AbstractSearchPatientBinding {

        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 3 to 5; slot 0 is the root, and slots 1 and 2 are not listed here, so
        // mapBindings fills them from the tagged views.
        sViewsWithIds.put(ResourceIds.searchEdit, 3);
        sViewsWithIds.put(ResourceIds.recyclerView, 4);
        sViewsWithIds.put(ResourceIds.noDataView, 5);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Cached wrapper kept across rebinds; executeBindings creates it the first time a handler is
     * present.
     */
    public SearchPatientClickListener clickListener;

    // System Internal Dirty Flags To Mark Observable Fields Need To Calculate
    public long mDirtyFlags = -1L;

    public SearchPatientBinding (DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public SearchPatientBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.norrinex.common.view.ClearEditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.norrinex.common.view.NoDataView) bindings[5]
        );
        // Clears the binding tags on the tagged views after mapBindings has used them to find the
        // views.
        this.imageIcon.setTag(null);
        this.rootLayout =  (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.handler == variableId) {
            setSearchHandler((SearchPatientActivity.SearchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchHandler(SearchPatientActivity.SearchClickHandler searchHandler) {
        this.searchHandler = searchHandler;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending markDirty bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a handler set during binding raises fresh
        // bits and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPatientActivity.SearchClickHandler searchHandler = this.searchHandler;
        SearchPatientClickListener searchHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit 0x1 and the markDirty bit 0x2; for example, right
        // after construction the flags are 0x2, so the listeners are set on the first pass.
        if ((dirtyFlags & 0x3L) != 0 && searchHandler != null) {
            SearchPatientClickListener searchHandlerOnClickAndroidViewViewOnClickListenerTmp = clickListener;
            // The wrapper is created only once and kept in clickListener; later passes just swap
            // the handler inside it.
            if (searchHandlerOnClickAndroidViewViewOnClickListenerTmp == null) {
                searchHandlerOnClickAndroidViewViewOnClickListenerTmp = new SearchPatientClickListener();
                clickListener = searchHandlerOnClickAndroidViewViewOnClickListenerTmp;
            }
            searchHandlerOnClickAndroidViewViewOnClickListener = searchHandlerOnClickAndroidViewViewOnClickListenerTmp.withViewModel(searchHandler);
        }
        // Also runs when searchHandler is null, in which case both views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageIcon.setOnClickListener(searchHandlerOnClickAndroidViewViewOnClickListener);
            this.textEmpty.setOnClickListener(searchHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class SearchPatientClickListener implements View.OnClickListener {
        public SearchPatientActivity.SearchClickHandler searchHandler;
        @Override
        public void onClick(android.view.View arg0) {
            searchHandler.onClick(arg0);
        }
        /**
         * Stores the handler and returns this wrapper, or returns null when the handler is null,
         * so the result can go straight to setOnClickListener.
         */
        public SearchPatientClickListener withViewModel(SearchPatientActivity.SearchClickHandler listener) {
            this.searchHandler =  listener;
            if (listener == null) {
                return null;
            }
            return this;
        }
    }
}
