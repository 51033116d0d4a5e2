/*
 * Routes a click to one of seventeen actions by the fixed route id, casting the stored target to
 * whatever that case needs, from activities and fragments to a dialog, a keyboard view and a
 * HomeFunction model. Ids 0 to 15 have their own cases, and every other id dismisses a
 * CouponDialog. Several cases end their screen after setting a result intent, and case 4 builds a
 * dialog whose confirm button is another dispatcher bound to the same fragment with id 8.
 */
package com.huawei.astp.garsarex.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.home.helper.HomeFunctionHelper;

/**
 * Click listener shared by several screens. The route id selects the action that is run
 * against the bound target object.
 */
public final class ScreenClickRouter implements View.OnClickListener {

    /**
     * Picks the case in onClick; a non-null target whose type does not match that case fails with
     * a ClassCastException when clicked.
     */
    public final int routeId;

    /**
     * Cast per case; for route 1 it is a data model rather than a screen.
     */
    public final Object target;

    public ScreenClickRouter(Object target, int routeId) {
        this.routeId = routeId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (routeId) {
            case 0:
                ScanCodeActivity.onNavigateUpClick((ScanCodeActivity) target, view);
                break;
            case 1:
                View actionView = view;
                HomeFunction function = (HomeFunction) target;
                // Any exception from showFunction is caught and only its message is logged, so the
                // click handler does not propagate it.
                try {
                    HomeFunctionHelper.showFunction(actionView, function);
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                }
                break;
            case 2:
                com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView keyboardView = (com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView) target;
                // Only a GONE keyboard is shown; an INVISIBLE one is left as it is.
                if (keyboardView.getVisibility() == View.GONE) {
                    keyboardView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity activity = (com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity) target;
                activity.createAutomatic(com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum.SEND_MONEY);
                break;
            case 4:
                com.huawei.ethiopia.finance.saving.activity.SavingFragment fragment = (com.huawei.ethiopia.finance.saving.activity.SavingFragment) target;
                // The deactivate event is logged with the mapped bank code before the dialog is
                // shown, so it is recorded even if the user then cancels.
                analytics.AnalyticsUtils.logEvent(String.format("endekise_%s_deactivate_v1", app.finance.ui.FinanceUtils.mapBankCode(fragment.bankCode)));
                com.huawei.common.widget.dialog.TipsDialog.Builder builder = new com.huawei.common.widget.dialog.TipsDialog.Builder();
                builder.content = fragment.getString(com.huawei.ethiopia.finance.R.string.after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service);
                builder.negativeText = fragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel);
                builder.positiveText = fragment.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm);
                // Confirming runs ViewClickDispatcher route 8 against this fragment; the dialog is
                // shown in the child fragment manager under the tag tipsDialog.
                builder.confirmListener = new app.engine.launch.ViewClickDispatcher(fragment, 8);
                new com.huawei.common.widget.dialog.TipsDialog(builder).show(fragment.getChildFragmentManager(), "tipsDialog");
                break;
            case 5:
                com.huawei.ethiopia.maplib.choose.ChooseLocationActivity activity3 = (com.huawei.ethiopia.maplib.choose.ChooseLocationActivity) target;
                // With no point chosen, the only feedback is a tips dialog when the GPS provider
                // is off; with GPS on, the click does nothing.
                if (activity3.selectedLatLng == null) {
                    android.location.LocationManager locationManager = (android.location.LocationManager) activity3.getSystemService("location");
                    if (!locationManager.isProviderEnabled("gps")) {
                        activity3.showTipsDialog(activity3.getString(com.huawei.ethiopia.maplib.R.string.please_enable_location_permission_in_settings));
                    }
                } else {
                    Intent intent = new Intent();
                    // Coordinates go back as six-decimal strings formatted with Locale.ENGLISH so
                    // the separator is '.', e.g. 38.7636189 becomes "38.763619".
                    intent.putExtra("lat", String.format(java.util.Locale.ENGLISH, "%.6f", activity3.selectedLatLng.latitude));
                    intent.putExtra("lng", String.format(java.util.Locale.ENGLISH, "%.6f", activity3.selectedLatLng.longitude));
                    // -1 is Activity.RESULT_OK.
                    activity3.setResult(-1, intent);
                    activity3.finish();
                }
                break;
            case 6:
                com.huawei.kbz.chat.chat_room.ChatFragment chatFragment = (com.huawei.kbz.chat.chat_room.ChatFragment) target;
                // In a single chat whose contact no longer exists, a notice is sent and the album
                // flow is not started.
                if (TextUtils.equals(chatFragment.chatType, "Single") && !chatFragment.isContactExist(chatFragment.chatId)) {
                    chatFragment.sendFriendDeletedTip();
                    break;
                }
                // API 33 and above uses the fragment's MEDIA_PERMISSIONS; older versions use the
                // two external storage permissions.
                String[] perms = android.os.Build.VERSION.SDK_INT >= 33 ? com.huawei.kbz.chat.chat_room.ChatFragment.MEDIA_PERMISSIONS : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                com.blankj.utilcode.util.s_2 permissionRequest = new com.blankj.utilcode.util.s_2(perms);
                permissionRequest.c = new com.huawei.kbz.chat.chat_room.AlbumPermissionCallback(chatFragment);
                permissionRequest.e();
                break;
            case 7:
                ((com.huawei.kbz.chat.contact.ChatNickNameSetActivity) target).saveNickName();
                break;
            case 8:
                ((com.huawei.kbz.chat.contact.ContactFriendActivity) target).finish();
                break;
            case 9:
                ((com.huawei.kbz.chat.contact.UserInfoActivity) target).finish();
                break;
            case 10:
                com.huawei.kbz.chat.widget.DeleteSelectDialog dialog = (com.huawei.kbz.chat.widget.DeleteSelectDialog) target;
                // Forwards the click to the dialog's own listener when one is set, then dismisses
                // the dialog in either case.
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(view);
                }
                dialog.dismiss();
                break;
            case 11:
                com.huawei.kbz.common.ChatVideoPreviewPlayActivity activity2 = (com.huawei.kbz.common.ChatVideoPreviewPlayActivity) target;
                // The note is trimmed, and the result carries it together with the video URI as
                // the intent data.
                String note = activity2.binding.etNote.getEditableText().toString().trim();
                if (TextUtils.isEmpty(note)) {
                    note = "";
                }
                Intent intent2 = new Intent();
                intent2.putExtra("note", note);
                intent2.setData(activity2.videoUri);
                activity2.setResult(-1, intent2);
                activity2.finish();
                break;
            case 12:
                com.huawei.kbz.setting.ChatPrivacySettingActivity privacyActivity = (com.huawei.kbz.setting.ChatPrivacySettingActivity) target;
                // Acts only when the privacy checkbox is activated, then calls g_2.d() before
                // setting biometricSwitch to false.
                if (privacyActivity.binding.cbPrivacySetting.isActivated()) {
                    com.huawei.kbz.setting.BiometricSwitchViewModel viewModel = privacyActivity.viewModel;
                    com.blankj.utilcode.util.g_2.d();
                    viewModel.biometricSwitch.setValue(false);
                }
                break;
            case 13:
                com.huawei.module_basic_ui.about.AboutActivity aboutActivity = (com.huawei.module_basic_ui.about.AboutActivity) target;
                long currentTime = System.currentTimeMillis();
                // seven quick taps open the developer options
                if (currentTime - aboutActivity.lastClickTime < 500) {
                    aboutActivity.clickCount++;
                    if (aboutActivity.clickCount >= 7) {
                        app.route.RouteUtils.route(null, "/mainModule/devOptions", null, null);
                        aboutActivity.clickCount = 0;
                    }
                } else {
                    aboutActivity.clickCount = 1;
                }
                // Updated on every tap, so the gap is always measured from the tap just before.
                aboutActivity.lastClickTime = currentTime;
                break;
            case 14:
                // Routes to the success info's lucky scratch URL without passing a context.
                app.route.RouteUtils.route(null, ((com.huawei.module_basic_ui.successpage.CommonSuccessActivity) target).successInfo.getLuckyScratchUrl(), null, null);
                break;
            case 15:
                com.huawei.module_checkout.checkstand.fragment.CheckStandFragment.onConfirmClick((com.huawei.module_checkout.checkstand.fragment.CheckStandFragment) target);
                break;
            // Any id outside 0 to 15 dismisses the target as a CouponDialog.
            default:
                ((com.huawei.module_checkout.coupon.CouponDialog) target).dismiss();
                break;
        }
    }

}
