/*
 * One main-thread runnable performs one of several actions, chosen by the action code, on a single
 * untyped target. Action 0 fails a ResultCallback with a loadFontFace error. Actions 1 to 3 hand
 * the target to a screen refresh. Any other code refreshes the saving fragment's tracker for
 * "finance_saving".
 */
package app.api

import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.ui.AuthSettingActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.ui.SyncMiniAppDetailRequestCallback as MiniAppDetailRequestCallback
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import org.json.JSONObject

/**
 * target must have the type that matches action, or the cast throws ClassCastException.
 */
class MainThreadRunnable(val target: Any, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> (target as ResultCallback).fail(
                JSONObject().put("errMsg", "loadFontFace failed.").put("status", "error"),
            )

            1 -> AuthSettingActivity.runFillListViewData(target as AuthSettingActivity)
            2 -> MiniAppDetailRequestCallback.notifyInactive(target as MaBaseActivity)
            3 -> {
                ((target as ValroVexGuideActivity).viewModel as FinanceMarketModel).refresh()
            }

            else -> {
                val fragment = target as SavingFragment
                // The refresh uses the fragment's current fundsLenderId, read at the moment this
                // runs.
                fragment.tracker.refresh("finance_saving", fragment.fundsLenderId)
            }
        }
    }
}
