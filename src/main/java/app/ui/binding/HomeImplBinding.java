/*
 * Concrete binding for the home layout. mapBindings collects the views into a 23-slot array, the
 * array constructor casts each slot into the base-class fields, and the bitmask dirtyFlags records
 * what must be rebound. setClickListener and markDirty set bits and request a rebind;
 * executeBindings later snapshots and clears the mask under the instance lock, then wraps the
 * current listener in one shared ClickDelegate and assigns it to eleven views. No observable
 * fields are tracked, so onFieldChange never causes work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingIds;
import app.binding.ResourceIds;

import com.norrinex.common.view.SuperDaisyRefreshLayout;

public class HomeImplBinding extends HomeBinding {

    /**
     * null tells mapBindings this layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots for views found by id; slots 12 to 22 come from here, while
     * slot 0 is the root and slots 1 to 11 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.refreshLayoutId, 12);
        sViewsWithIds.put(ResourceIds.layoutNineId, 13);
        sViewsWithIds.put(ResourceIds.dividerViewId, 14);
        sViewsWithIds.put(ResourceIds.textViewTwoId, 15);
        sViewsWithIds.put(ResourceIds.textViewThreeId, 16);
        sViewsWithIds.put(ResourceIds.frameTopId, 17);
        sViewsWithIds.put(ResourceIds.toolbarId, 18);
        sViewsWithIds.put(ResourceIds.layoutZeroId, 19);
        sViewsWithIds.put(ResourceIds.recyclerViewSecondId, 20);
        sViewsWithIds.put(ResourceIds.noDataViewId, 21);
        sViewsWithIds.put(ResourceIds.recyclerViewMainId, 22);
    }
    public final ConstraintLayout rootLayout;
    // variables
    public ClickDelegate clickDelegate;
    /**
     * -1L sets every bit, so hasPendingBindings is true even before the constructor calls
     * markDirty; value 1 marks a new listener and value 2 is set by markDirty.
     */
    public long dirtyFlags = -1L;

    public HomeImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 23 is the array size: slot 0 for the root plus slots 1 to 22.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BindingIds.clickListenerId so generic setVariable callers can tell
        // whether this layout has the variable; other ids return false. The cast throws
        // ClassCastException if the value is not an OnClickListener.
        boolean variableSet = true;
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // The lock pairs with the snapshot in executeBindings; OR-ing keeps a pending markDirty
        // bit instead of replacing it.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers registered for the bindable clickListener property.
        notifyPropertyChanged(BindingIds.clickListenerId);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Plain assignment drops a pending value-1 bit, which is harmless because
            // executeBindings tests mask 3: 2 & 3 = 2, so the listeners are still reassigned.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            // Reading and clearing in one locked block means a setClickListener that arrives
            // during the bind raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlagsValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        // local variables
        android.view.View.OnClickListener ClickListener = this.clickListener;
        HomeImplBinding.ClickDelegate clickDelegateInstance = null;
        createCallbacks:
        {
            // Mask 3 matches either bit; right after construction the flags hold 2, and 2 & 3 = 2,
            // so callbacks are built.
            boolean dirtyFlagsPredictValue = (dirtyFlagsValue &  3L) != 0L;
            if (!dirtyFlagsPredictValue) break createCallbacks;

            // callbacks null check
            if (ClickListener == null) break createCallbacks;
            // Created once and reused; wrap only retargets it, so views already holding this
            // object see the new listener.
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
            }

            clickDelegateInstance = clickDelegate.wrap(ClickListener);
        }


        // dirtyFlags checks
        if ((dirtyFlagsValue & 3L) != 0) {
            this.layoutTop.setOnClickListener(clickDelegateInstance);
            this.layoutOne.setOnClickListener(clickDelegateInstance);
            this.layoutTwo.setOnClickListener(clickDelegateInstance);
            this.layoutThree.setOnClickListener(clickDelegateInstance);
            this.layoutFour.setOnClickListener(clickDelegateInstance);
            this.layoutFive.setOnClickListener(clickDelegateInstance);
            this.layoutSix.setOnClickListener(clickDelegateInstance);
            this.layoutSeven.setOnClickListener(clickDelegateInstance);
            this.layoutEight.setOnClickListener(clickDelegateInstance);
            this.frameBottom.setOnClickListener(clickDelegateInstance);
            this.textViewOne.setOnClickListener(clickDelegateInstance);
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

    public static class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        /**
         * Stores the target and returns this, or null for a null target, so the result can go
         * straight to setOnClickListener.
         */
        public ClickDelegate wrap(View.OnClickListener value){
            this.delegate = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the listener stored by wrap.
            this.delegate.onClick(arg0);
        }
    }

    /**
     * Slot numbers must agree with the binding tags and sViewsWithIds; for example refreshLayoutId
     * maps to slot 12, which is cast to the refresh layout, and a mismatch fails here with
     * ClassCastException.
     */
    public HomeImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        super(component, root, 0
            , (com.youth.banner.Banner) views[18]
            , (android.widget.FrameLayout) views[17]
            , (android.widget.LinearLayout) views[8]
            , (android.widget.LinearLayout) views[19]
            , (android.widget.LinearLayout) views[3]
            , (android.widget.LinearLayout) views[9]
            , (android.widget.LinearLayout) views[6]
            , (android.widget.LinearLayout) views[4]
            , (android.widget.LinearLayout) views[2]
            , (android.widget.LinearLayout) views[10]
            , (android.widget.LinearLayout) views[7]
            , (android.widget.LinearLayout) views[5]
            , (android.widget.LinearLayout) views[13]
            , (View) views[14]
            , (SuperDaisyRefreshLayout) views[12]
            , (android.widget.FrameLayout) views[1]
            , (RecyclerView) views[22]
            , (RecyclerView) views[20]
            , (android.widget.TextView) views[11]
            , (android.widget.TextView) views[15]
            , (android.widget.TextView) views[16]
            , (com.norrinex.common.view.NoDataView) views[21]
            );
        // Clears the binding tags mapBindings used to find these views, now that the fields hold
        // them.
        this.layoutEight.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutSeven.setTag(null);
        this.layoutSix.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.frameBottom.setTag(null);
        this.textViewOne.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the initial -1L with 2 and schedules the first bind, which attaches the click
        // listener if one has been set by then.
        markDirty();
    }

    /**
     * @return true if the field data was dirty. The field should use the new data.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed up is 0), so no field change
        // ever needs a rebind.
        return false;
    }
}
