/*
 * Immutable event carrying a status code and the order whose times bound the floating call box.
 * Both values are set once in the constructor and read through getters.
 */
package app.shared.common.event;

import com.norrinex.net.entity.ChatOrderBean;

/**
 * Event-bus notice about the floating call box: its status (0 while a consultation call runs) and
 * the order times the call must end by.
 */
public class FloatBoxEvent {

    private final int status;
    private final ChatOrderBean timeInfo;

    public FloatBoxEvent(int status, ChatOrderBean timeInfo) {
        this.status = status;
        this.timeInfo = timeInfo;
    }

    public int getStatus() {
        return status;
    }

    public ChatOrderBean getTimeInfo() {
        return timeInfo;
    }
}
