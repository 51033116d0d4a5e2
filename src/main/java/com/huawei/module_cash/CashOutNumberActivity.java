/*
 * Asks for the short code of the agent the customer cashes out with, checks it with the server and
 * then moves to the amount screen. next() sends the trimmed code to v1/verifyCashOut through an
 * anonymous BaseRepository. On success the code and the agent's public name go as extras to
 * /cashModule/cashOutAmount; on error the server's description is shown as a toast and the
 * customer stays here.
 */
package com.huawei.module_cash;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.http.BaseRepository;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;

import app.route.RouteUtils;
import request.RequestCallback;
import toast.ToastUtils2;

/**
 * Cash out at an agent: the agent's short code, looked up, then the amount (cash-out amount screen).
 */
@Route(path = "/cashModule/cashOutNumber")
public class CashOutNumberActivity extends BaseTitleActivity {
    public EditText shortCodeInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        shortCodeInput = view.findViewById(R.id.et_input);
        // Whole numbers only: a short code has no decimal point, unlike the amount fields that use
        // the same layout.
        shortCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ((TextView) view.findViewById(R.id.tv_label)).setText(getString(R.string.cashincashout_cash_out));
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.cashincashout_cash_out));
    }

    @Override
    public void initData() {
    }

    public final void next() {
        String shortCode = shortCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(shortCode)) {
            // A blank code sends no request at all.
            return;
        }
        // The agent is looked up first (v1/verifyCashOut): the amount screen shows its name.
        new BaseRepository<VerifyNumberResp, VerifyNumberResp>() {
            @Override
            public String getApiPath() {
                return "v1/verifyCashOut";
            }
        }.addParams("shortCode", shortCode).sendRequest(new RequestCallback<VerifyNumberResp>() {
            @Override
            public void onLoading(VerifyNumberResp data) {
            }

            @Override
            public void onSuccess(VerifyNumberResp agent) {
                // The code passed on is the one typed, not one taken from the answer, so the
                // amount screen pays exactly the code that was verified.
                Bundle bundle = new Bundle();
                bundle.putString("shortCode", shortCode);
                bundle.putString("publicName", agent.getPublicName());
                RouteUtils.route(CashOutNumberActivity.this, "/cashModule/cashOutAmount", bundle, null);
            }

            @Override
            public void onError(BaseException e) {
                // Any failed lookup ends here; no route is taken, so the customer can correct the
                // code and press Next again.
                ToastUtils2.show(e.getResponseDesc());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
