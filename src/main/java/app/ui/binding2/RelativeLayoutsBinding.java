/*
 * Abstract binding base for a form of RelativeLayout rows with an image and two text views.
 * ScrollFormBinding passes the views it finds, and the constructor keeps eight of them under
 * matching field names and one under logoutButton.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutsBinding extends ViewDataBinding {

    public final TextView textFirst;
    public final ImageView imageView;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    public final RelativeLayout layoutThird;
    public final RelativeLayout layoutFourth;
    public final RelativeLayout layoutFifth;
    public final TextView textSecondary;
    public final RelativeLayout logoutButton;

    /**
     * extraLayout is the log-out row.
     */
    public RelativeLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textFirst
            , ImageView imageView
            , RelativeLayout layoutFirst
            , RelativeLayout layoutSecond
            , RelativeLayout layoutThird
            , RelativeLayout extraLayout
            , RelativeLayout layoutFourth
            , RelativeLayout layoutFifth
            , TextView textSecondary
    ) {
        // ViewDataBinding must be built before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.textSecondary = textSecondary;
        // Parameter order and field names differ here: the sixth view parameter, between
        // layoutThird and layoutFourth, is stored as logoutButton, so a subclass must pass that
        // row in sixth place.
        this.logoutButton = extraLayout;
    }

}
