/*
 * Declares the views of a search screen, a clearable text input, a clear button, a results
 * RecyclerView and an empty-result text, as final fields filled by the constructor. Subclasses
 * supply them in the parameter order searchInput, clearButton, resultList, emptyText and must
 * implement setClickListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {

    /**
     * Nullable listener slot for subclasses; it is not assigned in this class.
     */
    @androidx.annotation.Nullable
    public View.OnClickListener clickHandler;

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView clearButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    @androidx.annotation.NonNull
    public final com.norrinex.common.view.ClearEditText searchInput;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;

    public SearchBaseBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount,
      @androidx.annotation.NonNull com.norrinex.common.view.ClearEditText searchInput,
      @androidx.annotation.NonNull android.widget.ImageView clearButton,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView resultList,
      @androidx.annotation.NonNull android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.resultList = resultList;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);
}
