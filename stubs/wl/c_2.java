/*
 * Stands in for: greenrobot EventBus under its shrunk name wl.c_2; b() is EventBus.getDefault(),
 * h(event) is post, e(event) postSticky (kept for late subscribers, and posted to the registered
 * ones as post does), k(event) removeStickyEvent. (Written by the http helper for the HTTP path; other members come with their
 * callers.)
 */
package wl;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 b() {
        return DEFAULT;
    }

    public void h(Object event) {
        bus.post(event);
    }

    public void e(Object event) {
        bus.postSticky(event);
    }

    public boolean k(Object event) {
        return bus.removeStickyEvent(event);
    }
}
