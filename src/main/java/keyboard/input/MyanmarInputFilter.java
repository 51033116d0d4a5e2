/*
 * Checks the Unicode block of every character in each inserted chunk. A single character in the
 * Myanmar or Myanmar Extended-A block returns an empty string, dropping the whole chunk, while
 * returning null keeps the input as entered.
 */
package keyboard.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.huawei.kbz.view.HintEditText;

/**
 * Rejects any input that contains Myanmar characters.
 */
public final class MyanmarInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int flag = HintEditText.defaultFlag;
        for (int i = start; i < end; i++) {
            Character.UnicodeBlock charUnicode = Character.UnicodeBlock.of(source.charAt(i));
            boolean isMyanmar = charUnicode == Character.UnicodeBlock.MYANMAR || charUnicode == Character.UnicodeBlock.MYANMAR_EXTENDED_A;
            if (isMyanmar)
                return "";
        }
        return null;
    }
}
