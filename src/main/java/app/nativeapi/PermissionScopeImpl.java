package app.nativeapi;

import com.huawei.astp.garsarex.sdk.AuthResult;
import com.huawei.astp.garsarex.sdk.GarsarexPermissionScopeType;

import java.util.ArrayList;
import java.util.List;

import app.bridge.api.PermissionScope;

/**
 * A permission scope a mini app can ask for (preset or from the host): its id, the dialog's title
 * and text, the Android permissions it stands for, and the user's answer (DEFAULT until asked).
 */
public class PermissionScopeImpl implements PermissionScope {
    private String id = "";
    private String name = "";
    private String description = "";
    private GarsarexPermissionScopeType type;
    private AuthResult authResult = AuthResult.DEFAULT;
    private List<String> permissions = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public GarsarexPermissionScopeType getType() {
        return type;
    }

    public void setType(GarsarexPermissionScopeType type) {
        this.type = type;
    }

    @Override
    public AuthResult getAuthResult() {
        return authResult;
    }

    public void setAuthResult(AuthResult authResult) {
        this.authResult = authResult;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
