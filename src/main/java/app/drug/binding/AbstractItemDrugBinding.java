/*
 * Base type for one drug list row, holding the views DrugListAdapter sets: the select icon and
 * index text that alternate by serial mode, the name, spec and usage texts, the divider, and the
 * content layout that takes row clicks.
 */
package app.drug.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemDrugBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView selectIcon;
    public final View divider;
    public final LinearLayout contentLayout;
    public final TextView specText;
    public final TextView nameText;
    public final TextView indexText;
    public final TextView usageText;

    /**
     * tv9 sits between indexText and usageText; ItemDrugBinding passes the info text slot there.
     */
    public AbstractItemDrugBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView selectIcon, View divider, LinearLayout contentLayout, TextView specText, TextView nameText, TextView indexText, TextView tv9, TextView usageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.selectIcon = selectIcon;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.specText = specText;
        this.nameText = nameText;
        this.indexText = indexText;
        this.usageText = usageText;
    }
}
