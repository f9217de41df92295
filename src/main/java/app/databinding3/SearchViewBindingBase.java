/*
 * Holds final references to a ClearEditText, a RecyclerView and a NoDataView of a layout with no
 * bound variables. A subclass finds the views, and the constructor stores each one once.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public abstract class SearchViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final NoDataView emptyView;

    public SearchViewBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ClearEditText searchInput,
            RecyclerView resultList,
            NoDataView emptyView) {
        // ViewDataBinding is set up with the component, the root and the local field count before
        // the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyView = emptyView;
    }
}
