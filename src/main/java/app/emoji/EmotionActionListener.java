/*
 * Callback pair that the two emotion click listeners forward to.
 */
package app.emoji;

public interface EmotionActionListener {
    void onFirstAction();

    void onSecondAction();
}
