/*
 * Concrete binding for a menu item layout built on ListPageBinding. mapBindings fills an 18-slot
 * array. The constructor passes each of slots 1 to 17 once to the superclass in its parameter
 * order and keeps slot 0 as the root. The click variable goes through setClickHandler into
 * mClickHandler. executeBindings wraps it in a reused MenuClickListener and installs it on
 * submitButton alone. dirtyFlags, guarded by the object lock, decides whether a pass changes
 * anything.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class ItemMenuBinding extends ListPageBinding {

    /** 把点击转发给被包装的监听器 */
    public static class MenuClickListener implements View.OnClickListener {
        /**
         * Target that each click is forwarded to. Each wrap call replaces it.
         */
        public View.OnClickListener value;

        public MenuClickListener wrap(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the button ends up with no listener instead of a
            // wrapper forwarding to null.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    /**
     * 第 0 位：点击监听已变化
     * 第 1 位：需要全部重新绑定
     */
    public long dirtyFlags = -1L;

    /** 复用的点击监听包装 */
    public MenuClickListener clickListener;

    /** 根视图 */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /** 视图 id 到绑定下标的映射 */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Null: mapBindings resolves no included layouts for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
        // Slots 2 to 17 come from this map. Slot 1, the submit button, is not mapped here and is
        // the only view besides the root whose tag is cleared.
        viewIds.put(ViewIds.scrollView, 2);
        viewIds.put(ViewIds.menuFirstText, 3);
        viewIds.put(ViewIds.subtitleText, 4);
        viewIds.put(ViewIds.menuSecondText, 5);
        viewIds.put(ViewIds.contentText, 6);
        viewIds.put(ViewIds.menuThirdText, 7);
        viewIds.put(ViewIds.menuFourthText, 8);
        viewIds.put(ViewIds.countText, 9);
        viewIds.put(ViewIds.valueText, 10);
        viewIds.put(ViewIds.menuList, 11);
        viewIds.put(ViewIds.menuIcon, 12);
        viewIds.put(ViewIds.menuFifthText, 13);
        viewIds.put(ViewIds.menuSixthText, 14);
        viewIds.put(ViewIds.menuSeventhText, 15);
        viewIds.put(ViewIds.divider, 16);
        viewIds.put(ViewIds.menuImage, 17);
    }

    public ItemMenuBinding(DataBindingComponent component, View view) {
        // 18 slots: index 0 is the root, 1 the submit button, and 2 to 17 come from viewIds.
        this(component, view, mapBindings(component, view, 18, includes, viewIds));
    }

    public ItemMenuBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the type ListPageBinding expects at that position. For example,
        // slot 2 is the NestedScrollView and slot 11 the RecyclerView.
        super(component, view, 0, (android.widget.Button) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[17],
                (android.view.View) bindings[16], (androidx.core.widget.NestedScrollView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[12],
                (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[7]);

        // Clears the submit button and root tags, ties the binding to the root view, then queues
        // the first pass.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The accepted id is clickListener, but the value is routed to setClickHandler. Other ids
        // return false.
        if (BindingVariables.clickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // mClickHandler is the field executeBindings reads when it builds the wrapper.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // ORs bit 0 in under the same lock executeBindings uses, so the change is never
            // dropped between read and reset.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // 0x2 replaces all bits. The 0x3 mask in executeBindings still picks it up.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset in one locked step, so later changes start a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        ItemMenuBinding.MenuClickListener wrappedListener = null;

        // Example: flags 0x1 after only a handler change give 1 & 0x3 = 1, so submitButton is
        // rebound. Flags 0 leave the button untouched.
        long bindValue = dirtyFlags & 0x3L;
        if (bindValue != 0L) {
            if (clickHandler != null) {
                // The field named clickListener holds the wrapper, not the handler. It is created
                // once and then reused.
                if (clickListener == null) {
                    clickListener = new ItemMenuBinding.MenuClickListener();
                }
                wrappedListener = clickListener.wrap(clickHandler);
            }
        }

        if ((bindValue) != 0L) {
            // A null handler leaves wrappedListener null, so the button is given a null listener.
            this.submitButton.setOnClickListener(wrappedListener);
        }
    }

    /**
     * 只要有一个没 flush 就会返回 true
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setClickHandler and executeBindings use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and this returns false, so no field change triggers a rebind.
        return false;
    }
}
