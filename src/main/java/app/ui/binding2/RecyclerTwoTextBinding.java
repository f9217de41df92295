/*
 * Holds a list layout's RecyclerView and the two text views around it in public final fields, all
 * passed in by a subclass that has already located them in the view tree.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  public RecyclerTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView topText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topText = topText;
    this.bottomText = bottomText;
  }
}
