package app.floating.callback;

import android.view.View;

/**
 * Single-method callback that is invoked with the view that was clicked.
 */
public interface ViewClickCallback {

    // on view click
    void onViewClick(View trigger);
}
