/*
 * Holds three text views, title, subtitle and action, as final public fields for a concrete layout
 * binding. Subclasses pass them in that order after the component, root and observed-field count,
 * which go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    public TextTripleBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount,
      @androidx.annotation.NonNull android.widget.TextView titleText,
      @androidx.annotation.NonNull android.widget.TextView subtitleText,
      @androidx.annotation.NonNull android.widget.TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
