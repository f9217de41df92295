package androidx.viewbinding;

import android.view.View;

/**
 * Stands in for androidx.databinding:viewbinding's ViewBinding (not served): the view-binding
 * type the Balloon library's own layout bindings implement.
 */
public interface ViewBinding {

    View getRoot();
}
