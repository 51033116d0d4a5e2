/*
 * Holds two untyped values and passes them to one of two static helpers. As a future resolver it
 * passes them, with the completer, to the camera provider. As a task continuation it passes them,
 * with the finished task, to the broadcast processor. The values' runtime types must match the
 * callback used, or the casts throw.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.content.Intent;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class c_2 implements CallbackToFutureAdapter.Resolver, Continuation {

    public final Object a;

    public final Object b;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.c((ProcessCameraProvider) this.a, completer, (CameraX) this.b);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return FcmBroadcastProcessor.c((Context) this.a, (Intent) this.b, task);
    }

    public c_2(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }
}
