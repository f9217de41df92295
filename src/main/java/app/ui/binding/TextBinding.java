/*
 * Abstract binding for a single TextView, handed in by the subclass and kept in a public final
 * field; TextImplBinding uses that TextView as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    public TextBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                          @NonNull android.widget.TextView textView
        ) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }


}
