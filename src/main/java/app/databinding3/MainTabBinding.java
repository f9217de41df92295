/*
 * Data binding for a tab layout with seven clickable areas, text and indicator views for three
 * tabs, four count labels and a ViewPager. mapBindings fills a 20-slot array. Slot 0 is the root
 * and slots 1 to 7 are views without ids, and the static map sends the remaining view ids to slots
 * 8 to 19. The only variable is a click listener. Setting it marks a dirty bit, and
 * executeBindings then routes clicks on all seven areas through one reusable wrapper that forwards
 * to that listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class MainTabBinding extends PagerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are slot indexes in the mapped array. The superclass
     * constructor relies on these indexes, so changing one here means changing the matching cast
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ClickListenerWrapper clickHandler;

    static {
        viewIdMap.put(ViewIds.eighthLayout, 8);
        viewIdMap.put(ViewIds.firstTabText, 9);
        viewIdMap.put(ViewIds.firstTabIndicator, 10);
        viewIdMap.put(ViewIds.secondTabText, 11);
        viewIdMap.put(ViewIds.secondTabIndicator, 12);
        viewIdMap.put(ViewIds.thirdTabText, 13);
        viewIdMap.put(ViewIds.thirdTabIndicator, 14);
        viewIdMap.put(ViewIds.firstCountText, 15);
        viewIdMap.put(ViewIds.secondCountText, 16);
        viewIdMap.put(ViewIds.thirdCountText, 17);
        viewIdMap.put(ViewIds.fourthCountText, 18);
        viewIdMap.put(ViewIds.viewPager, 19);
    }

    /**
     * Bit 1 marks a new click listener. Bit 2 marks the initial full bind, which markDirty sets.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public MainTabBinding(DataBindingComponent bindingComponent, View view) {
        // 20 is the slot count and must cover the highest index in viewIdMap, which is 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, viewIdMap));
    }

    public MainTabBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order of the superclass parameters, not in index order. For
        // example, the indicators come from slots 10, 12 and 14, ahead of the layouts in slots 1
        // to 8.
        super(bindingComponent, view, 0, (View) objArr[10], (View) objArr[12], (View) objArr[14],
                (LinearLayout) objArr[1], (LinearLayout) objArr[2], (LinearLayout) objArr[3], (LinearLayout) objArr[7],
                (LinearLayout) objArr[5], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[8],
                (TextView) objArr[9], (TextView) objArr[11], (TextView) objArr[13], (TextView) objArr[18],
                (TextView) objArr[16], (TextView) objArr[15], (TextView) objArr[17], (ViewPager) objArr[19]);
        this.dirtyFlags = -1;

        // The tags are cleared once the views have been taken out of the array.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.seventhLayout.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Replaces the flags with only the initial-bind bit. The next executeBindings
            // therefore sets the click listener on every area, even if none was ever set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldVariableId, Object object) {
        // Only the click listener variable is accepted. Any other id returns false and changes
        // nothing.
        boolean z = true;
        if (BindingVariables.clickListener != localFieldVariableId) {
            z = false;
        } else {
            setClickListener((View.OnClickListener) object);
        }
        return z;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // ORs in bit 1 so a pending initial bind is kept. requestRebind then schedules
            // executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields are bound, so every field change reports false.
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        ClickListenerWrapper clickListenerWrapper;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a listener set during this pass
            // marks a new bind rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // A null listener gives a null wrapper, and the loop below then removes the click handling
        // from all seven areas.
        if ((flags & 3) == 0 || listener == null) {
            clickListenerWrapper = null;
        } else {
            ClickListenerWrapper handler = this.clickHandler;
            if (handler == null) {
                ClickListenerWrapper newHandler = new ClickListenerWrapper();
                this.clickHandler = newHandler;
                handler = newHandler;
            }
            // A single wrapper instance is reused. Its delegate is swapped to the new listener
            // rather than a new wrapper being made each time.
            clickListenerWrapper = handler.wrap(listener);
        }
        // The mask 3 covers both the new-listener bit and the initial-bind bit. For example, flags
        // of 2 after construction apply the listener set so far, or null if none was set.
        if ((flags & 3) != 0) {
            this.firstLayout.setOnClickListener(clickListenerWrapper);
            this.secondLayout.setOnClickListener(clickListenerWrapper);
            this.thirdLayout.setOnClickListener(clickListenerWrapper);
            this.fourthLayout.setOnClickListener(clickListenerWrapper);
            this.fifthLayout.setOnClickListener(clickListenerWrapper);
            this.sixthLayout.setOnClickListener(clickListenerWrapper);
            this.seventhLayout.setOnClickListener(clickListenerWrapper);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Forwards each click to whichever listener was last passed to wrap.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {
        public View.OnClickListener listener;

        public ClickListenerWrapper wrap(View.OnClickListener onClickListener) {
            listener = onClickListener;
            // Returns null for a null listener, so callers give the views no listener at all
            // instead of a wrapper with nothing to call.
            return onClickListener == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
}
