package app.garsarex.db;

import com.google.gson.reflect.TypeToken;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexPackageInfo;

/**
 * Carries the GarsarexPackageInfo type that RecentAppQuery reads the stored JSON as.
 */
public class PackageInfoTypeToken extends TypeToken<GarsarexPackageInfo> {
}
