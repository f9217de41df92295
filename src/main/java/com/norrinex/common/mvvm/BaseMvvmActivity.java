/*
 * Replaces the plain base's setup: initPage is emptied, and onCreate instead injects router
 * arguments and inflates the layout either under the common title bar or as the whole content. It
 * then creates the view model scoped to the screen, binds it, registers with the event bus and
 * calls the hooks. The title bar's views become fields that the right-text and right-icon helpers
 * act on, so those helpers need the bar. The no-data view is added lazily over the window content.
 */
package com.norrinex.common.mvvm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.view.NoDataView;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.doctor2qbj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the data-bound screens. It inflates the screen's layout (under the common title bar
 * when {@link #needsToolbar()}), makes its view model with the screen's factory, binds the view
 * model to the layout's variable, then runs the screen's steps in order: initView, initData,
 * initListener, observeViewModel. A screen with subscriber methods is registered with the event
 * bus while it lives.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    /**
     * Set in onCreate before any hook runs.
     */
    public V binding;
    public VM viewModel;
    /** The title of the common title bar; null when the screen draws its own. */
    public TextView titleView;
    /** The back button and the text at the right of the common title bar; null without the bar. */
    public View backView;
    /**
     * Hidden until setRightText; by default a tap on it calls onRightClick.
     */
    public TextView rightTextView;
    /** The no-data view of {@link #setEmptyVisible(boolean)}; null until first shown. */
    public NoDataView noDataView;
    /** A second text at the right of the common title bar (an edit mode's "done"); empty until a screen sets it. */
    public TextView finishButton;
    /** The page's empty-state and loading layers; this page draws neither, so a screen's switch between them shows nothing. */
    public View emptyView;
    public View contentView;

    /**
     * True only after register succeeded; onDestroy reads it.
     */
    private boolean eventBusRegistered;

    /**
     * Must name a data-binding layout, since it is inflated through DataBindingUtil.
     */
    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    /** The factory that makes the view model; null for the default one. */
    public ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    /** The layout variable that receives the view model; 0 binds none. */
    public int getVariableId() {
        return 0;
    }

    /**
     * False puts the layout straight into the window and leaves the title bar fields null.
     */
    public boolean needsToolbar() {
        return true;
    }

    /**
     * Read once in onCreate; a later title change has to go through titleView.setText.
     */
    public String getTitleText() {
        return "";
    }

    /** The title bar the screen's own layout holds; 0 for the common one. Nothing reads it yet. */
    public int getToolbarId() {
        return 0;
    }

    /** The menu of the title bar; 0 for none. Nothing reads it yet. */
    public int getMenuResId() {
        return 0;
    }

    /** The style of the title bar; 0 for the common one. Nothing reads it yet. */
    public int getTitleStyle() {
        return 0;
    }

    /** Whether a line is drawn under the title bar. Nothing reads it yet. */
    public boolean isShowTitleLine() {
        return true;
    }

    /** Whether the base tints the status bar. Nothing reads it yet. */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /** Whether the screen is registered with the event bus while it lives. */
    public boolean shouldUseEventBus() {
        // Even when true, a screen with no subscriber methods ends up unregistered, as
        // registerEventBus records.
        return true;
    }

    /** The text at the right of the title bar was tapped. */
    public void onRightClick() {
    }

    /** Shows a text at the right of the title bar; a tap on it calls {@link #onRightClick()}. */
    public void setRightText(String text) {
        // rightTextView is null without the title bar, so every setRightText variant needs
        // needsToolbar to return true.
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text, String colorHex) {
        setRightText(text);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else.
        rightTextView.setTextColor(Color.parseColor(colorHex));
    }

    public void setRightText(String text, int colorRes) {
        setRightText(text);
        // colorRes is a color resource id, not a color value, and ContextCompat resolves it for
        // this screen.
        rightTextView.setTextColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
    }

    /** As above, with a listener of its own in place of {@link #onRightClick()}. */
    public void setRightText(String text, String colorHex, View.OnClickListener listener) {
        setRightText(text, colorHex);
        // Replaces the listener set in onCreate, so onRightClick is no longer called for this
        // text.
        rightTextView.setOnClickListener(listener);
    }

    /** Shows or hides a no-data view over the screen's content. */
    public void setEmptyVisible(boolean visible) {
        // Created on the first call and added to android.R.id.content, the window's content frame,
        // so it lies over whatever layout the screen set.
        if (noDataView == null) {
            noDataView = new NoDataView(this, null);
            ((ViewGroup) findViewById(android.R.id.content)).addView(noDataView);
        }
        noDataView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The padding of the no-data view of {@link #setEmptyVisible(boolean)}. */
    public void setEmptyPadding(PaddingValues padding) {
        // Before the first setEmptyVisible there is no no-data view, and the padding is dropped
        // rather than kept for later.
        if (noDataView != null) {
            noDataView.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
        }
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void observeViewModel() {
    }

    /** Shows the icon at the right of the common title bar, with what a tap on it does. */
    public void setToolbarRightIcon(int resId, View.OnClickListener listener) {
        // The icon is looked up in the whole window and is present only when the common title bar
        // is in place.
        ImageView icon = findViewById(R.id.base_right_icon);
        icon.setImageResource(resId);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(listener);
    }

    /** The data-bound page is set up by onCreate below, not by the plain base. */
    @Override
    public void initPage() {
    }

    public void registerEventBus() {
        try {
            // EventBus throws EventBusException for a class with no @Subscribe methods; that case
            // is caught and recorded as not registered.
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        } catch (EventBusException noSubscriberMethods) {
            eventBusRegistered = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs initPage, which is empty here, so the layout is not set twice.
        super.onCreate(savedInstanceState);
        // Fills the screen's router-injected fields from the intent extras before any hook reads
        // them.
        ARouter.getInstance().inject(this);
        if (needsToolbar()) {
            // Inflated with no parent, because the page itself becomes the content view below.
            LinearLayout page = (LinearLayout) getLayoutInflater().inflate(R.layout.base_title_bar, null);
            titleView = page.findViewById(R.id.base_title_text);
            titleView.setText(getTitleText());
            backView = page.findViewById(R.id.base_back);
            backView.setOnClickListener(v -> onBackKeyPressed());
            rightTextView = page.findViewById(R.id.base_right_text);
            rightTextView.setOnClickListener(v -> onRightClick());
            finishButton = page.findViewById(R.id.finish_button);
            // Inflated against page for its layout params but not attached. The next line adds it
            // with MATCH_PARENT in both directions, so it fills the page below the bar.
            binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), page, false);
            page.addView(binding.getRoot(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(page);
        } else {
            // Without the bar, the binding's root is the whole content view.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        emptyView = new View(this);
        contentView = new View(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // Scoped to the activity, so a configuration change returns the same view model; the
        // default factory needs a constructor taking only an Application.
        ViewModelProvider provider = factory == null
                ? new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                : new ViewModelProvider(this, factory);
        viewModel = provider.get(getViewModelClass());
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
        }
        // Lets LiveData used in binding expressions update the layout while this screen is active.
        binding.setLifecycleOwner(this);
        if (shouldUseEventBus()) {
            // Registered before the hooks, so subscriber methods can receive events from the start
            // of initView.
            registerEventBus();
        }
        // Views are set up before data loads, and listeners and observers come last, once the view
        // model and binding exist.
        initView();
        initData();
        initListener();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registration succeeded, and does so before super.onDestroy.
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
