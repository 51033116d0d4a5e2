package app.bridge.api;

/**
 * What a launcher is held as by the tasks that open its pages and load its sub-packages; they cast
 * it back to the launcher they were given.
 */
public interface LaunchHandler {
}
