/*
 * Consult info entry for the chat extension panel. It supplies a fixed icon and title, and a tap
 * posts a PluginActionEvent with code 4 and that title to the default EventBus. It starts no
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

public class ConsultInfoModule implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Returned by obtainTitle and sent in the click event, so the label users see matches the
     * title subscribers receive.
     */
    private static final String PLUGIN_TITLE = "问诊信息";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(DrawableRes.consultInfoIcon);
    }

    @Override
    public String obtainTitle(Context context) {
        return PLUGIN_TITLE;
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // 传递会话类型
        EventBus.getDefault().post(new PluginActionEvent<>(4, PLUGIN_TITLE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Ignores every argument and returns false whatever the request.
     */
    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        return false;
    }
}
