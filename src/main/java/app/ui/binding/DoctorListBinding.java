/*
 * Declares the views of a doctor list screen, among them back and settings icons, a gender radio
 * group with two buttons, a recycler view and several text views, and one bindable value, the
 * click listener. Views are fixed in the constructor; the listener is set through
 * setClickListener, which DoctorListBindingImpl implements to attach it to some of these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * Holds the listener last given to setClickListener; it may be null, in which case the bound
     * views get no click listener.
     */
    public View.OnClickListener clickListener;

    /**
     * Views must be passed in this parameter order; DoctorListBindingImpl reads each from a
     * different array slot, e.g. avatarImage from slot 4 and backImage from slot 1.
     */
    public DoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage, ImageView backImage, ImageView settingsImage
        , RadioButton maleRadio, RadioButton femaleRadio, RadioGroup genderGroup
        , RecyclerView recyclerView, TextView levelText, TextView titleText, TextView nameText
        , TextView subtitleText, TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.settingsImage = settingsImage;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.recyclerView = recyclerView;
        this.levelText = levelText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
