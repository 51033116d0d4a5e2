package transfer;

/**
 * The page's side of a batch transfer it started; the bridge's callback holds the handler that
 * answers the page.
 */
public interface TransferListener {
}
