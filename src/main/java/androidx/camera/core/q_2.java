/*
 * Serves three unrelated callbacks from the one target in a_4. A loan product click logs an
 * analytics event and requests the product's detail when it is missing. A left click closes the
 * chat gender screen, and a bill-history click copies the phone number into the input and turns on
 * the clear option. Only the callback that matches the target's type may be used on an instance;
 * the others fail on the cast.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;
import android.view.View;

import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

import analytics.AnalyticsUtils;
import app.loan.callback.ProductDetailCallback;
import app.listener.LeftClickListener;

/**
 * a_4 holds whatever the active callback casts it to: an ApplyLoanFragment,
 * ChatGenderSetActivity or PayBillActivity.
 */
public final class q_2 implements DataBindingAdapter.StringCallback, FinanceLoanProductAdapter.OnProductClickListener, LeftClickListener {
    public final Object a_4;

    public q_2(Object obj) {
        this.a_4 = obj;
    }

    @Override // com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter.OnProductClickListener
    public final void a(ProductInfo productInfo) {
        ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) this.a_4;
        // The event name embeds the fragment's product type through %s; a type of "x" logs
        // "mela_x_productID_more_v1".
        AnalyticsUtils.logEvent(String.format("mela_%s_productID_more_v1", applyLoanFragment.productType));
        // A detail request is sent only while the product has no detail yet, and its callback
        // receives both the view model and the product.
        if (productInfo.getProductDetailInfo() == null) {
            FinanceApplyLoanViewModel financeApplyLoanViewModel = applyLoanFragment.viewModel;
            new QueryProductDetailRepository(productInfo.getProductId()).sendRequest(new ProductDetailCallback(financeApplyLoanViewModel, productInfo));
        }
    }

    @Override // app.listener.LeftClickListener
    public final void onLeftClick(String str) {
        ChatGenderSetActivity chatGenderSetActivity = (ChatGenderSetActivity) this.a_4;
        chatGenderSetActivity.finish();
    }

    @Override // com.huawei.payment.mvvm.DataBindingAdapter.StringCallback
    public final void onItemClick(View view, int i, Object obj) {
        DataBindingActivity dataBindingActivity = (PayBillActivity) this.a_4;
        PayBillHistory payBillHistory = (PayBillHistory) obj;
        String phoneNumber = payBillHistory.getPhoneNumber();
        ((ActivityPayBillBinding) dataBindingActivity.binding).phoneInput.getEditText().setText(phoneNumber);
        // clearEnabled is set to TRUE only when it is currently false, so a value that is already
        // true is not set again; it must already hold a value, since it is unboxed here.
        if (!((PayBillViewModel) dataBindingActivity.viewModel).clearEnabled.getValue().booleanValue()) {
            ((PayBillViewModel) dataBindingActivity.viewModel).clearEnabled.setValue(Boolean.TRUE);
        }
    }
}
