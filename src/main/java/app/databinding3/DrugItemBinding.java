/*
 * Declares the views of a drug list item (submit button, image, name and spec texts) plus a click
 * handler field with an abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DrugItemBinding extends ViewDataBinding {
  public final Button submitButton;

  public View.OnClickListener mClickHandler;

  public final ImageView drugImage;

  public final TextView nameView;

  public final TextView specView;

  /**
   * The titleView argument is stored as nameView and subtitleView as specView. Callers must pass
   * views by these parameter names, not by the field names.
   */
  public DrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView drugImage, View dividerView, LinearLayout container,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameView = titleView;
    this.drugImage = drugImage;
    this.specView = subtitleView;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
