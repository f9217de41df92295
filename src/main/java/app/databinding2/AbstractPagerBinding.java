/*
 * Holds a tab row as a RecyclerView and the ViewPager under it, both final and set once. The
 * concrete binding supplies the views and decides where the click listener goes.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of a tab row over a pager.
 */
public abstract class AbstractPagerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ViewPager pager;

    /**
     * The order is the RecyclerView, then the pager, after the three ViewDataBinding arguments.
     */
    public AbstractPagerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    public abstract void setClickListener(View.OnClickListener value);
}
