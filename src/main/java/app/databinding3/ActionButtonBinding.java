/*
 * Abstract data binding base that keeps references to one layout's button, frame container and
 * recycler view, plus a public clickListener field; the concrete binding passes the views in
 * through the constructor and implements setClickListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public View.OnClickListener clickListener;

    public ActionButtonBinding(Object pComponent, View pRoot, int i, Button pActionButton, FrameLayout pContainer, View pDivider, RecyclerView pRecyclerView) {
        super(pComponent, pRoot, i);
        this.actionButton = pActionButton;
        this.container = pContainer;
        this.recyclerView = pRecyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
