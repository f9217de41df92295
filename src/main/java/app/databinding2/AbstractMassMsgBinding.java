/*
 * Base binding for a mass-message screen: it holds a check box, a container, two RecyclerViews and
 * five label views as public final fields. A concrete subclass also implements setSelector for the
 * action handler. The views are fixed at construction, while the selector is a mutable public
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_my_patient.activity.MassMsgActivity;

public abstract class AbstractMassMsgBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final FrameLayout container;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;

    public AbstractMassMsgBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , FrameLayout container
            , RecyclerView listView
            , RecyclerView listView2
            , TextView labelText1
            , TextView labelText2
            , TextView labelText

            , TextView labelText4
            , TextView labelText5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.listView = listView;
        // The listView2 argument is kept as secondListView, and the seventh view argument,
        // labelText, fills labelText3.
        this.secondListView = listView2;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
    }

    /**
     * Not final and null until something assigns it, so read it only after a handler has been
     * supplied.
     */
    public MassMsgActivity.ActionClickHandler selector;

    public abstract void setSelector(MassMsgActivity.ActionClickHandler selector);
}
