/*
 * Pairs a scope's fixed id and name with the user's answer. Only the answer can change, so a
 * stored item is updated in place through setResult instead of being replaced.
 */
package com.huawei.astp.garsarex.model;

import com.huawei.astp.garsarex.sdk.AuthResult;

/**
 * The user's saved answer for one permission scope (kept in the mini app's app-auth.json).
 */
public class ScopeAuthItem {
    private final String scopeId;
    private final String scopeName;
    /**
     * Kept exactly as passed; nothing here turns a null into DEFAULT.
     */
    private AuthResult result;

    public ScopeAuthItem(String scopeId, String scopeName, AuthResult result) {
        this.scopeId = scopeId;
        this.scopeName = scopeName;
        this.result = result;
    }

    public String getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public AuthResult getResult() {
        return result;
    }

    public void setResult(AuthResult result) {
        this.result = result;
    }
}
