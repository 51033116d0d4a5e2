/*
 * Wraps the group-bulletin operations of GroupBulletinManageClient behind one shared instance and
 * turns each reply into a CYCallback call. Each request method passes its arguments to the
 * matching async_ call of GroupBulletinManageClient.get() along with a reply handler, either an
 * inline anonymous class or one of the package's callback classes. Every handler treats error code
 * zero as success and any other code as failure. It posts the callback call through
 * CyHandlers.postMain and checks the callback for null inside the posted task, so callers may pass
 * null when they do not need the result.
 */
package com.belrebex.base.util;

import com.google.gson.Gson;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupbulletinmanage.AddGroupBulletinCallback;
import com.belrebex.protocol.groupbulletinmanage.DelGroupBulletinCallback;
import com.belrebex.protocol.groupbulletinmanage.DelGroupBulletinManagerCallback;
import com.belrebex.protocol.groupbulletinmanage.GetGroupBulletinCallback;
import com.belrebex.protocol.groupbulletinmanage.GetGroupBulletinInfo;
import com.belrebex.protocol.groupbulletinmanage.GroupBulletinInfo;
import com.belrebex.protocol.groupbulletinmanage.GroupBulletinManageClient;
import com.belrebex.protocol.groupbulletinmanage.GroupBulletinManagerInfo;

import java.util.ArrayList;

public class BulletinManager {

    /**
     * Stays null until the first getInstance call and is assigned only once after that.
     */
    private static BulletinManager instance = null;

    public static BulletinManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, run under the
        // class lock, keeps a second thread that also saw null from creating another instance.
        if (instance == null) {
            synchronized (BulletinManager.class) {
                if (instance == null) {
                    instance = new BulletinManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds a bulletin to group orgId and, on success, gives the caller the new bulletin's id taken
     * from the reply.
     */
    public void addGroupBulletin(long orgId, GroupBulletinInfo info, CYCallback<Long> callback) {
        GroupBulletinManageClient.get()
                .async_addGroupBulletin(orgId, info, new AddGroupBulletinCallback() {
                    @Override
                    public void process(int errorCode, long bulletinId, String errorMsg) {
                        if (errorCode == 0) {
                            androidx.appcompat.widget.a.d(" 添加群公告返回请求状态码", errorCode, "群公告");
                            CyHandlers.postMain(() -> {
                                if (callback != null) {
                                    callback.onSuccess(bulletinId);
                                }
                            });
                        } else {
                            CyHandlers.postMain(() -> {
                                if (callback != null) {
                                    callback.onFail(errorCode, errorMsg);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Delegates reply handling to AddManagerCallback, which reports success as onSuccess(null),
     * matching the Void type here.
     */
    public void addGroupBulletinManager(long orgId, ArrayList<GroupBulletinManagerInfo> infos, CYCallback<Void> callback) {
        GroupBulletinManageClient.get()
                .async_addGroupBulletinManager(orgId, infos, new AddManagerCallback(this, callback));
    }

    /**
     * Deletes bulletin bulletinId from group orgId; success carries no value, so onSuccess
     * receives null.
     */
    public void delGroupBulletin(long orgId, long bulletinId, CYCallback<Void> callback) {
        GroupBulletinManageClient.get()
                .async_delGroupBulletin(orgId, bulletinId, new DelGroupBulletinCallback() {
                    @Override
                    public void process(int errorCode, String errorMsg) {
                        if (errorCode == 0) {
                            androidx.appcompat.widget.a.d(" 删除群公告返回请求状态码", errorCode, "删除群公告");
                            CyHandlers.postMain(() -> {
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            });
                        } else {
                            CyHandlers.postMain(() -> {
                                if (callback != null) {
                                    callback.onFail(errorCode, errorMsg);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Removes the managers whose uids are listed; the Integer given on success is the error code
     * itself, so a successful call always delivers 0.
     */
    public void delGroupBulletinManager(long orgId, ArrayList<String> uids, CYCallback<Integer> callback) {
        GroupBulletinManageClient.get().async_delGroupBulletinManager(orgId, uids, new DelGroupBulletinManagerCallback() {
            @Override
            public void process(int errorCode, String errorMsg) {
                // Unlike the other inline handlers here, this call runs before the branch, for
                // failures as well as successes.
                androidx.appcompat.widget.a.d("删除群公告管理员 返回请求状态码", errorCode, "群公告");
                if (errorCode == 0) {
                    CyHandlers.postMain(() -> {
                        if (callback != null) {
                            callback.onSuccess(errorCode);
                        }
                    });
                } else {
                    CyHandlers.postMain(() -> {
                        if (callback != null) {
                            callback.onFail(errorCode, errorMsg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches one bulletin's details; on success the received info object is passed on as is.
     */
    public void getGroupBulletin(long orgId, long bulletinId, CYCallback<GetGroupBulletinInfo> callback) {
        GroupBulletinManageClient.get()
                .async_getGroupBulletin(orgId, bulletinId, new GetGroupBulletinCallback() {
                    @Override
                    public void process(int errorCode, GetGroupBulletinInfo info, String errorMsg) {
                        if (errorCode == 0) {
                            androidx.appcompat.widget.a.d(" 获取群公告详情获取返回请求状态码", errorCode, "群公告");
                            CyHandlers.postMain(() -> {
                                if (callback != null) {
                                    callback.onSuccess(info);
                                }
                            });
                        } else {
                            // On failure the info object is serialised with a new Gson instance;
                            // if it is null, Gson writes the text null instead of throwing.
                            ImLog.w("群公告", "getGroupBulletinList: 获取群公告详情获取数据为：" + new Gson().toJson(info));
                            CyHandlers.postMain(() -> {
                                if (callback != null) {
                                    callback.onFail(errorCode, errorMsg);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * BulletinListCallback posts the received list to onSuccess, or the code and message to
     * onFail.
     */
    public void getGroupBulletinList(long orgId, CYCallback<ArrayList<GetGroupBulletinInfo>> callback) {
        GroupBulletinManageClient.get().async_getGroupBulletinList(orgId, new BulletinListCallback(this, callback));
    }

    /**
     * ManagerListCallback does the same for the manager list and also serialises that list on
     * success.
     */
    public void getGroupBulletinManager(long orgId, CYCallback<ArrayList<GroupBulletinManagerInfo>> callback) {
        GroupBulletinManageClient.get()
                .async_getGroupBulletinManagerList(orgId, new ManagerListCallback(this, callback));
    }

    /**
     * Edits bulletin bulletinId with the new info; ModBulletinCallback reports success as
     * onSuccess(null).
     */
    public void modGroupBulletin(long orgId, long bulletinId, GroupBulletinInfo info, CYCallback<Void> callback) {
        GroupBulletinManageClient.get()
                .async_modGroupBulletin(orgId, bulletinId, info, new ModBulletinCallback(this, callback));
    }

    /** Reports a result-less success to its caller (the callback tasks, on the main thread). */
    static void notifySuccess(CYCallback callback) {
        // Calls the callback directly on the calling thread, whereas the request handlers above
        // post their calls.
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Hands a bulletin list to its caller. */
    static void notifySuccess(CYCallback callback, ArrayList list) {
        // The list is taken as a raw ArrayList, so its element type is not checked here.
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    /** Hands a failure with its code and text to its caller. */
    static void notifyFail(CYCallback callback, int code, String message) {
        if (callback != null) {
            callback.onFail(code, message);
        }
    }
}
