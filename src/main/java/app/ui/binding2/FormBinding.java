/*
 * Holds the views of a form layout: a submit button, a label and value field, two ClearEditText
 * inputs, a search container, a result list and a status text. A subclass finds the views and
 * passes them to the constructor. The constructor keeps them in public final fields that callers
 * use directly, without further lookups.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final ClearEditText firstInput;

  @NonNull
  public final ClearEditText secondInput;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView statusText;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inlineContainer, Button submitButton, TextView labelText, EditText valueEdit,
      ClearEditText firstInput, ClearEditText secondInput, LinearLayout clearContainer,
      RelativeLayout searchLayout, RecyclerView resultList, RelativeLayout emptyLayout,
      TextView statusText) {
    // _localFieldCount tells the base class how many observable local fields this binding watches;
    // FormImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned by parameter position, so a caller that swaps two same-typed views still
    // compiles but binds the wrong widget.
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.valueEdit = valueEdit;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.searchLayout = searchLayout;
    this.resultList = resultList;
    this.statusText = statusText;
  }
}
