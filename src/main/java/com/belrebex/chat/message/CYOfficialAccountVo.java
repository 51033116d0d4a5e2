/*
 * Holds one official account as a plain bean and converts it to and from a DBOfficialAccount row.
 * setFromDb copies fourteen scalar fields from a row onto this object, and getFromDb builds a new
 * row from the same fourteen. The buttons list is outside both conversions, so after a load it
 * keeps whatever value it had before, which is null on a fresh object.
 */
package com.belrebex.chat.message;

import com.belrebex.base.db.entity.DBOfficialAccount;

import java.util.ArrayList;

/**
 * An official (service) account: name, icon, note, flags and menu buttons.
 */
public class CYOfficialAccountVo {

    private long accountId;
    /**
     * Null until setButtons is called; getButtons hands back this same list, so entries the caller
     * adds or removes change the list held here.
     */
    private ArrayList<CYOfficialButtonVo> buttons;
    private boolean canSetDND;
    private boolean canUnfollow;
    private boolean corporate;
    /**
     * A long, while unlockTime and srvType are ints; each width has to agree with the row getter
     * it is copied from in setFromDb and the constructor slot it goes to in getFromDb.
     */
    private long hotspot;
    private String icon;
    private String name;
    private String note;
    private boolean official;
    private String posId;
    private int srvType;
    private int status;
    private boolean system;
    private int unlockTime;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public ArrayList<CYOfficialButtonVo> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<CYOfficialButtonVo> buttons) {
        this.buttons = buttons;
    }

    public boolean isCanSetDND() {
        return canSetDND;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public boolean isCanUnfollow() {
        return canUnfollow;
    }

    public void setCanUnfollow(boolean canUnfollow) {
        this.canUnfollow = canUnfollow;
    }

    public boolean isCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public long getHotspot() {
        return hotspot;
    }

    public void setHotspot(long hotspot) {
        this.hotspot = hotspot;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getSrvType() {
        return srvType;
    }

    public void setSrvType(int srvType) {
        this.srvType = srvType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public int getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(int unlockTime) {
        this.unlockTime = unlockTime;
    }

    /**
     * Overwrites every field except buttons with the row's values, in place; a null row throws
     * NullPointerException at the first getter call.
     */
    public void setFromDb(DBOfficialAccount db) {
        accountId = db.getAccountId();
        name = db.getName();
        icon = db.getIcon();
        note = db.getNote();
        posId = db.getPosId();
        status = db.getStatus();
        unlockTime = db.getUnlockTime();
        official = db.getOfficial();
        system = db.getSystem();
        canSetDND = db.getCanSetDND();
        canUnfollow = db.getCanUnfollow();
        hotspot = db.getHotspot();
        corporate = db.getCorporate();
        srvType = db.getSrvType();
    }

    /** The row to store; buttons are not stored. */
    public DBOfficialAccount getFromDb() {
        // The arguments are positional, so their order must follow the DBOfficialAccount
        // constructor; swapping two values of the same type, such as two of the boolean flags,
        // still compiles but stores each under the other's column.
        return new DBOfficialAccount(accountId, name, icon, note, posId, status, unlockTime, official, system, canSetDND,
                canUnfollow, hotspot, corporate, srvType);
    }
}
