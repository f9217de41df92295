/*
 * Holds a scrolling list layout's views in public final fields: a RecyclerView, the
 * NestedScrollView containing it, and title, subtitle, footer and action texts. A subclass finds
 * the views and passes them in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inlineContainer, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView titleText, TextView subtitleText, TextView attrText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // footerText is filled from the attrText parameter; ScrollListImpl passes the view with id
    // footerText in that position.
    this.footerText = attrText;
    this.actionText = actionText;
  }
}
