package app.fuel.listener;

import android.text.method.DigitsKeyListener;

// Accepts ASCII digits and letters only; input type 1 is plain text
public final class AlphanumericKeyListener extends DigitsKeyListener {
    @Override
    public final char[] getAcceptedChars() {
        // These are 62 characters: 10 digits and 26 letters in each case. Symbols and spaces are
        // rejected.
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    }

    @Override
    public final int getInputType() {
        // This equals InputType.TYPE_CLASS_TEXT with no variation flags.
        return 1;
    }
}
