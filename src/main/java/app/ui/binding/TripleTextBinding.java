/*
 * Abstract binding for three text views and a bindable click listener; the views are fixed at
 * construction, and the implementing class applies the listener through setClickListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;

    /**
     * Parameters are positional and all TextView, so a subclass that passes them in the wrong
     * order compiles but binds the wrong views.
     */
    public TripleTextBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                                @NonNull android.widget.TextView textOne
        ,@NonNull android.widget.TextView textTwo
        ,@NonNull android.widget.TextView textThree
        ) {
        super(component, root, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


}
