/*
 * Binder IPC interface with two calls, onActivityDestroy and finishActivity, each carrying one app
 * id string. Stub is the receiving side: an implementation extends it, and onTransact checks the
 * interface token, reads the string and dispatches to the matching method. Proxy is the calling
 * side: each call writes the token and the id into a Parcel, sends it under the matching
 * transaction code and rethrows any exception written back. asInterface returns the local object
 * when one exists and a Proxy otherwise.
 */
package com.huawei.astp.garsarex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MessageReceiver extends IInterface {

    void onActivityDestroy(String appId) throws RemoteException;

    void finishActivity(String appId) throws RemoteException;

    abstract class Stub extends Binder implements MessageReceiver {

        /**
         * Both sides write and check this token; if the other process uses a different string,
         * enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.huawei.astp.garsarex.IMessageReceiver";

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION, and the other end must
         * number them the same way.
         */
        static final int TRANSACTION_onActivityDestroy = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_finishActivity = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds
            // it when caller and stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static MessageReceiver asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local interface means the binder lives in this process, so calls go straight to
            // the object with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof MessageReceiver))) {
                return ((MessageReceiver) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user call range carry an interface token; system codes such as
            // INTERFACE_TRANSACTION skip the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_onActivityDestroy: {
                    this.onActivityDestroy(data.readString());
                }
                // Writes an empty exception header so the Proxy's readException returns normally.
                reply.writeNoException();
                return true;
                case TRANSACTION_finishActivity: {
                    this.finishActivity(data.readString());
                }
                reply.writeNoException();
                return true;
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements MessageReceiver {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onActivityDestroy(String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    this.remote.transact(TRANSACTION_onActivityDestroy, data, reply, 0);
                    // Flags 0 make this a two-way call, so the thread blocks until the reply
                    // arrives, and readException rethrows any exception sent back.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void finishActivity(String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    this.remote.transact(TRANSACTION_finishActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }


}
