/*
 * Gson TypeToken subclass capturing List<HomeBalance>, so fromJson can rebuild the generic list.
 */
package app.home.helper;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

import java.util.List;

class HomeBalanceListToken extends TypeToken<List<HomeBalance>> {
    public HomeBalanceListToken() {
    }
}
