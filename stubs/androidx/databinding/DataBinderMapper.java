// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): turns a
// layout id and its inflated view into the generated binding; each module's mapper also names the
// mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's class, it declares no getLayoutId or convertBrIdToString.
 */
public abstract class DataBinderMapper {

    /** The binding of view for layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding of a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
