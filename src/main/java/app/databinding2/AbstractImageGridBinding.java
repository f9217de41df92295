/*
 * Minimal base binding whose constructor forwards the component, root view and observed-field
 * count to ViewDataBinding, keeping no view references of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageGridBinding extends ViewDataBinding {


    public AbstractImageGridBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour) {
        super(bindingComponent, root, localFieldCount);

    }


}
