package chat.prefs;

/**
 * Told when a mention made by AtUserSpanHelper is tapped; it receives the mentioned user as
 * "type:uid".
 */
public interface ActivationErrorObserver {
    void onClick(String userId);
}
