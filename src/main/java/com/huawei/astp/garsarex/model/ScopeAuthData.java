package com.huawei.astp.garsarex.model;

import java.util.List;

/**
 * The saved scope answers of one user (the content of app-auth.json).
 */
public class ScopeAuthData {
    private final String userId;
    private final List<ScopeAuthItem> scopeInfo;

    public ScopeAuthData(String userId, List<ScopeAuthItem> scopeInfo) {
        this.userId = userId;
        this.scopeInfo = scopeInfo;
    }

    public String getUserId() {
        return userId;
    }

    public List<ScopeAuthItem> getScopeInfo() {
        return scopeInfo;
    }
}
