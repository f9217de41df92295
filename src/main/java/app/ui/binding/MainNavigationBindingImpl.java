/*
 * Binds the main navigation layout. The id table and mapBindings fill three slots, the root
 * relative layout, the navigation container and the navigation view, and the second constructor
 * passes the last two up. The presenter reaches setPresenter through setVariable, and the dirty
 * mask only tracks whether a rebind is pending, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

import com.norrinex.doctor2qbj.main.MainActivity;

public class MainNavigationBindingImpl extends MainNavigationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root layout, which the constructor reads from bindings[0].
        sViewsWithIds.put(ResourceIds.navigationContainerId, 1);
        sViewsWithIds.put(ResourceIds.navigationId, 2);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;
    public MainNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The presenter is accepted under BindingIds.clickListenerId; the cast throws if the value
        // is not a MainActivity.FragmentListener, and any other id returns false.
        if (BindingIds.clickListenerId == variableId) {
            setPresenter((MainActivity.FragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MainActivity.FragmentListener presenter) {
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1; the first pass then only clears the mask, since executeBindings writes
            // nothing to the views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public MainNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.norrinex.common.view.BottomNavigationViewEx) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

}
