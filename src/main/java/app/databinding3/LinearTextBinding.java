/*
 * Holds a LinearLayout container and a label TextView, both stored once by the constructor; there
 * are no binding variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView labelView;

  public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelView = labelView;
  }
}
