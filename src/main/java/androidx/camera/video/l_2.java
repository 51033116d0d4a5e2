/*
 * Acts as an encoder factory that builds a new encoder from the given executor, config and session
 * type on each call. It also acts as a function that reports whether a SQLite database is
 * read-only. Neither method keeps state.
 */
package androidx.camera.video;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.concurrent.Executor;

/**
 * Stateless object acting as encoder factory and database function.
 */
public final class l_2 implements EncoderFactory, Function {
    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int sessionType) throws InvalidConfigException {
        // Any InvalidConfigException raised while building the encoder passes to the caller
        // uncaught.
        return new EncoderImpl(executor, encoderConfig, sessionType);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The primitive boolean is boxed to fit the Object return type; a non-database argument
        // throws ClassCastException.
        return ((SupportSQLiteDatabase) obj).isReadOnly();
    }
}
