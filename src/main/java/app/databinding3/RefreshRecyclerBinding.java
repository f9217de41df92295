/*
 * Abstract data binding base holding a DaisyRefreshLayout, a RecyclerView and a NoDataView as
 * final fields set once by the constructor; it has the same shape as RefreshListBinding and
 * declares no binding variables.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;

    public RefreshRecyclerBinding(Object pComponent, View pRoot, int i, DaisyRefreshLayout pDaisyRefreshLayout, RecyclerView pRecyclerView, NoDataView pEmptyView) {
        super(pComponent, pRoot, i);
        this.refreshLayout = pDaisyRefreshLayout;
        this.recyclerView = pRecyclerView;
        this.emptyView = pEmptyView;
    }

}
