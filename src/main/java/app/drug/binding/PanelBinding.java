/*
 * Binds the panel layout: a linear layout root with a name text and a line, with ids taken from
 * app.login.ids.ViewIds and mapped into a 3-slot array. Nothing is bound by expression, so each
 * rebind just zeroes the dirty flag.
 */
package app.drug.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class PanelBinding extends AbstractPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.name_text, 1);
        viewIdMap.put(ViewIds.line, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * The initial -1 makes hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public PanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        3,
                        includedLayouts,
                        viewIdMap));
    }

    public PanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the name text, and slot 2, the line, go up as textView and divider.
        super(bindingComponent, root, 0,
                (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag and ties this binding to root before markDirty asks for the
        // first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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

    @Override
    public boolean setVariable(int localFieldId,
                     Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object variable,
                     int fieldId) {
        return false;
    }
}
