package checkout.transfer.repository;

import app.network2.ApiClient;
import app.network2.ApiService;

/**
 * The API client the send-money requests go through.
 */
public final class SendMoneyRepository {
    public final ApiService client = ApiClient.createApi();
}
