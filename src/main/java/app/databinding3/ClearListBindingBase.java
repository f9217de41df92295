/*
 * Holds final references to the views of one bound layout, plus the click listener that a subclass
 * attaches to some of them. A subclass finds the views and hands them to the constructor once. It
 * also implements setClickListener, which stores the listener and schedules the rebind that wires
 * it to the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public abstract class ClearListBindingBase extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final NoDataView emptyView;
    /**
     * Last value given to setClickListener. It is read on every rebind and is null until one is
     * set.
     */
    public View.OnClickListener mClickListener;

    /**
     * Each final field is assigned once here, so the set of views stays fixed for the life of the
     * binding.
     */
    public ClearListBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button submitButton,
            ClearEditText searchInput,
            Group emptyGroup,
            RecyclerView listView,
            TextView hintText,
            View headerLayout,
            LinearLayout listLayout,
            LinearLayout footerLayout,
            RecyclerView resultList,
            TextView submitHintText,
            NoDataView emptyView) {
        // ViewDataBinding receives the component, the root and the local observable field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.emptyGroup = emptyGroup;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.resultList = resultList;
        this.hintText = submitHintText;
        this.emptyView = emptyView;
    }

    /**
     * The listener reaches the views during the next executeBindings, not during this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
