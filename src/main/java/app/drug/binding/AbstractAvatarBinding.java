/*
 * Base type for the avatar row binding; its constructor hands the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.drug.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractAvatarBinding extends ViewDataBinding {

    public AbstractAvatarBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, TextView nameText, View divider) {
        super(bindingComponent, root, localFieldCount);
    }
}
