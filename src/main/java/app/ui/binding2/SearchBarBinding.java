/*
 * Holds a search bar's views in public final fields: a plain EditText, a ClearEditText search
 * input, search and clear icons, and a result list. It also holds a click listener variable. The
 * subclass implements setListener to store the listener and schedule the rebind that attaches it
 * to the icons.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;

public abstract class SearchBarBinding extends ViewDataBinding {
  /**
   * Last value given to setListener; SearchBarImpl reads it in executeBindings when setting the
   * icons' click handlers.
   */
  public View.OnClickListener listener;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView resultList;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ClearEditText searchInput, ImageView searchIcon, ImageView clearIcon,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.resultList = resultList;
  }

  /**
   * Implementations store the listener and request a rebind; passing null removes the icons' click
   * handling on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
