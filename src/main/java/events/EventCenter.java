package events;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: events posted here reach the @Subscribe methods of registered screens. */
public final class EventCenter {
    private static final EventCenter instance = new EventCenter();

    public final EventBus dispatcher = EventBus.getDefault();

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return instance;
    }

    public void post(Object event) {
        dispatcher.post(event);
    }
}
