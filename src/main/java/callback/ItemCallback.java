package callback;

/**
 * The album's listener: the picker's data and pick callbacks reach the screen through it.
 */
public interface ItemCallback {
}
