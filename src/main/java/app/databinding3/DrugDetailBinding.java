/*
 * Declares the views of a drug detail screen: an image, name, spec, price, usage, note, count and
 * title texts, a container and a submit button. It also holds a click handler with an abstract
 * setter. The constructor stores the given views in final fields. mClickHandler stays null until
 * setClickHandler is called.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DrugDetailBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextView countView;

  public final LinearLayout container;

  public final ImageView drugImage;

  public View.OnClickListener mClickHandler;

  public final TextView nameView;

  public final TextView noteView;

  public final TextView priceView;

  public final TextView specView;

  public final TextView usageView;

  public final TextView titleView;

  public DrugDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView drugImage, View divider, LinearLayout container,
      NestedScrollView scrollView, TextView countView, TextView nameView, TextView titleView,
      TextView priceView, TextView usageView, TextView noteView, TextView specView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameView = nameView;
    this.drugImage = drugImage;
    this.container = container;
    this.titleView = titleView;
    this.countView = countView;
    this.usageView = usageView;
    this.priceView = priceView;
    this.noteView = noteView;
    this.specView = specView;
  }

  /**
   * The implementation stores the handler and schedules a rebind. Passing null removes the
   * button's listener on the next pass.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
