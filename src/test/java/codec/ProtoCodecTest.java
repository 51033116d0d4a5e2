/*
 * Round-trips service-account protocol objects through ProtoCodec.encode and decode. The tests
 * check that every field comes back unchanged, that re-encoding gives the same bytes, and that
 * cut-off input is rejected.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrebex.protocol.servicenum.ReplyInfo;
import com.belrebex.protocol.servicenum.ServiceNumMsgInfo;
import com.belrebex.protocol.servicenum.ServiceNumSpEditInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoCodecTest {
    /**
     * Builds a message with a non-ASCII character in its content, a negative leaveTime, a 64-bit
     * reply time, a boolean, and a nested list holding one reply.
     */
    private static ServiceNumMsgInfo message() {
        ReplyInfo reply = new ReplyInfo();
        reply.setContent("thanks");
        reply.setReplyTime(1700000000123L);
        reply.setIsMgr(true);
        ServiceNumMsgInfo msg = new ServiceNumMsgInfo();
        msg.setId(300);
        msg.setUid("u-1");
        msg.setName("Abebe");
        msg.setContent("héllo");
        msg.setLeaveTime(-5);
        msg.setReplys(new ArrayList<>(Arrays.asList(reply)));
        msg.setContentType(2);
        return msg;
    }

    @Test
    public void packThenUnpackGivesTheSameFields() {
        byte[] wire = ProtoCodec.encode(message());
        ServiceNumMsgInfo back = new ServiceNumMsgInfo();
        assertTrue(ProtoCodec.decode(wire, back));
        // Re-encoding the decoded object must give the same bytes, so no field is dropped or
        // changed in either direction.
        assertArrayEquals(wire, ProtoCodec.encode(back));
        assertEquals(300, back.getId());
        assertEquals("héllo", back.getContent());
        assertEquals(-5, back.getLeaveTime());
        assertEquals(2, back.getContentType());
        assertEquals("thanks", back.getReplys().get(0).getContent());
        assertEquals(1700000000123L, back.getReplys().get(0).getReplyTime());
    }

    @Test
    public void truncatedInputDoesNotDecode() {
        byte[] wire = ProtoCodec.encode(message());
        // decode must report failure when the last 3 bytes of a valid message are cut off.
        assertFalse(ProtoCodec.decode(Arrays.copyOf(wire, wire.length - 3), new ServiceNumMsgInfo()));
    }

    /**
     * ifCanUnFollow is the last field set here, and its false value must come back after the round
     * trip.
     */
    @Test
    public void editedServiceAccountKeepsItsLastField() {
        ServiceNumSpEditInfo edit = new ServiceNumSpEditInfo();
        edit.setName("Shop");
        edit.setIcon("icon.png");
        edit.setNote("note");
        edit.setIfCanUnFollow(false);
        ServiceNumSpEditInfo back = new ServiceNumSpEditInfo();
        assertTrue(ProtoCodec.decode(ProtoCodec.encode(edit), back));
        assertFalse(back.getIfCanUnFollow());
    }
}
