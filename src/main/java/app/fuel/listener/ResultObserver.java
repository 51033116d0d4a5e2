/*
 * One observer class serves four screens, and the type fixed at construction picks which branch
 * runs on every change. Type 0 fills the vehicle list, 1 handles a bill query, and 2 handles a
 * finance contract deactivation. Any other value handles the request-money favourites list. target
 * must be the matching activity or fragment for the type, and obj the matching value, or the casts
 * throw.
 */
package app.fuel.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.bean.BlackOrFavResp;

import app.report.ReportTracker;
import app.resource.Resource;
import resource.ResourceHelper;
import toast.ToastUtils2;

public final class ResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged.
     */
    public final int type;

    public final Object target;

    public ResultObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                FuelPaymentVehicleManageActivity activity = (FuelPaymentVehicleManageActivity) target;
                VehicleResp resp = (VehicleResp) obj;
                // The list is replaced only when the adapter exists, the response is non-null and
                // the model list is not empty. Otherwise the list is cleared and the empty view shown.
                if (activity.vehicleAdapter != null && resp != null && resp.getCarManagerModel().size() != 0) {
                    activity.vehicleAdapter.setList(resp.getCarManagerModel());
                    // 8 is View.GONE.
                    activity.binding.emptyView.setVisibility(8);
                } else if (activity.vehicleAdapter != null) {
                    activity.vehicleAdapter.setList(new ArrayList<>());
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                PayBillActivity activity = (PayBillActivity) target;
                Resource resource = (Resource) obj;
                // Loading display is updated before the result is inspected, so a loading resource
                // only shows progress and falls through both checks.
                ResourceHelper.handleLoading(activity, resource, true);
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                } else if (resource.isSuccess()) {
                    Intent intent = new Intent(activity, BillDetailsActivity.class);
                    PayBillResp payBillResp = (PayBillResp) resource.data;
                    // When the account has no bills, a toast is shown and the details screen is
                    // not opened, even though the intent was already built.
                    if (payBillResp.isNoBill()) {
                        ToastUtils2.show(R.string.dear_customer_you_have_no_bill_arrears_for_the_past_six_months);
                    } else {
                        // The details screen receives the response plus the phone number and
                        // account code held by the activity.
                        intent.putExtra("PayBillResp", payBillResp);
                        intent.putExtra("phoneNumber", activity.msisdn);
                        intent.putExtra("accountCode", activity.accountCode);
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 2: {
                CreditPayContractsFragment fragment = (CreditPayContractsFragment) target;
                Resource resource = (Resource) obj;
                ResourceHelper.handleLoading(fragment, resource);
                if (resource.isError()) {
                    // The same event name is tracked with the bank code and a "failed" outcome;
                    // the success branch below differs only in the "successful" outcome.
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Finance_deaactivate", fragment.bankCode, "finance_overdraft", "failed");
                    ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage());
                } else if (resource.isSuccess()) {
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Finance_deaactivate", fragment.bankCode, "finance_overdraft", "successful");
                    ToastUtils2.show(Toast.LENGTH_LONG, fragment.getString(com.huawei.ethiopia.finance.R.string.deactivate_successful));
                    // After success the fragment's host activity is closed, which throws if the
                    // fragment is no longer attached.
                    fragment.requireActivity().finish();
                }
                return;
            }
            // Any type other than 0, 1 or 2 lands here.
            default: {
                CreateRequestMoneyActivity activity = (CreateRequestMoneyActivity) target;
                Resource resource = (Resource) obj;
                ResourceHelper.handleLoading(activity, resource, true);
                // Beyond the loading display, nothing happens while the request is still loading.
                if (!resource.isLoading()) {
                    if (resource.isError()) {
                        ResourceHelper.showError(resource);
                    } else if (resource.isSuccess()) {
                        activity.relateIdentities = ((BlackOrFavResp) resource.data).getPaymentConsumerRelateIdentityModelList();
                        // The displayed list is the filtered copy, while the full list is kept in
                        // relateIdentities.
                        activity.identityList = activity.filterByRelateType(activity.relateIdentities);
                        // An empty filtered list hides the list (8 is GONE), even when
                        // relateIdentities holds entries of other relation types.
                        if (activity.identityList.size() == 0) {
                            activity.setListVisibility(8);
                        } else {
                            // 0 is View.VISIBLE, and the adapter receives only the filtered
                            // entries.
                            activity.setListVisibility(0);
                            activity.favAdapter.setList(activity.identityList);
                        }
                    }
                }
                return;
            }
        }
    }
}
