/*
 * Base binding for a detail screen with a list: it keeps the header image, root layout,
 * RecyclerView and four text views as public final fields, set once by the constructor from views
 * the subclass has already found. The text fields carry the names given here, which may not match
 * the resource ids they come from; DetailListBindingImpl shows which id fills each one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListDetailBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    public AbstractListDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RelativeLayout rootLayout
            , RecyclerView recyclerView
            , NestedScrollView nestedScrollView
            , TextView dateText
            , TextView nameText
            , TextView statusText
            , TextView timeText
    ) {
        // Java requires the super call first, so the views are stored only after ViewDataBinding
        // has taken the root.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
}
