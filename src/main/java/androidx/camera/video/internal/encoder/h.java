package androidx.camera.video.internal.encoder;

import com.huawei.astp.macle.engine.BasePage;
import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.kbz.chat.widget.InputAwareLayout;

/**
 * Deferred task whose case number picks the action; target must be the type that case expects.
 */
public final class h implements Runnable {
    public final Object target;
    public final int caseNo;

    public h(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 0:
                // The keyboard is up: the panel it replaced goes.
                ((InputAwareLayout) target).updateKeyboardState(true);
                return;
            case 1: {
                // A mini-app page's loadPageUrl: its web view loads the new URL and the route is
                // reported with the open type set beside it.
                BasePage page = (BasePage) target;
                page.getCurrentWebView().loadUrl(page.getHtmlUrl());
                page.getViewNative().notifyPageRoute(page.getPageOpenType(), page.getHtmlUrl());
                return;
            }
            case 3:
                // The loan category page's retry: the market state is asked again.
                ((LoanCategoryMarketActivity) target).viewModel.queryLoanInfo();
                return;
        }
    }
}
