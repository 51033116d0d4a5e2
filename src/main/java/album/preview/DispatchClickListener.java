/*
 * Routes a click to one of many unrelated screens by an integer action id. The constructor stores
 * a target object and the id, and onClick casts the target to the type that id expects and runs
 * one small action on it, such as dismissing a dialog, finishing an activity, opening a picker or
 * sending a request. The caller must pair id and target correctly, because a mismatched pair only
 * throws ClassCastException when the view is clicked. Ids 0 to 17 each have a case, and any other
 * id, negative ones included, falls to the request-money contact picker.
 */
package album.preview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.checkout.ApplyCouponCallback;
import helper.ActivityHelper;
import app.requestmoney.listener.PhoneNumberCallback;
import app.resetpin.SecretQuestionSelectListener;
import app.route.RouteUtils;
import app.share.ShareHelper;
import app.common2.ConfigStore;
import toast.ToastUtils2;
import util.ClickUtils;
import chat.history.popup.FilterListPopup;

import com.blankj.utilcode.util.UriUtils;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;
import com.huawei.module_history.RecordActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import java.io.File;
import java.util.HashMap;

public final class DispatchClickListener implements View.OnClickListener {

  /**
   * Selects the case in onClick and so decides which type target is cast to.
   */
  public final int actionId;
  /**
   * Held as Object and cast per case, so a single listener class serves every screen.
   */
  public final Object target;

  public DispatchClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (actionId) {
      case 0:
    // The image page's holder forwards the click to its media listener with a null view, and
    // nothing happens when no listener has been set.
    MediaItemHolder.ImageItemHolder holder = (MediaItemHolder.ImageItemHolder) target;
    ActionClickListener2 listener = holder.mediaListener;
    if (listener != null) {
      listener.onClick(null);
    }
    break;
      case 1:
        SelectBankDialog selectBankDialog = (SelectBankDialog) target;
        selectBankDialog.dismiss();
        break;
      case 2:
        SetEncryptedProblemActivity setEncryptedProblemActivity = (SetEncryptedProblemActivity) target;
        // Opens the dialer with the fixed number filled in rather than calling it directly, so
        // ACTION_DIAL needs no call permission.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "127"));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setEncryptedProblemActivity.startActivity(dialIntent);
        break;
      case 3:
        ResetPinSecretActivity resetPinSecretActivity = (ResetPinSecretActivity) target;
    // The question picker opens only when there are questions to show and the click is not a rapid
    // repeat, which stops a double tap from opening two dialogs.
    if (resetPinSecretActivity.questionNames != null && resetPinSecretActivity.questionNames.length != 0 && !ClickUtils.isFastClick(-1)) {
      // The activity's current selectedQuestionIndex is passed in so the dialog opens with that
      // question marked.
      NormalDataSelectDialog normalDataSelectDialog = new NormalDataSelectDialog(resetPinSecretActivity.questionNames, resetPinSecretActivity.getString(R.string.login_secret_question), resetPinSecretActivity, resetPinSecretActivity.selectedQuestionIndex);
      normalDataSelectDialog.show(resetPinSecretActivity.getSupportFragmentManager(), "");
      // The selection listener is attached after show, so picks made in the dialog are reported
      // back to the activity through SecretQuestionSelectListener.
      normalDataSelectDialog.selectListener = new SecretQuestionSelectListener(resetPinSecretActivity);
    }
        break;
      case 4:
        PayBillActivity payBillActivity = (PayBillActivity) target;
        ((ActivityPayBillBinding) payBillActivity.binding).nextButton.performClick();
        break;
      case 5:
        PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) target;
        PayForMerchantViewModel payForMerchantViewModel = (PayForMerchantViewModel) payForMerchantActivity.viewModel;
    String key = PayForMerchantViewModel.createKey();
    // The stored entry under the view model's key is removed first, then refreshEvent is set; a
    // LiveData setValue notifies active observers even when the value is null.
    ConfigStore.getDefaultStore().remove(key);
    payForMerchantViewModel.refreshEvent.setValue(null);
        break;
      case 6:
        CreateAutomaticPaymentSelectTypeActivity createAutomaticPaymentSelectTypeActivity = (CreateAutomaticPaymentSelectTypeActivity) target;
        createAutomaticPaymentSelectTypeActivity.selectType(CreateAutomaticEnum.SEND_MONEY);
        break;
      case 7:
        CreditPayContractsFragment creditPayContractsFragment = (CreditPayContractsFragment) target;
        TipsDialog.Builder builder = new TipsDialog.Builder();
        // The confirmation dialog is built from string resources, and only its confirm button is
        // wired, to DialogClickListener with action 8 on the same fragment.
        builder.content = creditPayContractsFragment.getString(com.huawei.ethiopia.finance.R.string.please_confirm_to_deactivate_telebirr_endekise_service);
        builder.negativeText = creditPayContractsFragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel);
        builder.positiveText = creditPayContractsFragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm);
        builder.confirmListener = new DialogClickListener(creditPayContractsFragment, 8);
        // The dialog is shown through the child fragment manager under the tag "tipsDialog", so it
        // is tied to the fragment rather than the activity.
        new TipsDialog(builder).show(creditPayContractsFragment.getChildFragmentManager(), "tipsDialog");
        break;
      case 8:
        AddContactActivity addContactActivity = (AddContactActivity) target;
        addContactActivity.finish();
        break;
      case 9:
        ChatSettingActivity chatSettingActivity = (ChatSettingActivity) target;
        RouteUtils.route(chatSettingActivity, "/chat/my_qrcode", null, null);
        break;
      case 10:
        NewFriendActivity newFriendActivity = (NewFriendActivity) target;
        newFriendActivity.finish();
    break;
      case 11:
    ChatVideoPlayActivity videoPlayActivity  = (ChatVideoPlayActivity) target;
    // The video is expected at the cache directory joined with the message's file name; for
    // example, cache dir /x and name a.mp4 give /x/a.mp4.
    String filePath = videoPlayActivity.getVideoCacheDir()  + "/" + videoPlayActivity.videoMessage.getFileName();
    File videoFile = new File(filePath);
    if (!videoFile.exists()) {
        ToastUtils2.show(com.huawei.kbz.chat.R.string.waiting_for_downloading);
        // Returning here leaves onClick with the toast as its only effect until the file has been
        // downloaded.
        return;
    }
    // UriUtils turns the file into a shareable URI, and FLAG_GRANT_READ_URI_PERMISSION lets the
    // receiving app read it.
    Uri videoUri = UriUtils.file2Uri(videoFile);
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
    shareIntent.setType("video/*");
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // A chooser is always shown, so the user picks the target app even when a default is set.
    videoPlayActivity.startActivity(Intent.createChooser(shareIntent, "Share Video"));
        break;
      case 12:
    ShareHelper shareHelper = (ShareHelper) target;
    // rawContent is opened as a URI with ACTION_VIEW, and the share dialog is closed afterwards,
    // also when no app can open it.
    Uri uri = Uri.parse(shareHelper.rawContent);
    Intent intent = new Intent("android.intent.action.VIEW",uri);
    Context context = shareHelper.context;
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No installed app can view this content.
    }
    shareHelper.dialog.dismissByTag();
        break;
      case 13:
        AccountSearchActivity accountSearchActivity = (AccountSearchActivity) target;
        // Setting an empty string clears the search box, and any text watcher on it fires as
        // usual.
        accountSearchActivity.binding.etSearchContent.setText("");
    break;
      case 14:
        ShareAppMessageDialogFragment shareAppMessageDialogFragment = (ShareAppMessageDialogFragment) target;
        // The click view is passed on unchanged so the fragment can tell which of its views was
        // tapped.
        shareAppMessageDialogFragment.onViewClick(v);
        break;
      case 15:
    final DiscountTypeFragment fragment = (DiscountTypeFragment) target;
    // The comparison uses reference identity: tapping the coupon that is already selected just
    // goes back, and only a different coupon starts a request.
    if (fragment.viewModel.selectedCoupon.getValue() == fragment.adapter.item) {
      fragment.hostActivity.onBackPressed();
    } else {
      // pending and coupon are set before the request, so the fragment already holds the chosen
      // coupon while applying it is in progress.
      fragment.pending = true;
      fragment.coupon = fragment.adapter.item;
      // 点击使用这张优惠券
      final CheckStandViewModel viewModel = fragment.viewModel;
      final CouponBean couponBean = fragment.coupon;
      LiveData apiApplyCoupon = viewModel.applyCoupon(couponBean);
      // When applyCoupon returns null, no request is sent and ApplyCouponCallback never runs.
      if (apiApplyCoupon != null) {
        viewModel.request(apiApplyCoupon, new ApplyCouponCallback(viewModel, couponBean));
      }
    }
        break;
      case 16:
    RecordActivity activity = (RecordActivity) target;
    // The filter view is marked selected before the popup opens, and the activity is registered as
    // the popup's dismiss listener.
    activity.binding.filterView.setSelected(true);
    // The popup gets the activity's current filter items and value, so it opens showing the active
    // filter.
    FilterListPopup filterListPopup = new FilterListPopup(activity, activity.filterItems, activity.filterValue);
    filterListPopup.showAsDropDown(activity.binding.filterAnchor);
    filterListPopup.setOnDismissListener(activity);
        break;
      case 17:
    BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) target;
    HashMap hashMap = new HashMap();
    hashMap.put("relateType", blackOrFavorListActivity.relateType);
    // The map sends the list's relateType together with blockAll set to true in a single presenter
    // submit.
    hashMap.put("blockAll", true);
    blackOrFavorListActivity.presenter.submit(hashMap);
        break;
      default:
        CreateRequestMoneyFragment createMoneyFragment = (CreateRequestMoneyFragment) target;
        // The contact picker is started from the fragment's host activity, and the chosen number
        // comes back through PhoneNumberCallback; requireActivity throws when the fragment is
        // detached.
        ActivityHelper.selectContact(createMoneyFragment.requireActivity(), new PhoneNumberCallback(createMoneyFragment));
        break;
    }
  }
}
