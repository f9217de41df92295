/*
 * Concrete profile binding. The static id map lets mapBindings gather the layout's views into a
 * 32-slot array, and the constructor passes them positionally to ProfileBinding and schedules a
 * first rebind. A click listener then flows from setVariable or setClickListener through a dirty
 * bit to executeBindings. That pass clears the flags under the object lock and gives one delegate,
 * or null, to the two buttons, the avatar image, the title text and both panels. Each method that
 * touches dirtyFlags does so inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

public class ProfileBindingImpl extends ProfileBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each entry sends a view resource id to its slot in the mapBindings array; slots here run
     * from 7 to 31 within the 32 requested, and slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdsToIndex;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ResourceIds.primaryButtonId,7);
        viewIdsToIndex.put(ResourceIds.secondaryButtonId, 8);
        viewIdsToIndex.put(ResourceIds.dividerViewId, 9);
        viewIdsToIndex.put(ResourceIds.agreeCheckBoxId, 10);
        viewIdsToIndex.put(ResourceIds.avatarImageId, 11);
        viewIdsToIndex.put(ResourceIds.choiceGroupId, 12);
        viewIdsToIndex.put(ResourceIds.itemListId, 13);
        viewIdsToIndex.put(ResourceIds.detailGroupId, 14);
        viewIdsToIndex.put(ResourceIds.footerGroupId, 15);
        viewIdsToIndex.put(ResourceIds.extraGroupId, 16);
        viewIdsToIndex.put(ResourceIds.bottomGroupId, 17);
        viewIdsToIndex.put(ResourceIds.titleTextId, 18);
        viewIdsToIndex.put(ResourceIds.subtitleTextId, 19);
        viewIdsToIndex.put(ResourceIds.hintTextId, 20);
        viewIdsToIndex.put(ResourceIds.separatorViewId, 21);
        viewIdsToIndex.put(ResourceIds.leftPanelId, 22);
        viewIdsToIndex.put(ResourceIds.rightPanelId, 23);
        viewIdsToIndex.put(ResourceIds.captionTextId,24);
        viewIdsToIndex.put(ResourceIds.footnoteTextId, 25);
        viewIdsToIndex.put(ResourceIds.radioGroupId, 26);
        viewIdsToIndex.put(ResourceIds.radioButton1Id, 27);
        viewIdsToIndex.put(ResourceIds.radioButton2Id, 28);
        viewIdsToIndex.put(ResourceIds.radioButton3Id, 29);
        viewIdsToIndex.put(ResourceIds.rootLayoutId, 30);
        viewIdsToIndex.put(ResourceIds.contentLayoutId, 31);


    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built lazily in executeBindings and reused, so all six views share one delegate whose inner
     * listener is swapped.
     */
    public ProfileClickDelegate clickDelegateCache;



    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Returns false since the local field count passed to super is 0, so no observable field is
     * watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 32 slots (indexes 0 to 31) from mapBindings; the next constructor then casts
        // the array slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewIdsToIndex));
    }
    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments in ProfileBinding's parameter order; a slot whose view is of
        // another type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
                            , (android.widget.Button) bindings[6]
                            , (android.view.View) bindings[10]
                            , (android.widget.Button) bindings[5]
                            , (android.widget.CheckBox) bindings[26]
                            , (android.widget.ImageView) bindings[3]
                            , (android.widget.ImageView) bindings[29]
                            , (android.view.View) bindings[13]
                            , (android.view.View) bindings[22]
                            , (android.view.View) bindings[24]
                            , (android.widget.LinearLayout) bindings[8]
                            , (android.widget.RadioGroup) bindings[14]
                            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                            , (androidx.constraintlayout.widget.Group) bindings[18]
                            , (androidx.constraintlayout.widget.Group) bindings[28]
                            , (android.widget.TextView) bindings[4]
                            , (android.widget.TextView) bindings[23]
                            , (android.widget.TextView) bindings[25]
                            , (android.widget.TextView) bindings[20]
                            , (android.widget.TextView) bindings[30]
                            , (androidx.constraintlayout.widget.Group) bindings[21]
                            , (androidx.constraintlayout.widget.Group) bindings[31]
                            , (android.view.View) bindings[12]
                            , (android.view.View) bindings[19]
                            , (android.widget.RelativeLayout) bindings[1]
                            , (android.widget.RelativeLayout) bindings[2]
                            , (android.widget.RadioButton) bindings[16]
                            , (android.widget.RadioButton) bindings[15]
                            , (android.widget.RadioButton) bindings[17]
                            , (android.widget.TextView) bindings[9]
                            , (android.widget.TextView) bindings[11]
                            , (android.widget.TextView) bindings[7]
        );
        // The views that receive click listeners, and the root, get their tags set to null before
        // setRootTag stores this binding on root.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with flag 0x2, which installs or clears the six
        // listeners before any listener is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // True only for clickListenerId; other ids are ignored and report false, and a
        // non-listener value for that id throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is set before the locked flag update, so the pass that sees bit 0x1 reads this
        // listener.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing; a pending 0x1 is dropped, but the 0x3 mask
            // in executeBindings treats 0x2 the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean work is waiting: from construction until a pass runs, and again after
        // each setter or invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed in one locked step, so a setter running during the pass marks
        // them again and gets a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener RightClickListener  = this.clickListener;
        ProfileClickDelegate clickListenerDelegate = null;

        // Example: flags 0x2 from the constructor, with no listener set, leave the delegate null
        // and clear the views' listeners; flags 0x1 after setClickListener(l) wrap l in the cached
        // delegate.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((RightClickListener) != null) {
                if (clickDelegateCache == null) {
                    clickDelegateCache = new ProfileClickDelegate();
                }
                clickListenerDelegate = this.clickDelegateCache.setListener(RightClickListener);
            }
        }
        // Uses the same mask as above, so the six views are updated together with whatever
        // delegate was just computed, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(clickListenerDelegate);
            this.secondaryButton.setOnClickListener(clickListenerDelegate);
            this.avatarImage.setOnClickListener(clickListenerDelegate);
            this.titleText.setOnClickListener(clickListenerDelegate);
            this.leftPanel.setOnClickListener(clickListenerDelegate);
            this.rightPanel.setOnClickListener(clickListenerDelegate);
        }
    }

    // Listener Stub Implementations

    public static class ProfileClickDelegate implements View.OnClickListener {
        public android.view.View.OnClickListener listener;

        /**
         * Swaps the wrapped listener in place and returns null for null, so no empty delegate is
         * attached.
         */
        public ProfileClickDelegate setListener(android.view.View.OnClickListener clickListener) {
            this.listener = clickListener;
            return (clickListener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view; executeBindings attaches this delegate
            // only after giving it a non-null listener.
            listener.onClick(arg0);
        }
    }
}
