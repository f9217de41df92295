/*
 * Keeps references to the submit button, name input, avatar image and title of a profile form,
 * handed in by a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText nameInput;
    public final ImageView avatarImage;
    public final TextView titleText;

    /**
     * Parameter order must match the subclass's casts; the stored views are final and set only
     * here.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, Button submitButton, EditText nameInput, ImageView avatarImage
        , RelativeLayout bodyLayout, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

}
