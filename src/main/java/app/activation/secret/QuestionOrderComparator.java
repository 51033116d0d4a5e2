/*
 * Sorts question info objects by their order value, smallest first.
 */
package app.activation.secret;

import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;

import java.util.Comparator;

public final class QuestionOrderComparator implements Comparator<EncryptProblemList.EncryptProblemInfo> {
    @Override // java.util.Comparator
    public final int compare(EncryptProblemList.EncryptProblemInfo encryptProblemInfo, EncryptProblemList.EncryptProblemInfo encryptProblemInfo2) {
        int defaultValue = EncryptedQuestionView.defaultValue;
        // Subtracting the orders gives a negative, zero or positive result: orders 2 and 5 give
        // -3, so order 2 sorts first.
        return encryptProblemInfo.getOrder() - encryptProblemInfo2.getOrder();
    }
}
