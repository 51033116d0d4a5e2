/*
 * Routes several unrelated UI callbacks through one object. In each callback the constructor's
 * kind number picks a branch, and target is cast to whatever that branch expects, so a mismatched
 * pair fails with ClassCastException when the callback runs. Activity results either go to
 * MaBaseActivity's image-chooser handling (kind 1) or, for any other kind, are read as a
 * permission map that may pop the fragment and queue camera navigation. Item clicks either submit
 * a stored search keyword (kind 2) or open the withdraw route for a locked saving product.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.rxjava3.functions.Function
import app.garsarex.db.InsertKeyWordTask
import app.route.RouteUtils
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.album.adapter.FolderAdapter
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.ethiopia.finance.constants.TransactionType
import com.huawei.ethiopia.finance.resp.FinanceProductInfo
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity
import com.huawei.http.BaseRepository
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.PermissionsFragment
import com.huawei.kbz.chat.chat_room.permissions as requiredPermissions
import com.huawei.payment.mvvm.DataBindingAdapter

/**
 * Shared listener; [kind] selects which target and behaviour apply.
 */
class MultiTargetListener(@JvmField val target: Any, private val kind: Int) :
    ActivityResultCallback<Any>,
    Function<Any, Any>, FolderAdapter.FolderCallback, DataBindingAdapter.StringCallback<Any> {


    override fun onActivityResult(result: Any) {
        when (kind) {
            1 -> {
                val t = target as MaBaseActivity
                val activityResult = result as ActivityResult
                MaBaseActivity.handleImageChooseResult(t, activityResult)
            }

            else -> {
                val fragment = this.target as PermissionsFragment
                val grants = result as Map<String, Boolean>
                // Starts true, so an empty grants map counts as success, and a denied permission
                // that is not in requiredPermissions also leaves it true.
                var allGranted = true
                // Only the required permissions decide the outcome
                for ((permission, granted) in grants) {
                    if (permission in requiredPermissions && !granted) {
                        allGranted = false
                    }
                }
                if (!allGranted) {
                    ChatLogger.logDebugWithTag(PermissionsFragment.TAG, "Permission request denied")
                } else {
                    // Navigation waits until the fragment's lifecycle is at least STARTED, while
                    // popBackStack below is called right after this launch is queued.
                    fragment.lifecycleScope.launchWhenStarted {
                        fragment.navigateToCamera()
                    }
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
        }
    }

    override fun apply(value: Any): Any {
        // Ignores kind entirely: target must be a BaseRepository and value a Gson JsonObject, or
        // the casts throw.
        return BaseRepository.parseResponse(target as BaseRepository<*, *>, value as com.google.gson.JsonObject)
    }

    override fun onItemClick(view: View?, position: Int, item: Any?) {
        when (kind) {
            2 -> {
                val t = target as GarsarexMiniAppSearchActivity
                val content = item as SearchKeyWord
                val keyWord = content.keyWord
                t.binding.etSearchContent.setText(keyWord)
                // Places the cursor after the last character, e.g. keyword "loan" gives selection
                // 4.
                t.binding.etSearchContent.setSelection(keyWord.length)
                t.onSearchSubmitted()
                // The keyboard is hidden only if the service lookup returns a manager; a null
                // result skips this silently.
                val inputMethodManager = t.getSystemService("input_method") as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(t.binding.etSearchContent.windowToken, 2)
                // Save the keyword in the background
                ThreadUtils.executeByCached(InsertKeyWordTask(SearchKeyWord(keyWord)))
            }

            else -> {
                val t = target as LockedSavingProductDetailActivity
                val info = item as FinanceProductInfo
                val bundle = Bundle(5)
                // These seven extras are what the /finance/savingTransaction route receives;
                // isLocked is passed as the string "true", not a boolean.
                bundle.putSerializable("transactionType", TransactionType.WITHDRAW)
                bundle.putString("limitAmountValue", info.balance)
                bundle.putString("productId", info.productId)
                bundle.putString("accountNo", info.accountNo)
                bundle.putString("productUnquieID", info.productUnquieID)
                bundle.putString("bankCode", t.bankCode)
                bundle.putString("isLocked", "true")
                RouteUtils.route(null, "/finance/savingTransaction", bundle, null)
            }
        }
    }
}
