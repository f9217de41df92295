/*
 * Abstract binding base for a titled list screen with an action button; a subclass such as
 * ListLinearBinding locates the views, and this constructor keeps the content layout, button,
 * RecyclerView and title as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;

public abstract class ListButtonBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final Button actionButton;
    public final RecyclerView listView;
    public final TextView titleText;

    public ListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , Button actionButton
            , RecyclerView listView
            , TextView titleText
            , NoDataView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.listView = listView;
        this.titleText = titleText;
    }

}
