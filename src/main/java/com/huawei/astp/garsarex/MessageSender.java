/*
 * Binder IPC interface through which a client registers or unregisters a MessageReceiver and sends
 * activity-destroy or finish-activity notices keyed by app id. It follows the same Stub and Proxy
 * pattern as MessageReceiver. Proxy writes the DESCRIPTOR token and arguments, sends a blocking
 * transaction and rethrows remote exceptions, and Stub checks the token and dispatches by code.
 * Receivers cross the boundary as strong binders and are rebuilt on the stub side by
 * MessageReceiver.Stub.asInterface, so a receiver from another process arrives as a Proxy.
 */
package com.huawei.astp.garsarex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MessageSender extends IInterface {
    void registerReceiver(MessageReceiver receiver) throws RemoteException;

    void unregisterReceiver(MessageReceiver receiver) throws RemoteException;

    void notifyActivityDestroy(String appId) throws RemoteException;

    void notifyFinishActivity(String appId) throws RemoteException;

    abstract class Stub extends Binder implements MessageSender {
        private static final String DESCRIPTOR = "com.huawei.astp.garsarex.IMessageSender";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1 through 16777215 is the range FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION;
            // only those user codes carry the token, so INTERFACE_TRANSACTION is answered without
            // a check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            // The two notify cases share this variable, and each reads the single string the Proxy
            // wrote after the token.
            String appId;
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyActivityDestroy:
                    appId = data.readString();
                    this.notifyActivityDestroy(appId);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_notifyFinishActivity:
                    appId = data.readString();
                    this.notifyFinishActivity(appId);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterReceiver:
                    MessageReceiver acquireReceiver
                            = MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.unregisterReceiver(acquireReceiver);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerReceiver:
                    MessageReceiver registerReceiver
                            = MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.registerReceiver(registerReceiver);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements MessageSender {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerReceiver(MessageReceiver receiver) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeStrongInterface writes receiver.asBinder(), or a null binder when
                    // receiver is null, which the stub side turns back into a receiver with
                    // asInterface.
                    data.writeStrongInterface(receiver);
                    // With DEFAULT_VALUE the call is two-way: the thread waits for the reply, and
                    // readException then checks it for a remote exception.
                    this.remote.transact(TRANSACTION_registerReceiver, data, reply, DEFAULT_VALUE);
                    reply.readException();
                } finally {
                    // Parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(MessageReceiver receiver) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(receiver);
                    this.remote.transact(TRANSACTION_unregisterReceiver, data, reply, DEFAULT_VALUE);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyActivityDestroy(String appId) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    this.remote.transact(TRANSACTION_notifyActivityDestroy, data, reply, DEFAULT_VALUE);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyFinishActivity(String appId) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    this.remote.transact(TRANSACTION_notifyFinishActivity, data, reply, DEFAULT_VALUE);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Codes run 1 through 4 in this order, and both ends must agree on them, since the number
         * alone picks the method in onTransact.
         */
        static final int TRANSACTION_notifyActivityDestroy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_notifyFinishActivity = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_unregisterReceiver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerReceiver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        /**
         * Flag passed to every transact; 0 means a normal blocking call, not FLAG_ONEWAY.
         */
        public static final int DEFAULT_VALUE = 0;

    }
}
