/*
 * Concrete binding for a progress bar and a web view under a FixFitSystemWindowsLinearLayout root.
 * The constructor maps the three views, casts them into fields and marks the binding dirty. Since
 * there are no variables, executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

import com.norrinex.common.view.FixFitSystemWindowsLinearLayout;

public class WebImplBinding extends WebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both children are found by id, with slot 1 the progress bar and slot 2 the web view;
        // slot 0 is the root, hence an array size of 3.
        sViewsWithIds.put(ResourceIds.progressBarId, 1);
        sViewsWithIds.put(ResourceIds.webViewId, 2);
    }
    public long dirtyFlags = -1L;
    public final FixFitSystemWindowsLinearLayout rootLayout;

    public WebImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // invalidateAll only marks dirty, as there is no other state to reset.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Value 1 replaces the initial -1L; any nonzero value makes hasPendingBindings return
            // true.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public WebImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        super(component, root, 0
            , (android.widget.ProgressBar) views[1]
            , (android.webkit.WebView) views[2]
            );
        this.rootLayout = (com.norrinex.common.view.FixFitSystemWindowsLinearLayout) views[0];
        // Clears the root's binding tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * @return true if the field data was dirty. The field should use the new data.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
