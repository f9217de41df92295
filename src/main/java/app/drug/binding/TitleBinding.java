package app.drug.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleBinding extends AbstractTitleBinding {
    public static final ViewDataBinding.f_2 includedLayouts = null;
    /**
     * No id map; the single slot is the root itself.
     */
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;

    public TitleBinding(b.m.e_2 bindingComponent, View root) {
        // One slot, the root title text.
        this(bindingComponent, root,
                ViewDataBinding.t(bindingComponent,
                        root,
                        1,
                        includedLayouts,
                        viewIdMap));
    }

    public TitleBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[0]
        );
        // Clears the lookup tag on the root view.
        this.titleText.setTag(null);
        z(root);
        // Starts dirty so the first pending pass runs.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        y();
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean A(int localFieldId,
                     Object variable) {
        // Accepts every variable and binds nothing.
        return true;
    }

    @Override
    public boolean u(int localFieldId,
                     Object variable,
                     int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }
}
