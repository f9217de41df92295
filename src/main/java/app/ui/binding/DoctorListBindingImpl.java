/*
 * Binds the doctor list layout and its one variable, a click listener forwarded to the back icon,
 * the settings icon and the level text. setVariable and setClickListener store the listener and
 * set bit 0 of the dirty mask, invalidateAll sets bit 1, and each schedules a rebind.
 * executeBindings then takes and clears the mask under the lock and installs one reusable
 * DelegatingClickListener wrapper, or null, on those three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.binding.ResourceIds;

public class DoctorListBindingImpl extends DoctorListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only nine of the thirteen slots come from view ids; slots 0 to 3 (root, back icon,
        // settings icon, level text) have no entry and are found by tag, and the constructor later
        // clears exactly those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageViewId, 4);
        sViewsWithIds.put(ResourceIds.textView4Id, 5);
        sViewsWithIds.put(ResourceIds.textView10Id, 6);
        sViewsWithIds.put(ResourceIds.textView9Id, 7);
        sViewsWithIds.put(ResourceIds.groupId, 8);
        sViewsWithIds.put(ResourceIds.maleRadioId, 9);
        sViewsWithIds.put(ResourceIds.femaleRadioId, 10);
        sViewsWithIds.put(ResourceIds.textViewId, 11);
        sViewsWithIds.put(ResourceIds.recyclerViewId, 12);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created on the first bind that has a non-null listener and then reused, so later rebinds
     * only swap its delegate.
     */
    public DelegatingClickListener cachedClickListener;

    /**
     * Bit 0 marks a new click listener and bit 1 a full invalidation; -1 keeps everything dirty
     * until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;
    public DoctorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click listener id is recognised; any other id returns false, and a value that
        // is not a View.OnClickListener fails the cast.
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the flag is set so the next executeBindings reads the new
        // listener; observers of the binding are notified and a rebind is scheduled.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced; executeBindings still
            // rebinds the listener because it tests both bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and resets the mask inside the lock so a setClickListener call made during this
        // pass sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        DelegatingClickListener clickListenerAndroidViewViewOnClickListener = null;

        // For example, after setClickListener(l) the mask is 0x1, 0x1 & 0x3 is nonzero, and the
        // cached wrapper now forwards to l.
        if (((dirtyFlags & 0x3L) != 0) && (clickListener != null)) {
                // read clickListener::onClick
                {
                    // localize instance for thread safe access
                    DelegatingClickListener oldValue = cachedClickListener;
                    // make sure we have *any* clickListener
                    if (oldValue == null) {
                        // make new
                        oldValue = new DelegatingClickListener();
                        // save the cache for next nav
                        cachedClickListener = oldValue;
                    }
                    clickListenerAndroidViewViewOnClickListener = oldValue.setDelegate(clickListener);
                }
        }
        // When the listener is null the wrapper variable stays null, so the three views have their
        // click listeners cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.settingsImage.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.levelText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Wraps a listener so the same object can stay installed on the views while its target changes
     * between rebinds.
     */
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener delegate;

        public DelegatingClickListener setDelegate(android.view.View.OnClickListener delegate){
            this.delegate = delegate;
            // Returning null for a null delegate lets callers install no listener rather than one
            // that would forward to null.
            return delegate == null? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            delegate.onClick(arg0);
        }
    }
    /**
     * flag mapping
         * flag 0 (0x1L): clickListener
         * flag 1 (0x2L): null
     * flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public DoctorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.backImage.setTag(null);
        this.settingsImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
