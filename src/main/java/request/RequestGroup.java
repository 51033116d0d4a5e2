/*
 * Collects configuration requests in the order they are added; the list is public and keeps
 * duplicates.
 */
package request;

import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration requests sent together.
 */
public final class RequestGroup {
    public final List<BasicConfigRequest> requests = new ArrayList<>();

    public final void add(BasicConfigRequest request) {
        requests.add(request);
    }
}
