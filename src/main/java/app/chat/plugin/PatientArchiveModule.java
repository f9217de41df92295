/*
 * Patient archive entry for the chat extension panel. It supplies a fixed icon and title, and a
 * tap posts a PluginActionEvent with code 5 and that title to the default EventBus. It starts no
 * activity and asks for no permission, so both callbacks stay empty.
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
 * 患者档案插件
 */
public class PatientArchiveModule implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Shared by obtainTitle and the click event, so the panel label equals the title subscribers
     * get.
     */
    private static final String PLUGIN_TITLE = "患者档案";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(DrawableRes.archiveIcon);
    }

    @Override
    public String obtainTitle(Context context) {
        return PLUGIN_TITLE;
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // 传递会话类型
        EventBus.getDefault().post(new PluginActionEvent<>(5, PLUGIN_TITLE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Ignores every argument and returns false for any request.
     */
    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        return false;
    }
}
