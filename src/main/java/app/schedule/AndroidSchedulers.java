/*
 * Exposes a single RxJava scheduler that runs work on the Android main looper. It is built once
 * during class initialization by going through MainThreadSupplier into MainThreadHolder. On
 * platforms below API 22, the code first checks whether messages can be marked asynchronous.
 */
package app.schedule;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provides a {@link Scheduler} backed by the Android main thread {@link Handler}.
 */
public final class AndroidSchedulers {
    public static final Scheduler mainThread;

    static {
        // Reading the holder through the supplier also runs MainThreadHolder's static initializer
        // at this point.
        MainThreadSupplier supplier = new MainThreadSupplier();
        Scheduler scheduler;
        try {
            scheduler = supplier.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Any failure, including a null result, is rethrown during class initialization, so
            // this class cannot be used afterwards.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        mainThread = scheduler;
    }

    /** A {@link Scheduler} which executes actions on the Android UI thread. */
    public static Scheduler getMainThread() {
        Scheduler scheduler = mainThread;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    public static final class MainThreadHolder {
        public static final Scheduler mainThreadScheduler;

        static {
            Looper mainLooper = Looper.getMainLooper();
            boolean async = true;
            // on older versions, probe whether asynchronous messages are supported
            if (Build.VERSION.SDK_INT < 22) {
                Message message = Message.obtain();
                try {
                    // A NoSuchMethodError means the platform lacks Message.setAsynchronous, so the
                    // scheduler is built with async set to false.
                    AsyncMessages.setAsynchronous(message);
                } catch (NoSuchMethodError e) {
                    async = false;
                }
                // The probe message is used only for the check and is returned to the pool.
                message.recycle();
            }
            mainThreadScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.from(mainLooper, async);
        }
    }

}
