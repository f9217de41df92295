/*
 * Customizes the chat input's plugin panel for a conversation type. It takes the default plugin
 * list, drops the file, video, audio and image plugins, then appends one new image plugin, so the
 * image entry ends up last. RongCloudManager.registerChatExtensions installs this module in place
 * of the default one.
 */
package app.chat;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class ChatExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(
            Conversation.ConversationType conversationType) {
        // The returned list is edited in place, so it must be mutable; removal goes through the
        // ListIterator so the loop does not throw ConcurrentModificationException.
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);

        // 移除文件、视频、音频和默认的图片插件
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule iPluginModule = iterator.next();
            if (iPluginModule instanceof FilePlugin
                    || iPluginModule instanceof VideoPlugin
                    || iPluginModule instanceof AudioPlugin) {
                iterator.remove();
                continue;
            }
            if (iPluginModule instanceof ImagePlugin) {
                iterator.remove();
            }
        }

        // 重新添加 image 插件
        pluginModules.add(new ImagePlugin());

        return pluginModules;
    }
}
