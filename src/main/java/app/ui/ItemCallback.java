package app.ui;

/**
 * Marks the album's item handler (ItemClickHandler); the album code reads its target.
 */
public interface ItemCallback {
}
