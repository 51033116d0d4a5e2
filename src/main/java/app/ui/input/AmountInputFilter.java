/*
 * Limits an edit field to an amount made only of digits and a decimal point. Each edit is checked
 * in turn for allowed characters, a single point, the number of decimals, leading zeros, and a
 * maximum value, and rejected edits return an empty string or leave the existing text in place.
 */
package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmountInputFilter implements InputFilter {

    /**
     * Upper bound for the whole value after the edit, compared as a double.
     */
    public double maxValue = 999999999.99;

    /**
     * Largest number of digits allowed after the point.
     */
    public int decimalDigits = 2;

    /**
     * 判断整数位还是小数位
     */
    public final Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        final String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // When the first character is deleted from text like "5.25", the field gets "0" in its
            // place, so it becomes "0.25" instead of ".25".
            if (dstart == 0) {
                if (destText.indexOf(".") == 1) {
                    return "0";
                }
            }
            return "";
        }
        final Matcher matcher = pattern.matcher(source);
        final boolean isDotInDest = destText.contains(".");
        final boolean isMatched = matcher.matches();
        //已经输入小数点的情况下，只能输入数字
        if (isDotInDest) {
            if (!isMatched) {
                return "";
            }
            //已经输入小数点的情况下，只能输入数字
            if (".".contentEquals(source)) {
                return "";
            }
            // The decimal count is measured from the point already in the text.
            int dotIndex = destText.indexOf(".");
            //验证小数位精度是否正确
            if (destText.trim().length() - dotIndex > decimalDigits) {
                if (dstart > dotIndex) {
                    return "";
                }
            }
        } else {
            if (!isMatched) {
                return "";
            }
            if (".".contentEquals(source)) {
                if (dstart == 0) {
                    // A point typed into the first position becomes "0.", so the field never
                    // starts with a bare point.
                    return "0.";
                }
            }
            if ("0".contentEquals(source)) {
                if (dstart == 0) {
                    return "0";
                }
            }
            // Stops a second zero after a lone "0", so "00" can't form.
            if ("0".contentEquals(source) && "0".equals(destText)) {
                return "";
            }
        }
        // Builds the text as it would look after the insert at dstart. For example, "12" with "5"
        // at position 1 gives "152".
        String beInPortCard = destText.substring(0, dstart) + sourceText + destText.substring(dstart, destText.length());
        double beInPortCardNum;
        try {
            beInPortCardNum = Double.parseDouble(beInPortCard);
        } catch (NumberFormatException e) {
            // Text that won't parse, such as a pasted "1.2.3", leaves the existing text unchanged.
            return dest.subSequence(dstart, dend);
        }
        // Any value above maxValue keeps the old text, so typing past 999999999.99 has no effect.
        if (beInPortCardNum > maxValue) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
