/*
 * Runs one of several unrelated jobs, chosen by the action code given at construction, against a
 * target object that each branch casts to the type it needs. Action 0 asks the mini-app engine to
 * check for updates, then replaces the on-disk framework archive when the bundled copy's
 * version.json reports a newer version. Actions 1 to 4 show a toast, call onViewReady on an
 * activity, start a contract query or hide the camera preview's system bars. Any other code
 * focuses a dialog's message field and opens the keyboard. A wrong pairing of action and target
 * fails with a ClassCastException when the task runs.
 */
package app.engine.launch

import android.util.Log
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.creditpay.CreditPayContractsCallback
import app.crypto.VersionComparator
import app.launch.AppIdEncoder
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity
import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment
import com.huawei.kbz.chat.chat_room.CameraPreviewActivity
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment
import files.FileUtils
import kotlinx.coroutines.flow.internal.b_2
import org.json.JSONObject
import app.resource.Resource
import toast.ToastUtils2

class BackgroundTask(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val engine = target as LogicEngine
                engine.miniAppEngine.checkAppUpdate()

                val rootDir = engine.rootPath
                try {
                    // Both archive copies go through a scratch folder under the engine root, so
                    // the incoming version.json can be read without touching the live framework
                    // folder. The finally block removes that folder on every exit path, including
                    // the early returns below.
                    val tempFolder = rootDir.resolve("temp_framework")
                    tempFolder.mkdirs()

                    val sourceZip = AppIdEncoder.rootDir().resolve("framework.zip")
                    val destZip = tempFolder.resolve("framework.zip")
                    FileUtils.copyFile(sourceZip.getPath(), destZip.getPath())
                    b_2.a(destZip.toFile())

                    val localVersionFile = rootDir.resolve("framework/version.json").toFile()
                    val tempVersionFile = tempFolder.resolve("framework/version.json").toFile()
                    // A missing version.json on either side aborts without changing anything. The
                    // local file is checked first, so when both are missing only the app-side
                    // message is logged.
                    if (!localVersionFile.exists()) {
                        Log.e("AppDiskStore", "app framework no version file")
                        return
                    }
                    if (!tempVersionFile.exists()) {
                        Log.e("AppDiskStore", "root framework no version file")
                        return
                    }

                    val localVersionText = localVersionFile.readText()
                    val tempVersionText = tempVersionFile.readText()
                    val localVersion = JSONObject(localVersionText).optString("version")
                    val tempVersion = JSONObject(tempVersionText).optString("version")
                    try {
                        // A non-negative comparison result is treated as the local framework being
                        // at least as new as the bundled one, so nothing is copied and the task
                        // ends.
                        if (VersionComparator.compare(localVersion, tempVersion) >= 0) {
                            Log.d(
                                "AppDiskStore",
                                "app framework version: $localVersion is not less than root framework version: $tempVersion, no need update"
                            )
                            return
                        }
                    } catch (e: Exception) {
                        val msg =
                            "The format of app framework version: $localVersion or root framework version: $tempVersion is error"
                        Log.d("AppDiskStore", msg)
                        return
                    }
                    val updatedDest = rootDir.resolve("framework.zip")
                    // The existing root archive is deleted before the copy, so if the copy then
                    // fails the old archive is already gone from this path.
                    updatedDest.toFile().delete()
                    FileUtils.copyFile(destZip.getPath(), updatedDest.getPath())
                    b_2.a(updatedDest.toFile())
                    Log.d("AppDiskStore", "update framework finish")
                } catch (e: Exception) {
                    Log.e("AppDiskStore", "check app framework update failed, reason: $e")
                } finally {
                    rootDir.resolve("temp_framework").toFile().deleteRecursively()
                }
            }

            1 -> ToastUtils2.show(1, target as CharSequence)

            2 -> (target as BaseActivity).onViewReady()

            3 -> {
                val fragment = target as CreditPayContractsFragment
                val box = fragment.viewModel
                val contractsFlow = box.contractsLiveData
                // Observers receive the loading state before the repository is built and the
                // request is sent.
                contractsFlow.setValue(Resource.loading())
                val token = fragment.active
                val record = QueryCreditPayContractsRepository(token)
                // The repository is stored on the view model before sending, so the view model
                // holds a reference to the request in flight.
                box.queryRepository = record
                record.sendRequest(CreditPayContractsCallback(box))
            }

            4 -> {
                val activity = target as CameraPreviewActivity
                // Drawing behind the system bars first means the hidden bars leave no reserved
                // space. With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe from an edge brings
                // them back only temporarily.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                val window = activity.window
                val container = activity.activityCameraPreviewBinding.fragmentContainer
                val compat = WindowInsetsControllerCompat(window, container)
                compat.hide(WindowInsetsCompat.Type.systemBars())
                compat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

            else -> {
                val dialog = target as ShareAppMessageDialogFragment
                // The field is clicked, focused and made focusable in touch mode before the
                // keyboard is requested, so typed input goes to it.
                dialog.binding.messageInputLayout.editText.performClick()
                val focus = dialog.binding.messageInputLayout.editText
                focus.requestFocus()
                dialog.binding.messageInputLayout.editText.isFocusableInTouchMode = true
                KeyboardUtils.showSoftInput(dialog.binding.messageInputLayout.editText)
            }
        }
    }
}
