/*
 * Checks the chat configuration's table that maps local message content types to remote wire ids,
 * and its lookup of transport error codes. A helper turns a content's local type into its remote
 * id. The tests pin the ids of the three share contents, check that local to remote and back
 * through fromId gives the same local code, and show that an unknown id gives null for message
 * types but UNKNOWN for error codes.
 */
package com.huawei.kbz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.MiniProgramShareMessageContent;
import com.huawei.kbz.chat.message.customize.OfficialArticleShareContent;
import com.huawei.kbz.chat.message.customize.ShopMallMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageTypeTest {

    /**
     * Each assertion here depends on both the content class's local type and the table entry for
     * it.
     */
    private static int remote(MessageContent content) {
        return Config.MessageType.getRemoteIdByLocal(content.getMessageContentType());
    }

    @Test
    public void sharedContentsCarryTheShareTypesTheirSharersSend() {
        // the product, article and mini-program shares open the contact picker with these ShareTypes
        assertEquals(1001, remote(new ShopMallMessageContent()));
        assertEquals(1006, remote(new OfficialArticleShareContent()));
        assertEquals(1007, remote(new MiniProgramShareMessageContent()));
    }

    @Test
    public void customContentsGoOutAsCustomMessagesAndComeBackAsTheSameType() {
        // One content of each kind (text, image, transfer, product share); each must survive the
        // local to remote and back round trip.
        MessageContent[] contents = {new TextMessageContent("hi"), new ImageMessageContent(), new TransferMessageContent(), new ShopMallMessageContent()};
        for (MessageContent content : contents) {
            int local = content.getMessageContentType();
            assertEquals(local, Config.MessageType.fromId(remote(content)).getLocalCode());
        }
        // Text gets an id below 1000 and transfer one of at least 1000, so both sides of that
        // boundary are covered.
        assertTrue(remote(new TextMessageContent("hi")) < 1000);
        assertTrue(remote(new TransferMessageContent()) >= 1000);
        // An id missing from the table yields null rather than a default entry.
        assertNull(Config.MessageType.fromId(12345));
    }

    @Test
    public void imErrorCodesOfTheTransportAreKnownAndOthersAreUnknown() {
        assertEquals(Config.ImErrorCode.RET_TIMEOUT, Config.ImErrorCode.fromId(-90001));
        assertEquals(Config.ImErrorCode.RET_FAILURE, Config.ImErrorCode.fromId(-90006));
        // Unlike message types, an unmatched error code falls back to UNKNOWN instead of null.
        assertEquals(Config.ImErrorCode.UNKNOWN, Config.ImErrorCode.fromId(12345));
    }
}
