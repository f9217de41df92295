/*
 * Binds a layout whose only variable, a ConversationActivity.ToolbarClickListener, is the shared
 * click target of actionButton and avatarView. The first constructor walks the inflated tree into
 * fourteen slots, and the second casts them into ConversationBindingBase fields. setConversation
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the object lock and installs one reusable ConversationClickHandler, or
 * null, on both views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.room.ConversationActivity;

public class ConversationBindingImpl extends ConversationBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 13. Slots 0, 1 and 2 hold the root, avatarView and actionButton,
     * which are found through the binding tags the library places on bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.title_view, 4);
        sViewsWithIds.put(ViewIds.content_text, 5);
        sViewsWithIds.put(ViewIds.count_text, 6);
        sViewsWithIds.put(ViewIds.footer_layout, 7);
        sViewsWithIds.put(ViewIds.status_text, 8);
        sViewsWithIds.put(ViewIds.content_layout, 9);
        sViewsWithIds.put(ViewIds.name_text, 10);
        sViewsWithIds.put(ViewIds.time_text, 11);
        sViewsWithIds.put(ViewIds.date_text, 12);
        sViewsWithIds.put(ViewIds.action_layout, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public ConversationClickHandler mConversationOnClickListener;

    public ConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, which the second constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to track. Each cast must
        // match the view type found at its slot, or construction fails.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (Toolbar) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        // Clears the binding tags used to find the tag-mapped views. setRootTag then records this
        // binding on root.
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flags with 0x2 so the first pass installs the current,
        // possibly null, value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked here is BindingVariables.clickListener, and it routes to setConversation.
        // Other ids return false, and a value of the wrong type fails the cast.
        if (BindingVariables.clickListener == variableId) {
            setConversation((ConversationActivity.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable ConversationActivity.ToolbarClickListener Conversation) {
        // The field is written before the dirty bit is set, so the triggered pass reads the new
        // value.
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing changes here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during this pass set a
            // new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationActivity.ToolbarClickListener conversation = mConversation;
        // Stays null unless a value is set. Example: flags of 0x2 with no value give both views a
        // null listener; setConversation(c) then sets 0x1 and both views get the handler wrapping
        // c.
        ConversationClickHandler javaLangObjectViewViewOnClickListenerNull = null;
        // bit 0x1: listener variable changed, bit 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0 && conversation != null) {
            ConversationClickHandler conversationOnClickListener = mConversationOnClickListener;
            // Created once and kept in the field, so later passes only swap its target.
            if (conversationOnClickListener == null) {
                conversationOnClickListener = new ConversationClickHandler();
                mConversationOnClickListener = conversationOnClickListener;
            }
            javaLangObjectViewViewOnClickListenerNull = conversationOnClickListener.setValue(conversation);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
            this.avatarView.setOnClickListener(javaLangObjectViewViewOnClickListenerNull);
        }
    }

    public static class ConversationClickHandler implements View.OnClickListener{
        @Nullable
        public ConversationActivity.ToolbarClickListener value;
        @Override
        public void onClick(View arg0) {
            // Calls onClick on the value that setValue last stored.
            this.value.onClick(arg0);
        }
        public ConversationClickHandler setValue(@Nullable ConversationActivity.ToolbarClickListener value) {
            this.value = value;
            // Returns null for a null value so the views receive no listener rather than a
            // forwarder with nothing to call.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
