/*
 * Abstract data binding base for a search layout, holding its ClearEditText, LinearLayout
 * container, RecyclerView, count TextView and NoDataView along with a public clickListener field;
 * DualSearchConstraintBinding supplies the views through the constructor and implements
 * setClickListener, which records the listener and schedules a rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public abstract class DualSearchBinding extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final NoDataView emptyView;

    public View.OnClickListener clickListener;

    public DualSearchBinding(Object pComponent, View pRoot, int i, ClearEditText pSearchEdit, LinearLayout pContainer, RecyclerView pRecyclerView, TextView pCountText, NoDataView pEmptyView) {
        super(pComponent, pRoot, i);
        this.searchEdit = pSearchEdit;
        this.container = pContainer;
        this.recyclerView = pRecyclerView;
        this.countText = pCountText;
        this.emptyView = pEmptyView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
