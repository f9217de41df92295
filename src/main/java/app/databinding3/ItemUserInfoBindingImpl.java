/*
 * Concrete binding for the user info item. mapBindings fills a 10-slot array using viewIds. The
 * constructor hands slots 1 to 9 to the superclass and keeps slot 0 as the root layout. No
 * variable or listener is bound, so executeBindings only clears dirtyFlags, and the flag just
 * records whether a pass is pending for hasPendingBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding{

    /**
     * Only bit 0 is used. The constructor's markDirty replaces the initial -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public final android.widget.LinearLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Indexes 1 to 9, each used once. Slot 0 is left for the root.
        viewIds.put(ViewIds.userInfoContainer, 1);
        viewIds.put(ViewIds.userAvatar, 2);
        viewIds.put(ViewIds.remarkText, 3);
        viewIds.put(ViewIds.contentText, 4);
        viewIds.put(ViewIds.titleText, 5);
        viewIds.put(ViewIds.birthdayText, 6);
        viewIds.put(ViewIds.genderText, 7);
        viewIds.put(ViewIds.phoneText, 8);
        viewIds.put(ViewIds.divider, 9);
    }

    public ItemUserInfoBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, includes, viewIds));
    }

    public ItemUserInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order follows the ItemUserInfoBinding parameters. For example, slot 9 is the
        // divider, 5 nameText, 8 phoneText, 4 addressText and 3 remarkText.
        super(component, view, 0, (android.widget.LinearLayout) bindings[1],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (android.view.View) bindings[9], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the child views' tags are left as they are.
        rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void markDirty() {
        synchronized (this) {
            // Sets bit 0 so hasPendingBindings reports true until the requested pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to the views, so a pass only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * 只要有一个没 flush 就会返回 true
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since this binding observes no fields.
        return false;
    }
}
