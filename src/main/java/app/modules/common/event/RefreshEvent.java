/*
 * Plain mutable holder of two unread counts for event-bus receivers, which read first and second
 * either directly or through the getters.
 */
package app.modules.common.event;

/**
 * Event-bus notice that an unread count changed: first is the notice count, second the chat
 * count; -1 leaves that count as it is.
 */
public class RefreshEvent {

    /**
     * Public and settable, so a receiver can change a count after the event is posted.
     */
    public int first;
    public int second;

    public RefreshEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
