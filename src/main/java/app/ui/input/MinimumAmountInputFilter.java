package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Minimum Amount Input Filter
 */
public final class MinimumAmountInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Source replaces the range dstart..dend of dest.
        String amount = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        double zsf = 0;
        try {
            zsf = Double.parseDouble(amount);
        } catch (Exception e) {
            // not a number: treated as 0
        }
        // Anything below 1, such as "0.5", or anything unparsable is refused; null keeps source
        // unchanged.
        if (zsf < 1) {
            return "";
        }
        return null;
    }

}
