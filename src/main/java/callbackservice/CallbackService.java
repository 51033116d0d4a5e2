/*
 * Client side of a Binder interface with a single call. The Proxy wraps a remote IBinder and turns
 * onCallback(code, message) into one transaction: it writes the interface token, then the int,
 * then the string, and afterwards reads back any exception the other side reported. The receiving
 * side must read these values in the same order. Stub pairs the Binder base with the interface.
 */
package callbackservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CallbackService extends IInterface {
    void onCallback(int code, String message) throws RemoteException;

    abstract class Stub extends Binder implements CallbackService {
        public static final int TRANSACTION_onCallback;

        static {
            TRANSACTION_onCallback = 0;
        }

        public static final class Proxy implements CallbackService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onCallback(int code, String message) throws RemoteException {
                // Both parcels come from the shared pool. The finally block recycles them even
                // when transact or readException throws.
                Parcel parcel2 = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel2.writeInterfaceToken("com.huawei.ethiopia.pay.sdk.ICallbackService");
                    parcel2.writeInt(code);
                    parcel2.writeString(message);
                    this.remote.transact(1, parcel2, parcel1, 0);
                    parcel1.readException();
                    return;
                } finally {
                    parcel1.recycle();
                    parcel2.recycle();
                }
            }
        }
    }
}
