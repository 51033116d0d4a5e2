package androidx.camera.video;

import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.astp.macle.ui.MaBaseActivity$preparePackage$requestCallback$1;
import com.huawei.astp.garsarex.ui.RatingActivity;
import com.huawei.astp.garsarex.ui.RatingActivity$reportRating$reportCallback$1;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;

import request.MiniAppPackageDownloader;

/** Runs one of several deferred tasks, chosen by the index given at construction. */
public final class m0_2 implements Runnable {

    public final int a;

    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        // The index chooses the task and the type b is cast to; any index outside 1 to 3 runs the
        // loan loading case.
        switch (i) {
            case 1:
                MaBaseActivity$preparePackage$requestCallback$1.handleResponse((MaBaseActivity) obj);
                return;
            case 2:
                RatingActivity$reportRating$reportCallback$1.handleResponse((RatingActivity) obj);
                return;
            case 3:
                ((MiniAppPackageDownloader.Callback) obj).onSuccess();
                return;
            default:
                ((ApplyLoanFragment) obj).tracker.refresh("finance_loan", ((ApplyLoanFragment) obj).fundsLenderId);
                return;
        }
    }

    /**
     * Takes the object first and the index second, the reverse of field order.
     */
    public m0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
