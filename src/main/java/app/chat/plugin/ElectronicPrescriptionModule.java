/*
 * Electronic prescription entry for the chat extension panel. It provides a fixed icon and title,
 * and a tap posts a PluginActionEvent with code 7 and that title to the default EventBus. It
 * launches nothing itself and requests no permissions, so its result callbacks do nothing.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import ids.DrawableRes;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;

import app.client.core.event.PluginActionEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 电子处方插件
 */
public class ElectronicPrescriptionModule implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Used both as the panel label and as the event title, so changing it changes what subscribers
     * receive.
     */
    private static final String PLUGIN_TITLE = "电子处方";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(DrawableRes.prescriptionIcon);
    }

    @Override
    public String obtainTitle(Context context) {
        return PLUGIN_TITLE;
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // 传递会话类型
        EventBus.getDefault().post(new PluginActionEvent<>(7, PLUGIN_TITLE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Returns false for any input; none of the arguments are read.
     */
    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        return false;
    }
}
