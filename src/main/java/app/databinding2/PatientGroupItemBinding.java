/*
 * Holds the view references of one patient group tile as final fields. It has no binding
 * variables; PatientGroupAdapter fills the views itself in bindItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PatientGroupItemBinding extends ViewDataBinding {

    /**
     * Visible only while PatientGroupAdapter is in editable mode.
     */
    public final FrameLayout container;
    public final ConstraintLayout itemRoot;
    /**
     * The adapter shows either avatar or icon, never both: icon for the add and delete entries,
     * avatar for a patient.
     */
    public final CircleImageView avatar;
    public final ImageView icon;
    public final TextView nameText;

    public PatientGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
        ConstraintLayout itemRoot, CircleImageView avatar, ImageView icon, LinearLayout unused, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemRoot = itemRoot;
        this.avatar = avatar;
        this.icon = icon;
        this.nameText = nameText;
    }
}
