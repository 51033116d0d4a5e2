/*
 * Shows the result page of a request-money payment and, for an asynchronous transaction, keeps
 * checking the payment status. initData injects the route's paymentOrderId before the base page
 * initialises, then calls refreshOrderStatus if the intent flag isAsyncTransaction is true. Each
 * call sends one query keyed by paymentOrderId and increases the inherited queryCount. A response
 * updates the status view, title and detail list. A Processing status or an error re-posts this
 * activity on the UI thread after 5 seconds. Once queryCount reaches 12, the page shows the
 * timeout icon and title instead of sending a query.
 */
package com.huawei.requestmoney;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.requestmoney.repository.QueryRequestMoneyUssdResultRepository;

import java.util.HashMap;
import java.util.List;

import request.RequestCallback;

@Route(path = "/requestMoneyModule/requestMoneySuccess")
public class RequestMoneyFinishSuccessActivity extends CommonSuccessActivity {
    public static final int DEFAULT_VALUE = 0;

    @Autowired
    String paymentOrderId;

    /**
     * The route's extras: the payment to follow (paymentOrderId, through the generated injector);
     * an asynchronous one (paid by USSD on the payer's phone) is queried until it is done.
     */
    @Override
    public void initData() {
        // Injection comes first so that paymentOrderId is set before refreshOrderStatus puts it in
        // the request map.
        ARouter.getInstance().inject(this);
        super.initData();
        if (getIntent().getBooleanExtra("isAsyncTransaction", false)) {
            refreshOrderStatus();
        }
    }

    @Override
    public final void refreshOrderStatus() {
        // Give up polling after 12 attempts and show the timeout state
        if (queryCount >= 12) {
            binding.statusIcon.setBackgroundResource(com.huawei.module_basic_ui.R.mipmap.ic_payment_time_out);
            binding.statusTitle.setText(com.huawei.module_basic_ui.R.string.payment_timeout);
            return;
        }

        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("paymentOrderId", paymentOrderId);
        new QueryRequestMoneyUssdResultRepository(requestMap).sendRequest(new RequestCallback<TransferResp>() {
            @Override
            public void onLoading(TransferResp transferResp) {
            }
            @Override
            public void onSuccess(TransferResp transferResp) {
                String orderStatus = transferResp.getOrderStatus();
                int defaultValue = DEFAULT_VALUE;
                updateStatusView(orderStatus);

                // The title is replaced only when the response has one, parsed as HTML; otherwise
                // the title set by updateStatusView stays.
                if (!TextUtils.isEmpty(transferResp.getTitle())) {
                    binding.statusTitle.setText(Html.fromHtml(transferResp.getTitle()));
                }

                // Without an adapter, neither the result details nor the display list below are
                // updated.
                if (displayItemAdapter != null) {
                    updateResultDetails(transferResp);
                }

                String orderStatus1 = transferResp.getOrderStatus();
                // Still processing: query again after 5 seconds
                if ("Processing".equals(orderStatus1)) {
                    ThreadUtils.runOnUiThreadDelayed(RequestMoneyFinishSuccessActivity.this, 5000L);
                }
                List<TransferResp.DisplayItemBean> displayItems = transferResp.getDisplayItems();
                BaseQuickAdapter adapter = displayItemAdapter;
                if (adapter != null) {
                    adapter.setList(displayItems);
                }
            }
            @Override
            public void onError(BaseException e) {
                // A failed query retries on the same 5-second schedule as Processing and still
                // counts toward the 12-query limit.
                ThreadUtils.runOnUiThreadDelayed(RequestMoneyFinishSuccessActivity.this, 5000L);
            }

            @Override
            public void onComplete() {

            }
        });
        // The count goes up when a query is sent, not when it is answered, so the limit caps
        // requests sent.
        queryCount++;
    }

    @Override
    public void onViewClick(View view) {
        // Any view click handled here just closes the page.
        finish();
    }
}
