/*
 * Carries a chat plugin's tap from the plugin to its event-bus subscriber as an immutable pair: an
 * action code chosen by the plugin and a payload of any type.
 */
package app.client.core.event;

/**
 * Posted on the event bus by a chat plugin when it is tapped: the plugin's action code (1 voice
 * call, 2 video call, 3 inquiry form, 4 consultation info, 5 patient archive, 6 medical record,
 * 7 prescription) and its data (the plugin's title).
 */
public class PluginActionEvent<T> {
    private final int action;
    private final T data;

    public PluginActionEvent(int action, T data) {
        this.action = action;
        this.data = data;
    }

    public int getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
