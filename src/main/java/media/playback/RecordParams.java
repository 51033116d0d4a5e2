package media.playback;

/**
 * A request to the recorder's controller: the message code to run, if enabled.
 */
public final class RecordParams {
    public Boolean enabled;
    public int action;
}
