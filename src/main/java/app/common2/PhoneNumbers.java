/*
 * Normalizes phone numbers written in local or international form to a nine-digit local form
 * starting with 9, and offers looser helpers that strip non-digits, prefixes or country codes.
 * normalize and truncateToNineDigits share localPrefixes and rewrite the first matching prefix to
 * "9"; where no prefix matches or the length is wrong, normalize throws PhoneNumberException while
 * truncateToNineDigits returns what it has.
 */
package app.common2;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;

public final class PhoneNumbers {
    /**
     * 9
     * 09
     * 2519
     * 02519
     * 002519
     */
    public static final String[] localPrefixes = new String[]{"9", "09", "2519", "02519", "002519"};

    /**
     * Strips non-digits, replaces the first matching prefix with "9"
     * and returns the first 9 digits.
     * Throws if no prefix matches, the length differs from the given one
     * or fewer than 9 digits remain.
     */
    public static String normalize(final String phone, Integer length) throws PhoneNumberException {
        if (TextUtils.isEmpty(phone)) {
            throw new PhoneNumberException("Invalidate Phone");
        }

        String number = TextUtils.isEmpty(phone) ? "" : phone.replaceAll("[^\\d]", "");
        // Prefixes are tried in array order and the first match wins; replaceFirst hits the prefix
        // itself because the number starts with it. "+251 912 345 678" becomes "251912345678",
        // matches "2519" and yields "912345678".
        for (String prefix : localPrefixes) {
            if (number.startsWith(prefix)) {
                number = number.replaceFirst(prefix, "9");
                // The length check runs after the prefix is rewritten, so it applies to the
                // normalized number, not the input.
                if (length != null && number.length() != length) {
                    throw new PhoneNumberException("Invalidate Phone");
                }
                if (number.length() < 9) {
                    throw new PhoneNumberException("Invalidate Phone");
                }
                return number.length() != 9 ? number.substring(0, 9) : number;
            }
        }
        throw new PhoneNumberException("Invalidate Phone");
    }

    public static String truncateToNineDigits(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        // 去掉所有非数字字符
        String cleaned = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber.replaceAll("[^\\d]", "");

        // Unlike normalize, a number with no matching prefix is kept as cleaned digits and only
        // shortened.
        for (String prefix : localPrefixes) {
            if (cleaned.startsWith(prefix)) {
                cleaned = cleaned.replaceFirst(prefix, "9");
                break;
            }
        }
        // 截取前 9 位数字
        if (cleaned.length() > 9) {
            cleaned = cleaned.substring(0, 9);
        }
        return cleaned;
    }

    /**
     * Strips non-digits, leading zeros and a leading "2510" or "251".
     */
    public static String removeLeadingZeros(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // 去掉字符串开头所有的"0"
        String cleaned = phone.replaceAll("[^\\d]", "");
        // Every leading zero goes before the country-code checks: "00251912345678" becomes
        // "251912345678", then loses "251" to give "912345678".
        while (cleaned.startsWith("0")) {
            cleaned = cleaned.replaceFirst("0", "");
        }
        if (cleaned.startsWith("2510")) {
            return cleaned.replaceFirst("2510", "");
        } else if (cleaned.startsWith("251")) {
            return cleaned.replaceFirst("251", "");
        }
        return cleaned;
    }


    /**
     * Phone 9 digits or 10 digits
     * 9xxxxxxxx
     * 09xxxxxxxx
     */
    public static boolean isInvalidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return true;
        } else if (phone.length() == 9 && phone.startsWith("9")) {
            return false;
        } else if (phone.length() == 10 && phone.startsWith("09")) {
            return false;
        }
        return true;
    }

    /**
     * Removes the first 3 characters of the number.
     */
    public static String removeCountryPrefix(String number) {
        // Null, empty and strings shorter than three characters come back unchanged; exactly three
        // characters give an empty string.
        if (StringUtils.isEmpty(number) || number.length() < 3) {
            return number;
        }
        return number.substring(3);
    }
}
