package request;

import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;

import java.util.Collections;

/**
 * Asks the app server again for the basic configuration whose texts follow the language: the home
 * functions.
 */
public final class ConfigRequest extends BasicConfigRequest {
    public ConfigRequest() {
        setConfigTypes(Collections.singletonList(CONFIG_TYPE_FUNCTION_CONFIG));
    }
}
