/*
 * Centered dialog for announcing and running an app update through the DownloadManager singleton.
 * It is built in the constructor from that singleton's configuration and apk details, and
 * registers itself as the download listener. The confirm button's tag holds its state: 0 starts
 * the download by launching DownloadService, and 1119 installs the downloaded file. With forced
 * update the dialog cannot be closed, shows download progress and switches the button to install
 * once the file is done; otherwise confirm dismisses it right away.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.CallStrings;
import app.binding.ResourceIds;
import ids.LayoutRes;
import ids.StyleRes;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.azhon.appupdate.utils.Constant;
import app.helper.DensityUtil;
import app.core.update.util.ScreenUtil;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.service.DownloadService;

import java.io.File;

/**
 * Update dialog
 */
public class UpdateDialog extends Dialog implements View.OnClickListener, OnDownloadListener {

    /**
     * Singleton read for the configuration and for the apk version name, size and description.
     */
    public DownloadManager updateParams;
    public Button confirmButton;
    /**
     * Null until done is called; installApk passes it on as is.
     */
    public File apkFile;
    public Context context;
    public NumberProgressBar progressBar;
    /**
     * Forced mode hides the close button, swallows the back key, keeps the dialog open during the
     * download and shows the progress bar.
     */
    public boolean forceUpdate;
    /**
     * A value of -1 in any of these keeps the layout's default.
     */
    public int iconRes, buttonTextColor, buttonBgColor, progressColor;
    /**
     * Receives 1 for the close button and 0 for the update button.
     */
    public OnButtonClickListener updateCallback;

    public UpdateDialog(Context context) {
        // init runs from the constructor, so the configuration must be in DownloadManager before the
        // dialog is created.
        super(context, StyleRes.UpdateDialogStyle);
        init(context);
    }

    /**
     * Init
     * @param context
     */
    public final void init(Context context) {
        this.context = context;
        updateParams = DownloadManager.getInstance();
        UpdateConfiguration configuration = updateParams.getConfiguration();
        OnDownloadListener callback = this;
        // Set DownloadCallback
        configuration.setOnDownloadListener(callback);
        forceUpdate = configuration.isForcedUpgrade();
        updateCallback = configuration.getOnButtonClickListener();
        iconRes = configuration.getDialogImage();
        buttonTextColor = configuration.getDialogButtonTextColor();
        buttonBgColor = configuration.getDialogButtonColor();
        progressColor = configuration.getDialogProgressBarColor();
        View mView = LayoutInflater.from(context).inflate(LayoutRes.dialog_update, null);
        setContentView(mView);
        setWindowSize(context);
        bindViews(mView);
    }

    /**
     * Bind views
     * @param view
     */
    public final void bindViews(View view) {
        View cancelButton = view.findViewById(ResourceIds.btn_close);
        ImageView appIcon = view.findViewById(ResourceIds.iv_icon);
        TextView versionText = view.findViewById(ResourceIds.tv_title);
        TextView sizeText = view.findViewById(ResourceIds.tv_size);
        TextView messageText = view.findViewById(ResourceIds.tv_description);
        progressBar = view.findViewById(ResourceIds.npb_progress);
        // The bar is shown only in forced mode; downloading updates it only while it stays
        // visible.
        progressBar.setVisibility(forceUpdate?View.VISIBLE:View.GONE);
        confirmButton = view.findViewById(ResourceIds.btn_update);
        // Tag 0 is the download state; done switches it to 1119 for install.
        confirmButton.setTag(0);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (iconRes != -1) {
            appIcon.setBackgroundResource(iconRes);
        }
        if(buttonTextColor!=-1){
            confirmButton.setTextColor(buttonTextColor);
        }
        //background
        if(buttonBgColor!=-1){
            StateListDrawable bg = new StateListDrawable();
            GradientDrawable pressed = new GradientDrawable();
            pressed.setColor(buttonBgColor);
            pressed.setCornerRadius(DensityUtil.dp2px(context, 3.0F));
            bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
            // The pressed and default states use the same drawable, so the button keeps one
            // rounded color with a 3 dp radius.
            bg.addState(new int[]{}, pressed);
            confirmButton.setBackgroundDrawable(bg);
        }
        // Progress bar color
        if(progressColor!=-1){
            progressBar.setReachedBarColor(progressColor);
            progressBar.setProgressTextColor(progressColor);
        }
        // Force update disables dismiss by pressing back key
        if(forceUpdate){
            cancelButton.setVisibility(View.GONE);
            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyVal, KeyEvent keyEvent) {
                    // Only the back key is consumed; other keys return false and are handled as
                    // usual.
                    if(keyVal== KeyEvent.KEYCODE_BACK){
                        return true;
                    }
                    return false;
                }
            });
        }else{
            cancelButton.setVisibility(View.VISIBLE);
        }
        // Show title
        String title = updateParams.getApkVersionName();
        if(!TextUtils.isEmpty(title)){
            String str0 = context.getResources().getString(CallStrings.update_version_format);
            versionText.setText(String.format(str0, title));
        }
        // Show size
        String size = updateParams.getApkSize();
        // The size line is made visible only when a size is known.
        if(!TextUtils.isEmpty(size)){
            String str1 = context.getResources().getString(CallStrings.update_size_format);
            sizeText.setText(String.format(str1, size));
            sizeText.setVisibility(View.VISIBLE);
        }
        // Show description
        messageText.setText(updateParams.getApkDescription());
    }

    /**
     * Download complete callback
     * @param file file object
     */
    @Override
    public void done(File file) {
        apkFile = file;
        // In non-forced mode the dialog was already dismissed on confirm, so only the file is
        // kept.
        if(forceUpdate){
            confirmButton.setTag(1119);
            confirmButton.setEnabled(true);
            confirmButton.setText(CallStrings.update_install);
        }
    }

    /**
     * Install app after downloaded
     */
    public final void installApk() {
        // Passes the authority constant from Constant together with the stored file.
        ApkUtil.installApk(context, Constant.AUTHORITIES, apkFile);
    }

    /**
     * Set dialog window size
     * @param context
     */
    public final void setWindowSize(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 70 percent of the screen: a 1080 px screen gives 756 px.
        lp.width = (int) (ScreenUtil.getScreenWidth(context)*0.7f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // In forced mode this branch never dismisses but still reports the click.
        if(id==ResourceIds.btn_close){
            if(!forceUpdate){
                dismiss();
            }
            if(updateCallback!=null){
                updateCallback.onButtonClick(1);
            }
        }else if(id==ResourceIds.btn_update){
            int tag = (Integer) confirmButton.getTag();
            if(tag==1119){
                installApk();
            }else{
                // Forced mode disables the button and shows the downloading text so a second tap
                // cannot start another download; the service is started in both modes.
                if(forceUpdate){
                    confirmButton.setEnabled(false);
                    confirmButton.setText(CallStrings.update_downloading);
                }else{
                    dismiss();
                }
                if(updateCallback!=null){
                    updateCallback.onButtonClick(0);
                }
                // start download
                context.startService(new Intent(context, DownloadService.class));
            }
        }
    }

    /**
     * Download progress update callback
     * @param total total size
     * @param downloaded downloaded size
     */
    @Override
    public void downloading(int total, int downloaded) {
        // Progress is downloaded over total as a percent: 512 of 2048 gives 0.25, so 25. An
        // unknown total of -1, or a bar already hidden, hides the bar, and nothing here shows it
        // again.
        if(total!=-1 && progressBar.getVisibility()==View.VISIBLE){
            double readyPer = (double) downloaded/total;
            progressBar.setProgress((int)(100*readyPer));
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(Exception e) {}

    @Override
    public void start() {}
}
