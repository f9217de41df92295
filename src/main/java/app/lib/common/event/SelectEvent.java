/*
 * An immutable message object: all four values are set in the constructor and only read afterwards
 * through the getters.
 */
package app.lib.common.event;

/**
 * An edit of the chosen lab items: type -1 removes the item at position, 0 replaces it, 1 adds one.
 */
public class SelectEvent {

    private final int type;
    private final int position;
    private final Object data;
    private final Object item;

    /**
     * Nothing is checked here, so any int is accepted as the type or the position.
     */
    public SelectEvent(int type, int position, Object data, Object item) {
        this.type = type;
        this.position = position;
        this.data = data;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public Object getData() {
        return data;
    }

    public Object getItem() {
        return item;
    }
}
