/*
 * Abstract binding base for a user info item. It keeps a container, a circular avatar, a divider
 * and six text views as public final fields. It declares no variables or setters; a subclass
 * supplies the views from the inflated layout and handles rebinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CircleImageView avatar;
    public final View divider;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView genderText;
    public final TextView birthdayText;
    public final TextView remarkText;

    public ItemUserInfoBinding(Object bindingComponent, View view, int localFieldCount,
            LinearLayout container, CircleImageView avatar, View divider, TextView nameText,
            TextView phoneText, TextView addressText, TextView genderText, TextView birthdayText,
            TextView remarkText) {
        // Arguments are stored in the order received. Swapping two TextView arguments would
        // compile but point fields at the wrong views.
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.divider = divider;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.genderText = genderText;
        this.birthdayText = birthdayText;
        this.remarkText = remarkText;
    }
}
