/*
 * Holds a layout's top and bottom text views and its RecyclerView in public final fields, assigned
 * from views that a subclass has already found in the tree.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoTextRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final RecyclerView recyclerView;

  public TwoTextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topText, TextView bottomText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topText = topText;
    this.bottomText = bottomText;
    this.recyclerView = recyclerView;
  }
}
