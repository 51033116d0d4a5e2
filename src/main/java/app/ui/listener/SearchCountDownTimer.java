/*
 * One-shot countdown that asks the search activity to request search results once it finishes;
 * ticks do nothing.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

public final class SearchCountDownTimer extends CountDownTimer {
    public final GarsarexMiniAppSearchActivity activity;

    public SearchCountDownTimer(GarsarexMiniAppSearchActivity activity) {
        // Duration and tick interval are both 1000 ms, so onFinish runs once, one second after
        // start().
        super(1000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.requestSearchResults();
    }
}
