/*
 * Routes one view click to one of sixteen actions, chosen by the integer kind fixed at
 * construction, and applies it to the target object after casting it to the type that action
 * expects. Kinds 0 to 14 are matched explicitly; any other value, negatives included, falls to the
 * default branch, which treats the target as a payment-method fragment. The constructor's caller
 * pairs each kind with a target type; a mismatch throws ClassCastException only when the view is
 * clicked. Actions include closing screens and dialogs, sending an OTP verification request,
 * filtering package lists and building a share chooser.
 */
package album.preview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;

import com.huawei.astp.garsarex.ui.PreviewImageActivity;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.kbz.base.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactCallback;
import com.huawei.kbz.pocket_money.PocketMoneyDetailActivity;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.checkstand.fragment.PayMethodFragment;

import app.util.ResourceText;
import text.StringBuilders;
import app.share.ShareHelper;
import app.common2.ConfigStore;
import app.finance.ui.FinanceUtils;
import app.route.RouteUtils;
import helper.ActivityHelper;
import bankcard.DataDictPresenter;
import app.network2.ApiClient;
import app.login2.LoginCallback;
import toast.ToastUtils2;
import app.toast.ToastRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds no mutable state of its own; every click reads the two final fields and acts only on the
 * target.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0–14 reach the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match what that branch casts to.
     */
    public final Object target;

    /**
     * Arguments come in the order (target, kind), the reverse of the field declarations.
     */
    public ActionClickListener4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Notifies the holder's listener and makes its content fully visible again.
                MediaItemHolder.VideoItemHolder holder = (MediaItemHolder.VideoItemHolder) this.target;
                ActionClickListener2 clickListener = holder.mediaListener;
                if (clickListener != null) {
                    // Passes null as the view, so the listener gets no reference to the clicked
                    // view.
                    clickListener.onClick(null);
                }
                View contentView = holder.playButton;
                // Writes alpha only when it differs from 1.0, which skips a redundant setAlpha on
                // repeated clicks.
                if (contentView.getAlpha() != 1.0F) {
                    contentView.setAlpha(1.0F);
                }
                return;
            case 1:
                ((PreviewImageActivity) this.target).finish();
                return;
            case 2:
                DialogFragment dialogFragment = (AddNoteDialog) this.target;
                dialogFragment.dismiss();
                return;
            case 3:
                NewDeviceVerifyOtpActivity otpActivity = (NewDeviceVerifyOtpActivity) this.target;
                DataDictPresenter requestHelper = new DataDictPresenter(otpActivity);
                // The request map starts with the trimmed OTP text under the key "otp".
                HashMap map = com.google.android.gms.ads.identifier.a.a("otp", otpActivity.binding12.otpNumberInput.getText().trim());
                // The phone number is read from the default config store under
                // "recent_login_phone_number".
                map.put("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
                // The response is handed to a LoginCallback built from the presenter and its view.
                requestHelper.subscribe(ApiClient.createApi().verifyNewDeviceOtp(map), new LoginCallback(requestHelper, requestHelper.view));
                return;
            case 4:
                RegisterNrcVerifyActivity registerNrcVerifyActivity = (RegisterNrcVerifyActivity) this.target;
                // Exactly one of the three picking flags is true, marking the back image as the
                // one being chosen before the dialog opens.
                registerNrcVerifyActivity.pickingFront = false;
                registerNrcVerifyActivity.pickingBack = true;
                registerNrcVerifyActivity.pickingPhoto = false;
                registerNrcVerifyActivity.showPicSelectDialog();
                return;
            case 5:
                // Filters the package groups down to the items whose description contains the keyword.
                AutomaticBuyPackageSelectPageActivity packageSelectActivity = (AutomaticBuyPackageSelectPageActivity) this.target;
                String keyword = ((ActivityAutomaticSelectPageBinding) packageSelectActivity.binding).etSearch.getText().toString().trim();
                // A keyword that is empty after trimming leaves the adapter's current list
                // untouched rather than resetting it.
                if (!TextUtils.isEmpty(keyword)) {
                    ArrayList filteredGroups = new ArrayList<>();
                    for (PackageTabsBean tab : packageSelectActivity.selectedOperator.getPackageTabs()) {
                        List<DataPackGroupsBean> packageGroups = tab.getPackageGroups();
                        // CollectionUtils.isEmpty treats null and empty alike, so tabs without
                        // groups are skipped.
                        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(packageGroups)) {
                            continue;
                        }
                        for (DataPackGroupsBean group : packageGroups) {
                            // A group enters the result only when its contain check passes; its
                            // items are then filtered on their own, so the copy holds only items
                            // whose description matches and its list can be empty.
                            if (group.contain(keyword)) {
                                // A new bean is filled instead of editing the original, so the
                                // groups inside selectedOperator stay unchanged and a later search
                                // starts from the full data.
                                DataPackGroupsBean filteredGroup = new DataPackGroupsBean();
                                ArrayList<DataPackItemBean> matchedItems = new ArrayList<>();
                                for (DataPackItemBean item : group.getDataPackList()) {
                                    String itemDesc = item.getItemDesc();
                                    // Lowercasing both sides with Locale.ROOT makes the match
                                    // case-insensitive regardless of device locale, e.g. keyword
                                    // "DATA" matches the description "Daily data 1GB".
                                    Locale locale = Locale.ROOT;
                                    if (itemDesc.toLowerCase(locale).contains(keyword.toLowerCase(locale))) {
                                        matchedItems.add(item);
                                    }
                                }
                                filteredGroup.setGroupName(group.getGroupName());
                                filteredGroup.setOrder(group.getOrder());
                                filteredGroup.setGroupId(group.getGroupId());
                                filteredGroup.setTabId(group.getTabId());
                                filteredGroup.setDataPackList(matchedItems);
                                filteredGroups.add(filteredGroup);
                            }
                        }
                    }
                    // The adapter's list is replaced by the filtered copies, one per matching
                    // group across all tabs.
                    packageSelectActivity.groupAdapter.setList(filteredGroups);
                }
                return;
            case 6:
                ((MyTelebirrTelaFragment) this.target).binding.viewPager.setCurrentItem(0, false);
                return;
            case 7:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) this.target;
                ValroVexBankConfig loadBankConfig = FinanceUtils.loadBankConfig();
                // When no bank config loads, the click does nothing.
                if (loadBankConfig != null) {
                    // The filter popup is anchored to the clicked view and given the config's
                    // amount-limit filter.
                    loanProductsMarketActivity.showFilterPopup(view, loadBankConfig.getFilterAmountLimit());
                    return;
                }
                return;
            case 8:
                ChatActivity.openChatDetail((ChatActivity) this.target);
                return;
            case 9:
                ChatGenderSetActivity genderSetActivity = (ChatGenderSetActivity) this.target;
                genderSetActivity.viewBinding.maleIcon.setVisibility(View.VISIBLE);
                genderSetActivity.viewBinding.famaleIcon.setVisibility(View.GONE);
                // The icons are toggled and "1" is stored as the selection before saveGender runs.
                genderSetActivity.selectedGender = "1";
                genderSetActivity.saveGender();
                return;
            case 10:
                // Opens the region setting route with no bundle or extra options.
                RouteUtils.route((ChatSettingActivity) this.target, "/chat/set_region", null, null);
                return;
            case 11:
                SearchMobileContactActivity contactActivity = (SearchMobileContactActivity) this.target;
                // The contact picker reports back through a callback bound to this activity.
                ActivityHelper.pickContact(contactActivity, new SearchMobileContactCallback(contactActivity));
                return;
            case 12:
                // Shares the article text, limited to the configured target apps when any are set.
                ShareHelper shareHelper = (ShareHelper) this.target;
                // A missing title defaults to "", which shares the content alone; title "News"
                // with content "abc" gives "News abc".
                String title = shareHelper.params.optString("article_title", "");
                String shareText = !TextUtils.isEmpty(title) ? StringBuilders.of(title, " ").append(shareHelper.content).toString() : shareHelper.content;
                // Target app labels come from a string array resource and are matched against
                // installed apps' labels.
                List targetApps = Arrays.asList(ResourceText.getStringArray(R.array.targetShareApp));
                Intent queryIntent = new Intent("android.intent.action.SEND");
                queryIntent.setType("text/plain");
                Context context = shareHelper.context;
                PackageManager packageManager = context.getPackageManager();
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
                // default category are returned.
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(queryIntent, 65536);
                ArrayList shareIntents = new ArrayList<>();
                for (ResolveInfo info : resolveInfos) {
                    // One explicit intent per resolved activity, with package and class both set,
                    // so each chooser entry opens exactly that activity.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    ActivityInfo activityInfo = info.activityInfo;
                    shareIntent.setPackage(activityInfo.packageName);
                    shareIntent.setClassName(activityInfo.packageName, activityInfo.name);
                    // The app label is stored under "LABEL_NAME" so the filter below can match it
                    // against the configured names.
                    shareIntent.putExtra("LABEL_NAME", activityInfo.applicationInfo.loadLabel(packageManager));
                    shareIntents.add(shareIntent);
                }
                Intent chooser;
                // The labelled block lets the filter branch leave early with chooser set to null.
                build: {
                    if (!shareIntents.isEmpty()) {
                        // A null or empty target list skips filtering, so every resolved app is
                        // offered.
                        if (targetApps != null && !targetApps.isEmpty()) {
                            ArrayList matchedIntents = new ArrayList<>();
                            for (Intent candidate : (ArrayList<Intent>) shareIntents) {
                                String label = candidate.getStringExtra("LABEL_NAME");
                                for (String appName : (List<String>) targetApps) {
                                    if (TextUtils.equals(label, appName)) {
                                        matchedIntents.add(candidate);
                                    }
                                }
                            }
                            // When targets are configured but none is installed, no chooser is
                            // built and the toast is shown; there is no fallback to all apps.
                            if (matchedIntents.isEmpty()) {
                                chooser = null;
                                break build;
                            }
                            shareIntents = matchedIntents;
                        }
                        // The first intent becomes the chooser's base and the rest go in as
                        // initial intents; with three matches, one is the base and two are extras.
                        Intent firstIntent = (Intent) shareIntents.remove(0);
                        chooser = Intent.createChooser(firstIntent, ResourceText.getString(R.string.share));
                        if (!shareIntents.isEmpty()) {
                            chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                                    (Parcelable[]) shareIntents.toArray(new Parcelable[0]));
                        }
                    } else {
                        chooser = null;
                    }
                }
                // A null chooser covers both no resolved apps and no matching target app; the
                // toast is posted to ToastUtils2's handler.
                if (chooser == null) {
                    String message = ResourceText.getString(R.string.cannot_found_share_app);
                    ToastUtils2.handler.post(new ToastRunnable(message, 0));
                } else {
                    context.startActivity(chooser);
                }
                // The dialog is dismissed in both outcomes, after the chooser starts or the toast
                // is posted.
                shareHelper.dialog.dismissByTag();
                return;
            case 13:
                ((PocketMoneyDetailActivity) this.target).finish();
                return;
            case 14:
                CheckStandActivity checkStandActivity = (CheckStandActivity) this.target;
                Intent biometricIntent = new Intent();
                // The target activity is named by a class-name string within this app's own
                // package, not by a class reference.
                biometricIntent.setClassName(checkStandActivity.getPackageName(),
                        "com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity");
                biometricIntent.putExtra("open", "true");
                biometricIntent.putExtra("KEY_OPERATION_TYPE", "FINGERPRINT_PAY_TYPE");
                // The launch goes through biometricLauncher, so the result comes back to that
                // launcher's callback on the activity.
                checkStandActivity.biometricLauncher.launch(biometricIntent);
                return;
            default:
                PayMethodFragment payMethodFragment = (PayMethodFragment) this.target;
                // The adapter's current selection; null means nothing was chosen, which leads to
                // the toast below.
                FundsSourceInfoDisplay fundsSourceInfoDisplay = payMethodFragment.adapter.selected;
                if (fundsSourceInfoDisplay != null) {
                    // Choosing the method the view model already holds just pops back, with no new
                    // pay call.
                    if (fundsSourceInfoDisplay.equals(payMethodFragment.viewModel.selectedMethod.getValue())) {
                        Navigation.findNavController(payMethodFragment.binding.rvList).popBackStack();
                        return;
                    }
                    // The awaiting flag is set before pay starts.
                    payMethodFragment.awaitingResult = true;
                    payMethodFragment.viewModel.pay(fundsSourceInfoDisplay);
                    return;
                }
                ToastUtils2.show(1,
                        payMethodFragment.getString(com.huawei.module_checkout.R.string.designstandard_please_choose_pay_method));
                return;
        }
    }
}
