// Stand-in for the RongCloud SDK (not served): the call actions put in a call screen's intent.
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL, ACTION_INCOMING_CALL;

    public String getName() {
        return name();
    }
}
