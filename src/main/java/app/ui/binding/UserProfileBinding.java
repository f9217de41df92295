/*
 * Holds the views of a user profile layout, a container, a circular avatar and text views for
 * name, age, gender, phone, address and remark, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView remarkText;

    /**
     * Parameters follow a different order from the fields, container first and remark last; since
     * each is assigned by name, only callers depend on it.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout, CircleImageView avatarImage, TextView ageText, TextView nameText
        , TextView genderText, TextView phoneText, TextView addressText, TextView remarkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.ageText = ageText;
        this.nameText = nameText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.remarkText = remarkText;
    }
}
