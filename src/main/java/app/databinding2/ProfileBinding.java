/*
 * Abstract holder for a profile layout: a LinearLayout root, a circular avatar image, and six text
 * views for title, subtitle, date, phone, age and gender. Subclasses find the views and pass them
 * in. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding{
    public final CircleImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView phoneView;
    public final TextView ageView;
    public final TextView genderView;

    public final LinearLayout rootLayout;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, CircleImageView avatarView, TextView titleView
            , TextView subtitle, TextView date, TextView phone, TextView age, TextView gender
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitle;
        this.dateView = date;
        this.phoneView = phone;
        this.ageView = age;
        this.genderView = gender;
    }

}
