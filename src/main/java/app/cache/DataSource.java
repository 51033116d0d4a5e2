package app.cache;

/**
 * The album's media source; Callback marks the handler it reports to (ItemClickHandler).
 */
public interface DataSource {
    interface Callback {
    }
}
