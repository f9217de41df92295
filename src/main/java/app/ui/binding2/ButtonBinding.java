/*
 * Abstract holder for a layout's button view: a subclass locates the views and passes them to the
 * constructor, which keeps the button in a final field for callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout localVisibilityGroup, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
