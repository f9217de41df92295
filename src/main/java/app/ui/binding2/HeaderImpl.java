/*
 * Binds the header layout, whose root is a NestedScrollView. mapBindings collects the root and
 * seven id-mapped views into an 8-slot array, and the second constructor hands them to
 * HeaderBinding in parameter order. Dirty state is one flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class HeaderImpl extends HeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final NestedScrollView mboundView0;

  static {
    sIncludes = null;
    // Slot map: headerImage 1, headerSubtitle 2, headerTitle 3, then the four sections. The
    // constructor passes bindings[3] as titleText and bindings[5], [6], [7] and [4] as the first
    // to fourth layouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewResIds.headerImage, 1);
    sViewsWithIds.put(ViewResIds.headerSubtitle, 2);
    sViewsWithIds.put(ViewResIds.headerTitle, 3);
    sViewsWithIds.put(ViewResIds.fourthLayout, 4);
    sViewsWithIds.put(ViewResIds.firstLayout, 5);
    sViewsWithIds.put(ViewResIds.secondLayout, 6);
    sViewsWithIds.put(ViewResIds.thirdLayout, 7);
  }

  public HeaderImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at index 0 plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public HeaderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    // Slot 0 is the root and must really be a NestedScrollView, or this cast throws
    // ClassCastException.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first rebind is scheduled here, so a new binding reports pending work until
    // executeBindings runs.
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
