/*
 * Implements the record detail binding. The constructor maps the inflated views into a 29-slot
 * array, hands the slots to the parent and calls invalidateAll to schedule a first pass.
 * setHandler and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads
 * and clears those bits under the object lock and, when either bit was set, installs one shared
 * click listener on the four clickable rows.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_my_patient.activity.InquiryRecordDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class InquiryRecordDetailBindingImpl extends InquiryRecordDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slot indexes for mapBindings. Slots 0 to 4 are missing because the root
     * scroll view and the four clickable rows are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.textDate, 5);
        sViewsWithIds.put(ResourceIds.avatar, 6);
        sViewsWithIds.put(ResourceIds.textAge, 7);
        sViewsWithIds.put(ResourceIds.textName, 8);
        sViewsWithIds.put(ResourceIds.textFooter, 9);
        sViewsWithIds.put(ResourceIds.textPrice, 10);
        sViewsWithIds.put(ResourceIds.textNote, 11);
        sViewsWithIds.put(ResourceIds.textAmount, 12);
        sViewsWithIds.put(ResourceIds.textDepartment, 13);
        sViewsWithIds.put(ResourceIds.textTitle, 14);
        sViewsWithIds.put(ResourceIds.textSubtitle, 15);
        sViewsWithIds.put(ResourceIds.textStatus, 16);
        sViewsWithIds.put(ResourceIds.textDepartmentSub, 17);
        sViewsWithIds.put(ResourceIds.textDoctor, 18);
        sViewsWithIds.put(ResourceIds.imageGrid, 19);
        sViewsWithIds.put(ResourceIds.textDiagnosis, 20);
        sViewsWithIds.put(ResourceIds.textGender, 21);
        sViewsWithIds.put(ResourceIds.rowSixth, 22);
        sViewsWithIds.put(ResourceIds.textCount, 23);
        sViewsWithIds.put(ResourceIds.rowFifth, 24);
        sViewsWithIds.put(ResourceIds.textRemark, 25);
        sViewsWithIds.put(ResourceIds.sectionTop, 26);
        sViewsWithIds.put(ResourceIds.sectionMiddle, 27);
        sViewsWithIds.put(ResourceIds.sectionBottom, 28);
    }
    public final NestedScrollView scrollView;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 an invalidateAll. The value -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public InquiryRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public InquiryRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[6]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (FixNineGridView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.rowFourth.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. executeBindings acts on 0x2 the
            // same as on 0x1, so the handler is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.handler == variableId) {
            setHandler((InquiryRecordDetailActivity.ActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(InquiryRecordDetailActivity.ActionClickHandler handler) {
        this.handler = handler;
        // Set under the same lock executeBindings uses to read and clear the flags, so a change
        // made during a pass survives for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListenerImpl handlerOnClick = null;
        InquiryRecordDetailActivity.ActionClickHandler handlerGet = this.handler;
        // Example: construction plus one setHandler gives 0x2 | 0x1 = 0x3, which is nonzero. A
        // later pass with no new call sees 0 and leaves the listeners as they are.
        long handlerChanged = dirtyFlags & 0x3L;
        if (handlerChanged != 0 && handlerGet != null) {
            // One ClickListenerImpl is created lazily and rebound to each new handler.
            ClickListenerImpl listener = clickListenerImpl;
            if (listener == null) {
                listener = new ClickListenerImpl();
                clickListenerImpl = listener;
            }
            handlerOnClick = listener.bind(handlerGet);
        }
        // Also runs for a null handler; handlerOnClick then stays null and the rows' listeners are
        // removed.
        if (handlerChanged != 0) {
            this.rowFirst.setOnClickListener(handlerOnClick);
            this.rowSecond.setOnClickListener(handlerOnClick);
            this.rowThird.setOnClickListener(handlerOnClick);
            this.rowFourth.setOnClickListener(handlerOnClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never triggers a
        // rebind.
        return false;
    }
    public ClickListenerImpl clickListenerImpl;

    /**
     * All four rows share this listener. It passes the clicked view to onActionClick, so the
     * handler tells the rows apart by that view.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public InquiryRecordDetailActivity.ActionClickHandler events;

        public ClickListenerImpl bind(InquiryRecordDetailActivity.ActionClickHandler events) {
            this.events = events;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return (events == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View valueOf) {
            events.onActionClick(valueOf);
        }
    }

}
