/*
 * Abstract data binding base for a layout with two buttons and two text views, holding references
 * to them and a public clickListener field; DualButtonLinearBinding supplies the views through the
 * constructor and implements setClickListener to store the listener and request a rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button rightButton;
    public final TextView primaryText;
    public final TextView secondaryText;

    public View.OnClickListener clickListener;

    public DualButtonBinding(Object pComponent, View pRoot, int i, Button pLeftButton, Button pRightButton, LinearLayout pContainer, TextView pPrimaryText, TextView pSecondaryText) {
        super(pComponent, pRoot, i);
        this.leftButton = pLeftButton;
        this.rightButton = pRightButton;
        this.primaryText = pPrimaryText;
        this.secondaryText = pSecondaryText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
