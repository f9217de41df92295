/*
 * Abstract data binding base for a pull-to-refresh list layout, holding its DaisyRefreshLayout,
 * RecyclerView and NoDataView; FrameRefreshListBinding passes these views in, and the fields are
 * fixed after construction.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;

    public RefreshListBinding(Object pComponent, View pRoot, int i, DaisyRefreshLayout pRefreshLayout, RecyclerView pRecyclerView, NoDataView pEmptyView) {
        super(pComponent, pRoot, i);
        this.refreshLayout = pRefreshLayout;
        this.recyclerView = pRecyclerView;
        this.emptyView = pEmptyView;
    }

}
