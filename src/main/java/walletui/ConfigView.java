/*
 * View contract that receives the JSON content of a basic configuration response.
 */
package walletui;

import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import garsarex.presenter.RequestView;

public interface ConfigView extends RequestView {
  void showConfig(BasicConfigResp.JsonContent jsonContent);
}
