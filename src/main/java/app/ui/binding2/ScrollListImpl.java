/*
 * Binds a scrolling list layout whose root view is itself the NestedScrollView kept in the
 * inherited scrollView field, so no separate root field is declared. mapBindings fills a 7-slot
 * array, and the second constructor casts slots to the parent's parameters. The constructor then
 * schedules a rebind that only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewResIds;

public class ScrollListImpl extends ScrollListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so a pending rebind is reported until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // scrollContainer maps to 1 and itemList to 6. The constructor reads slot 6 as recyclerView
    // and slot 0, the root, as scrollView.
    sViewsWithIds.put(ViewResIds.scrollContainer, 1);
    sViewsWithIds.put(ViewResIds.subtitleText, 2);
    sViewsWithIds.put(ViewResIds.titleText, 3);
    sViewsWithIds.put(ViewResIds.actionText, 4);
    sViewsWithIds.put(ViewResIds.footerText, 5);
    sViewsWithIds.put(ViewResIds.itemList, 6);
  }

  public ScrollListImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: root at 0 plus six ids mapped to 1 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ScrollListImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[6], (NestedScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
    // scrollView is slot 0, the root, so its tag is cleared through the inherited field before
    // this binding is stored on the root.
    this.scrollView.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by the same lock as executeBindings and hasPendingBindings.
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
