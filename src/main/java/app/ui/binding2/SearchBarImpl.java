/*
 * Binds the search bar layout and routes one bindable variable, the click listener, to both icons.
 * setVariable or setListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags under the lock.
 * If either bit is set, it wraps the current listener in a reused ClickListenerWrapper and
 * installs the result on searchIcon and clearIcon.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;

import app.databinding.StateCodes;
import app.databinding.ViewResIds;

public class SearchBarImpl extends SearchBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Single wrapper reused across rebinds; it is created the first time a pass sees a non-null
   * listener and kept afterwards.
   */
  public ClickListenerWrapper boundView3Listener;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only three ids are mapped. Slots 1 and 2 are the search and clear icons that executeBindings
    // updates, and the constructor clears their tags.
    sViewsWithIds.put(ViewResIds.searchInput, 3);
    sViewsWithIds.put(ViewResIds.searchResultList, 4);
    sViewsWithIds.put(ViewResIds.inputText, 5);
  }

  public SearchBarImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root at 0, the two icons at 1 and 2, and the mapped views at 3 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SearchBarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[5], (ClearEditText) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[4]);
    this.searchIcon.setTag(null);
    this.clearIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        // Only StateCodes.listener is handled; any other id returns false. A value that is not an
        // OnClickListener throws ClassCastException in the cast.
        if (StateCodes.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed; executeBindings acts when this bit or
      // invalidateAll's 0x2 is set.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of the change before the rebind is scheduled.
    notifyPropertyChanged(StateCodes.listener);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2 rather than OR-ing. The next pass still rebinds because its
      // mask 0x3 covers this bit, and it reads the current listener field anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a setListener call arriving during
      // this pass sets the bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = this.listener;
    ClickListenerWrapper clickHandlerV = null;
    // Example: after setListener alone the flags are 0x1 and 0x1 & 0x3 is 1, so the icons are
    // rebound; after invalidateAll they are 0x2 and the result is 2.
    long dirtyFlags0 = dirtyFlags & 0x3L;

    if (dirtyFlags0 != 0) {

            // With a null listener clickHandlerV stays null, so both icons receive a null click
            // listener below.
            if (listener != null) {
          ClickListenerWrapper oldValue = boundView3Listener;

          if (oldValue == null)
          {
            oldValue = new ClickListenerWrapper();
            boundView3Listener = oldValue;
          }
          // Reuses the wrapper and swaps its delegate instead of allocating a new object on each
          // rebind.
          clickHandlerV = oldValue.wrap(listener);
      }
    }
    if (dirtyFlags0 != 0) {
      // Both icons share the same handler object, so clicking either one reaches the same
      // delegate.
      this.searchIcon.setOnClickListener(clickHandlerV);
      this.clearIcon.setOnClickListener(clickHandlerV);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  /**
   * Forwarding OnClickListener whose delegate can be replaced while the wrapper instance stays the
   * same.
   */
  public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener delegate;

        public ClickListenerWrapper wrap(android.view.View.OnClickListener value)   {
            this.delegate = value;
            // Returns null for a null delegate, so the result can go straight to
            // setOnClickListener.
            return this.delegate == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to whichever listener was wrapped most recently.
            this.delegate.onClick(arg0); 
        }
    }

}
