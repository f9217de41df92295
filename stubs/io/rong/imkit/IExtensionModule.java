// Stand-in for the RongCloud SDK (not served): a module that contributes plugins to the input extension.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    /**
     * Only getPluginModules exists in this stub; the kit's interface also has init, connect,
     * attach and emoticon-tab callbacks.
     */
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
