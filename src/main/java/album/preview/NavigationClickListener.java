/*
 * Dispatches a view click to one of several screen-specific actions, selected by an actionId fixed
 * at construction, with the target cast to whatever type that action needs. Ids 0 to 13 have
 * explicit branches, and any other id clears the history filters on a RecordActivity. The actions
 * forward clicks to holders or helpers, open confirmation dialogs, route to other screens, toggle
 * video playback, or start a loan statement query whose result is handled by an observer. The
 * target and id must be paired to match, or the cast throws.
 */
package album.preview;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.finance.ui.ContractDetailObserver;
import app.report.ReportTracker;
import app.route.RouteUtils;
import app.share.ShareHelper;
import app.ui.item.MessageClickData;
import chat.media.VideoPlayProgressTask;
import app.history.HistoryPresenter;

import com.blankj.utilcode.util.c0_2;
import com.huawei.astp.garsarex.ui.MenuDialogManager;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.homev6.balance.MyRewardBalanceActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.kbz.chat.chat_room.view_holder.SystemInfoMessageContentViewHolder;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.module_history.RecordActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public NavigationClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0 -> {
                MediaItemHolder.ImageItemHolder vh = ((MediaItemHolder.ImageItemHolder) target);
                // The click is passed on only when a media listener is set, and the listener
                // receives a null view.
                if (vh.mediaListener != null) {
                    vh.mediaListener.onClick(null);
                }
            }
            case 1 -> MenuDialogManager.onCloseClick((MenuDialogManager) target, view);
            case 2 -> {
                TransferToBankActivity activity = (TransferToBankActivity) target;
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = activity.getString(com.huawei.bank.R.string.are_you_sure_you_want_to_clear_the_recent_transfer_history);
                builder.negativeText = activity.getString(com.huawei.bank.R.string.no);
                builder.positiveText = activity.getString(com.huawei.bank.R.string.yes);
                // Confirming is handled by MultiTargetClickListener with id 0; this listener only
                // asks the question.
                builder.confirmListener = new MultiTargetClickListener(activity, 0);
                new TipsDialog(builder).show(activity.getSupportFragmentManager(), "");
            }
            case 3 -> {
                MyRewardBalanceActivity activity = (MyRewardBalanceActivity) target;
                RouteUtils.route(activity, "/topUpModule/TopUp", null, null);
            }
            case 4 -> {
                FuelPaymentVehicleManageActivity activity = (FuelPaymentVehicleManageActivity) target;
                // 跳转到添加绑定车辆页面
                Bundle bundle = new Bundle(1);
                // isAdd set to true opens the vehicle page for adding a new vehicle rather than
                // editing one.
                bundle.putBoolean("isAdd", true);
                RouteUtils.routeWithParams(activity, "/topUpModule/fuelPaymentAddOrEditVehicle",
                        bundle, null, 0, 1001);
            }
            case 5 -> {
                PayBillActivity activity = (PayBillActivity) target;
                ((ActivityPayBillBinding) activity.binding).selfCheckbox.performClick();
            }
            case 6 -> {
                CreateAutomaticPaymentSelectTypeActivity activity =
                        (CreateAutomaticPaymentSelectTypeActivity) target;
                // This selects airtime; ActionClickListener3 case 7 does the same for pay-bill.
                activity.selectType(CreateAutomaticEnum.BUY_AIRTIME);
            }
            case 7 -> {
                LoanContractDetailActivity activity = (LoanContractDetailActivity) target;
                //上报点击事件
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv4SpecLoanPg_Lv2Prod_payall",
                        activity.source, activity.contractInfo.getProductId(), activity.contractInfo.getProductName());

                // The event is tracked before the query starts. The observer receives values taken
                // from the activity's source and outstandingAmount fields, in that order after
                // resultLiveData.
                String contractId = activity.contractInfo.getContractId();
                LoanContractsInfo contractInfo = activity.contractInfo;
                String contractNo = activity.source;
                String productName = activity.outstandingAmount;
                // The provider returns the same ViewModel for this activity on each click, so
                // every click adds another observer to the same resultLiveData.
                QueryStatementViewModel model = new ViewModelProvider(activity).get(QueryStatementViewModel.class);
                model.loadStatement(contractId, contractInfo);
                MutableLiveData resultLiveData = model.resultLiveData;
                // The activity is the lifecycle owner, so the observer stops receiving results
                // once the activity is destroyed.
                resultLiveData.observe(activity, new ContractDetailObserver
                        (activity, resultLiveData, productName, contractInfo, contractNo, contractId));
            }
            case 8 ->
                    SystemInfoMessageContentViewHolder.handleCardClick((MessageClickData) target, view);
            case 9 -> {
                AddContactActivity activity = (AddContactActivity) target;
                HashMap map = new HashMap<>();
                map.put("fragmentIndex", "OfficialAccounts");
                RouteUtils.route(activity, "/chat/official_account_search", null, map);
            }
            case 10 -> {
                ChatSettingActivity activity = (ChatSettingActivity) target;
                RouteUtils.route(activity, "/chat/photo_profile", null, null);
            }
            case 11 -> {
                OfficialAccountFollowedActivity activity = (OfficialAccountFollowedActivity) target;
                // The action simply closes this screen.
                activity.finish();
            }
            case 12 -> {
                ChatVideoPlayActivity activity = (ChatVideoPlayActivity) target;
                // The click toggles playback and sets the play icon to match. A progress task is
                // created only when playback starts.
                if (activity.binding.vvVideo.isPlaying()) {
                    activity.binding.vvVideo.pause();
                    activity.binding.ivPlay.setImageResource(com.huawei.kbz.chat.R.mipmap.icon_media_pause_play);
                } else {
                    activity.binding.vvVideo.start();
                    activity.binding.ivPlay.setImageResource(com.huawei.kbz.chat.R.mipmap.icon_media_play);
                    // A new progress task replaces the previous subscription each time playback
                    // restarts, and is handed to c0_2.c in milliseconds.
                    activity.subscription = new VideoPlayProgressTask(activity);
                    c0_2.c(activity.subscription,
                            TimeUnit.MILLISECONDS);
                }

            }
            case 13 -> {
                ShareHelper art = (ShareHelper) target;
                // Routes with no context, passing only the helper's article parameters to the
                // contact picker.
                RouteUtils.route(null, "/chat/select_contact", null,
                        art.getArticleParams());
                // The share dialog is dismissed after the route call.
                art.dialog.dismissByTag();
            }
            default -> {
                RecordActivity activity = (RecordActivity) target;
                com.huawei.module_history.HistoryFilter filter = activity.filter;
                // Type and time range are cleared and the index set to 0 before reloading, so the
                // query runs with no filter and the UI shows the "all" title.
                filter.startTime = null;
                filter.endTime = null;
                filter.type = null;
                activity.filterIndex = 0;

                ((HistoryPresenter) activity.presenter).loadRecords(null, null,
                        0, null, false);
                // 重置UI状态
                activity.binding.filterPanel.setVisibility(View.GONE);
                activity.binding.dateFilter.setSelected(false);
                activity.binding.typeFilter.setSelected(false);
                activity.binding.filterTitle.setText(activity.getString(com.huawei.module_history.R.string.history_all));
            }
        }
    }
}
