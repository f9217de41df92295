/*
 * Video call entry for the chat extension panel. It keeps the parent VideoPlugin but swaps in its
 * own icon and replaces the tap handling with an EventBus event.
 */
package app.chat.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import ids.DrawableRes;

import io.rong.callkit.VideoPlugin;
import io.rong.imkit.RongExtension;

import app.client.core.event.PluginActionEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 视频通话插件
 */
public class VideoCallPlugin extends VideoPlugin {


    /**
     * The body is empty; VideoPlugin's no-argument constructor still runs implicitly.
     */
    public VideoCallPlugin() {
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(DrawableRes.videoIcon);
    }

    /**
     * Does not call the parent onClick, so the inherited call flow is skipped and only code 2 with
     * the title is posted to the default EventBus.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // 传递会话类型
        EventBus.getDefault().post(new PluginActionEvent<>(2, "视频通话"));
    }
}
