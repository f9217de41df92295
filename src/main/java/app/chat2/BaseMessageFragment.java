package app.chat2;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.base.BaseFragment;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

/**
 * Base of the pages of the message tab (the conversation list and the consultation order lists):
 * a data-bound fragment with a page title.
 */
public abstract class BaseMessageFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /** The page's title, or null when the host gives the page its title. */
    public abstract String getTitle();
}
