/*
 * Exposes the bottom navigation view of the main screen layout and declares setPresenter, through
 * which a MainActivity.FragmentListener is handed to the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.BottomNavigationViewEx;
import com.norrinex.doctor2qbj.main.MainActivity;

public abstract class MainNavigationBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationViewEx navigation;

    public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout navigationContainer, BottomNavigationViewEx navigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
    }

    /**
     * Implemented by MainNavigationBindingImpl; the annotation permits a null presenter.
     */
    public abstract void setPresenter(@Nullable MainActivity.FragmentListener presenter);
}
