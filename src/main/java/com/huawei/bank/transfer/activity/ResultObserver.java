/*
 * Routes LiveData emissions to one of six screens, picked by the case index fixed at construction,
 * so one Observer class serves the transfer amount screen, fuel payment, bill payment, loan
 * application, savings activation and the chat list. Each onChanged call casts the stored target
 * and the emitted value to the types that case expects, then refreshes the screen, forwards the
 * value or navigates. The chat-list branch also reads two tuning values from shared preferences
 * and queues background jobs that refresh stale contact info in batches. It records the queued ids
 * in the IM manager so later emissions skip them.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.PayFuelActivity;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.job.UpdateContactInfoJob;
import com.huawei.kbz.chat.storage.ChatRepository;
import app.finance.ui.BankInfo;
import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;
import app.im.ImManager;
import jobqueue.AddJobTask;
import jobqueue.JobDispatcher;
import jobqueue.JobManager;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResultObserver implements Observer {
    /**
     * Values 0 to 4 select the listed cases; every other value, negative ones included, falls
     * through to the chat-list branch.
     */
    public final int caseIndex;
    public final Object target;

    /**
     * The target must be of the type the chosen case casts to, or the first emission throws
     * ClassCastException.
     */
    public ResultObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                TransferToBankAndWalletInputAmountActivity transferToBankAndWalletInputAmountActivity = (TransferToBankAndWalletInputAmountActivity) this.target;
                String s = (String) obj;
                Map<String, String> map = TransferToBankAndWalletInputAmountActivity.bankColorMap;
                // The emitted string itself is not used; any change only makes the activity
                // rebuild its note text.
                transferToBankAndWalletInputAmountActivity.refreshNoteText();
                return;
            case 1:
                PayFuelActivity payFuelActivity = (PayFuelActivity) this.target;
                Resource fuelState = (Resource) obj;
                int payFuelFlag = PayFuelActivity.DEFAULT_FLAG;
                // Loading is handed to the shared helper first, so the loading indicator is
                // updated before the error or success handling below.
                ResourceHelper.handleLoading(payFuelActivity, fuelState, true);
                if (fuelState.isError()) {
                    ResourceHelper.showError(fuelState);
                    // A failed payment clears the entered PIN so it must be typed again.
                    payFuelActivity.binding.pinInput.setText("");
                    return;
                } else if (fuelState.isSuccess()) {
                    TransferResp transferResp = (TransferResp) fuelState.data;
                    ARouter.getInstance();
                    // On success the common success screen gets the displayed actual amount, the
                    // currency and the whole response, and the fuel screen then finishes so going
                    // back does not return to it.
                    ARouter.getInstance().build("/basicUiModule/commonSuccess").withString("amount", transferResp.getActualAmountDisplay())
                            .withString("currency", transferResp.getCurrency()).withSerializable("TransferResp", transferResp)
                            .navigation();
                    payFuelActivity.finish();
                    return;
                } else {
                    return;
                }
            case 2:
                ((PayBillViewModel) this.target).sources.setValue((Boolean) obj);
                return;
            case 3:
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) this.target;
                Boolean bool = (Boolean) obj;
                // The first emission only marks the fragment initialized. From the second emission on,
                // the contracts are reloaded only for true with a non-null loanResp.
                if (!applyLoanFragment.initialized) {
                    applyLoanFragment.initialized = true;
                } else if (bool.booleanValue() && applyLoanFragment.loanResp != null) {
                    applyLoanFragment.viewModel.loadLoanContracts(applyLoanFragment.loanResp);
                }
                return;
            case 4:
                ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) this.target;
                Resource savingState = (Resource) obj;
                int activeSavingIndex = ActiveSavingActivity.DEFAULT_INDEX;
                ResourceHelper.handleLoading(activeSavingActivity, savingState, true);
                if (savingState.isError()) {
                    ResourceHelper.showError(savingState);
                    return;
                } else if (savingState.isSuccess()) {
                    // Success shows a long toast, then opens the transaction result screen with a
                    // success label and the route BankInfo builds for false.
                    ToastUtils2.show(Toast.LENGTH_LONG, activeSavingActivity.getString(R.string.activate_successful));
                    Bundle bundle = new Bundle();
                    bundle.putString("result", activeSavingActivity.getString(R.string.successful));
                    bundle.putString("execute", BankInfo.instance.buildRoute(false));
                    RouteUtils.route(null, "/finance/transactionResult", bundle, null);
                    return;
                } else {
                    return;
                }
            default:
                ChatConnectFragment chatConnectFragment = (ChatConnectFragment) this.target;
                List<ChatInfo> list = (List) obj;
                // The fragment's list is cleared and refilled in place rather than replaced, so
                // holders of chatList see the new contents; online status is then refreshed for
                // the private chat ids taken from it.
                chatConnectFragment.chatList.clear();
                chatConnectFragment.chatList.addAll((List) list);
                chatConnectFragment.refreshOnlineStatus(ChatConnectFragment.collectPrivateChatIds(chatConnectFragment.chatList));
                ImManager imManager = ImManager.getInstance();
                ArrayList staleIds = new ArrayList();
                // A null or empty list ends the branch here, since there are no chats whose
                // contact info could be stale.
                if (list != null && list.size() != 0) {
                    int intervalHours = 7200;
                    try {
                        // Integer.parseInt throws NumberFormatException for null as well as for
                        // non-numeric text, so either case keeps the 7200 default.
                        intervalHours = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(7200), "UPDATE_CONTACT_INTERVAL_HOUR"));
                    } catch (NumberFormatException ignored) {
                    }
                    int batchSize = 50;
                    try {
                        // Same handling as above, keeping a batch size of 50 when the stored text
                        // is not an integer.
                        batchSize = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT"));
                    } catch (NumberFormatException ignored) {
                    }
                    ContactViewModel viewModel = ChatRepository.getViewModel(ContactViewModel.class);
                    // Collect single chats whose contact info is missing or older than the update interval
                    for (int index = 0; index < list.size(); index++) {
                        ChatInfo chatInfo = list.get(index);
                        if (TextUtils.equals(chatInfo.getSenderTag(), "Single")) {
                            ContactFriendInfo contactFriendInfo = viewModel.getContactFriendInfo(chatInfo.getChatInfoId());
                            // A single chat is stale when no update for it is already pending and
                            // either no contact info is cached, its avatar is empty, or the whole
                            // hours since its last update reach the interval. Example: 10,800,000
                            // ms since the last update gives 10,800,000 / 1000 / 60 / 60 = 3
                            // hours, stale for an interval of 2 but not of 4; integer division
                            // drops partial hours.
                            if (!imManager.pendingConversations.contains(chatInfo.getChatInfoId()) && (contactFriendInfo == null || TextUtils.isEmpty(contactFriendInfo.getAvatar()) || (((TimeUtils.getServerTime().getTime() - contactFriendInfo.getLastUpdateTime()) / 1000) / 60) / 60 >= ((long) intervalHours))) {
                                staleIds.add(chatInfo.getChatInfoId());
                            }
                        }
                    }
                    if (staleIds.size() != 0) {
                        // Queue contact info updates in batches
                        for (int start = 0; start < staleIds.size(); start += batchSize) {
                            ArrayList batch = new ArrayList(staleIds.subList(start, Math.min(staleIds.size(), batchSize + start)));
                            // Ids are marked pending before their job is queued, so an emission
                            // arriving while the job is outstanding does not queue them again.
                            imManager.pendingConversations.addAll(batch);
                            JobManager jobManager = ((JobDispatcher.Instance) null).core.jobManager;
                            UpdateContactInfoJob job = new UpdateContactInfoJob(batch);
                            int priority = job.getPriority();
                            long delayInMs = job.getDelayInMs();
                            long nanoTime = System.nanoTime();
                            // The job's priority, delay and the current nanoTime are captured, and
                            // the add is handed to the job manager's executor instead of running
                            // inline.
                            AddJobTask addJobTask = new AddJobTask(jobManager, nanoTime, priority, delayInMs, job);
                            jobManager.executor.execute(addJobTask);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
