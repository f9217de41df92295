/*
 * Concrete binding for the detail layout. mapBindings fills a 42-slot array, using viewIds for
 * indexes 11 to 41. The constructor casts each slot into the superclass parameter position it
 * belongs to. One click listener, wrapped in a reusable DetailClickListener, is installed on the
 * three buttons, the state frame and rows 3, 4, 5, 6, 7 and 9. setClickListener and markDirty set
 * dirtyFlags bits under the lock and request a rebind. executeBindings clears the flags and
 * reapplies the listener when bit 0 or bit 1 was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class DetailBindingImpl extends DetailBinding{

    /**
     * Null: the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /** 复用的点击监听包装 */
    public DetailBindingImpl.DetailClickListener listenerWrapper;

    /**
     * Bit 0 means the click listener changed and bit 1 means a full rebind. The constructor's
     * markDirty call replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /** 视图 id 到绑定下标的映射 */
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        // Each index from 11 to 41 is mapped exactly once. Slots 0 to 10 are absent from this map
        // and hold the root plus the ten views that later get their tags cleared and a click
        // listener.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.scrollView, 11);
        viewIds.put(ViewIds.detailRow12, 12);
        viewIds.put(ViewIds.detailAvatar, 13);
        viewIds.put(ViewIds.detailExtraRow, 14);
        viewIds.put(ViewIds.contentText, 15);
        viewIds.put(ViewIds.titleText, 16);
        viewIds.put(ViewIds.detailLabel15, 17);
        viewIds.put(ViewIds.detailLabel16, 18);
        viewIds.put(ViewIds.detailLabel3, 19);
        viewIds.put(ViewIds.detailLabel2, 20);
        viewIds.put(ViewIds.detailLabel14, 21);
        viewIds.put(ViewIds.detailLabel13, 22);
        viewIds.put(ViewIds.detailLabel7, 23);
        viewIds.put(ViewIds.detailLabel9, 24);
        viewIds.put(ViewIds.detailLabel8, 25);
        viewIds.put(ViewIds.detailLabel6, 26);
        viewIds.put(ViewIds.detailPhotoGrid, 27);
        viewIds.put(ViewIds.detailRow8, 28);
        viewIds.put(ViewIds.detailLabel11, 29);
        viewIds.put(ViewIds.detailRow10, 30);
        viewIds.put(ViewIds.valueText, 31);
        viewIds.put(ViewIds.detailRow2, 32);
        viewIds.put(ViewIds.detailLabel4, 33);
        viewIds.put(ViewIds.detailRow11, 34);
        viewIds.put(ViewIds.detailDivider, 35);
        viewIds.put(ViewIds.detailLabel5, 36);
        viewIds.put(ViewIds.divider, 37);
        viewIds.put(ViewIds.detailMiddleDivider, 38);
        viewIds.put(ViewIds.detailBottomDivider, 39);
        viewIds.put(ViewIds.detailFooterDivider, 40);
        viewIds.put(ViewIds.detailRow1, 41);
    }

    public DetailBindingImpl(DataBindingComponent component, View view) {
        // 42 slots cover index 0 through 41, the highest index in viewIds.
        this(component, view, mapBindings(component, view, 42, includes, viewIds));
    }

    public DetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order must match the DetailBinding parameters. For example, slot 37 goes in as
        // topDivider, slot 35 as the unstored divider parameter, slot 16 as label1 and slot 18 as
        // label16.
        super(component, view, 0, (android.widget.Button) bindings[1],
                (android.widget.Button) bindings[9], (android.widget.Button) bindings[10],
                (android.widget.FrameLayout) bindings[7],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[13],
                (android.view.View) bindings[37], (android.view.View) bindings[35],
                (android.view.View) bindings[38], (android.view.View) bindings[39],
                (android.view.View) bindings[40],
                (android.widget.LinearLayout) bindings[41],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[28],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[30],
                (android.widget.LinearLayout) bindings[34],
                (android.widget.LinearLayout) bindings[12],
                (com.norrinex.common.view.ninegridview.FixNineGridView) bindings[27],
                (androidx.core.widget.NestedScrollView) bindings[11],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18]);
        // These ten views are exactly the ones that receive the click listener in executeBindings.
        // Their tags are cleared here along with the root's.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnDelete.setTag(null);
        this.stateLayout.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row5.setTag(null);
        this.row6.setTag(null);
        this.row7.setTag(null);
        this.row9.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties this binding to the root view. markDirty then queues the first pass.
        setRootTag(view);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the click-listener id is accepted. Other ids return false.
        if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // ORs in bit 0 under the lock executeBindings uses to read and zero the flags, so the
        // change is not lost during a running pass.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Sets exactly 0x2, replacing any pending bit 0. Bit 1 alone still passes the 0x3 mask
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so changes made during this pass set new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        android.view.View.OnClickListener listener = this.clickListener;
        DetailBindingImpl.DetailClickListener wrappedListener = null;
        // Example: a fresh binding given a listener has flags 0x2 | 0x1 = 0x3. The mask gives 3,
        // so all ten views are updated.
        long bindValue = dirtyFlags & 0x3L;
        if (bindValue != 0L) {
            if (listener != null) {
                if (listenerWrapper == null) {
                    listenerWrapper = new DetailBindingImpl.DetailClickListener();
                }
                wrappedListener = listenerWrapper.wrap(listener);
            }
        }
        // With a null listener, wrappedListener stays null and the ten views are given a null
        // listener.
        if ((bindValue) != 0L) {
            this.btnCancel.setOnClickListener(wrappedListener);
            this.btnConfirm.setOnClickListener(wrappedListener);
            this.btnDelete.setOnClickListener(wrappedListener);
            this.stateLayout.setOnClickListener(wrappedListener);
            this.row3.setOnClickListener(wrappedListener);
            this.row4.setOnClickListener(wrappedListener);
            this.row5.setOnClickListener(wrappedListener);
            this.row6.setOnClickListener(wrappedListener);
            this.row7.setOnClickListener(wrappedListener);
            this.row9.setOnClickListener(wrappedListener);
        }
    }

    /** 把点击转发给被包装的监听器 */
    public static class DetailClickListener implements View.OnClickListener{
        public View.OnClickListener value;
        public DetailClickListener wrap(View.OnClickListener value) {
            this.value = value;
            // Returns null rather than this for a null target, so views are not handed a wrapper
            // with no target.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the current target.
            this.value.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this returns false and
        // triggers no rebind.
        return false;
    }
}
