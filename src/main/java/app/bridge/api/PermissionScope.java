/*
 * Read-only view of a permission scope: its id, name, description and GarsarexPermissionScopeType,
 * together with an AuthResult.
 */
package app.bridge.api;

import com.huawei.astp.garsarex.sdk.AuthResult;
import com.huawei.astp.garsarex.sdk.GarsarexPermissionScopeType;

/**
 * 权限信息
 */
public interface PermissionScope {

    /**
     * 权限id
     */
    String getId();

    /**
     * 权限名称
     */
    String getName();

    /**
     * 权限描述信息
     */
    String getDescription();

    /**
     * 权限类型
     */
    GarsarexPermissionScopeType getType();

    AuthResult getAuthResult();

}
