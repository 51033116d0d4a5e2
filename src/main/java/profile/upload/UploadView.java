/*
 * Contract for showing an upload response, which receives null on failure.
 */
package profile.upload;

import com.huawei.digitalpayment.customer.httplib.response.UploadResp;
import garsarex.presenter.RequestView;

public interface UploadView extends RequestView {
    void showUploadResult(UploadResp resp);
}
