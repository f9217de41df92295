/*
 * Abstract data binding base that passes the component, root view and integer to ViewDataBinding
 * and declares no view fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlainTextBinding extends ViewDataBinding {

    public PlainTextBinding(Object pComponent, View pRoot, int i, View pSubtitleText, TextView pTitleText) {
        super(pComponent, pRoot, i);
    }

}
