/*
 * Handles a click for whichever screen it was built for. The constructor pairs a target object
 * with an integer kind, and onClick casts the target to the type that kind expects and runs that
 * screen's action. Kind 0 animates the album preview bars in and out. Kinds 1, 2 and 13 pass the
 * click on to the target's own handler. The other kinds open routes, dialogs or date pickers,
 * share or save content, or create a chat group. Any kind not matched from 0 to 17 is treated as
 * the block-list screen, so a target that does not match its kind fails with ClassCastException on
 * the first click.
 */
package album.preview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.text.TextUtils
import android.view.View
import analytics.AnalyticsUtils
import util.ClickUtils
import app.common2.ConfigStore
import app.finance.ui.FinanceUtils
import app.group.CreateGroupCallback2
import app.home.callbacks.MultiTargetClickListener
import video.VideoUtil
import app.report.ReportTracker
import app.route.RouteUtils
import app.share.ShareHelper
import toast.ToastUtils2 as ToastUtils
import app.util.AppUtils
import app.util.ResourceText
import app.util.SharedPreferencesHelper
import chat.history.popup.DatePickerPopup
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.csm.viewmodel.ReportViewModel
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity
import com.huawei.kbz.chat.R
import com.huawei.kbz.chat.chat_room.CameraFragment
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.contact.model.ContactFriendInfo
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity
import com.huawei.kbz.common.ChatVideoPlayActivity
import com.huawei.kbz.official_account.SearchHistoryArticleActivity
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity
import com.huawei.module_checkout.checkstand.fragment.BaseCheckStandFragment
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity
import com.huawei.module_history.RecordActivity
import com.huawei.requestmoney.BlackOrFavorListActivity
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * kind picks the branch in onClick and must agree with the runtime type of target; neither is
 * checked when the listener is built.
 */
class ActionClickListener2(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val panel = target as PreviewPanel
                val hideAnimator = panel.hideAnimator
                // A tap while either animation is still running is ignored, so the bars never get
                // two overlapping animations and enabled stays in step with what is on screen.
                var shouldReturn = hideAnimator != null && hideAnimator.isStarted
                if (!shouldReturn) {
                    val showAnimator = panel.showAnimator
                    shouldReturn = showAnimator != null && showAnimator.isStarted
                }
                if (!shouldReturn) {
                    // enabled true means the header, bottom bar and selected list are showing;
                    // this branch hides them and flips the flag to false.
                    if (panel.enabled) {
                        var animator = panel.showAnimator
                        // The animator is built once and cached on the panel, so the heights read
                        // at the first hide are reused for every later toggle. With a 120 px
                        // header and a 160 px bottom bar, the header slides from 0 to -120 and the
                        // bar from 0 to 160 while the list fades from 1 to 0, all over 250 ms.
                        if (animator == null) {
                            val top = panel.holder.header.height
                            val bottom = panel.holder.bottomBar.height
                            animator = AnimatorSet().also {
                                panel.showAnimator = it
                                it.playTogether(
                                    ObjectAnimator.ofFloat(
                                        panel.holder.header, View.TRANSLATION_Y, 0f, -top.toFloat()
                                    ),
                                    ObjectAnimator.ofFloat(
                                        panel.holder.bottomBar, View.TRANSLATION_Y, 0f, bottom.toFloat()
                                    ),
                                    ObjectAnimator.ofFloat(panel.holder.selectedList, View.ALPHA, 1f, 0f)
                                )
                                it.setDuration(250)
                            }
                        }
                        animator.start()
                        // The flag flips as soon as the animation starts, not when it ends; the
                        // isStarted checks above cover that gap.
                        panel.enabled = false
                    } else {
                        var animator2 = panel.hideAnimator
                        // Mirror of the hide animation: the header and bottom bar return from
                        // their off-screen offsets to 0 and the list fades back in, using the
                        // heights cached at the first show.
                        if (animator2 == null) {
                            val top2 = panel.holder.header.height
                            val bottom2 = panel.holder.bottomBar.height
                            animator2 = AnimatorSet().also {
                                panel.hideAnimator = it
                                it.playTogether(
                                    ObjectAnimator.ofFloat(
                                        panel.holder.header, View.TRANSLATION_Y, -top2.toFloat(), 0f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        panel.holder.bottomBar, View.TRANSLATION_Y, bottom2.toFloat(), 0f
                                    ),
                                    ObjectAnimator.ofFloat(panel.holder.selectedList, View.ALPHA, 0f, 1f)
                                )
                                it.setDuration(250)
                            }
                        }
                        animator2.start()
                        panel.enabled = true
                    }
                }
            }

            // Kinds 1 and 2 hand the clicked view to static handlers on the target's class, which
            // decide what that view means.
            1 -> com.huawei.astp.garsarex.ui.MenuDialogManager.onMenuClick(
                target as com.huawei.astp.garsarex.ui.MenuDialogManager,
                view
            )

            2 -> com.huawei.astp.macle.ui.video.MaVideoPlayer.onControlClick(
                target as com.huawei.astp.macle.ui.video.MaVideoPlayer,
                view
            )

            3 -> {
                val activity = target as com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity
                val initialState = com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity.DEFAULT_STATE
                // Opens the cash withdrawal guide route with this activity as the context and no
                // extra arguments.
                RouteUtils.route(
                    activity,
                    "/cashModule/withdrawcashguide",
                    null,
                    null
                )
            }

            4 -> {
                val activity2 =
                    target as com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity
                val defaultIndex = LoginFirstActivity.DEFAULT_INDEX
                // Routes to a fixed web address, passing no context and no extras.
                RouteUtils.route(
                    null,
                    "https://portal.example/",
                    null,
                    null
                )
            }

            5 -> {
                val activity3 =
                    target as com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity
                val int = RegisterInputInfoActivity.DEFAULT_INDEX
                // Fast repeated taps are dropped, so one tap opens only one date dialog.
                if (!ClickUtils.isFastClick(-1)) {
                    // The picker range runs from 120 below the current value of calendar field 1
                    // up to 18 below it. The upper limit is also the initial selection, but only
                    // when the activity has no calendar yet; an existing one is kept and shown
                    // instead.
                    val instance = Calendar.getInstance()
                    val i = instance[1]
                    instance[1] = i - 120
                    val instance2 = Calendar.getInstance()
                    instance2[1] = i - 18
                    if (activity3.calendar == null) {
                        activity3.calendar = instance2
                    }
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity3)
                    // The process-wide default locale is set from the activity's configuration
                    // before the dialog is built, so the picker is created under the app's
                    // configured locale.
                    Locale.setDefault(activity3.resources.configuration.locale)
                    val newInstance =
                        com.huawei.common.widget.dialog.date.DatePickerDialog(
                            instance,
                            instance2,
                            activity3.calendar
                        )
                    // Confirmation goes to MultiTargetClickListener kind 1, which receives both
                    // the activity and the dialog.
                    newInstance.confirmClickListener =
                        MultiTargetClickListener(activity3, newInstance, 1)
                    newInstance.show(activity3.supportFragmentManager, "")
                }
            }

            6 -> {
                val activity4 =
                    target as com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity
                val value = ResetPinSecretActivity.VALUE
                // Opens the dialer with a fixed number filled in rather than placing the call.
                val intent =
                    android.content.Intent("android.intent.action.DIAL", Uri.parse("tel:555"))
                intent.setFlags(268435456)
                activity4.startActivity(intent)
            }

            7 -> {
                val financeServiceFragment = target as com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment

                // The event name embeds the mapped bank code, so a mapped code X yields "OD_X_v1".
                AnalyticsUtils.logEvent(
                    String.format(
                        "OD_%s_v1",
                        FinanceUtils.mapBankCode(
                            financeServiceFragment.bankCode
                        )
                    )
                )
                val reportViewModel: ReportViewModel = ReportTracker.reportViewModel
                // The same click is also sent to a second tracker with the raw bank code, not the
                // mapped one used in the event name above.
                ReportTracker.InstanceHolder.INSTANCE
                    .trackEventArgs(
                        "click_Lv2FinancePg_finance_Lv1Prod",
                        financeServiceFragment.bankCode,
                        "finance_overdraft"
                    )
                // Switches the fragment to service index 2 only after both events are logged.
                financeServiceFragment.selectService(2)
            }

            8 -> {
                val fragment = target as CameraFragment
                val flag = CameraFragment.FLAG
                // fragment.activity is null once the fragment is detached; in that case the click
                // does nothing.
                val activity5 = fragment.activity
                if (activity5 != null) {
                    activity5.finish()
                }
            }

            9 -> {
                val selectGroupContactActivity = target as SelectGroupContactActivity
                val contactAdapter = selectGroupContactActivity.contactAdapter
                val list = contactAdapter.selectedContacts
                val referenceData =
                    com.huawei.digitalpayment.customer.cache.BasicConfig.getInstance()
                        .getReferenceData()
                // The member limit comes as a string from reference data, and the count adds 1 for
                // the current user, who is always put in the group below. With a limit of "50" and
                // 50 selected contacts, 51 > 50, so the toast shows and the method returns. A
                // missing or empty limit skips the check. A non-numeric limit throws
                // NumberFormatException, which is logged, and the group is still created.
                if (referenceData != null) {
                    val s = referenceData["shamoMaxMembersChatGroup"]
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            if (list.size + 1 > java.lang.Integer.valueOf(
                                    s
                                )
                            ) {
                                val initFlag = AppUtils.DEFAULT_INDEX
                                ToastUtils.show(
                                    1,
                                    String.format(
                                        ResourceText.getString(
                                            R.string.the_number_of_group_members_cannot_exceed_s
                                        ), s
                                    )
                                )
                                return
                            }
                        } catch (e: java.lang.Exception) {
                            ChatLogger.logError(
                                e.message
                            )
                        }
                    }
                }
                // The current user, read from shared preferences under openId and CHAT_USER_NAME,
                // goes first, followed by each selected contact in adapter order. The String casts
                // throw if those stored values are not strings.
                val arrayList = ArrayList<com.belrebex.chat.CYGroupMember>()
                val cygroupMember = com.belrebex.chat.CYGroupMember()
                cygroupMember.setUid(
                    SharedPreferencesHelper.getValue(
                        "",
                        "openId"
                    ) as String
                )
                cygroupMember.setName(
                    SharedPreferencesHelper.getValue(
                        "",
                        "CHAT_USER_NAME"
                    ) as String
                )
                arrayList.add(cygroupMember)
                for (contactFriendInfo in list as ArrayList<ContactFriendInfo>) {
                    val cygroupMember2 = com.belrebex.chat.CYGroupMember()
                    cygroupMember2.setUid(contactFriendInfo.getOpenId())
                    cygroupMember2.setName(contactFriendInfo.getUserName())
                    arrayList.add(cygroupMember2)
                }
                // The group name is trimmed, so a name of only spaces counts as empty: only a
                // toast is shown and no group is created.
                val trim = selectGroupContactActivity.binding.tvEditGroupName.getEditableText().toString().trim()
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.show(
                        1,
                        selectGroupContactActivity.getResources()
                            .getString(R.string.please_input_the_group_name)
                    )
                } else {
                    // The result arrives later in CreateGroupCallback2, which holds the activity.
                    com.belrebex.chat.CYClient.getInstance().createGroup(
                        arrayList,
                        trim,
                        CreateGroupCallback2(selectGroupContactActivity) as com.belrebex.chat.CYCallback<Long>
                    )
                }
            }

            10 -> {
                val activity6 = target as ChatVideoPlayActivity
                val defaultValue = ChatVideoPlayActivity.DEFAULT_POSITION
                // The video is expected under the message's file name inside the video cache
                // directory.
                val str = activity6.getVideoCacheDir().toString() + "/" + activity6.videoMessage.getFileName()
                val i: Int
                // A missing file means the download has not finished, so a waiting message is
                // shown instead of saving.
                if (!File(str).exists()) {
                    i = R.string.waiting_for_downloading
                } else {
                    val saveVideoToAlbum = VideoUtil.saveVideoToAlbum2(activity6, str)
                    // A failed save returns without any toast; a toast appears only for a missing
                    // file or a successful save.
                    if (!saveVideoToAlbum) {
                        return
                    }
                    i = R.string.save_album_success
                }
                ToastUtils.show(
                    i
                )
            }

            11 -> {
                // Copies the share content to the clipboard as plain text under the label "label",
                // then closes the share dialog.
                val shareHelper = target as ShareHelper
                (shareHelper.context.getSystemService("clipboard") as android.content.ClipboardManager).setPrimaryClip(
                    android.content.ClipData.newPlainText(
                        "label",
                        shareHelper.content
                    )
                )
                shareHelper.dialog.dismissByTag()
            }

            12 -> {
                val ommitHistoryArticleActivity =
                    target as SearchHistoryArticleActivity
                val searchResultAdapter2 = ommitHistoryArticleActivity.adapter
                // The list is reversed in place and redrawn, and then the label and icon are
                // switched to match. The toggle is keyed on the label's current text, so any text
                // other than the positive-order string is treated as negative and flips to
                // positive.
                Collections.reverse(searchResultAdapter2.items)
                searchResultAdapter2.notifyDataSetChanged()
                val initFlag = AppUtils.DEFAULT_INDEX
                if (TextUtils.equals(
                        ommitHistoryArticleActivity.binding.order.getText(),
                        ResourceText.getString(R.string.positive_order)
                    )
                ) {
                    ommitHistoryArticleActivity.binding.order.setText(
                        ResourceText.getString(R.string.negative_order)
                    )
                    ommitHistoryArticleActivity.binding.orderIcon.setImageDrawable(
                        ommitHistoryArticleActivity.getResources().getDrawable(
                            R.mipmap.negative_order
                        )
                    )
                } else {
                    ommitHistoryArticleActivity.binding.order.setText(
                        ResourceText.getString(R.string.positive_order)
                    )
                    ommitHistoryArticleActivity.binding.orderIcon.setImageDrawable(
                        ommitHistoryArticleActivity.getResources().getDrawable(
                            R.mipmap.positive_order
                        )
                    )
                }
            }

            13 -> {
                (target as ShareAppMessageDialogFragment).onViewClick(view)
            }

            14 -> {
                val orderSummaryActivity = target as CashInViaChapaActivity
                // Shows the activity's keyboard popup, passing the activity as its host.
                orderSummaryActivity.keyboardPop.show(orderSummaryActivity)
            }

            15 -> {
                val discountTypeFragment: BaseCheckStandFragment = target as DiscountTypeFragment
                val value2 = DiscountTypeFragment.VALUE
                // Leaves the discount screen through the host activity's back handling, so the
                // back stack decides what is shown next.
                discountTypeFragment.hostActivity.onBackPressed()
            }

            16 -> {
                val p2PTransferPayActivity = target as P2PTransferPayActivity
                // openedOd is set before the URL is checked, so it becomes true even when no
                // openOdUrl is configured and no route opens.
                p2PTransferPayActivity.openedOd = true
                val string2 =
                    ConfigStore.getDefaultStore().getString(
                        "openOdUrl"
                    )
                if (!TextUtils.isEmpty(string2)) {
                    RouteUtils.route(
                        p2PTransferPayActivity,
                        string2,
                        null,
                        null
                    )
                }
            }

            17 -> {
                val recordActivity = target as RecordActivity
                // The date filter is marked selected while the popup is up; the activity is
                // registered below as the popup's dismiss listener.
                recordActivity.binding.dateFilter.setSelected(true)
                val dateRange = recordActivity.dateRange
                // The popup starts from the activity's current range and reports a new range back
                // to the same dateRange object, which serves as both source and callback.
                val datePickerPopup = DatePickerPopup(
                    recordActivity, dateRange.startCalendar, dateRange.endCalendar
                )
                datePickerPopup.rangeCallback = recordActivity.dateRange
                datePickerPopup.showAsDropDown(recordActivity.binding.dateAnchor)
                datePickerPopup.setOnDismissListener(recordActivity)
            }

            else -> {
                // Any kind not matched above lands here. When block-all is off, turning it on
                // waits for DispatchClickListener kind 17 on the dialog's positive button; when it
                // is on, it is turned off at once.
                val blackOrFavorListActivity = target as BlackOrFavorListActivity
                if (!blackOrFavorListActivity.blockAll) {
                    // Ask for confirmation before blocking all users
                    val builder = TipsDialog.Builder()
                    builder.content =
                        blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.block_all_users_tips)
                    builder.negativeText =
                        blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.no)
                    builder.positiveText =
                        blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.yes)
                    builder.confirmListener = DispatchClickListener(blackOrFavorListActivity, 17)
                    TipsDialog(builder).show(blackOrFavorListActivity.supportFragmentManager, "")
                } else {
                    // Turning block-all off sends the relation type with blockAll false to the
                    // view model's submit; the local blockAll flag is not changed here.
                    val map = HashMap<String, Any?>()
                    map["relateType"] = blackOrFavorListActivity.relateType
                    map["blockAll"] = false
                    blackOrFavorListActivity.viewModel.submit(map)
                }
            }
        }
    }
}
