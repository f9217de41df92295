/*
 * Concrete binding for the button bar. It takes the root and three child views from a four-slot
 * bindings array and routes one click listener to the container and both text views.
 * setClickListener and markDirty set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings later zeroes the flags and, if bit 0 or bit 1 was set, installs the
 * shared wrapper on all three views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;

public class ButtonBarBindingImpl extends ButtonBarBinding {

    /**
     * Both are null, so mapBindings is called with no included layouts and no id-to-index map.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    /** 复用的点击监听包装 */
    public ButtonBarBindingImpl.ButtonClickListener listenerWrapper;

    /**
     * Bit 0 marks a changed click listener and bit 1 a full rebind. The constructor's markDirty
     * call replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIds = null;
    }

    public ButtonBarBindingImpl(DataBindingComponent component, View view) {
        // Four slots: index 0 is the root ConstraintLayout, 1 the container, 2 the subtitle and 3
        // the title, as the other constructor casts them.
        this(component, view, mapBindings(component, view, 4, includes, viewIds));
    }

    public ButtonBarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Clears the tags on the bound views after mapBindings has located them. setRootTag then
        // ties this binding to the root view.
        this.container.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Queues the first executeBindings pass, so the listener state, null at first, is applied
        // to the views.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the click-listener id is accepted. Any other id returns false, so the caller knows
        // the variable was not set here.
        if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener listener) {
        this.clickListener = listener;
        // Bit 0 is ORed in under the same lock that executeBindings uses to read and zero the
        // flags, so the change is either seen by a running pass or kept for the next one.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Overwrites all flags with bit 1 alone. executeBindings still acts on it because it
            // masks with 0x3.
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
        // Reads and zeroes the flags in one locked step, so a change made while the views are
        // being updated sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        android.view.View.OnClickListener listener = this.clickListener;
        ButtonBarBindingImpl.ButtonClickListener wrappedListener = null;
        // Example: after construction (0x2) and one setClickListener call (0x2 | 0x1 = 0x3), the
        // mask gives 3, which is non-zero, so the views are rebound. With flags 0 nothing changes.
        long bindValue = dirtyFlags & 0x3L;
        if (bindValue != 0L) {
            if (listener != null) {
                // One wrapper is created lazily and reused on every pass. wrap swaps in the new
                // target instead of allocating a new wrapper.
                if (listenerWrapper == null) {
                    listenerWrapper = new ButtonBarBindingImpl.ButtonClickListener();
                }
                wrappedListener = listenerWrapper.wrap(listener);
            }
        }
        if (bindValue != 0L) {
            // When the listener is null, wrappedListener stays null and all three views are given
            // a null listener.
            this.container.setOnClickListener(wrappedListener);
            this.titleText.setOnClickListener(wrappedListener);
            this.subtitleText.setOnClickListener(wrappedListener);
        }
    }

    /** 把点击转发给被包装的监听器 */
    public static class ButtonClickListener implements View.OnClickListener{
        public View.OnClickListener value;
        public ButtonClickListener wrap(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so a view gets no listener rather than a wrapper
            // with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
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
        // The local field count passed up is 0 and this returns false, so field changes never
        // cause a rebind.
        return false;
    }
}
