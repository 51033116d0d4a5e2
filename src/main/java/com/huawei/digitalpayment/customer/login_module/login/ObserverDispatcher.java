/*
 * LiveData observer whose behaviour is fixed by caseId at construction. Case 0 treats the value as
 * a login response for the biometric login page, and case 1 as a loan resource for the loan
 * fragment. Any other number treats it as a repayment-plan resource for the credit contract detail
 * page. target is cast to the page type of its case, so pairing a number with the wrong page
 * throws ClassCastException on the first change. Each branch reads the value and writes into the
 * target's fields, views and adapters.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import animation.ScoreUpdateListener;
import app.finance.ui.FinanceUtils;
import app.lifecycle.ModuleManager;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import app.session.BusinessTokenManager;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.widget.CreditScoreView;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    /**
     * Picks the branch in onChanged: 0 and 1 have their own cases and every other value falls to
     * default.
     */
    public final int caseId;
    public final Object target;

    public ObserverDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (caseId) {
            case 0:
                BiometricLoginActivity this0 = (BiometricLoginActivity) target;
                LoginResp data = (LoginResp) value;
                // A null response is ignored, so neither dispatch nor routing happens.
                if (data != null) {
                    // An empty forward dispatches the response JSON to the modules with false. A
                    // non-empty forward is treated as a route path and opened after the token is
                    // stored.
                    if (TextUtils.isEmpty(data.getForward())) {
                        ModuleManager.instance.dispatchToModules(this0, GsonUtils.toJson(data), false);

                    } else {
                        // The business token is stored before routing, so it is already set when
                        // the forward route starts.
                        BusinessTokenManager.INSTANCE.setBusinessToken(data.getToken());

                        Bundle bundle = new Bundle();
                        // The bundle carries the msisdn and the response JSON; unlike the PIN
                        // login page, no PIN bytes are added.
                        bundle.putString("initiatorMsisdn", this0.initiatorMsisdn);
                        bundle.putString("loginResp", GsonUtils.toJson(data));
                        RouteUtils.route(this0, data.getForward(), bundle, null);
                    }
                }
                break;
            case 1:
                ApplyLoanFragment this1 = (ApplyLoanFragment) target;
                Resource<FinanceLoanResp> loanResource = (Resource<FinanceLoanResp>) value;

                // The state follows the resource: 1 while loading, 3 on error, 2 on success. A
                // resource in none of these states leaves the state unchanged.
                if (loanResource.isLoading()) {
                    this1.stateHelper.setState(1);
                } else if (loanResource.isError()) {
                    ResourceHelper.showError(loanResource);
                    this1.stateHelper.setState(3);
                } else if (loanResource.isSuccess()) {
                    this1.stateHelper.setState(2);
                    // Stored on the fragment first, because everything below reads loanResp rather
                    // than the resource.
                    this1.loanResp = loanResource.data;

                    CreditScoreView creditScoreView = this1.binding.creditScoreView;
                    // Example: limit 3000 with score 2500 animates. Score 3500, or a negative
                    // limit, skips the block and leaves total, segmentSweep and score as they
                    // were.
                    int creditLimit = this1.loanResp.getCreditLimitValue();
                    int creditScore = this1.loanResp.getCreditScoreValue();
                    // Animate the score only when it lies within the credit limit
                    if (creditLimit >= 0 && creditScore >= 0 && creditScore <= creditLimit) {
                        // segmentSweep = limit / segmentCount. For example, limit 3000 over 30 segments gives 100.
                        // The animation runs from the view's current score, so a repeated update
                        // continues from where it stopped.
                        creditScoreView.total = creditLimit;
                        creditScoreView.segmentSweep = (float) creditLimit / creditScoreView.segmentCount;
                        // Animates from the current score to the new one over 1000 ms, e.g. 0 to
                        // 2500. Each frame goes to ScoreUpdateListener, and the decelerate
                        // interpolator slows the count near the end.
                        ValueAnimator animator = ValueAnimator.ofInt(creditScoreView.score, creditScore);
                        animator.setDuration(1000L).addUpdateListener(new ScoreUpdateListener(creditScoreView));
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                    }

                    String part1 = this1.getString(R.string.total_credit_limit);
                    String part2 = " " + this1.loanResp.getCreditLimit() + " ";
                    String part3 = FinanceUtils.getAppId();

                    String totalText = part1 + part2 + part3;

                    // The span range is exactly part2, i.e. the amount with its two spaces. For
                    // example, if part1 has 11 characters and part2 is " 5000 ", the spans cover
                    // 11 to 17, so only the amount is enlarged to 18dp and coloured.
                    int start1 = part1.length();
                    int end1 = start1 + part2.length();

                    SpannableStringBuilder ssb = new SpannableStringBuilder(totalText);
                    ssb.setSpan(new AbsoluteSizeSpan(18, true), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this1.requireContext(), R.color.common_colorPrimary)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this1.binding.tvCreditLimit.setText(ssb);

                    // The list is cleared and refilled in place rather than reassigned, so any
                    // holder of this list object sees the grouped products; notifyDataSetChanged
                    // then redraws every row.
                    this1.productList.clear();
                    this1.productList.addAll(FinanceUtils.groupProductsByCreditSystem(this1.loanResp.getProductList()));
                    this1.adapter.notifyDataSetChanged();
                }
                break;
            default:
                CreditPayContractDetailActivity this2 = (CreditPayContractDetailActivity) target;
                Resource<CreditContractsInfo> repayPlanResource = (Resource<CreditContractsInfo>) value;

                // handleLoading runs for every state, before the error and success checks, so the
                // loading display is updated even when the result is final.
                ResourceHelper.handleLoading(this2, repayPlanResource, true);

                if (repayPlanResource.isError()) {
                    ResourceHelper.showError(repayPlanResource);
                } else if (repayPlanResource.isSuccess()) {
                    CreditContractsInfo data1 = repayPlanResource.data;
                    CreditPayContractsInfo info = data1.getContractInfo();
                    // The reply's active flag is overwritten with the page's own contractInfo flag
                    // before display, so the shown state comes from the page.
                    info.setActive(this2.contractInfo.isActive());
                    this2.showContractInfo(info);
                    List<TransactionInfo> transactionItems = data1.getTransactionItems();
                    // The transaction title header and the list are added only when there is at
                    // least one transaction; null or empty leaves both out.
                    if (transactionItems != null && !transactionItems.isEmpty()) {
                        FinanceItemSavingProductTransactionTitleBinding binding = DataBindingUtil.inflate(this2.getLayoutInflater(), R.layout.finance_item_saving_product_transaction_title, this2.binding.rvContractDetail, false);
                        binding.tvTitle.setText(R.string.transaction_detail);
                        this2.binding.rvContractDetail.addHeaderView(-1, binding.getRoot());
                        this2.transactionAdapter.submitList(transactionItems);
                    }
                }
        }
    }
}
