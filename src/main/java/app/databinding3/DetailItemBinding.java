/*
 * Holds direct references to the views of a drug detail row, so callers can fill them without
 * looking them up. The views include an avatar image, text views for name, spec, price, id,
 * dosage, frequency, usage, amount and check, and several layouts. The class has no binding
 * variables. A subclass finds the views in the inflated tree and passes them to the constructor,
 * after which the final fields never change.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DetailItemBinding extends ViewDataBinding {
  public final CircleImageView avatarView;

  public final TextView manuText;

  public final TextView frequencyText;

  public final TextView usageText;

  public final TextView dosageText;

  public final TextView drugNameText;

  public final TextView amountText;

  public final TextView checkText;

  public final TextView drugIdText;

  public final TextView drugPriceText;

  public final TextView drugSpecText;

  public final TextView onlyIdText;

  public final LinearLayout container;

  public final View divider;

  public final LinearLayout allPriceLayout;

  public final LinearLayout rightLinearLayout;

  public final LinearLayout rightLinearLayout2;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores each
   * view in its field. Views are matched by argument position, not by type, so two TextViews
   * swapped in a call still compile but land in each other's fields.
   */
  public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drugNameText, TextView drugSpecText, LinearLayout container,
      CircleImageView avatarView, View divider, LinearLayout rightLinearLayout,
      LinearLayout allPriceLayout, LinearLayout rightLinearLayout2, TextView frequencyText,
      TextView usageText, TextView dosageText, TextView amountText, TextView checkText,
      TextView drugIdText, TextView drugPriceText, TextView manuText, TextView onlyIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugNameText = drugNameText;
    this.drugSpecText = drugSpecText;
    this.container = container;
    this.avatarView = avatarView;
    this.divider = divider;
    this.rightLinearLayout = rightLinearLayout;
    this.allPriceLayout = allPriceLayout;
    this.rightLinearLayout2 = rightLinearLayout2;
    this.frequencyText = frequencyText;
    this.usageText = usageText;
    this.dosageText = dosageText;
    this.amountText = amountText;
    this.checkText = checkText;
    this.drugIdText = drugIdText;
    this.drugPriceText = drugPriceText;
    this.manuText = manuText;
    this.onlyIdText = onlyIdText;
  }
}
