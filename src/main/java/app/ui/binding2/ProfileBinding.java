/*
 * Holds the views of a detail screen in public final fields. These are an avatar image and text
 * views for name, phone, email, address, company, title, department and note. The rest are five
 * RelativeLayout rows and several label and value texts. A subclass locates every view and passes
 * it to the constructor. Callers read the fields directly, and nothing here changes a view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  /**
   * Nineteen view parameters, most of them TextView, so the compiler cannot catch two views passed
   * in swapped positions.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView phoneText, TextView emailText, TextView addressText,
      TextView companyText, TextView titleText, TextView departmentText, TextView noteText,
      ImageView avatarImage, RelativeLayout firstRow, RelativeLayout secondRow,
      RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, TextView labelOne,
      TextView valueOne, TextView labelTwo, TextView valueTwo, TextView valueThree) {
    // The base class is set up first with the component, root and observed-field count; the view
    // fields are assigned afterwards in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.companyText = companyText;
    this.titleText = titleText;
    this.departmentText = departmentText;
    this.noteText = noteText;
    this.avatarImage = avatarImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }
}
