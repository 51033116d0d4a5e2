package com.huawei.kbz.chat.constant;

/**
 * Codes the chat screens share with the IM client.
 */
public class Config {

    /**
     * Message types: the code the IM server carries (custom messages from 1000 up; 1001, 1006 and
     * 1007 are also the ShareType extras of the product, article and mini-program shares; an edit
     * and a location are ones, as their view models send them; system lines, group events and
     * revoked messages, are 999; a merged forward is the client's multi message, 6)
     * and the local content type, the @MessageType of the content class that shows it.
     */
    public enum MessageType {
        TEXT(1, 1),
        IMAGE(2, 16),
        VOICE(3, 19),
        VIDEO(4, 20),
        FILE(5, 17),
        LOCATION(1017, 25),
        EDIT_MESSAGE(1016, 26),
        OFFICIAL(25, 2),
        CHAT_SYSTEM(999, 99),
        ORDER(1000, 3),
        PRODUCT(1001, 8),
        SYSTEM(1002, 4),
        TRANSACTION(1003, 5),
        DOWNLOAD(1004, 6),
        POCKETMONEY(1005, 9),
        SHARE_OFFICAL_CARD(1006, 12),
        SHARE_MINI_PROGRAM(1007, 15),
        POCKETMONEY_SYS(1008, 10),
        CONTACT_CARD(1009, 11),
        CHECK_NOTIFICATION_CARD(1010, 14),
        TRANSFER(1011, 18),
        REQUEST_MONEY(1012, 21),
        AUDIO(1013, 22),
        BUY_AIRTIME(1014, 23),
        FORWARD(6, 31);

        private final int code;
        private final int localCode;

        MessageType(int code, int localCode) {
            this.code = code;
            this.localCode = localCode;
        }

        public int getCode() {
            return code;
        }

        public int getLocalCode() {
            return localCode;
        }

        /** The type with this server code, or null. */
        public static MessageType fromId(int code) {
            for (MessageType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public static boolean isExist(int code) {
            return fromId(code) != null;
        }

        /** The server code of a local content type, or -1 when none has it. */
        public static int getRemoteIdByLocal(int localCode) {
            for (MessageType type : values()) {
                if (type.localCode == localCode) {
                    return type.code;
                }
            }
            return -1;
        }
    }

    /** Result codes of IM calls: the transport's (-90001 on) and the server's. */
    public enum ImErrorCode {
        RET_TIMEOUT(-90001),
        RET_DISCONN(-90002),
        RET_NOINTERFACE(-90003),
        RET_NOMATHOD(-90004),
        RET_INVALID(-90005),
        RET_FAILURE(-90006),
        EMPTY_USER_ID(-90100),
        UNKNOWN(Integer.MIN_VALUE);

        private final int code;

        ImErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /** The error with this code; UNKNOWN for any other. */
        public static ImErrorCode fromId(int code) {
            for (ImErrorCode error : values()) {
                if (error.code == code) {
                    return error;
                }
            }
            return UNKNOWN;
        }
    }
}
