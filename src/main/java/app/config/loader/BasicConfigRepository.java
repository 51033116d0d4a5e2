/*
 * Holds one ApiService, created by ApiClient when the repository is constructed.
 */
package app.config.loader;

import app.network2.ApiClient;
import app.network2.ApiService;

public final class BasicConfigRepository {
    public final ApiService store = ApiClient.createApi();

}
