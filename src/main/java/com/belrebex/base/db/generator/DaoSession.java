/*
 * Builds one DAO per entity table over a single Database and ties them all to this session. For
 * each DAO, the constructor clones its DaoConfig from the supplied map, gives the clone an
 * identity scope of the requested type, builds the DAO on it and registers it under its entity
 * class. The getters hand out those DAOs, and clear empties all eight identity scopes at once.
 * Because every DAO is built with this session, the entities they attach receive it too.
 */
package com.belrebex.base.db.generator;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.belrebex.base.db.entity.DBGroupMember;
import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.entity.DBOfficialAccount;
import com.belrebex.base.db.entity.DbConversation;
import com.belrebex.base.db.entity.DbGroup;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.base.db.entity.JoinGroupEntity;

/**
 * The DAOs of the chat database, one per table that DaoMaster registers.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs, kept so that clear can reach each identity scope.
     */
    private final DaoConfig dBGroupMemberDaoConfig;
    private final DaoConfig dBMessageDaoConfig;
    private final DaoConfig dBOfficialAccountDaoConfig;
    private final DaoConfig dbConversationDaoConfig;
    private final DaoConfig dbGroupDaoConfig;
    private final DaoConfig dbSingleDaoConfig;
    private final DaoConfig emojiMessageEntityDaoConfig;
    private final DaoConfig joinGroupEntityDaoConfig;

    private final DBGroupMemberDao dBGroupMemberDao;
    private final DBMessageDao dBMessageDao;
    private final DBOfficialAccountDao dBOfficialAccountDao;
    private final DbConversationDao dbConversationDao;
    private final DbGroupDao dbGroupDao;
    private final DbSingleDao dbSingleDao;
    private final EmojiMessageEntityDao emojiMessageEntityDao;
    private final JoinGroupEntityDao joinGroupEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes; a missing entry makes get
     * return null and the clone call throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the one in the shared map and
        // from other sessions built from that map. initIdentityScope must run before the DAO is
        // created on the config.
        dBGroupMemberDaoConfig = daoConfigMap.get(DBGroupMemberDao.class).clone();
        dBGroupMemberDaoConfig.initIdentityScope(type);

        dBMessageDaoConfig = daoConfigMap.get(DBMessageDao.class).clone();
        dBMessageDaoConfig.initIdentityScope(type);

        dBOfficialAccountDaoConfig = daoConfigMap.get(DBOfficialAccountDao.class).clone();
        dBOfficialAccountDaoConfig.initIdentityScope(type);

        dbConversationDaoConfig = daoConfigMap.get(DbConversationDao.class).clone();
        dbConversationDaoConfig.initIdentityScope(type);

        dbGroupDaoConfig = daoConfigMap.get(DbGroupDao.class).clone();
        dbGroupDaoConfig.initIdentityScope(type);

        dbSingleDaoConfig = daoConfigMap.get(DbSingleDao.class).clone();
        dbSingleDaoConfig.initIdentityScope(type);

        emojiMessageEntityDaoConfig = daoConfigMap.get(EmojiMessageEntityDao.class).clone();
        emojiMessageEntityDaoConfig.initIdentityScope(type);

        joinGroupEntityDaoConfig = daoConfigMap.get(JoinGroupEntityDao.class).clone();
        joinGroupEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built with this session, so its attachEntity hands the session to the
        // entities it loads.
        dBGroupMemberDao = new DBGroupMemberDao(dBGroupMemberDaoConfig, this);
        dBMessageDao = new DBMessageDao(dBMessageDaoConfig, this);
        dBOfficialAccountDao = new DBOfficialAccountDao(dBOfficialAccountDaoConfig, this);
        dbConversationDao = new DbConversationDao(dbConversationDaoConfig, this);
        dbGroupDao = new DbGroupDao(dbGroupDaoConfig, this);
        dbSingleDao = new DbSingleDao(dbSingleDaoConfig, this);
        emojiMessageEntityDao = new EmojiMessageEntityDao(emojiMessageEntityDaoConfig, this);
        joinGroupEntityDao = new JoinGroupEntityDao(joinGroupEntityDaoConfig, this);

        // registerDao links an entity class to its DAO, which lets the session's generic entity
        // methods find the right DAO from an object's class.
        registerDao(DBGroupMember.class, dBGroupMemberDao);
        registerDao(DBMessage.class, dBMessageDao);
        registerDao(DBOfficialAccount.class, dBOfficialAccountDao);
        registerDao(DbConversation.class, dbConversationDao);
        registerDao(DbGroup.class, dbGroupDao);
        registerDao(DbSingle.class, dbSingleDao);
        registerDao(EmojiMessageEntity.class, emojiMessageEntityDao);
        registerDao(JoinGroupEntity.class, joinGroupEntityDao);
    }

    /**
     * Drops cached entities from every identity scope so that later loads read the database again;
     * objects already handed out are not changed.
     */
    public void clear() {
        dBGroupMemberDaoConfig.clearIdentityScope();
        dBMessageDaoConfig.clearIdentityScope();
        dBOfficialAccountDaoConfig.clearIdentityScope();
        dbConversationDaoConfig.clearIdentityScope();
        dbGroupDaoConfig.clearIdentityScope();
        dbSingleDaoConfig.clearIdentityScope();
        emojiMessageEntityDaoConfig.clearIdentityScope();
        joinGroupEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so repeated calls give the same
     * instance for the life of the session.
     */
    public DBGroupMemberDao getDBGroupMemberDao() {
        return dBGroupMemberDao;
    }

    public DBMessageDao getDBMessageDao() {
        return dBMessageDao;
    }

    public DBOfficialAccountDao getDBOfficialAccountDao() {
        return dBOfficialAccountDao;
    }

    public DbConversationDao getDbConversationDao() {
        return dbConversationDao;
    }

    public DbGroupDao getDbGroupDao() {
        return dbGroupDao;
    }

    public DbSingleDao getDbSingleDao() {
        return dbSingleDao;
    }

    public EmojiMessageEntityDao getEmojiMessageEntityDao() {
        return emojiMessageEntityDao;
    }

    public JoinGroupEntityDao getJoinGroupEntityDao() {
        return joinGroupEntityDao;
    }
}
