/*
 * Screen that loads the check page with the prescription and waits for the page's verdict.
 * initData quits at once when no page address is configured. Otherwise it turns on JavaScript,
 * registers this activity as the bridge and loads the page. The page then calls onResult, which
 * hands off to finishWithResult on the UI thread.
 */
package com.norrinex.room;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.dto.KeyConstants;
import com.norrinex.room.mvvm.viewmodel.CheckDrugsViewModel;

import app.config.AppConfig;
import app.databinding3.WebViewBinding;
import app.helper.ToastUtil;
import app.login.ids.BindingVariables;
import app.room.ActivityLayoutRes;
import app.room.viewmodel.ViewModelFactory;

/**
 * 合理用药审查: the rational-drug-use check service's page, given the prescription ("date", JSON).
 * The page reports through the "checkDrugs" bridge whether the prescription passed; the answer
 * goes back under "key_result" (and the reason under "date"). The service's address and keys come
 * from the native KeyLib; without them the check cannot run and the prescription does not pass.
 */
@Route(name = "合理用药审查", path = "/room/CheckDrugsActivity")
public class CheckDrugsActivity extends BaseMvvmActivity<WebViewBinding, CheckDrugsViewModel> {

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_check_drugs;
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<CheckDrugsViewModel> getViewModelClass() {
        return CheckDrugsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "合理用药审查";
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        super.initData();
        String url = AppConfig.getInstance().getCheckDrugsUrl();
        // With no address the screen finishes before any page loads, reporting a failed check and
        // giving the toast a message.
        if (TextUtils.isEmpty(url)) {
            finishWithResult(false, "合理用药审查服务不可用");
            return;
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Registered before loadUrl so the bridge is present when the page's script first runs.
        binding.webView.addJavascriptInterface(this, "checkDrugs");
        // Uri.Builder encodes each value, so the prescription JSON can go into the query
        // unchanged.
        binding.webView.loadUrl(Uri.parse(url).buildUpon()
                .appendQueryParameter("appId", KeyConstants.CHECK_DRUG_APP_ID)
                .appendQueryParameter("appSecret", KeyConstants.CHECK_DRUG_APP_SECRET)
                .appendQueryParameter("date", getIntent().getStringExtra("date"))
                .build().toString());
    }

    /** Called by the check page: whether the prescription passed, and why not. */
    @JavascriptInterface
    public void onResult(boolean pass, String message) {
        // Bridge calls arrive off the UI thread, so setting the result and finishing are posted
        // back to it.
        runOnUiThread(() -> finishWithResult(pass, message));
    }

    private void finishWithResult(boolean pass, String message) {
        if (!pass && !TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
        }
        // A fresh intent is returned, so none of the launching extras go back.
        Intent intent = new Intent();
        intent.putExtra("key_result", pass);
        intent.putExtra("date", message);
        // RESULT_OK is sent for a failed check too, so the caller must read "key_result" to tell
        // pass from fail; "date" may be null.
        setResult(RESULT_OK, intent);
        finish();
    }
}
