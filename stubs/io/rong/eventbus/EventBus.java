// Stand-in for the RongCloud SDK (not served): the kit's own event bus; nothing in the app subscribes
// to it, so a post reaches no one (greenrobot's bus never sees it).
package io.rong.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
