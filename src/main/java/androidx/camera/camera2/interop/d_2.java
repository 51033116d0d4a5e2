package androidx.camera.camera2.interop;

import androidx.annotation.NonNull;

import com.huawei.bank.link.BankAccountListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import bankcard.BankCardsPresenter;

/**
 * The app's shrunk pull-to-refresh listener: constructor (target, case number), one case per use.
 */
public final class d_2 implements OnRefreshListener {
    public final int a;
    public final Object b;

    public d_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (a) {
            case 2:
                // BankAccountListActivity: pulling the list reloads the linked accounts without the
                // page's loading view; onBankCardsLoaded ends the refresh
                ((BankCardsPresenter) ((BankAccountListActivity) b).presenter).loadBankCards(false);
                return;
            default:
                throw new IllegalStateException("case " + a);
        }
    }
}
