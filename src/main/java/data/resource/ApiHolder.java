/*
 * Holds one ApiService, created by ApiClient.createApi when the holder is built.
 */
package data.resource;

import app.network2.ApiClient;
import app.network2.ApiService;

public final class ApiHolder {

    public final ApiService apiService = ApiClient.createApi();
}
