/*
 * Captures the generic type List<Profiles> so Gson can deserialize the customer profile array.
 */
package app.session2;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;

import java.util.List;

class ProfilesTypeToken extends TypeToken<List<Profiles>> {
    public ProfilesTypeToken() {
    }
}
