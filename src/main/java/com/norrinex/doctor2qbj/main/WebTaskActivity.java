/*
 * Reads the passed parameter from the intent, supplies its title to the base activity and loads
 * its URL in the bound WebView. A WebChromeClient drives the progress bar from page progress. The
 * base class calls the getters for layout, title and view model; initView then wires the WebView
 * and, for one param type, a title-bar action that opens another route.
 */
package com.norrinex.doctor2qbj.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ItemLayoutIds;
import app.ui.binding.WebBinding;

import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.WebTaskViewModel;
import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.param.ToWebParam;

/**
 * The web page screen: every "open a web page" in the app routes here with a ToWebParam. It shows
 * the param's title in the title bar and loads its URL, with a progress bar while loading.
 */
@Route(path = "/main/WebTaskActivity")
public class WebTaskActivity extends BaseMvvmActivity<WebBinding, WebTaskViewModel> {

    public ToWebParam param() {
        // Reads the extra again on every call. When it is missing, a fresh ToWebParam is returned
        // so getTitle and getURL never run on null.
        ToWebParam param = (ToWebParam) getIntent().getSerializableExtra(KeyConstants.ToWebParam);
        return param == null ? new ToWebParam("", "") : param;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activityBrowseDetail;
    }

    @Override
    public String getTitleText() {
        return param().getTitle();
    }

    @Override
    public Class<WebTaskViewModel> getViewModelClass() {
        return WebTaskViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows during loading and hides once progress reaches 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webView.loadUrl(param().getURL());
        // The doctor's own article (MyArticlesActivity: type 编辑, tag = its newsId) can be edited from its page.
        if ("编辑".equals(param().getType())) {
            // The tag is cast to Integer and sent as "id", together with this activity's own
            // "title" string extra.
            setRightText("编辑", "#4080FF", v -> ARouter.getInstance().build("/mine/WriteArticleActivity")
                    .withInt("id", (Integer) param().getTag()).withString("title", getIntent().getStringExtra("title")).navigation());
        }
    }
}
