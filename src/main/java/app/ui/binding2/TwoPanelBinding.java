/*
 * Holds a layout's left and right RelativeLayout panels and its title text in public final fields,
 * assigned from views that a subclass has already located.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView titleText;

  public TwoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftPanel, RelativeLayout rightPanel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
  }
}
