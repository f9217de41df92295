/*
 * Gives each data-bound fragment a page made of its inflated layout, with a hidden no-data view
 * layered on top in a FrameLayout. Once the view exists, it builds the view model scoped to the
 * fragment, sets the binding variables, ties the binding to the view's lifecycle and calls the
 * subclass hooks. context and activity are filled in onAttach, so the launch helpers and the
 * default view-model factory expect the fragment to be attached.
 */
package com.norrinex.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.view.NoDataView;
import com.norrinex.net.entity.PaddingValues;

import app.binding.BindingIds;

/**
 * Base of the data-bound fragments (the tabs of the main screen and the pages inside screens). It
 * inflates the fragment's layout, makes its view model with the fragment's factory, binds the
 * view model to the layout's variable (and a fragment that is a click listener to the layout's
 * clickListener), then runs the steps in order: initView, initData,
 * initListener, observeViewModel. The hooks are protected so subclasses may override them
 * protected or public.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Set in onCreateView and null before then.
     */
    public V binding;
    /**
     * Set in onViewCreated, so it is still null inside onCreateView and ready from initView on.
     */
    public VM viewModel;
    /** The host screen, set when the fragment is attached. */
    public FragmentActivity activity;
    /**
     * The context given to onAttach, used as the source of the launch intents.
     */
    public Context context;
    /** Shown over the fragment's layout while {@link #setEmpty(boolean)} says the list is empty. */
    public NoDataView emptyView;

    /**
     * Must name a data-binding layout, since it is inflated through DataBindingUtil, which returns
     * that layout's binding.
     */
    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    /** The factory that makes the view model; null for the default one. */
    protected ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    /** The layout variable that receives the view model; 0 binds none. */
    protected int getVariableId() {
        return 0;
    }

    /** The fragment's title, e.g. for a pager tab; null for none. */
    protected String getTitle() {
        return null;
    }

    /** The kind of pull-to-refresh the fragment uses; 0 for none. Nothing reads it yet. */
    protected int getRefreshType() {
        return 0;
    }

    /** Whether the page waits until it is first shown to load; the pages here load at once. */
    public boolean isLazy() {
        return false;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void observeViewModel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws when the fragment has no host, but at attach time a host is
        // present.
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the FrameLayout built next becomes the fragment's
        // view instead of the binding root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The wrapper lets the no-data view cover the layout without each layout declaring it.
        // Being added second, the no-data view draws above the content.
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.addView(binding.getRoot());
        emptyView = new NoDataView(inflater.getContext(), null);
        // Stays hidden until setEmpty(true).
        emptyView.setVisibility(View.GONE);
        page.addView(emptyView);
        return page;
    }

    /** Shows or hides the no-data view over the fragment's layout. */
    public void setEmpty(boolean empty) {
        // emptyView exists only after onCreateView, so setEmpty and setPadding must be called once
        // the view is created.
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** The padding of the no-data view. */
    public void setPadding(PaddingValues padding) {
        emptyView.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void launchActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // Without a factory, the application's AndroidViewModelFactory builds the view model. That
        // factory needs a constructor that takes only an Application.
        ViewModelProvider provider = factory == null
                ? new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                : new ViewModelProvider(this, factory);
        // Keyed by class in this fragment's store, so the same instance comes back after a
        // configuration change.
        viewModel = provider.get(getViewModelClass());
        if (getVariableId() != 0) {
            // Skipped when getVariableId is 0, the default.
            binding.setVariable(getVariableId(), viewModel);
        }
        if (this instanceof View.OnClickListener) {
            // A fragment implementing View.OnClickListener is set into the layout's clickListener
            // variable, so click attributes in the layout reach its onClick.
            binding.setVariable(BindingIds.clickListenerId, this);
        }
        // The view's lifecycle rather than the fragment's, so LiveData bindings stop when the view
        // is destroyed even though the fragment may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Views are set up before data loads, and listeners and observers come last, once the view
        // model and binding are ready.
        initView(view);
        initData();
        initListener();
        observeViewModel();
    }
}
