/*
 * Binds a button layout whose root is a ConstraintLayout. The one-argument constructor has
 * ViewDataBinding.mapBindings collect the views into a three-slot array. The second constructor
 * casts those slots into fields and marks the binding dirty. The layout has no variables or
 * observed fields, so a rebind only clears the single dirty flag that hasPendingBindings reports.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class ButtonImpl extends ButtonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: buttonContainer to 1 and button to 2, leaving
    // slot 0 for the root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewResIds.buttonContainer, 1);
    sViewsWithIds.put(ViewResIds.button, 2);
  }

  public ButtonImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is one more than the highest slot in sViewsWithIds, so every mapped index fits in the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ButtonImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then records this binding on the root view so the view can be mapped
    // back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the object's lock so the flag written here and the one cleared in
      // executeBindings are never seen half-updated.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
