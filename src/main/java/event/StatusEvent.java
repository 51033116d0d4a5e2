package event;

/** The chat connection's state as posted on the event bus (4: connecting). */
public final class StatusEvent {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
