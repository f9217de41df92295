// Stand-in for the RongCloud SDK (not served): the input bar: a text box (rc_edit_text) with a send button (rc_send_toggle) and the plugin board of the registered extension modules.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final EditText input;
    private final LinearLayout pluginBoard;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub's bar has only a text box, a send button and plugin buttons; the kit's
        // RongExtension also offers voice input and an emoticon board.
        setOrientation(VERTICAL);
        LinearLayout inputBar = new LinearLayout(context);
        input = new EditText(context);
        input.setId(resourceId(context, "rc_edit_text"));
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setId(resourceId(context, "rc_send_toggle"));
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send);
        addView(inputBar);
        pluginBoard = new LinearLayout(context);
        addView(pluginBoard);
    }

    /** The app's id of that name (the kit's layout ids), else a fresh one. */
    private static int resourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : generateViewId();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Binds the bar to a conversation and takes the plugins the extension modules give for its type. */
    public void setConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            plugins.addAll(module.getPluginModules(type));
        }
        showPlugins();
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public List<IPluginModule> getPluginModules() { return plugins; }

    public void addPlugin(IPluginModule plugin) {
        plugins.add(plugin);
        showPlugins();
    }

    private void showPlugins() {
        pluginBoard.removeAllViews();
        for (IPluginModule plugin : plugins) {
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            button.setOnClickListener(v -> plugin.onClick(fragment, this));
            pluginBoard.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (conversationType != null && targetId != null && !text.trim().isEmpty()) {
            input.setText("");
            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
        }
    }
}
