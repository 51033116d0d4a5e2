/*
 * Holds one stored contact row: plain fields with getters and setters, plus a link to
 * ContactEntityDao once a session attaches the entity. delete, update and refresh forward to that
 * DAO. Each of them throws DaoException until __setDaoSession has been given a non-null session,
 * whichever constructor built the entity.
 */
package com.drarivo.contact.db.entity;

import com.drarivo.contact.db.generator.ContactEntityDao;
import com.drarivo.contact.db.generator.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class ContactEntity {

    /**
     * Both links are transient, so they are left out of Java serialization and are not persisted
     * as columns.
     */
    private transient DaoSession daoSession;
    private transient ContactEntityDao myDao;
    private String uid;
    private String name;
    private String pinyin;
    private String shortPinyin;
    private String mobile;
    /**
     * Defaults to 0 from the no-argument constructor; ContactMapper never sets it.
     */
    private long modifyTime;
    /**
     * The no-argument constructor repeats this initializer. The full constructor overwrites it
     * with whatever is passed, null included.
     */
    private String noteName = "";
    /**
     * Stored in the column added by the version 2 migration, where rows from before that step hold
     * 0, read as false.
     */
    private boolean isDel;
    private String source;
    private boolean star;
    private String description;
    private boolean refuse;
    private String avatarUrl;

    /**
     * Leaves uid, name, pinyin, shortPinyin, mobile, source and description null and modifyTime at
     * 0. Only noteName and avatarUrl become empty strings, and the three flags become false.
     */
    public ContactEntity() {
        this.noteName = "";
        this.isDel = false;
        this.star = false;
        this.refuse = false;
        this.avatarUrl = "";
    }

    /**
     * Assigns every column exactly as given, with no defaults substituted for null.
     */
    public ContactEntity(String uid, String name, String pinyin, String shortPinyin, String mobile,
                         long modifyTime, String noteName, boolean isDel, String source, boolean star, String description, boolean refuse, String avatarUrl) {
        this.uid = uid;
        this.name = name;
        this.pinyin = pinyin;
        this.shortPinyin = shortPinyin;
        this.mobile = mobile;
        this.modifyTime = modifyTime;
        this.noteName = noteName;
        this.isDel = isDel;
        this.source = source;
        this.star = star;
        this.description = description;
        this.refuse = refuse;
        this.avatarUrl = avatarUrl;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session detaches the entity; after that, delete, update and refresh throw
        // DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getContactEntityDao() : null;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean getIsDel() {
        return this.isDel;
    }

    public String getMobile() {
        return this.mobile;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public String getName() {
        return this.name;
    }

    public String getNoteName() {
        return this.noteName;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public boolean getRefuse() {
        return this.refuse;
    }

    public String getShortPinyin() {
        return this.shortPinyin;
    }

    public String getSource() {
        return this.source;
    }

    public boolean getStar() {
        return this.star;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    public void setShortPinyin(String shortPinyin) {
        this.shortPinyin = shortPinyin;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Checking for detachment first makes the failure a DaoException that names the cause,
        // rather than a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
