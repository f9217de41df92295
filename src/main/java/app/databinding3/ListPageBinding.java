/*
 * Declares the views of a list page: a header image, a second image, a RecyclerView, a submit
 * button and the texts textOne to textEight. It also holds a click handler field with an abstract
 * setter. The constructor passes the component, root and field count to ViewDataBinding and stores
 * the views it keeps in final fields. mClickHandler stays null until it is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextView textThree;

  public final ImageView headerImage;

  public View.OnClickListener mClickHandler;

  public final TextView textTwo;

  public final RecyclerView listView;

  public final TextView textOne;

  public final ImageView imageOne;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  /**
   * Views are matched by argument position, so a caller must follow this exact order, in which
   * textThree comes before textTwo and textOne.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView text, ImageView headerImage, View headerDivider,
      NestedScrollView nestedScrollView, RecyclerView listView, TextView textThree, TextView textTwo,
      TextView textOne, ImageView imageOne, TextView extraText1, TextView extraText2,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.textThree = textThree;
    this.headerImage = headerImage;
    this.textTwo = textTwo;
    this.listView = listView;
    this.textOne = textOne;
    this.imageOne = imageOne;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
