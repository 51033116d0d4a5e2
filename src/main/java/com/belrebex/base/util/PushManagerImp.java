/*
 * Lazily created singleton that forwards device-token upload and clear requests to
 * PushCenterClient asynchronously. In each response handler the code is logged and passed to
 * CYCommonUtils.handleOfficialCode. Only when that call returns true is onSuccess(null) posted to
 * the main thread through CyHandlers.postMain.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.pushcenter.ClearDevTokenCallback;
import com.belrebex.protocol.pushcenter.PushCenterClient;
import com.belrebex.protocol.pushcenter.UploadDevTokenCallback;

public class PushManagerImp {

    private static final String TAG = "PushManagerImp";
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile PushManagerImp singleton;
    private PushManagerImp() {
    }

    public static PushManagerImp getInstance() {
        if (singleton == null) {
            synchronized (PushManagerImp.class) {
                if (singleton == null) {
                    singleton = new PushManagerImp();
                }
            }
        }
        return singleton;
    }

    public void uploadDeviceToken(String token,short appCode,short bindUid, final CYCallback<Void> callback){
        PushCenterClient.get().async_uploadDevToken(token,appCode, bindUid, new UploadDevTokenCallback() {
            @Override
            public void process(int retcode) {
                ImLog.w(TAG,"@@@@ uploadDeviceToken __retcode:"+retcode);
                // A false result stops here and onSuccess is never called; any failure report is
                // left to handleOfficialCode.
                if (!CYCommonUtils.handleOfficialCode(retcode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    public void clearDeviceToken(final CYCallback<Void> callback){
        PushCenterClient.get().async_clearDevToken(false, new ClearDevTokenCallback() {
            @Override
            public void process(int retcode) {
                ImLog.w(TAG,"@@@@ clearDeviceToken __retcode:"+retcode);
                // Same gate as in uploadDeviceToken: success is posted only when
                // handleOfficialCode returns true.
                if (!CYCommonUtils.handleOfficialCode(retcode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    /** Reports a result-less success to its caller (the callback tasks, on the main thread). */
    static void notifySuccess(CYCallback callback) {
        // A null callback is ignored rather than causing an exception.
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
