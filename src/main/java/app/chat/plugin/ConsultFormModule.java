/*
 * Consult form entry for the chat extension panel. It supplies a fixed icon and title, and a tap
 * posts a PluginActionEvent with code 3 and that title to the default EventBus. It opens no screen
 * and requests no permission itself, so both callbacks do nothing.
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
 * 问诊表插件
 */
public class ConsultFormModule implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Used by obtainTitle and by the posted event, so the panel label and the event title are
     * always the same string.
     */
    private static final String PLUGIN_TITLE = "问诊表";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(DrawableRes.consultFormIcon);
    }

    @Override
    public String obtainTitle(Context context) {
        return PLUGIN_TITLE;
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // 传递会话类型
        EventBus.getDefault().post(new PluginActionEvent<>(3, PLUGIN_TITLE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Returns false for any input and ignores every argument.
     */
    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        return false;
    }
}
