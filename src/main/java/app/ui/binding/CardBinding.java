/*
 * Holds typed references to the views of a card layout, an icon, a circular avatar and five text
 * views, each assigned once in the constructor and never reassigned. It adds no behaviour of its
 * own; CardBindingImpl locates the views and passes them up through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView unitText;

    /**
     * Callers must pass views in this parameter order, which differs from the field order; for
     * example unitText comes last here.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, CircleImageView avatarImage, View divider, TextView titleText
        , TextView footerText, TextView valueText, TextView subtitleText, TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.unitText = unitText;
    }
}
