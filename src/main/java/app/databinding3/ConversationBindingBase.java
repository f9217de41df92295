/*
 * Holds final references to a button, an image view, two linear layouts and several text views of
 * one bound layout. It also holds the ConversationActivity.ToolbarClickListener value that a
 * subclass attaches to some of those views. A subclass finds the views and passes them to the
 * constructor once. It also implements setConversation, which stores the value and schedules the
 * rebind that wires it in.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norrinex.room.ConversationActivity;

public abstract class ConversationBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    /**
     * Last value given to setConversation. It is read on every rebind and is null until one is
     * set.
     */
    public ConversationActivity.ToolbarClickListener mConversation;

    /**
     * Each final field is assigned once here, so the set of views stays fixed for the life of the
     * binding.
     */
    public ConversationBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            FrameLayout actionLayout,
            TextView titleView,
            ImageView avatarView,
            LinearLayout contentLayout,
            LinearLayout footerLayout,
            TextView contentText,
            Toolbar toolbarView,
            TextView countText,
            TextView timeText,
            TextView nameText,
            TextView dateText,
            TextView statusText) {
        // ViewDataBinding receives the component, the root and the local observable field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        this.contentText = contentText;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    /**
     * The value reaches the views during the next executeBindings, not during this call.
     */
    public abstract void setConversation(@Nullable ConversationActivity.ToolbarClickListener conversation);
}
