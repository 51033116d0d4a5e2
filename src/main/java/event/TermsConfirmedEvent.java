package event;

/** Posted on the event bus when the config check says the newest terms must be confirmed. */
public class TermsConfirmedEvent {
}
