/*
 * Binds a layout rooted in a LinearLayout with two texts above a RecyclerView. mapBindings fills a
 * 4-slot array, and the second constructor passes slots 1 to 3 to the parent in field order. It
 * then schedules a rebind. The binding has nothing to evaluate, so each pass only resets the dirty
 * flag that hasPendingBindings reports.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewResIds;

public class TwoTextRecyclerImpl extends TwoTextRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at first, so the binding reports pending work from construction onward.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // leadText maps to slot 1 and becomes topText, detailText maps to 2 and becomes bottomText,
    // and itemList maps to 3 and becomes recyclerView.
    sViewsWithIds.put(ViewResIds.leadText, 1);
    sViewsWithIds.put(ViewResIds.detailText, 2);
    sViewsWithIds.put(ViewResIds.itemList, 3);
  }

  public TwoTextRecyclerImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root at 0 plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TwoTextRecyclerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared and this binding is then stored on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Set under the same lock that executeBindings and hasPendingBindings take.
    synchronized(this) {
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
    // Accepts any id without storing the value, and returns true.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
