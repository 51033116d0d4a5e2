/*
 * Routes a view's click to one of many screen or widget actions, chosen by the integer kind given
 * at construction, and casts the stored target to the type that kind expects. Most kinds run their
 * action inline in one branch, while bill payment and pocket money sending are moved into private
 * helpers. Pairing a kind with a target of a different type makes the cast throw
 * ClassCastException on click. Kind 0 keeps state on the view itself, as a tag holding the time of
 * the last click.
 */
package app.click

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import analytics.AnalyticsUtils
import app.checkout.biometric.BiometricAuthCallback
import app.click.ClickBinder.ClickAction
import com.blankj.utilcode.util.s_2

import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity
import com.huawei.digitalpayment.customer.login_module.R as LoginR
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.SecondLevelSelector
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity
import com.huawei.digitalpayment.paybill.activity.PayBillActivity
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding
import com.huawei.digitalpayment.topup.widget.TypeSelectView
import com.huawei.digitalpayment.topup.R as TopupR
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.contact.ChatGenderSetActivity
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.contact.SearchNumberActivity
import com.huawei.kbz.chat.contact.ClearMessageListener
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.chat.R as ChatR
import com.huawei.kbz.pocket_money.PocketMoneySendActivity
import com.huawei.module_cash.deposit.activity.DepositCashActivity
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity
import com.huawei.qrcode.receive.ReceiveCodeActivity
import com.huawei.requestmoney.EditRequestMoneyActivity
import com.huawei.requestmoney.EditRequestMoneyPhoneCallback
import com.huawei.requestmoney.view.TypeSelectView as RequestTypeSelectView

import app.common2.ConfigStore
import app.common2.PhoneNumbers
import config.AppConfig
import app.dialog2.CommonDialogs
import helper.ActivityHelper
import app.im.ImManager
import numbers.NumberUtils
import app.permission.StoragePermissions
import chat.history.popup.DatePickerPopup
import chat.history.popup.EndDateSetListener
import receive.ReceiveCodeSaveCallback
import util.ResourceConfig as ResourceHolder
import app.util.ResourceText
import app.route.RouteUtils
import app.scan.MsisdnScanHandler
import app.share.ShareHelper
import toast.ToastUtils2

import java.util.Locale

/**
 * target receives the click's action and kind picks its branch in onClick; any kind outside 0 to
 * 20 falls to the request type selector.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Each branch casts target again on every click, so the listener holds no state of its own
     * besides the timestamp tag that kind 0 writes on the view.
     */
    override fun onClick(view: View) {
        // For kind 0 the tag is rewritten after every click, even a skipped one, so clicks that
        // keep coming under 400 ms apart stay ignored; a tag that is not a Long also blocks the
        // action.
        when (kind) {
            // Ignores repeated clicks that come within 400 ms of the last one
            0 -> { val a = target as ClickAction; val n = System.currentTimeMillis(); val l = view.getTag(1123460103); if (l == null || (l is Long && n - l > 400L)) a.perform(); view.setTag(1123460103, n) }
            1 -> (target as SetAmountPop).binding.tvTip.setVisibility(View.GONE)
            // Routes to the visa pan PIN page with type 2 in a one-entry bundle and 1002 as the
            // request code argument.
            2 -> { val a = target as MyVisaPanActivity; val d = MyVisaPanActivity.DEFAULT_MODE; RouteUtils.routeWithParams(a, "/mainModule/pinVisaPan", Bundle(1).apply { putInt("type", 2) }, null, 0, 1002) }
            // Hands the activity's pin to the payment switch screen as the "pin" extra.
            3 -> { val a = target as BiometricSwitchActivity; val d = BiometricSwitchActivity.DEFAULT_CODE; a.startActivity(Intent(a, BiometricPaySwitchActivity::class.java).apply { putExtra("pin", a.pin) }) }
            // With sub-city names present, a selector dialog opens under the sub-city title and
            // SecondLevelSelector takes the choice; a null or empty list shows a long toast asking
            // to select a region first.
            4 -> { val a = target as UpGradeSubActivity; val n = a.subCityNames; if (!n.isNullOrEmpty()) a.showSelectDialog(n, a.getString(LoginR.string.login_zone_sub_city), SecondLevelSelector(a), 3) else ToastUtils2.show(Toast.LENGTH_LONG, a.getString(LoginR.string.login_please_select_your_region)) }
            5 -> payment(target as PayBillActivity)
            6 -> { val a = target as TypeSelectView; val d = TypeSelectView.TOP_UP; a.showTypeSelector() }
            7 -> sendPocketMoney(target as ChatFragment)
            8 -> { val a = target as ChatGenderSetActivity; val d = ChatGenderSetActivity.UNSET; a.saveGender() }
            // The conversation name is formatted into the clear-history text; cancel gets no
            // listener, so only the clear button reaches ClearMessageListener.
            9 -> { val a = target as ContactDetailSettingActivity; val d = ContactDetailSettingActivity.DEFAULT_VALUE; val r = ResourceHolder.initFlag; CommonDialogs.showConfirmDialog(a, String.format(ResourceText.getStringRes(ChatR.string.clear_history_info), a.conversation.getName()), ResourceText.getStringRes(ChatR.string.cancel), null, ResourceText.getStringRes(ChatR.string.clear), ClearMessageListener(a)) }
            // Surrounding whitespace is trimmed from the typed number before searching, and an
            // empty field is searched as an empty string.
            10 -> { val a = target as SearchNumberActivity; a.searchByMobile(a.binding.editPhoneNumber.getText().toString().trim()) }
            11 -> { val a = target as BanGroupContactActivity; val d = BanGroupContactActivity.DEFAULT_INDEX; a.finish() }
            12 -> { val a = target as ConversationInputPanel; val d = ConversationInputPanel.defaultFlag; a.saveDraft() }
            // Missing keys become empty strings, and the description falls back to appName when
            // miniProgramDesc is empty: with desc "" and appName "Pay" the map holds
            // miniProgramDesc "Pay". The share dialog is dismissed after routing.
            13 -> { val a = target as ShareHelper; val d = ShareHelper.DEFAULT_VALUE; val n = HashMap<String, String>(); val p = a.params; val i = p.optString("appIcon", ""); val s = p.optString("appName", ""); val t = p.optString("miniProgramDesc", ""); val u = if (TextUtils.isEmpty(t)) s else t; val v = p.optString("miniProgramImage", ""); val w = p.optString("appId", ""); n["ShareType"] = "1007"; n["miniProgramIcon"] = i; n["miniProgramName"] = s; n["miniProgramDesc"] = u; n["miniProgramImage"] = v; n["appId"] = w; RouteUtils.route(null, "/chat/select_contact", null, n); a.dialog.dismissByTag() }
            // The fragment manager is set on the dialog before show, and it is the same manager
            // the dialog is shown with, under the tag recycleDialog.
            14 -> { val a = target as PocketMoneySendActivity; val g = a.modelDialog; g.fragmentManager = a.supportFragmentManager; g.show(a.supportFragmentManager, "recycleDialog") }
            15 -> { val a = target as DepositCashActivity; val d = DepositCashActivity.DEFAULT_FLAG }
            // Finishes the activity with whatever value transferResult holds at the moment of the
            // click.
            16 -> { val c = target as BiometricAuthCallback; val a = c.activity; a.finishWithResult(a.viewModel.transferResult.value) }
            // The scan callback is placed on the shared handler before routing, so the scan
            // screen's result can reach this activity.
            17 -> { val a = target as SendMoneyInputPhoneActivity; SendMoneyInputPhoneActivity.DEFAULT_VALUE; MsisdnScanHandler.INSTANCE.callback = SendMoneyInputPhoneActivity.ScanCallback(a); RouteUtils.route(null, "/qrCodeModule/scan", Bundle(1).apply { putString("scanPurpose", "Scan") }, null) }
            // Sets the default locale to the context's configured locale before the dialog is
            // built, then opens it on the end calendar's year, month and day (Calendar fields 1, 2
            // and 5); the picked date goes to EndDateSetListener.
            18 -> { val a = target as DatePickerPopup; Locale.setDefault(a.context.resources.configuration.locale); DatePickerDialog(a.context, EndDateSetListener(a), a.endCalendar.get(1), a.endCalendar.get(2), a.endCalendar.get(5)).show() }
            // While a save is running the click does nothing; otherwise it logs the event, builds
            // an s_2 from the storage permission list, sets its c to ReceiveCodeSaveCallback and
            // then calls e.
            19 -> { val a = target as ReceiveCodeActivity; if (!a.isSaving) { AnalyticsUtils.logEvent("Receive_Save_Page_V1"); val n = StoragePermissions.getStoragePermissions(); s_2(*n).apply { c = ReceiveCodeSaveCallback(a) }.e() } }
            // The contact chosen here is handled by EditRequestMoneyPhoneCallback.
            20 -> { val a = target as EditRequestMoneyActivity; ActivityHelper.selectContact(a, EditRequestMoneyPhoneCallback(a)) }
            else -> { val a = target as RequestTypeSelectView; val d = RequestTypeSelectView.REQUEST_MONEY; a.showTypeSelector() }
        }
    }

    // Step 0 queries the bill, any later step checks the amount and pays it
    private fun payment(activity: PayBillActivity) {
        val step = activity.step
        // key stays accountCode unless a payment branch finds phone text, which switches it to
        // msisdn.
        var key = "accountCode"
        if (step == 0) {
            // Paying for oneself clears any account code and queries by the phone number stored at
            // the last login.
            if (!activity.forOther) {
                activity.accountCode = null
                activity.msisdn = ConfigStore.getDefaultStore().getString("recent_login_phone_number")
                val map = HashMap<String, Any?>()
                map["msisdn"] = activity.msisdn
                activity.viewModel.queryBill(map)
            } else {
                // A typed phone number wins over the account field; whichever one is used, the
                // other field on the activity is set to null.
                val text = (activity.binding as ActivityPayBillBinding).phoneInput.text
                val map: HashMap<*, *>
                if (!TextUtils.isEmpty(text)) {
                    val msisdn = PhoneNumbers.normalize(text, null)
                    activity.accountCode = null
                    activity.msisdn = msisdn
                    map = com.google.android.gms.ads.identifier.a.a("msisdn", msisdn)
                } else {
                    activity.msisdn = null
                    // With no phone text the account input is queried as it is, even when it is
                    // empty too.
                    activity.accountCode = (activity.binding as ActivityPayBillBinding).accountInput.text
                    map = HashMap<String, Any?>().apply { put("accountCode", activity.accountCode) }
                }
                activity.viewModel.queryBill(map)
            }
        } else {
            val amount = (activity.binding as ActivityPayBillBinding).amountInput.text.toString()
            // An amount accepted by NumberUtils.isNumeric must also be at least 1: 0.5 ends in the
            // toast, while 1 or 12.5 goes on to payment.
            if (NumberUtils.isNumeric(amount) && !(amount.toFloat() < 1.0f)) {
                if (!activity.forOther) {
                    val text = (activity.binding as ActivityPayBillBinding).contactPhoneInput.text
                    val map = HashMap<String, Any?>()
                    val value: String?
                    if (!TextUtils.isEmpty(text)) {
                        value = ConfigStore.getDefaultStore().getString("recent_login_phone_number")
                        activity.msisdn = value
                        key = "msisdn"
                    } else {
                        value = (activity.binding as ActivityPayBillBinding).accountInput.text
                    }
                    map[key] = value
                    activity.confirmPay(map)
                } else {
                    val text = (activity.binding as ActivityPayBillBinding).phoneInput.text
                    val map = HashMap<String, Any?>()
                    val value: String?
                    if (!TextUtils.isEmpty(text)) {
                        activity.msisdn = PhoneNumbers.normalize(text, null)
                        // The activity keeps the normalized number bare while the map gets it with
                        // "251" in front: for 912345678 the map holds 251912345678.
                        value = "251" + activity.msisdn
                        key = "msisdn"
                    } else {
                        value = (activity.binding as ActivityPayBillBinding).accountInput.text
                    }
                    map[key] = value
                    activity.confirmPay(map)
                }
            } else {
                // The currency is padded as " 1 <currency>" and formatted into the multiple-of
                // message.
                ToastUtils2.show(Toast.LENGTH_LONG, String.format(activity.resources.getString(TopupR.string.sorry_the_amount_must_be_multiple_of), " 1 " + AppConfig.instance.getCurrency()))
            }
        }
    }

    // Outside group chats the receiver must not be blocked and needs a known msisdn,
    // otherwise it is looked up by open id first
    private fun sendPocketMoney(fragment: ChatFragment) {
        var msisdn: String? = ""
        // Group chats skip the block check and the lookup, so pocketMoney gets an empty msisdn.
        if (!TextUtils.equals("GroupChat", fragment.chatType)) {
            ImManager.getInstance()
            val conversation = ImManager.getConversation(fragment.chatId, fragment.chatType)
            if (conversation.isBlack) {
                fragment.showUnblockDialog(fragment.getString(ChatR.string.sending_to_blocked_user_is_not_allowed), conversation)
                return
            }
            val info = fragment.contactViewModel.getContactFriendInfo(fragment.getChatId())
            msisdn = info.msisdn
            // observeTransfer is set up before queryUserInfoByMobile so the lookup's result is
            // observed; in this case nothing is sent from this method.
            if (TextUtils.isEmpty(msisdn)) {
                fragment.observeTransfer("Pocket Money")
                fragment.transferViewModel.queryUserInfoByMobile(info.openId)
                return
            }
        }
        // Reached only for group chats with an empty msisdn, or for single chats with a known one.
        fragment.pocketMoney(msisdn, "Pocket Money")
    }
}
