/*
 * Voice call entry for the chat extension panel. It shows its own icon and turns a tap into an
 * EventBus event.
 */
package app.chat.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import ids.DrawableRes;

import io.rong.callkit.AudioPlugin;
import io.rong.imkit.RongExtension;

import app.client.core.event.PluginActionEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 音频通话插件
 */
public class AudioCallPlugin extends AudioPlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(DrawableRes.audioIcon);
    }

    /**
     * The parent onClick is not called, so the inherited call flow is skipped and only event code
     * 1 with the title is posted, to the default EventBus.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // 传递会话类型
        EventBus.getDefault().post(new PluginActionEvent<>(1, "语音通话"));
    }
}
