/*
 * Matches a phone number to a top-up operator by the three characters at indexes 2 to 4, checking
 * whether an operator's number segment text contains them.
 */
package topup2;

import com.huawei.digitalpayment.topup.bean.TopUpBean;

import java.util.List;
import java.util.regex.Pattern;

public final class OperatorPrefixMatcher {
    public static final Pattern NON_DIGIT = Pattern.compile("[^0-9]");

    public static TopUpBean.OperatorsBean findOperator(String phoneNumber, TopUpBean topUpBean) {
        // Numbers shorter than 5 characters cannot supply the three characters and yield null; a
        // null phoneNumber throws on length().
        if (phoneNumber.length() < 5 || topUpBean == null) {
            return null;
        }
        List<TopUpBean.OperatorsBean> operators = topUpBean.getOperators();
        if (operators == null || operators.size() == 0) {
            return null;
        }
        // Example: "0912345" gives "123", and the first operator in list order whose segment text
        // contains "123" anywhere is returned.
        String amount = phoneNumber.substring(2, 5);
        for (TopUpBean.OperatorsBean bean : operators) {
            if (bean.getNumberSegment() == null) {
                continue;
            }
            String segmentText = bean.getNumberSegment();
            if (segmentText.contains(amount)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Applies the same three-character test to one operator, returning false for short numbers, a
     * null operator or a null segment.
     */
    public static boolean matchesNumberSegment(String phoneNumber, TopUpBean.OperatorsBean operatorsBean) {
        if (phoneNumber.length() < 5 || operatorsBean == null) {
            return false;
        }
        String amount = phoneNumber.substring(2, 5);
        if (operatorsBean.getNumberSegment() == null) {
            return false;
        }
        String segmentText = operatorsBean.getNumberSegment();
        return segmentText.contains(amount);
    }
}
