/*
 * Acts as the account-level entry point of the IM layer. init and isInit delegate to
 * ChatManagerImpl, and logout releases the chat state, the group cache and the database. Two
 * requests go to the "IMLogin" service through LoginClient. Each is hand-encoded into a byte array
 * with a fixed header and sent with asyncCall, and its handler checks the retcode through
 * CYCommonUtils before reporting success.
 */
package com.belrebex.base.util;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.base.push.PushLoginMessage;
import com.belrebex.base.push.PushSingleMessage;
import com.belrebex.chat.CYCallback;

import app.login.BooleanMapHandler;
import app.login.LoginClient;
import app.login.VarintResponseHandler;

import codec.ProtoCodec;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class IMAccountManager {

    private volatile static IMAccountManager singleton = null;
    /**
     * Creating the singleton also constructs one PushGroupMessage, one PushSingleMessage and one
     * PushLoginMessage, on the first getInstance call.
     */
    private IMAccountManager() {
        new PushGroupMessage();
        new PushSingleMessage();
        new PushLoginMessage();
    }

    public static IMAccountManager getInstance() {
        if (singleton == null) {
            synchronized (IMAccountManager.class) {
                if (singleton == null) {
                    singleton = new IMAccountManager();
                }
            }
        }
        return singleton;
    }

    public void init() {
        ChatManagerImpl.getInstance().init();
    }

    /**
     * Releases the chat state first, then the group cache, then the database.
     */
    public void logout() {
        ChatManagerImpl.getInstance().recycle();
        GroupManagerImpl.getInstance().recycle();
        DatabaseManager.getInstance().recycle();
    }

    public boolean isInit() {
        return ChatManagerImpl.getInstance().isInit();
    }


    /**
     * Posts the server's uid-to-online map to the main thread, only when handleCommonCode returns
     * true for the retcode.
     */
    public void getUserOnlineStatus(ArrayList<String> uids, CYCallback<Map<String, Boolean>> callback) {
        AaceHandler handler = LoginClient.getInstance();
        BooleanMapHandler resultHandler = new BooleanMapHandler() {
            @Override
            public void process(int retcode, TreeMap<String, Boolean> stringBooleanTreeMap) {
                if (CYCommonUtils.handleCommonCode(retcode, callback)) {
                    CyHandlers.postMain(() -> {
                        if (callback != null) {
                            callback.onSuccess(stringBooleanTreeMap);
                        }
                    });
                }
            }
        };
        // request: three header bytes followed by the uid list (a single zero byte when absent)
        ProtoCodec codec = new ProtoCodec();
        // The size is 3 header bytes plus the count plus each string. A null list gives 3 header
        // bytes and one zero byte, so 4. Two uids give 3 + varintSize(2) + both string sizes.
        int size;
        if (uids == null) {
            size = 4;
        } else {
            size = ProtoCodec.varintSize(uids.size()) + 3;
            for (int i = 0; i < uids.size(); i++) {
                size += ProtoCodec.sizeOfString(uids.get(i));
            }
        }
        byte[] data = new byte[size];
        codec.setBuffer(data);
        codec.putByte((byte) 1);
        codec.putByte((byte) 4);
        codec.putByte((byte) 3);
        if (uids == null) {
            codec.putByte((byte) 0);
        } else {
            codec.putLong(uids.size());
            for (int i = 0; i < uids.size(); i++) {
                codec.putString(uids.get(i));
            }
        }
        handler.asyncCall("IMLogin", "getUserOnlineStatusBatch", data, resultHandler, 12000, true);
    }

    public void setLanguageType(int languageType,CYCallback<Void> callback) {
        AaceHandler handler = LoginClient.getInstance();
        VarintResponseHandler resultHandler = new VarintResponseHandler() {
            @Override
            public void process(int retcode) {
                if(CYCommonUtils.handleOfficialCode(retcode,callback)){
                    callback.onSuccess(null);
                }
            }
        };
        // The request is two header bytes followed by the language type as a varint. When
        // handleOfficialCode returns true, onSuccess is called directly on the handler's thread.
        long value = languageType;
        int pos = 2;
        byte[] data = new byte[ProtoCodec.varintSize(value) + 2];
        data[0] = 1;
        data[1] = 2;
        // language type written as an unsigned 32-bit varint
        long remaining = value & 0xffffffffL;
        // Writes seven bits per byte, low bits first, and sets 0x80 while more bytes follow. For
        // example, 300 becomes 0xAC then 0x02, so data is {1, 2, 0xAC, 0x02}.
        do {
            byte b = (byte) (0x7fL & remaining);
            remaining >>>= 7;
            if (remaining > 0L) {
                b |= 0x80;
            }
            data[pos++] = b;
        } while (remaining > 0L);
        handler.asyncCall("IMLogin", "updateLanguageType", data, resultHandler, 10000, true);
    }

}
