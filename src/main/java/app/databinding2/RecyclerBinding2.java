/*
 * Abstract binding for a layout with one RecyclerView: the constructor forwards the usual
 * ViewDataBinding arguments and keeps the view, and subclasses must supply setClickListener.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
      public final RecyclerView recyclerView;

        public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
