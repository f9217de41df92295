/*
 * Binds the form layout rooted in a ConstraintLayout. mapBindings fills a 12-slot array using the
 * id-to-slot table. The second constructor casts each slot to the widget type FormBinding expects,
 * then marks everything dirty and requests a rebind. With no variables or observed fields,
 * executeBindings only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;

import app.databinding.ViewResIds;

public class FormImpl extends FormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so a pending rebind is reported until executeBindings first clears it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Each id maps to one slot of the array built by mapBindings; for example submitButton goes to
    // slot 11 and the constructor reads bindings[11] as the Button argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewResIds.searchLayout, 1);
    sViewsWithIds.put(ViewResIds.statusText, 2);
    sViewsWithIds.put(ViewResIds.emptyLayout, 3);
    sViewsWithIds.put(ViewResIds.labelText, 4);
    sViewsWithIds.put(ViewResIds.clearContainer, 5);
    sViewsWithIds.put(ViewResIds.valueEdit, 6);
    sViewsWithIds.put(ViewResIds.resultList, 7);
    sViewsWithIds.put(ViewResIds.firstInput, 8);
    sViewsWithIds.put(ViewResIds.secondInput, 9);
    sViewsWithIds.put(ViewResIds.inlineContainer, 10);
    sViewsWithIds.put(ViewResIds.submitButton, 11);
  }

  public FormImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots: the root at 0 plus the eleven ids mapped above, whose highest slot is 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FormImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the FormBinding parameter order, not slot order: slot 10 comes first, then
    // 11, 4 and 6. A new view needs both an entry in sViewsWithIds and a matching cast at the
    // right position here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[10], (Button) bindings[11], (TextView) bindings[4], (EditText) bindings[6], (ClearEditText) bindings[8], (ClearEditText) bindings[9], (LinearLayout) bindings[5], (RelativeLayout) bindings[1], (RecyclerView) bindings[7], (RelativeLayout) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared and this binding is stored on the root instead, so the root can
    // later be mapped back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock that executeBindings and hasPendingBindings also take.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing anything and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
