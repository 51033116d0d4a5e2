package androidx.constraintlayout.helper.widget;

import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;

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
