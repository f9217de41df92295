/*
 * Carries an immutable pair of an int action code and a typed payload, both fixed by the
 * constructor.
 */
package app.core.common.event;

/**
 * A call event of the chat room: its action (1 = the call ended) and data.
 */
public class CallEndEvent<T> {
    private final int action;
    private final T data;

    public CallEndEvent(int action, T data) {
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
