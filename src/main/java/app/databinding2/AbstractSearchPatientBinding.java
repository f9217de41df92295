/*
 * Base binding for the patient search screen. It holds final references to a clearable input, an
 * icon, a result list, a text view and an empty-state view, together with search-click handler
 * fields. The views are fixed at construction. The handler arrives later through setSearchHandler,
 * whose behavior subclasses define.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;
import com.norrinex.module_my_patient.activity.SearchPatientActivity;

public abstract class AbstractSearchPatientBinding extends ViewDataBinding {

    public SearchPatientActivity.SearchClickHandler mSearchHandler;
    public final ClearEditText clearInput;
    public final ImageView imageIcon;
    public final RecyclerView recyclerView;
    public final TextView textEmpty;
    public final NoDataView emptyView;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields it
     * tracks.
     */
    public AbstractSearchPatientBinding(Object bindingComponent, View root, int localFieldCount,
                                        ClearEditText clearInput, ImageView imageIcon, RecyclerView recyclerView, TextView textEmpty, NoDataView emptyView) {
        super(bindingComponent, root, localFieldCount);

        this.clearInput = clearInput;
        this.imageIcon = imageIcon;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
        this.emptyView = emptyView;

    }
    public SearchPatientActivity.SearchClickHandler searchHandler;

    public abstract void setSearchHandler(SearchPatientActivity.SearchClickHandler searchHandler);
}
