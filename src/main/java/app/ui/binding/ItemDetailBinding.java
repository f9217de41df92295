/*
 * Holds the views of an item detail layout, a root linear layout plus six text views, as final
 * public fields that subclasses fill through the constructor. The views arrive in the parameter
 * order rootLayout, iconImage, then the texts, which differs from the field order, so a subclass
 * must cast its array slots to match the parameters, not the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;

    // iconImage is accepted but not kept as a field
    public ItemDetailBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount,
      @androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
      @androidx.annotation.NonNull android.widget.ImageView iconImage,
      @androidx.annotation.NonNull android.widget.TextView labelText,
      @androidx.annotation.NonNull android.widget.TextView valueText,
      @androidx.annotation.NonNull android.widget.TextView priceText,
      @androidx.annotation.NonNull android.widget.TextView countText,
      @androidx.annotation.NonNull android.widget.TextView dateText,
      @androidx.annotation.NonNull android.widget.TextView statusText
    ) {
        // The superclass receives the component, root and observed-field count, and the views are
        // stored only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.dateText = dateText;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.statusText = statusText;
        this.valueText = valueText;
    }
}
