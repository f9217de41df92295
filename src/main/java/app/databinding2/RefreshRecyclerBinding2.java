/*
 * Abstract binding for a list screen made of a refresh layout, a RecyclerView and a NoDataView.
 * The constructor passes the framework arguments to ViewDataBinding and stores the three views in
 * final fields. Subclasses obtain the views through mapBindings and must implement
 * setClickListener.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.SuperDaisyRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
      public final SuperDaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView noDataView;

        public RefreshRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SuperDaisyRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , NoDataView noDataView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
