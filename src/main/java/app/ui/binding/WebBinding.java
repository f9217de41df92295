/*
 * Abstract binding holding a progress bar and a web view as public final fields, assigned once
 * from the views the subclass passes in; it declares no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public WebBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                         @NonNull ProgressBar progressBar
        ,@NonNull WebView webView
        ) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }


}
