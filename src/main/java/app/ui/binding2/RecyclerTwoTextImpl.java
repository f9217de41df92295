/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView and two texts. mapBindings
 * fills a 4-slot array, and the second constructor casts the slots into the inherited fields. The
 * constructor then marks the binding dirty; executeBindings only clears that flag, since nothing
 * is bound to data.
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

public class RecyclerTwoTextImpl extends RecyclerTwoTextBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit set initially; hasPendingBindings stays true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recyclerView goes to slot 1, bottomText to 2 and topText to 3. The constructor passes
    // bindings[1], [3] and [2] so each view lands in its same-named field.
    sViewsWithIds.put(ViewResIds.recyclerView, 1);
    sViewsWithIds.put(ViewResIds.bottomText, 2);
    sViewsWithIds.put(ViewResIds.topText, 3);
  }

  public RecyclerTwoTextImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root at 0 plus three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RecyclerTwoTextImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind through requestRebind.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Any id is accepted and nothing is stored; the result is always true.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
