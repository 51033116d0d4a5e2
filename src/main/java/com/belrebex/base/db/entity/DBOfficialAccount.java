/*
 * Holds one stored official account as plain fields. It has an empty constructor, a constructor
 * that sets every data field, and a getter and setter for each data field, with no logic beyond
 * storing values. Boolean flags are read through get-prefixed getters rather than is-prefixed
 * ones. A DaoSession reference is stored through __setDaoSession and marked transient, so Java
 * serialization leaves it out.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Stored official account; the key is the account id.
 */
public class DBOfficialAccount {

    /**
     * This is a primitive, so an object made with the empty constructor carries 0 here until a
     * setter or the full constructor assigns a value.
     */
    private long accountId;
    private String name;
    private String icon;
    private String note;
    private String posId;
    /**
     * status, unlockTime and srvType are raw ints. Nothing in this class checks their range, so
     * any value a caller sets is kept unchanged.
     */
    private int status;
    private int unlockTime;
    /**
     * The four flags from here to canUnfollow start as false in an object built with the empty
     * constructor.
     */
    private boolean official;
    private boolean system;
    private boolean canSetDND;
    private boolean canUnfollow;
    /**
     * This is a primitive long, so it reads 0 until it is set and can never be null.
     */
    private long hotspot;
    private boolean corporate;
    private int srvType;

    /**
     * The transient modifier keeps the session out of Java serialization, so a deserialized copy
     * has it null until __setDaoSession is called again.
     */
    private transient DaoSession daoSession;

    public DBOfficialAccount() {
    }

    /**
     * Arguments are positional and follow the field declaration order. Neighbours often share a
     * type, as the four booleans do, so swapping two of them still compiles and silently stores
     * each value in the wrong field.
     */
    public DBOfficialAccount(long accountId, String name, String icon, String note, String posId, int status, int unlockTime, boolean official, boolean system, boolean canSetDND, boolean canUnfollow, long hotspot, boolean corporate, int srvType) {
        this.accountId = accountId;
        this.name = name;
        this.icon = icon;
        this.note = note;
        this.posId = posId;
        this.status = status;
        this.unlockTime = unlockTime;
        this.official = official;
        this.system = system;
        this.canSetDND = canSetDND;
        this.canUnfollow = canUnfollow;
        this.hotspot = hotspot;
        this.corporate = corporate;
        this.srvType = srvType;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(int unlockTime) {
        this.unlockTime = unlockTime;
    }

    public boolean getOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public boolean getSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean getCanSetDND() {
        return canSetDND;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public boolean getCanUnfollow() {
        return canUnfollow;
    }

    public void setCanUnfollow(boolean canUnfollow) {
        this.canUnfollow = canUnfollow;
    }

    public long getHotspot() {
        return hotspot;
    }

    public void setHotspot(long hotspot) {
        this.hotspot = hotspot;
    }

    public boolean getCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public int getSrvType() {
        return srvType;
    }

    public void setSrvType(int srvType) {
        this.srvType = srvType;
    }

    /**
     * Stores the session it is given; nothing else in this class reads the field.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
