/*
 * Binds the avatar row layout: a constraint layout root holding a circular avatar image, a name
 * text and a line. The view tree is scanned once in the constructor. The binding has no variables
 * or expressions, so a rebind only clears its dirty flag.
 */
package app.drug.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;
import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarBinding extends AbstractAvatarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is read as the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.name_text, 1);
        viewIdMap.put(ViewIds.line, 2);
        viewIdMap.put(ViewIds.avatar_image, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true before the first rebind; 1 means a rebind is
     * queued and 0 means none.
     */
    public long dirtyFlags = -1L;

    public AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root layout, plus 1 to 3 from viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        4,
                        includedLayouts,
                        viewIdMap));
    }

    public AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CircleImageView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and this binding is registered on the root view before
        // markDirty queues the first rebind.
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
