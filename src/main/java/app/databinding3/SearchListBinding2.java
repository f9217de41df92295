/*
 * Abstract data binding base for a search list layout, holding its ClearEditText search field,
 * RecyclerView and NoDataView as final fields; SearchConstraintBinding passes the views in through
 * the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;

    public SearchListBinding2(Object pComponent, View pRoot, int i, ClearEditText pSearchEdit, RecyclerView pRecyclerView, NoDataView pEmptyView) {
        super(pComponent, pRoot, i);
        this.searchEdit = pSearchEdit;
        this.recyclerView = pRecyclerView;
        this.emptyView = pEmptyView;
    }

}
