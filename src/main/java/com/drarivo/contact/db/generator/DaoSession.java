/*
 * Builds the greenDAO session for contacts: the constructor takes the shared config for
 * ContactEntityDao, gives it an identity scope of the requested type, builds the DAO on it and
 * registers it under ContactEntity, so the session's generic entity calls reach that DAO. clear
 * empties that scope, so later loads build objects from rows again instead of returning cached
 * ones.
 */
package com.drarivo.contact.db.generator;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.drarivo.contact.db.entity.ContactEntity;

/**
 * The DAO of the contact database.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactEntityDaoConfig;

    private final ContactEntityDao contactEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The copy keeps this session's identity scope apart from other sessions built from the
        // same map; a map without a ContactEntityDao entry makes get return null and this line
        // throw.
        contactEntityDaoConfig = daoConfigMap.get(ContactEntityDao.class).clone();
        contactEntityDaoConfig.initIdentityScope(type);

        contactEntityDao = new ContactEntityDao(contactEntityDaoConfig, this);

        registerDao(ContactEntity.class, contactEntityDao);
    }

    public void clear() {
        contactEntityDaoConfig.clearIdentityScope();
    }

    public ContactEntityDao getContactEntityDao() {
        return contactEntityDao;
    }

}
