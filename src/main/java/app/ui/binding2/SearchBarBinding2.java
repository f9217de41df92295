/*
 * Holds the recycler view, icon image and two EditText inputs of a search bar, handed in by a
 * subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ImageView iconImage;
    public final EditText searchInput;
    public final EditText hintInput;

    /**
     * The two EditText parameters sit in different positions, so a subclass that swaps searchInput
     * and hintInput still compiles but binds them wrongly.
     */
    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ImageView iconImage, EditText searchInput, LinearLayout rootLayout
        , EditText hintInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.hintInput = hintInput;
    }

}
