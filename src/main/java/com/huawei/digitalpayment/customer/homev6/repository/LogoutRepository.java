/*
 * Request definition for logging out, posting to the logout endpoint and returning the base model
 * unchanged.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.BaseModel;
import com.huawei.http.BaseRepository;

public class LogoutRepository extends BaseRepository<BaseModel, BaseModel> {

    @Override
    public final String getApiPath() {
        return "v1/logout";
    }
}
