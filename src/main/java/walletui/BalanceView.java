/*
 * View contract that receives a queried balance to display.
 */
package walletui;

import com.huawei.digitalpayment.customer.httplib.response.QueryBalanceResp;

import garsarex.presenter.RequestView;

public interface BalanceView extends RequestView {
  void showBalance(QueryBalanceResp queryBalanceResp);
}
