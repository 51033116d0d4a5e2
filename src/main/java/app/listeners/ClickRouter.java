/*
 * Handles click events for many screens through one listener class: kind, fixed at construction,
 * picks which screen type target is cast to and which action runs. Most branches only forward to a
 * method of the screen, close it, or switch its pager. A few do more work inline: building the
 * secret-question picker, saving the login phone number and starting the login check, launching
 * screens with request codes, or resetting the partial-amount choice. Every branch returns after
 * its work, and any kind outside 0 to 21 falls to the request-money branch.
 */
package app.listeners;

import app.resetpin.ResetPinNoPhonePresenter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.m1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.NationalitySelectListener;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceLoanHomeBinding;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.huawei.kbz.chat.databinding.ActivityGroupChatInfoBinding;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_cash.CashInputPinActivity;
import com.huawei.module_checkout.checkstand.fragment.BaseCheckStandFragment;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.payment.lib.image.crop.CropFragment;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyPartialAmountBinding;

import app.activation.secret.QuestionOrderComparator;
import app.common2.ClickThrottle;
import app.common2.ConfigStore;
import app.report.ReportTracker;
import app.route.RouteUtils;
import app.session2.UserCache;
import album.preview.DispatchClickListener;
import analytics.AnalyticsUtils;
import util.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    /**
     * Must be paired with a target of the matching type; a mismatch throws ClassCastException only
     * when the view is clicked, not when the listener is built.
     */
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AlbumActivity activity = (AlbumActivity) target;
                // Confirming does nothing until the activity reports a selection.
                if (activity.hasSelection) {
                    activity.confirmSelection();
                }
                return;
            }
            case 1:
                // Back clicks go to the mini app base activity's static handler, together with the
                // clicked view.
                MaBaseActivity.backClickAction((MaBaseActivity) target, view);
                return;
            case 2: {
                DataBindingActivity activity = (GarsarexMiniAppSearchActivity) target;
                activity.finish();
                return;
            }
            case 3: {
                EncryptedQuestionView questionView = (EncryptedQuestionView) target;
                // Clicks within 1000 ms of the previous one on this view are ignored, so the
                // picker opens once per burst of taps.
                if (!ClickThrottle.isDoubleClick(1000L, view)) {
                    List questionList = questionView.problemInfoList;
                    if (questionList != null) {
                        // Sorts the view's own list in place, so the sorted order stays on
                        // problemInfoList after the dialog closes, not only for this dialog.
                        Collections.sort(questionList, new QuestionOrderComparator());
                        // Question names are copied in sorted order into an array, so entry i in
                        // the dialog matches entry i of the sorted list.
                        List<String> names = new ArrayList<>();
                        for (EncryptProblemList.EncryptProblemInfo info : questionView.problemInfoList) {
                            names.add(info.getQuestionName());
                        }
                        int size = names.size();
                        String[] questions = new String[size];
                        for (int i = 0; i < size; i++) {
                            questions[i] = names.get(i);
                        }
                        int titleId = com.huawei.digitalpayment.customer.login_module.R.string.login_secret_question;
                        String title;
                        // If the title resource is missing, the stack trace is printed and the
                        // numeric resource id is shown as the title instead of failing.
                        try {
                            title = Utils.getApp().getString(titleId);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            title = String.valueOf(titleId);
                        }
                        FragmentActivity activity = questionView.activity;
                        NormalDataSelectDialog dialog = new NormalDataSelectDialog(questions, title, activity);
                        dialog.show(activity.getSupportFragmentManager(), "");
                        // The selection listener is attached after show, built from the question
                        // view and 4.
                        dialog.selectListener = new m1_2(questionView, 4);
                    }
                }
                return;
            }
            case 4: {
                LoginFirstActivity activity = (LoginFirstActivity) target;
                // Repeated clicks on the same view id are dropped by ClickUtils.isFastClick.
                if (!ClickUtils.isFastClick(view.getId())) {
                    // The complete text is trimmed first; for example " +12 345 " becomes "12
                    // 345", since only plus signs are removed after trimming.
                    String phone = activity.binding.phoneNumberInput.getCompleteText().trim();
                    // Plus signs are removed only when StringUtils.isEmpty returns false for the trimmed number.
                    activity.pendingPhone = !StringUtils.isEmpty(phone) ? phone.replaceAll("\\+", "") : phone;
                    String recentPhone = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                    // A number different from the last saved one clears cached user data before
                    // the new number is saved. This includes a first login with nothing saved,
                    // because equals on null is false.
                    if (!activity.pendingPhone.equals(recentPhone)) {
                        UserCache.clearUserData();
                    }
                    ConfigStore.getDefaultStore().putString("recent_login_phone_number", activity.pendingPhone, false);
                    // The app session is cleared on every login attempt, whether or not the number
                    // changed.
                    RouteUtils.createProvider(AppService.class).clearSession();
                    if (!TextUtils.isEmpty("uat")) {
                        Locale locale = Locale.ROOT;
                        // uat, sit and show builds skip the network check
                        if ("uat".toLowerCase(locale).contains("uat") || "uat".toLowerCase(locale).contains("sit")
                                || "uat".toLowerCase(locale).contains("show")) {
                            activity.viewModel.queryLoginType(activity.pendingPhone, "");
                            return;
                        }
                    }
                    // Without a ConnectivityManager the network is treated as absent, so the
                    // offline message is shown instead of the login status check.
                    ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp()
                            .getSystemService("connectivity");
                    NetworkInfo networkInfo;
                    if (connectivityManager == null) {
                        networkInfo = null;
                    } else {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    }
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        activity.showErrorMessage(activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.can_login_when_no_network));
                    } else {
                        activity.viewModel.checkLoginStatus(activity.pendingPhone);
                    }
                }
                return;
            }
            case 5: {
                RegisterInputInfoActivity activity = (RegisterInputInfoActivity) target;
                // The nationality list opens in the shared select dialog with a nationality
                // listener for this activity; the last argument 1 is passed through to
                // showSelectDialog.
                activity.showSelectDialog(activity.nationalities, activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_nationality),
                        new NationalitySelectListener(activity), 1);
                return;
            }
            case 6: {
                ResetPinOtpActivity activity = (ResetPinOtpActivity) target;
                // Confirm clicks within 1500 ms are ignored. The OTP event is logged and the soft
                // keyboard hidden before the typed code goes to the presenter for verification.
                if (!ClickThrottle.isDoubleClick(1500L, view)) {
                    AnalyticsUtils.logEvent("Reset_Pin_OTP1_confirm_V1");
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
                    ((ResetPinNoPhonePresenter) activity.presenter).verifyResetPinOtp(activity.binding21.etOptCode.getText().toString());
                }
                return;
            }
            case 7: {
                EnterPinFragment.KeyListener listener = ((EnterPinFragment) target).keyListener;
                // With no key listener set, the forget-PIN tap is dropped; otherwise the listener
                // receives the key string "forget".
                if (listener != null) {
                    listener.onKey("forget");
                }
                return;
            }
            case 8: {
                BillDetailsActivity activity = (BillDetailsActivity) target;
                // Choosing the total amount turns off the second option and recomputes the amount,
                // then marks the total checkbox selected and the other one unselected.
                activity.secondOptionSelected = Boolean.FALSE;
                activity.refreshAmount();
                ((ActivityBillDetailsBinding) activity.binding).ivForTotal.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_selected);
                ((ActivityBillDetailsBinding) activity.binding).ivForOther.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_unselected);
                return;
            }
            case 9: {
                PayForMerchantActivity activity = (PayForMerchantActivity) target;
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = activity.getString(com.huawei.digitalpayment.topup.R.string.are_you_sure_you_want_to_clear_the_recent_transfer_history);
                builder.negativeText = activity.getString(com.huawei.digitalpayment.topup.R.string.no);
                builder.positiveText = activity.getString(com.huawei.digitalpayment.topup.R.string.yes);
                // The dialog asks before the recent transfer history is cleared; its confirm
                // listener is a DispatchClickListener on the activity with kind 5.
                builder.confirmListener = new DispatchClickListener(activity, 5);
                new TipsDialog(builder).show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 10: {
                // Jumps the loan home pager to page 1 without smooth scrolling.
                DataBindingActivity activity = (FinanceLoanHomeActivity) target;
                ((FinanceActivityFinanceLoanHomeBinding) activity.binding).viewPager.setCurrentItem(1, false);
                return;
            }
            case 11:
                ((LoanProductsMarketActivity) target).onMyLoanClick(view);
                return;
            // Like kind 10, moves the fragment's pager straight to page 1 without animation.
            case 12:
                ((CreditPayHomeFragment) target).binding.viewPager.setCurrentItem(1, false);
                return;
            case 13: {
                Fragment fragment = (MapLocationFragment) target;
                Context context = fragment.requireContext();
                // Request code 1001 identifies the location search result when it comes back to
                // this fragment.
                fragment.startActivityForResult(new Intent(context, LocationSearchActivity.class), 1001);
                return;
            }
            case 14: {
                ChatFragment fragment = (ChatFragment) target;
                // Sharing is checked against the current chat first. If it is allowed, the contact
                // picker opens with ShareType "1" and request code 0; otherwise a tip is shown.
                if (!fragment.canShare(fragment.chatInfo)) {
                    fragment.showCannotShareTip();
                } else {
                    Context context = fragment.getContext();
                    Intent intent = new Intent(context, SelectContactActivity.class);
                    intent.putExtra("ShareType", "1");
                    fragment.startActivityForResult(intent, 0);
                }
                return;
            }
            case 15: {
                BaseActivity activity = (ChatSettingActivity) target;
                activity.finish();
                return;
            }
            case 16: {
                BaseActivity activity = (MyQrCodeActivity) target;
                activity.finish();
                return;
            }
            case 17: {
                GroupChatInfoActivity activity = (GroupChatInfoActivity) target;
                new ArrayList<>(activity.members);
                // The bundle carries the leader flag, creator id, group id and open id to the
                // description editor.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGroupLeader", activity.isCreator);
                bundle.putSerializable("createId", activity.groupCreatorId);
                bundle.putLong("groupId", activity.groupId);
                bundle.putString("openId", activity.openId);
                // The description sent is the field's current text, with an empty field sent as an
                // empty string.
                bundle.putString("description",
                        !TextUtils.isEmpty(((ActivityGroupChatInfoBinding) activity.binding).editGroupDesValue.getText().toString())
                        ? ((ActivityGroupChatInfoBinding) activity.binding).editGroupDesValue.getText().toString() : "");
                Intent intent = new Intent(activity, EditGroupDesActivity.class);
                intent.putExtras(bundle);
                // Request code 4 lets the activity match the editor's result when it returns.
                activity.startActivityForResult(intent, 4);
                return;
            }
            case 18:
                ((CashInputPinActivity) target).finish();
                return;
            case 19: {
                BaseCheckStandFragment fragment = (CheckStandFragment) target;
                // Only an analytics event is recorded here, with "no" and the trade type; no
                // checkout state is changed.
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("OD_Confirm_use_od", "no", fragment.viewModel.getTradeType());
                return;
            }
            case 20:
                ((P2PTransferPayActivity) target).onPayClick();
                return;
            case 21: {
                CropFragment fragment = (CropFragment) target;
                // Rotates the crop image by 90 degrees, then calls setImageToWrapCropBound(true)
                // so the rotated image is refitted to the crop area.
                fragment.gestureCropImageView.postRotate(90);
                fragment.gestureCropImageView.setImageToWrapCropBound(true);
                return;
            }
            default: {
                RequestMoneyPartialAmountActivity activity = (RequestMoneyPartialAmountActivity) target;
                // Acts only while the partial option is selected, so repeated taps do nothing. It
                // deselects partial, refreshes the icons, enables the amount field and disables
                // the confirm button.
                if (activity.partialSelected) {
                    activity.partialSelected = false;
                    activity.updateSelectionIcons(false);
                    ((ActivityRequestMoneyPartialAmountBinding) activity.binding).etAmount.setEnabled(true);
                    ((ActivityRequestMoneyPartialAmountBinding) activity.binding).btnConfirm.setEnabled(false);
                }
                return;
            }
        }
    }
}
