package androidx.constraintlayout.helper.widget;

import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's shrunk deferred task: constructor (target, case number), one case per use.
 */
public final class a implements Runnable {
    private final Object target;
    private final int caseNo;

    public a(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 1: {
                // The finance page, a second after its menu came: whether the lender's services are
                // active, then its limits and saving balance (the lender id as it is now).
                FinanceServiceFragment fragment = (FinanceServiceFragment) target;
                fragment.viewModel.load(fragment.fundsLenderId);
                return;
            }
            case 2: {
                // StartPageInitializer: a second after sign-in the start page ad of the login
                // reply goes out as a sticky event; the home page's subscriber (EventSubscriber)
                // shows it and removes it. A reply without one posts nothing.
                StartPageAds config = (StartPageAds) target;
                if (config != null) {
                    EventBus.getDefault().postSticky(config);
                }
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
