/*
 * Binds the history message layout and connects a click handler to two frames. The constructor
 * maps twelve view slots, hands them to the base by index, clears binding tags and marks itself
 * dirty. setModel stores the handler, sets bit 0 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock, wraps the handler in a reused
 * HistoryMessageClickListener and installs it on frameRoot and frameExtra. A null handler leaves
 * both frames with a null listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

import com.norrinex.common.view.NoControlListGSYVideoPlayer;
import com.norrinex.common.view.NoDataView;
import com.norrinex.module_my_patient.activity.HistoryMessageActivity;

public class HistoryMessageBindingImpl extends AbstractHistoryMessageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 3 through 11 of the bindings array. Slot 0 is the root. Slots 1 and 2
     * are absent here, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(ResourceIds.emptyView, 3);
        viewsIdMap.put(ResourceIds.listView, 4);
        viewsIdMap.put(ResourceIds.textTime, 5);
        viewsIdMap.put(ResourceIds.videoPlayer, 6);
        viewsIdMap.put(ResourceIds.layoutBottom, 7);
        viewsIdMap.put(ResourceIds.textContent, 8);
        viewsIdMap.put(ResourceIds.textTitle, 9);
        viewsIdMap.put(ResourceIds.imageRight, 10);
        viewsIdMap.put(ResourceIds.imageLeft, 11);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public HistoryMessageBindingImpl.HistoryMessageClickListener clickListener;
    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public HistoryMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsIdMap));
    }

    public HistoryMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is null-checked before the cast. Slot 2 becomes frameRoot and slot 1
        // frameExtra. Slot 9, mapped from ResourceIds.textTitle, is passed as textName.
        super(bindingComponent, root, 0
            , bindings[2] == null ? null : (FrameLayout) bindings[2]
            , bindings[11] == null ? null : (ImageView) bindings[11]
            , bindings[10] == null ? null : (ImageView) bindings[10]
            , bindings[7] == null ? null : (LinearLayout) bindings[7]
            , bindings[1] == null ? null : (FrameLayout) bindings[1]
            , bindings[4] == null ? null : (ListView) bindings[4]
            , bindings[6] == null ? null : (NoControlListGSYVideoPlayer) bindings[6]
            , bindings[9] == null ? null : (TextView) bindings[9]
            , bindings[5] == null ? null : (TextView) bindings[5]
            , bindings[8] == null ? null : (TextView) bindings[8]
            , bindings[3] == null ? null : (NoDataView) bindings[3]
        );
        // Both frames carry bound click listeners, so their binding tags are cleared after
        // mapping, like the root's.
        this.frameRoot.setTag(null);
        this.frameExtra.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings runs the listener code even if setModel is never
        // called.
        markDirty();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. If setModel runs after this point, its bit
        // survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryMessageActivity.ClickHandler model = mHistoryMessage;
        HistoryMessageBindingImpl.HistoryMessageClickListener listener = null;
        // The 0x3 mask tests bit 0 (model changed) or bit 1 (full rebind). For example, after
        // setModel alone the flags are 0x1; 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // reuse the cached listener instance
            HistoryMessageBindingImpl.HistoryMessageClickListener cached = clickListener;
            // Created on the first non-null handler and kept across rebinds, so later model
            // changes only swap the wrapped handler.
            if (cached == null) {
                cached = new HistoryMessageBindingImpl.HistoryMessageClickListener();
                clickListener = cached;
            }
            listener = cached.bind(model);
        }
        // Also runs when the model is null. In that case listener stays null and both frames drop
        // any earlier click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameRoot.setOnClickListener(listener);
            this.frameExtra.setOnClickListener(listener);
        }
    }

    /**
     * Adapts View.OnClickListener to the activity's ClickHandler. One instance is cached in
     * clickListener, and bind re-points it.
     */
    public static class HistoryMessageClickListener implements View.OnClickListener {
        public HistoryMessageActivity.ClickHandler value;

        public HistoryMessageBindingImpl.HistoryMessageClickListener bind(HistoryMessageActivity.ClickHandler Value) {
            this.value = Value;
            // Returns null for a null handler, so the frames get no listener rather than one whose
            // onClick would dereference null.
            return Value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards every click, with its view, to the bound handler's onClick.
            this.value.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The DataBindingIds.clickListener id carries the ClickHandler model. Other ids return
        // false.
        if (DataBindingIds.clickListener == variableId) {
            setModel((HistoryMessageActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(HistoryMessageActivity.ClickHandler Model) {
        this.mHistoryMessage = Model;
        synchronized(this) {
            // Uses OR so a still-pending full-rebind bit from markDirty is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the clickListener property changed.
        notifyPropertyChanged(DataBindingIds.clickListener);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setModel calls can merge into one pass.
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial full-rebind bit, means executeBindings still has
        // work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
