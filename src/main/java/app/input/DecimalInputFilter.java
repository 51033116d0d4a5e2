/*
 * Restricts edits of a text field to digits and a single decimal point, limits the digits after
 * the point, and refuses any result above 999999999.99. Each edit is first screened by the
 * inserted text and where the existing point sits, then the resulting text is rebuilt and parsed
 * as a double.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 只允许输入数字和小数点，并限制小数位数与最大值
 *
 */
public final class DecimalInputFilter implements InputFilter {
        /**
         * 只能数字和小数点
         */
        public static final Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");
        /**
         * 小数点后面最多支持位数
         */
        public int maxDecimalDigits = 2;

        /**
         * Returning sourceVal accepts the edit, "" drops the inserted text, and
         * dest.subSequence(dstart, dend) puts back the replaced text so the field stays unchanged.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
            int dstart, int dend) {
            final String sourceVal = source.toString();
            final String destVal = dest.toString();
            if (TextUtils.isEmpty(sourceVal)) {
                // On a deletion that starts at 0 with the point at index 1, the leading digit
                // becomes "0": deleting the 5 in "5.3" yields "0.3".
                if (dstart == 0 && destVal.indexOf(".") == 1) {
                    return "0";
                }
                return "";
            }
            final Matcher matcher = numberPattern.matcher(source);
            final boolean hasPoint = destVal.contains(".");
            final boolean isNumberOrPoint = matcher.matches();
            if (hasPoint) {
                if (!isNumberOrPoint) {
                    return "";
                }

                if (".".contentEquals(source)) {
                    return "";
                }
                final int index = destVal.indexOf(".");
                // Length minus the point index is one more than the digit count after the point:
                // "1.23" gives 4 - 1 = 3 > 2, so typing after the point is refused, while "1.2"
                // gives 2 and still accepts one more digit.
                if (destVal.trim().length() - index > maxDecimalDigits) {
                    if (dstart > index) {
                        return "";
                    }
                }

            } else {
                if (!isNumberOrPoint) {
                    return "";
                }
                // A point typed at the start becomes "0." so the field never begins with a bare
                // point.
                if (".".contentEquals(source) && dstart == 0) {
                    return "0.";
                }
                if ("0".contentEquals(source) && dstart == 0) {
                    return "0";
                }
                // Stops a second zero from following a lone "0".
                if ("0".contentEquals(source) && "0".equals(destVal)) {
                    return "";
                }
            }
            final String newVal =
                destVal.substring(0, dstart) + sourceVal
                    + destVal.substring(dend, destVal.length());
            final double val;
            try {
                val = Double.parseDouble(newVal);
            } catch (NumberFormatException e) {
                // Parsing fails for input such as a pasted "1.2.3", which the pattern alone lets
                // through.
                return dest.subSequence(dstart, dend);
            }
            if (val > 999999999.99) {
                return dest.subSequence(dstart, dend);
            }
            return sourceVal;
        }
    }
