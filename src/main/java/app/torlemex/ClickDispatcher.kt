/*
 * Routes view clicks to one of twenty-one handlers. The integer action chosen at construction
 * selects a branch in onClick, and target is cast to the screen, dialog, popup or view that branch
 * acts on, so a mismatched pair throws a ClassCastException at click time. Any action outside 0 to
 * 19 falls to the last branch. Most branches close something, open a dialog or picker, or build a
 * Bundle or query and pass it to RouteUtils.route. A few call the chat client or change the shared
 * chat view model, so their effect reaches beyond the target.
 */
package app.torlemex

import android.net.Uri
import android.os.Bundle
import android.view.View
import media.playback.AudioPlayerManager
import media.playback.AudioRecordManager
import app.group.DeleteGroupMemberCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.s_2
import com.chad.library.adapter.base.i_2
import com.huawei.bank.link.BankAccountDetailActivity
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity
import com.huawei.digitalpayment.paybill.activity.PayBillActivity
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog
import com.huawei.ethiopia.finance.repayment.resp.ContractResp
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.contact.BlackListCallback
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.contact.model.ContactFriendInfo
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.dialog.upgrade_dialog.UpgradeAppDialog
import com.huawei.kbz.pocket_money.dialog.PocketMoneyDialog
import com.huawei.module_checkout.checkstand.PaySceneEnum
import com.huawei.module_checkout.confirm.PaymentConfirmActivity
import com.huawei.module_checkout.coupon.CouponDialog
import com.huawei.qrcode.scan.ScanAndPayActivity
import com.belrebex.chat.CYClient
import com.belrebex.chat.CYGroupMember
import app.saving.ui.SavingListener
import app.home.callbacks.ClickRefreshDelegate
import events.EventCenter
import app.common2.TextFormatter
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import app.permission.StoragePermissions
import chat.history.popup.FilterListPopup
import app.route.RouteUtils
import app.upgrade.dialog.UpgradeAppPermissionListener

/**
 * Click listener shared by several screens; [action] selects which handler runs on [target].
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * Only branch 16 uses the clicked view parameter. Branches 4 and 18 declare their own local
     * named view, which hides the parameter inside those branches.
     */
    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                val act = target as BankAccountDetailActivity
                // Opens the amount popup in the withdraw-to-bank-card payment scene.
                act.showSetAmountPop(PaySceneEnum.WITHDRAW_TO_BANK_CARD)
            }
            1 -> {
                val pop = target as SetAmountPop
                pop.dismiss()
            }
            2 -> {
                val act = target as AnswerOtherQuestionActivity
                // The keyboard is hidden before the picker opens. Locale.setDefault changes the
                // process-wide default to the activity's configured locale, and this happens
                // before the dialog is built.
                KeyboardUtils.hideSoftInput(act)
                val currentLocale = act.resources.configuration.locale
                Locale.setDefault(currentLocale)
                // The earliest date, latest date and current selection all come from the activity.
                // The confirm listener is an i_2 built from the activity, the dialog and 2.
                val datePickerDialog = ScheduleDatePickerDialog(
                    act.earliestDate,
                    act.latestDate,
                    act.selectedDate
                )
                datePickerDialog.onConfirmClickListener = i_2(
                    act,
                    datePickerDialog,
                    2
                )
                datePickerDialog.show(act.supportFragmentManager, "")
            }
            3 -> {
                val act = target as UpgradeActivity
                // Only frontPicking is left true before the picker dialog opens, so exactly one of
                // the three flags is set when the pick result comes back.
                act.frontPicking = true
                act.backPicking = false
                act.personalPhotoPicking = false
                act.showPicSelectDialog()
            }
            4 -> {
                val view = target as TypeSelectView
                view.selectLeft()
            }
            5 -> {
                val act = target as NewOrEditVehicleActivity
                // Only continue when the confirm button is enabled
                if (act.binding.btnConfirm.isEnabled) {
                    val vehicleBean = VehicleBean()
                    vehicleBean.fuelType = act.binding.inputSelectFuelType.text
                    vehicleBean.plateNumber = act.binding.inputPlateNumber.plateNumber
                    // The Bundle is sized for its single entry. It passes the vehicle, with the
                    // chosen fuel type and plate number, serialized to the fuel amount route.
                    val bundle = Bundle(1)
                    bundle.putSerializable("vehicleBean", vehicleBean)
                    RouteUtils.route(act, "/topUpModule/fuelPaymentVehicleAmount", bundle, null)
                }
            }
            6 -> {
                val act = target as PayBillActivity
                // The click is handled entirely by the activity's static handleClick.
                PayBillActivity.handleClick(act)
            }
            7 -> {
                val act = target as ApplyLoanFragment
                // The bank code is the only query entry added to the loan's apply URL. route then
                // receives no context, bundle or final argument.
                val hashMap = HashMap<String, String>()
                hashMap["bankCode"] = act.bankCode
                RouteUtils.route(
                    null,
                    TextFormatter.buildQuery(act.loanInfo.applyUrl, hashMap),
                    null,
                    null
                )
            }
            8 -> {
                val act = target as ValroVexGuideActivity
                act.finish()
            }
            9 -> {
                // Nothing happens when the dialog has no listener. When one is set, it must be a
                // ClickRefreshDelegate holding the repayment activity as primary and the contract
                // as secondary, or the casts throw.
                val listener = (target as LoanContractDialog).listener
                if (listener != null) {
                    val refreshDelegate = listener as ClickRefreshDelegate
                    val act = refreshDelegate.primary as FinanceRepaymentActivity
                    val contractResp = refreshDelegate.secondary as ContractResp
                    val bundle = Bundle(1)
                    bundle.putSerializable("contractResp", contractResp)
                    // The repayment type is read from the loan type view's text at click time.
                    bundle.putString(
                        "rePaymentType",
                        (act.binding as ActivityFinanceRepaymentBinding).loanTypeView.text
                    )
                    RouteUtils.route(null, "/finance/repaymentConfirmation", bundle, null)
                }
            }
            10 -> {
                val act = target as ChatFragment

                // Playback needs both a record manager and a recorded URI, and if either is
                // missing the click does nothing. The fragment is passed to play together with its
                // activity.
                val recordManager = AudioRecordManager.getInstance(act.context)
                if (recordManager != null) {
                    val uri: Uri? = recordManager.audioUri
                    if (uri != null) {
                        val playerManager = AudioPlayerManager.Holder.INSTANCE
                        playerManager.play(act.requireActivity(), uri.path, act)
                    }
                }
            }
            11 -> {
                val act = target as ChatHistorySearchActivity
                // Clearing the text and hiding the delete icon together reset the search box.
                act.binding.edittext.setText("")
                act.binding.ivSearchDelete.visibility = 8
            }
            12 -> {
                val act = target as ContactDetailSettingActivity
                // This toggles the block state: the requested blacklist value is the opposite of
                // isBlocked. BlackListCallback receives the activity so it can handle the result.
                CYClient.getInstance()
                    .setBlack(act.conversation, !act.isBlocked, BlackListCallback(act))
            }
            13 -> {
                val act = target as DeleteGroupContactActivity
                val adapter = act.adapter
                // Each selected contact becomes a CYGroupMember, with its openId as uid. userName
                // ends up as the last selected contact's name, or stays empty when nothing is
                // selected.
                val list = adapter.selectedContacts as ArrayList<ContactFriendInfo>
                val memberList = ArrayList<CYGroupMember>()
                var userName: String? = ""
                for (userInfo in list) {
                    val cyGroupMember = CYGroupMember()
                    cyGroupMember.uid = userInfo.openId
                    cyGroupMember.name = userInfo.userName
                    memberList.add(cyGroupMember)
                    userName = userInfo.userName
                }
                // The shared view model gets the group id and that name before the kick request is
                // sent, so they are set whatever the request's outcome.
                val viewModel = ChatRepository.getViewModel(ChatListViewModel::class.java)
                viewModel.pendingCid = act.groupId
                viewModel.pendingKeyword = userName
                // groupId is parsed as a Long here, so a non-numeric id throws before the request
                // is made but after the view model was updated.
                CYClient.getInstance()
                    .kickoutMembers(java.lang.Long.parseLong(act.groupId), memberList, DeleteGroupMemberCallback(act))
            }
            14 -> {
                val panel = target as ConversationInputPanel
                // Drops the quoted message and hides the pinned layout that showed it.
                panel.quotedMessage = null
                panel.pinnedLayout.visibility = 8
            }
            15 -> {
                val dialog = target as UpgradeAppDialog
                // The storage permissions are spread into s_2. Its c field is given a listener
                // bound to the dialog before e() is called.
                val permissions = StoragePermissions.getStoragePermissions()
                val layer = s_2(*permissions)
                layer.c = UpgradeAppPermissionListener(dialog)
                layer.e()
            }
            16 -> {
                // The dialog's own click listener, if one is set, receives the clicked view;
                // otherwise the click is ignored.
                val listener = (target as PocketMoneyDialog).onClickListener
                if (listener != null) {
                    listener.onClick(view)
                }
            }
            17 -> {
                val act = target as PaymentConfirmActivity
                // The coupon dialog is created only once and then reused. Later clicks show it
                // with the coupon list and selection it was first built with, and selectListener
                // is reassigned after each show.
                if (act.couponDialog == null) {
                    act.couponDialog = CouponDialog(act.availableCoupons, act.selectedCoupon)
                }
                act.couponDialog.show(act.supportFragmentManager, "")
                act.couponDialog.selectListener = SavingListener(act)
            }
            18 -> {
                val view = target as FilterListPopup
                val callback = view.filterCallback
                // serviceKeys is cleared to null before the callback object is posted on
                // EventCenter. The popup is dismissed after the post.
                callback.serviceKeys = null
                EventCenter.getInstance().post(callback)
                view.dismiss()
            }
            19 -> {
                val act = target as ScanAndPayActivity
                // Closes the scan screen.
                act.finish()
            }
            else -> {
                // Any action outside 0 to 19 lands here, using the requestmoney TypeSelectView
                // rather than the viewlib one from branch 4.
                val view = target as com.huawei.requestmoney.view.TypeSelectView
                view.onTypeClick()
            }
        }
    }

}
