/*
 * Tests the chat data layer on an in-memory SQLite database. openDatabase gives each test fresh
 * greenDAO tables, and the tests store model objects through their getFromDb entities and read
 * them back with setFromDb. The last two tests check ConversationImpl ordering and
 * GroupChatClient's reply unpacking, and neither uses the database.
 */
package com.belrebex.base.db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.generator.DBMessageDao;
import com.belrebex.base.db.generator.DaoMaster;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYMessage;
import com.belrebex.protocol.groupchat.GroupChatClient;

import java.util.ArrayList;
import java.util.List;

import groupsync.LongHolder;
import groupsync.IntHolder;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ResponseData;

@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    /**
     * openDatabase makes a new session before each test, so rows never carry over from one test to
     * the next.
     */
    private DaoSession session;

    @Before
    public void openDatabase() {
        // SQLiteDatabase.create(null) opens a database that exists only in memory. createAllTables
        // with false skips the IF NOT EXISTS guard, which a fresh database does not need.
        StandardDatabase db = new StandardDatabase(SQLiteDatabase.create(null));
        DaoMaster.createAllTables(db, false);
        session = new DaoMaster(db).newSession();
    }

    @Test
    public void storedImageMessageComesBackInItsConversation() {
        MessageVo sent = new MessageVo(1, MessageVo.TYPE_IMAGE);
        sent.setCid("4711");
        sent.setMessageId(99L);
        sent.setSendId("u-1");
        sent.setSendTime(1700000000000L);
        // The status is stored as the enum's ordinal and must map back to FAIL.
        sent.setStatus(CYMessage.Status.FAIL.ordinal());
        sent.setCustomExtra("{\"url\":\"https://files/a.png\",\"width\":3}");
        session.getDBMessageDao().insert(sent.getFromDb());

        List<DBMessage> rows = session.getDBMessageDao().queryBuilder()
                .where(DBMessageDao.Properties.Cid.eq(1 + "4711")).list();
        assertEquals(1, rows.size());
        MessageVo read = new MessageVo();
        read.setFromDb(rows.get(0));
        CYMessage message = new CYMessage(read);
        assertEquals("4711", message.getCid());
        assertEquals(CYMessage.Status.FAIL, message.getStatus());
        // The image url comes back out of the customExtra JSON through getImageVo.
        assertEquals("https://files/a.png", read.getImageVo().getUrl());
    }

    @Test
    public void groupMembersSurviveTheStore() {
        GroupVo group = new GroupVo(5L);
        CYGroupMember member = new CYGroupMember();
        member.setUid("u-2");
        member.setType((byte) 2);
        ArrayList<CYGroupMember> members = new ArrayList<>();
        members.add(member);
        group.setMembers(members);
        group.setAllMemberCount(7);
        session.getDbGroupDao().insert(group.getFromDb());

        GroupVo read = new GroupVo();
        // load(5L) finds the group by the id that was passed to GroupVo's constructor.
        read.setFromDb(session.getDbGroupDao().load(5L));
        CYGroup cyGroup = new CYGroup(read);
        assertEquals(7, cyGroup.getMemberCount());
        assertEquals("u-2", cyGroup.getMembers().get(0).getUid());
        assertEquals(2, cyGroup.getMembers().get(0).getType());
    }

    @Test
    public void conversationsChangedInTheSameMillisecondCompareEqual() {
        ConversationImpl a = new ConversationImpl("u-1", 0);
        ConversationImpl b = new ConversationImpl("u-2", 0);
        a.setLastModifyTime(1700000000000L);
        b.setLastModifyTime(1700000000000L);
        // Equal lastModifyTime values compare as 0 even though the ids differ. Once b is 1 ms
        // later, a.compareTo(b) is 1, so in ascending order the newer conversation sorts first.
        assertEquals(0, a.compareTo(b));
        b.setLastModifyTime(1700000000001L);
        assertEquals(1, a.compareTo(b));
    }

    @Test
    public void sendMsgReplyThatDoesNotReadIsAnError() {
        LongHolder msgId = new LongHolder();
        // Three bytes are too short to read a reply from, and __unpackSendMsg must return -90006
        // for them even though the response status is 0.
        byte[] truncated = {0, 3, 2};
        assertEquals(-90006, GroupChatClient.__unpackSendMsg(new ResponseData(0, truncated), msgId,
                new LongHolder(), new IntHolder()));
        // A non-zero status with no body is returned unchanged.
        assertEquals(-90003, GroupChatClient.__unpackSendMsg(new ResponseData(-90003, null), msgId,
                new LongHolder(), new IntHolder()));
    }
}
