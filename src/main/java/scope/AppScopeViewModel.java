package scope;

/**
 * Marks a view model kept for the whole app (in ChatRepository's store) rather than per screen.
 */
public interface AppScopeViewModel {
}
