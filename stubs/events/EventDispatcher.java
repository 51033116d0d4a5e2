/*
 * Stands in for: greenrobot EventBus under the name events.EventDispatcher (also event. and bus.
 * in some callers); getInstance() is EventBus.getDefault(), post(event) is post.
 */
package events;

import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher(EventBus.getDefault());

    private final EventBus bus;

    private EventDispatcher(EventBus bus) {
        this.bus = bus;
    }

    public static EventDispatcher getInstance() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.post(event);
    }
}
