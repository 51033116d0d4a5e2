/*
 * Dispatches click handling for many unrelated screens through one View.OnClickListener. The
 * constructor pairs a target object with an integer kind, and onClick switches on that kind, casts
 * the target to the class that kind expects, and runs that screen's action. Kinds 0 to 17 each map
 * to a specific class, and any other value treats the target as a TypeSelectView. The listener
 * keeps no state of its own between clicks, so everything an action reads or changes lives on the
 * target. If the kind and the target's class don't match, the cast throws ClassCastException only
 * when the click happens.
 */
package app.torlemex

import analytics.AnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.cardcapture.listener.PhotoCaptureCallback
import app.chat.core.ChatUtils
import app.common2.ConfigStore
import app.finance.ui.FinanceUtils
import app.im.ImManager
import app.network2.ApiClient
import app.report.ReportTracker
import app.resetpin.callbacks.OtherQuestionCallback
import app.route.RouteUtils
import app.util.ResourceText
import chat.message2.MessageDispatcher
import com.blankj.utilcode.util.GsonUtils
import com.huawei.bank.link.BankAccountDetailActivity
import com.huawei.bank.transfer.activity.ViewActionObserver
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean
import com.huawei.digitalpayment.customer.login_module.R
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.VerifyQuestionRepository
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionAnswer
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.market.dialog.FinanceFilterDialog
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog
import com.huawei.kbz.chat.chat_room.ChatFragment
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity
import com.huawei.kbz.chat.contact.SelectContactActivity
import com.huawei.kbz.chat.contact.widget.at.AtUserForegroundColorSpan
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity
import com.huawei.kbz.chat.message.customize.EditMessageContent
import com.huawei.kbz.chat.message.customize.TextMessageContent
import com.huawei.kbz.chat.storage.ChatRepository
import com.huawei.kbz.chat.widget.ConversationInputPanel
import com.huawei.kbz.dialog.upgrade_dialog.UpgradeAppDialog
import com.huawei.kbz.pocket_money.dialog.PocketMoneyDialog
import com.huawei.kbz.widget.card_capture.CaptureActivity
import com.huawei.module_checkout.checkstand.PaySceneEnum
import com.huawei.qrcode.scan.QrCodeTipsDialog
import com.huawei.requestmoney.RequestMoneyActivity
import com.huawei.requestmoney.view.TypeSelectView
import com.drarivo.contact.MDOSContact
import app.resource.Resource
import toast.ToastUtils2
import upgrade.UpgradeSubmitCallback
import upgrade.UpgradePresenter
import upgradeview.ScrollToFieldTask
import kotlin.math.max

/**
 * target is the object acted on and kind picks the branch that casts it, so both must be chosen
 * together when the listener is created.
 */
class ClickHandler(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener  {
    /**
     * The clicked view v is never read: the outcome depends only on kind and target, and branch 3
     * declares its own local v that shadows it.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 shows the amount popup for the deposit-from-bank-card pay scene.
            0 -> { val a = target as BankAccountDetailActivity
                a.showSetAmountPop(PaySceneEnum.DEPOSIT_FROM_BANK_CARD) }
            1 -> { val a = target as CodeOfRegisterActivity
                // The view model is created on the first click only, so the loginTypeResult
                // observer is registered once and later clicks reuse both.
                if (a.loginViewModel == null) {
                    a.loginViewModel = ViewModelProvider(a).get(LoginViewModel::class.java)
                    a.loginViewModel!!.loginTypeResult.observe(a, ViewActionObserver(a, 3))
                }
                val cc = a.countryCode
                // fullPhoneNumber is stored before the request starts, joining country code and
                // number with no separator, so country code "44" with number "7000" gives
                // "447000".
                a.fullPhoneNumber = cc + a.phoneNumber

                // The same concatenation is built again and passed to checkLoginStatus, so the
                // stored field and the request always carry the same string.
                a.loginViewModel!!.checkLoginStatus(
                    java.lang.StringBuilder().append(cc).append(a.phoneNumber).toString())
            }
            2 -> { val a = target as AnswerOtherQuestionActivity
                // One answer is built per recognised question, in the order baseQuestions lists
                // them.
                val answerList = ArrayList<BasicQuestionAnswer?>()
                for (question in a.basicQuestionResp.baseQuestions) {
                    val answer = BasicQuestionAnswer()
                    answer.questionName = question.questionName
                    answer.questionCode = question.questionCode
                    val answerValue = ArrayList<String>()
                    // TextUtils.equals is null-safe, so a question with a null code matches no
                    // branch and is skipped.
                    if (TextUtils.equals(question.questionCode, "LastName")) {
                        answerValue.add(a.answerInputView.text)
                    } else if (TextUtils.equals(question.questionCode, "Balance")) {
                        answerValue.add(a.firstAnswerEditText.text.toString())
                    } else if (TextUtils.equals(question.questionCode, "RewardBalance")) {
                        answerValue.add(a.secondAnswerEditText.text.toString())
                    } else if (TextUtils.equals(question.questionCode, "Birthday")) {
                        answerValue.add(a.thirdAnswerInputView.text)
                    } else if (TextUtils.equals(question.questionCode, "TransactionInfo")) {
                        // Each transaction becomes one answer string via toString, so an empty
                        // transactionList still sends this question with an empty answer list.
                        for (transactionInfo in a.transactionList) {
                            answerValue.add(transactionInfo.toString())
                        }
                    } else {
                        // Unrecognised question codes are left out of the request entirely instead
                        // of being sent with no answer.
                        continue
                    }
                    answer.answer = answerValue
                    answerList.add(answer)
                }
                val viewModel = a.viewModel
                // The loading state is published before the request so observers can show
                // progress. setValue is valid here because click callbacks run on the main thread.
                viewModel.baseRespLiveData.setValue(Resource.loading())
                val repository = VerifyQuestionRepository(a.forgetPinToken, a.initiatorMsisdn, answerList)
                // The repository is stored on the view model before sendRequest, so the callback
                // and the view model refer to the same request.
                viewModel.verifyQuestionRepository = repository
                repository.sendRequest(OtherQuestionCallback(viewModel))
            }
            3 -> { val a = target as UpgradeActivity
                // Kind 3 checks the form in a fixed order (ID type, ID number, back, front and
                // personal photos) and stops at the first failure with a toast or field error.
                AnalyticsUtils.logEvent("Create_AddIDinfo_Next_V1")
                val selectedIdTypeName: String? = a.binding24.descriptionLayout.text
                val idNumber: String = a.binding24.inputField.text
                val fieldValidateConfigs = a.fieldValidateConfigs
                // This check applies only when a config exists with idTypeValue1 set. Both empty
                // text and the "please choose" placeholder count as no selection.
                if (fieldValidateConfigs != null && fieldValidateConfigs.idTypeValue1 != null && (TextUtils.isEmpty(selectedIdTypeName) || selectedIdTypeName!!.equals(a.getString(R.string.login_please_choose)))) {
                    ToastUtils2.show(R.string.login_please_select_your_idtype)
                    a.binding24.descriptionLayout.setError(a.fieldValidateConfigs.idTypeValue.desc)
                    val v = a.binding24.descriptionLayout
                    // The scroll is posted to the scroll view so it runs after the error has been
                    // laid out, bringing the failing field into view.
                    a.binding24.contentScrollView.post(ScrollToFieldTask(a, v))
                    return
                }
                val idNumberFieldConfig = a.fieldValidateConfigs
                if (idNumberFieldConfig != null && idNumberFieldConfig.idNumber1 != null && !a.binding24.inputField.isValid()) {
                    // The toast appears only for an empty ID number. A non-empty but invalid
                    // number gets just the field error.
                    if (TextUtils.isEmpty(idNumber)) {
                        ToastUtils2.show(R.string.login_please_enter_the_correct_id_number)
                    }
                    a.binding24.inputField.setError(a.fieldValidateConfigs.idNumber.desc)
                    val editText1 = a.binding24.inputField
                    a.binding24.contentScrollView.post(ScrollToFieldTask(a, editText1))
                    return
                }
                // The back picture is required only when backPhotoRequired is set, and this check
                // ignores the field config.
                if (a.backPhotoRequired && TextUtils.isEmpty(a.nrcBackBase64)) {
                    ToastUtils2.show(R.string.designstandard_please_upload_the_back_id_picture)
                    return
                }
                val frontPhotoFieldConfig = a.fieldValidateConfigs
                if (frontPhotoFieldConfig != null && frontPhotoFieldConfig.idFrontPhoto != null && TextUtils.isEmpty(a.nrcFrontBase64)) {
                    ToastUtils2.show(R.string.designstandard_please_upload_the_front_id_picture)
                    return
                }
                val regPhotoConfig = a.fieldValidateConfigs
                if (regPhotoConfig != null && regPhotoConfig.personalPhoto != null && TextUtils.isEmpty(a.personalPhotoBase64)) {
                    ToastUtils2.show(R.string.login_please_upload_the_personal_picture)
                    return
                }
                // With extra fields, the collected ID values go to UpGradeSubActivity and nothing
                // is submitted from this screen.
                if (a.hasExtraFields) {
                    val upgradeSubIntent = Intent(a, UpGradeSubActivity::class.java)
                    upgradeSubIntent.putExtra("idType", a.selectedIdTypeName)
                    upgradeSubIntent.putExtra("idNumber", idNumber)
                    upgradeSubIntent.putExtra("hasBackPic", a.backPhotoRequired)
                    a.startActivity(upgradeSubIntent)
                    AnalyticsUtils.logEvent("Upgrade_Sub_Activity_created")
                    return
                }
                val map: MutableMap<String, Any?> = HashMap()
                // A single ID record is added when either the number or the type name is
                // non-empty. If both are empty, "idRecords" is left out of the map.
                if (!TextUtils.isEmpty(idNumber) || !TextUtils.isEmpty(a.selectedIdTypeName)) {
                    val idRecords = java.util.ArrayList<Map<String, Any?>>()
                    val idRecord = java.util.HashMap<String, Any?>()
                    idRecord["idTypeValue"] = a.selectedIdTypeName
                    idRecord["idNumber"] = idNumber
                    idRecords.add(idRecord)
                    map["idRecords"] = idRecords
                }
                // initiatorMsisdn is read from the stored recent login phone number, not from
                // anything on this screen.
                map["initiatorMsisdn"] =
                    ConfigStore.getDefaultStore().getString("recent_login_phone_number")

                val images = java.util.ArrayList<Map<String, Any?>>()
                val nrcFrontMap = java.util.HashMap<String, Any?>()
                var nrcBackMap = java.util.HashMap<String, Any?>()
                val personalPhotoMap = java.util.HashMap<String, Any?>()

                // Image contents are read from ConfigStore keys rather than from the activity's
                // base64 fields. Each image goes into the list only when its stored value is
                // non-empty.
                if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("nrcFront"))){
                    nrcFrontMap["category"] = "idFrontPhoto"
                    nrcFrontMap["name"] = "front.jpg"
                    nrcFrontMap["content"] = ConfigStore.getDefaultStore().getString("nrcFront")
                    images.add(nrcFrontMap)
                }
                // The back image needs both a stored value and backPhotoRequired, so a stored back
                // photo is dropped when the back side isn't required.
                if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("nrcBack")) && a.backPhotoRequired){
                    nrcBackMap["category"] = "idBackPhoto"
                    nrcBackMap["name"] = "back.jpg"
                    nrcBackMap["content"] = ConfigStore.getDefaultStore().getString("nrcBack")
                    images.add(nrcBackMap)
                }
                // The key "prersonalPhoto" is used for both the check and the read, so the image
                // is included only when that exact key holds content.
                if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("prersonalPhoto"))){
                    personalPhotoMap["category"] = "personalPhoto"
                    personalPhotoMap["name"] = "photo.jpg"
                    personalPhotoMap["content"] = ConfigStore.getDefaultStore().getString("prersonalPhoto")
                    images.add(personalPhotoMap)
                }

                // "images" is always set, even to an empty list when no stored photos were found.
                map["images"] = images

                // The presenter is cast to UpgradePresenter. The submit call is subscribed through
                // it, and the callback reports back to the presenter's view.
                val upgradePresenter: UpgradePresenter = a.presenter as UpgradePresenter
                upgradePresenter.subscribe(
                    ApiClient.createApi().submitUpgrade(map),
                    UpgradeSubmitCallback(upgradePresenter, upgradePresenter.view)
                )
            }
            4 -> { val a = target as NewOrEditVehicleActivity
                // In add mode a new VehicleBean is filled. Otherwise the existing vehicle object
                // is changed in place before being returned.
                val vehicle = if (a.addMode) VehicleBean() else a.vehicle
                vehicle.fuelType = a.binding.inputSelectFuelType.text
                val plateNumber: String = a.binding.inputPlateNumber.getPlateNumber()
                vehicle.plateNumber = plateNumber
                val data: Intent = Intent()
                data.putExtra("vehicle", vehicle)
                // The vehicle goes back to the caller as the "vehicle" extra with RESULT_OK, and
                // then the activity closes.
                a.setResult(Activity.RESULT_OK, data)
                a.finish()
            }
            5 -> { val a = target as ApplyLoanFragment
                // The event name is built from the mapped bank code, so if the mapping returns "X"
                // the event is "X_my_telebirr_mela_v1".
                AnalyticsUtils.logEvent(String.format("%s_my_telebirr_mela_v1", FinanceUtils.mapBankCode(a.bankCode)))
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_myloan", a.bankCode)
                // The loan screen gets both bankCode and fundsLenderId so it opens for the same
                // lender the fragment shows.
                val myLoan = Intent(a.requireContext(), MyTelebirrTelaActivity::class.java)
                myLoan.putExtra("bankCode", a.bankCode)
                myLoan.putExtra("fundsLenderId", a.fundsLenderId)
                a.startActivity(myLoan)
            }
            // Kinds 6 and 7 only dismiss their dialogs.
            6 -> { val a = target as FinanceFilterDialog
                a.dismiss()
            }
            7 -> { val a = target as LoanContractDialog
                a.dismiss()
            }
            // Kind 8 switches the fragment to the microphone and release-to-send UI, then ends any
            // running countdown at once through its listener.
            8 -> { val a = target as ChatFragment
                a.showMicrophone()
                a.showReleaseToSendUi()
                if (a.countDownListener != null) {
                    a.countDownListener!!.onFinish()
                }
            }
            // Kind 9 passes the activity to the static toggleMute helper.
            9 -> ContactDetailSettingActivity.toggleMute(target as ContactDetailSettingActivity)
            10 -> { val a = target as SelectContactActivity
                    a.finish()
            }
            11 -> { val a = target as DeleteGroupContactActivity
                a.finish()
            }
            12 -> { val a = target as ConversationInputPanel
                // The chat id is parsed first, and both the room lookup and the "official account
                // id" entry use that parsed value.
                val id = ChatUtils.parseSnId(a.chatId)
                val entity = ChatRepository.Holder.INSTANCE.getChatRoomInfo(id)
                // The account name defaults to an empty string and is overwritten with the room
                // name only when room info is found.
                val param = bundleOf("official account name" to "")
                entity?.let {
                    param.putString("official account name", it.name)
                }
                param.putString("official account id", id.toString())
                // The emoji count is reset on every send click, before the text is read.
                a.emojiCount = 0
                // The input text is copied into a new Editable, so replacing mention spans changes
                // the copy and not the text shown in the field.
                var editable: Editable? = Editable.Factory.getInstance().newEditable(a.inputEditText.text)
                // Empty input becomes null, so the send block below is skipped and the field is
                // not cleared.
                if (TextUtils.isEmpty(editable)) {
                    editable = null
                } else {
                    try {
                        if (editable is SpannableStringBuilder) {
                            // All @-mention spans across the whole copy are collected before any
                            // replacement is made.
                            val spanBuilder = editable as SpannableStringBuilder?
                            val spans = spanBuilder!!.getSpans(
                                0, spanBuilder.length, AtUserForegroundColorSpan::class.java
                            )
                            // replace each @-mention span with its raw content
                            for (span in spans) {
                                // Span positions are read again for each span, so earlier
                                // replacements that shift the text don't misplace later ones. max
                                // guards against the -1 start returned for a span that is no
                                // longer attached.
                                editable!!.replace(
                                    max(spanBuilder.getSpanStart(span), 0),
                                    spanBuilder.getSpanEnd(span), span.atContent
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // A failure during replacement is only logged, so the text is still sent
                        // with whatever replacements had finished.
                        ChatLogger.logDebug(e.message)
                    }
                }
                if (!TextUtils.isEmpty(editable)) {
                    // The message carries the trimmed text, so leading and trailing whitespace is
                    // never sent.
                    val messageContent = TextMessageContent(editable.toString().trim())
                    val fragment = a.fragment
                    // The labelled run lets return@send skip sending while still reaching the line
                    // that clears the input.
                    run send@{
                        // The whitelist and contact checks apply only to single chats hosted in a
                        // ChatFragment. Group chats go straight to sending.
                        if (fragment is ChatFragment && TextUtils.equals(fragment.chatType, "Single")) {
                            if (!fragment.checkWhitelist) {
                                // A failed whitelist check adds a local system message to the
                                // conversation in place of sending.
                                a.messageViewModel.sendSystemMessage(
                                    ImManager.getConversation(
                                        a.chatId, a.chatType
                                    ), a.chatId, ResourceText.getStringRes(com.huawei.kbz.chat.R.string.send_msg_to_not_whitelist_error)
                                )
                                return@send
                            }
                            // A missing contact or one marked deleted shows the delete-friend
                            // error, and nothing is sent.
                            val contact = MDOSContact.getInstance().getContact(a.chatId)
                            if (contact == null || contact.isDel) {
                                a.sendDeleteFriendError()
                                return@send
                            }
                        }
                        // When quoteVisible is set, the text is dispatched as an edit through
                        // EditMessageContent and the input is cleared. No new message is created.
                        if (a.quoteVisible) {
                            val map = hashMapOf<String, Any>()
                            map["content"] = messageContent.content
                            MessageDispatcher.dispatchExtras(map, EditMessageContent())
                            a.clearInput()
                        } else {
                            val chatId = a.chatId
                            val conversation = ImManager.getConversation(a.chatId, a.chatType)
                            val quotedMessage = a.quotedMessage
                            val viewModels = MessageDispatcher.models
                            // With no registered view models, nothing is sent, but the quote state
                            // is still reset below.
                            if (viewModels != null && !viewModels.isEmpty()) {
                                // the first view model handling text messages sends it
                                for (item in viewModels) {
                                    val model = item as BaseMessageViewModel
                                    // Models are matched by the simple name of their content
                                    // class, so only a model whose content class is named
                                    // TextMessageContent sends the text.
                                    if (!TextUtils.equals("TextMessageContent", model.getContentClass().simpleName)) {
                                        continue
                                    }
                                    // Without a quoted message, the text goes out through the
                                    // model's ordinary send path.
                                    if (quotedMessage == null) {
                                        model.sendMessageContent(messageContent, conversation, chatId)
                                    } else {
                                        val info = BaseMessageViewModel.createMessageInfo(chatId, messageContent)
                                        val uiMessage = UiMessage(info, messageContent)
                                        // A reply is sent only when the message is valid and the
                                        // conversation exists. Otherwise nothing is sent, but the
                                        // loop still ends.
                                        if (ChatUtils.isValidMessage(uiMessage) && conversation != null) {
                                            val sendMessage = conversation.createTxtSendMessage(
                                                uiMessage.message.messageContent, ""
                                            )
                                            // The quoted message's existing cyMessage is reused
                                            // when present. Otherwise one is built from the quoted
                                            // UI message.
                                            val cyMessage = quotedMessage.message.cyMessage
                                            sendMessage.setReply(
                                                cyMessage ?: model.createSendMessage(quotedMessage, conversation)
                                            )
                                            uiMessage.message.setCyReplyVo(sendMessage.reply)
                                            val replyMap = HashMap<String, Any?>()
                                            replyMap["reply"] = sendMessage.reply
                                            // The reply is also serialised to JSON under the
                                            // "reply" key and stored as the message's custom extra
                                            // alongside the reply object.
                                            val extra = GsonUtils.toJson(replyMap)
                                            uiMessage.message.setCustomExtra(extra)
                                            model.sendCYMessage(uiMessage, sendMessage, conversation, false)
                                        }
                                    }
                                    // The loop ends after the first text-handling model, whether
                                    // or not it sent anything, so at most one model ever sends.
                                    break
                                }
                            }
                            // The quote is cleared and the pinned layout hidden after every
                            // non-edit send attempt, including one where no model matched.
                            a.quotedMessage = null
                            a.pinnedLayout.setVisibility(View.GONE)
                        }
                    }
                    // The input is cleared whenever the text was non-empty, including when a
                    // whitelist or contact check blocked the send.
                    a.inputEditText.setText("")
                }
            }
            13 -> { val a = target as UpgradeAppDialog
                a.dismiss()
            }
            14 -> { val a = target as PocketMoneyDialog
                val fm = a.fragmentManager
                // The dialog tagged "recycleDialog" is dismissed if it exists. If it doesn't, the
                // click does nothing.
                val dialogFragment = fm.findFragmentByTag("recycleDialog") as DialogFragment?
                dialogFragment?.dismiss()
            }
            15 -> { val a = target as CaptureActivity
                val mCamera = a.camera
                // The processing flag is set before takePicture, so repeated taps while a capture
                // is running are ignored.
                if (mCamera != null && !a.processing) {
                    try {
                        a.processing = true
                        mCamera.takePicture(null, null, PhotoCaptureCallback(a))
                    } catch (e: Exception) {
                        // If takePicture throws, the camera is released and started again.
                        a.releaseCamera()
                        a.startCamera()
                    }
                }
            }
            16 -> {
                (target as QrCodeTipsDialog).dismiss()
            }
            17 -> {
                // Kind 17 ignores the target and routes to the request-money settings page.
                RouteUtils.route(null, "/requestMoneyModule/settingRequestMoney", null, null)
            }
            else -> { val a = target as TypeSelectView
                // Every kind not listed above, including negative values and values above 17,
                // treats the target as a TypeSelectView.
                a.onSelectClick()
            }
        }
    }
}
