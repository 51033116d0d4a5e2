/*
 * Callback that receives the Enter key event sent from the custom keyboard.
 */
package app.checkout;

import android.view.KeyEvent;

public interface KeyEventTarget {
    public void dispatchKeyEvent(KeyEvent keyEvent);
}
