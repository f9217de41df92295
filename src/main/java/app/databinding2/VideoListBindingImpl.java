/*
 * Binds the video list layout, locating all seven non-root views by id and passing them
 * positionally to the base. There are no variables, so the only dirty bit is bit 0. markDirty sets
 * it during construction and executeBindings clears it. hasPendingBindings is true in between.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.ResourceIds;

import com.norrinex.common.view.MyListGSYVideoPlayer;

public class VideoListBindingImpl extends AbstractVideoListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 by id, plus root slot 0, give the 8 slots requested from mapBindings.
     */
    public static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(ResourceIds.videoPlayer, 1);
        viewsIdMap.put(ResourceIds.layoutBody, 2);
        viewsIdMap.put(ResourceIds.textTitle, 3);
        viewsIdMap.put(ResourceIds.tipsText, 4);
        viewsIdMap.put(ResourceIds.divider, 5);
        viewsIdMap.put(ResourceIds.textContent, 6);
        viewsIdMap.put(ResourceIds.recyclerView, 7);
    }

    // views
    public final ConstraintLayout rootLayout;
    // bit 0: full rebind requested
    public long dirtyFlags = -1L;

    public VideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsIdMap));
    }

    public VideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (ResourceIds.divider) fills refreshHeader, and slot 6 (ResourceIds.textContent)
        // fills textSubtitle. The rest follow the base order: 2 layoutBody, 1 player, 7 list, 4
        // tipsText and 3 textTitle.
        super(bindingComponent, root, 0, bindings[5] == null ? null : (View) bindings[5], bindings[2] == null ? null : (LinearLayout) bindings[2], bindings[1] == null ? null : (MyListGSYVideoPlayer) bindings[1], bindings[7] == null ? null : (RecyclerView) bindings[7], bindings[4] == null ? null : (TextView) bindings[4], bindings[3] == null ? null : (TextView) bindings[3], bindings[6] == null ? null : (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            // Uses bit 0 here, unlike the other bindings' bit 1, because no variable bit comes
            // before it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the bind; nothing else is evaluated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between markDirty and the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
