/*
 * Four final view fields are set once by the constructor: the title panel, the editable title, the
 * member list and the bottom panel. The click listener from setClickListener is attached by the
 * concrete binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the group manager: the name field, the members and the disband button.
 */
public abstract class AbstractSearchResultBinding extends ViewDataBinding {

    public final LinearLayout editTitlePanel;
    public final EditText etTitle;
    public final RecyclerView memberList;
    public final LinearLayout bottomPanel;

    /**
     * The two LinearLayouts come first and last in the parameters, so a subclass must keep that
     * order; swapping them still compiles.
     */
    public AbstractSearchResultBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout editTitlePanel, EditText etTitle, RecyclerView memberList, LinearLayout bottomPanel) {
        super(bindingComponent, root, localFieldCount);
        this.editTitlePanel = editTitlePanel;
        this.etTitle = etTitle;
        this.memberList = memberList;
        this.bottomPanel = bottomPanel;
    }

    public abstract void setClickListener(View.OnClickListener value);
}
