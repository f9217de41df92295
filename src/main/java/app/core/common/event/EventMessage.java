package app.core.common.event;

/**
 * An event bus message: a code saying what happened and its data.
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
