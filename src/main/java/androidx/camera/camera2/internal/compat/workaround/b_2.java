package androidx.camera.camera2.internal.compat.workaround;

import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;

/**
 * The transaction list's delete listener (case 5, AnswerOtherQuestionActivity): it only carries
 * its activity (b), which the row's delete click (MultiTargetClickListener) reads.
 */
public final class b_2 implements TransactionAdapter.OnDeleteListener {
    public final int a;
    public final Object b;

    public b_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }
}
