/*
 * A mutable holder for a code and a payload that starts as 0 and null and is filled through
 * setters after construction.
 */
package app.core.common.event;

/**
 * An event-bus message: an int code saying what happened and the data that goes with it.
 */
public class EventMessage<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
