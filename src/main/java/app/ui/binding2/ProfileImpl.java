/*
 * Binds the detail layout rooted in a NestedScrollView. mapBindings fills a 20-slot array from
 * nineteen mapped ids. The second constructor passes the slots to ProfileBinding in its parameter
 * order, so each field is fixed by the pairing of slot and position. The binding has no variables
 * or observed fields, so its rebind cycle only sets and clears one dirty flag.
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

public class ProfileImpl extends ProfileBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings is true from construction onward.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final NestedScrollView mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 19. For example, companyText later receives slot 3, the view
    // with id leadText, and titleText receives slot 19, the view with id detailText.
    sViewsWithIds.put(ViewResIds.avatarImage, 1);
    sViewsWithIds.put(ViewResIds.nameText, 2);
    sViewsWithIds.put(ViewResIds.leadText, 3);
    sViewsWithIds.put(ViewResIds.emailText, 4);
    sViewsWithIds.put(ViewResIds.fifthRow, 5);
    sViewsWithIds.put(ViewResIds.departmentText, 6);
    sViewsWithIds.put(ViewResIds.secondRow, 7);
    sViewsWithIds.put(ViewResIds.valueOne, 8);
    sViewsWithIds.put(ViewResIds.fourthRow, 9);
    sViewsWithIds.put(ViewResIds.valueThree, 10);
    sViewsWithIds.put(ViewResIds.firstRow, 11);
    sViewsWithIds.put(ViewResIds.thirdRow, 12);
    sViewsWithIds.put(ViewResIds.addressText, 13);
    sViewsWithIds.put(ViewResIds.phoneText, 14);
    sViewsWithIds.put(ViewResIds.noteText, 15);
    sViewsWithIds.put(ViewResIds.valueTwo, 16);
    sViewsWithIds.put(ViewResIds.labelOne, 17);
    sViewsWithIds.put(ViewResIds.labelTwo, 18);
    sViewsWithIds.put(ViewResIds.detailText, 19);
  }

  public ProfileImpl(DataBindingComponent bindingComponent, View root) {
    // 20 slots: the root at 0 and slots 1 to 19 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ProfileImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class the layout uses at that slot; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[15], (ImageView) bindings[1], (RelativeLayout) bindings[11], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (RelativeLayout) bindings[9], (RelativeLayout) bindings[5], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[10]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // No expressions are bound, so the pass only marks the binding clean.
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
