package com.belrebex.base.model;

/**
 * A revoke notice: which message was taken back (revokeId), by whom, and who sent it.
 */
public class RevokeMessageVo extends MessageVo {

    public long revokeId;
    public String revokeName;
    public String sendRevokeId;
    public String sendRevokeName;

    public RevokeMessageVo(int converType, int type) {
        super(converType, type);
    }
}
