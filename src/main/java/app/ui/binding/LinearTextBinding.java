/*
 * Holds a root linear layout and three text views of a simple text layout as final public fields
 * for a concrete subclass to supply. The constructor stores each argument once the ViewDataBinding
 * parent has been set up with the component, root and observed-field count, and it keeps no other
 * state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdText;

    public LinearTextBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount,
      @androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
      @androidx.annotation.NonNull android.widget.TextView firstText,
      @androidx.annotation.NonNull android.widget.TextView secondText,
      @androidx.annotation.NonNull android.widget.TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.rootLayout = rootLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
