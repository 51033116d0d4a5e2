/*
 * Wraps a ClickAction in a ClickDispatcher and installs it as the view's click listener, replacing
 * any listener set before.
 */
package app.click;

import android.view.View;

import androidx.annotation.NonNull;

public final class ClickBinder {
    public interface ClickAction {
        void perform();
    }

    public static void setClickAction(@NonNull View view, @NonNull ClickAction action) {
        ClickDispatcher dispatcher = new ClickDispatcher(action, 0);
        view.setOnClickListener(dispatcher);
    }
}
