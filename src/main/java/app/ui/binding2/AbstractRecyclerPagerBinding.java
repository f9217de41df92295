/*
 * Abstract binding that exposes a RecyclerView and a ViewPager taken from a subclass's layout.
 * ConstraintRecyclerPagerBinding supplies them from binding slots 1 and 2.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractRecyclerPagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;


    public AbstractRecyclerPagerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView view, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = view;
        this.viewPager = pager;
    }
}
