package androidx.core.view;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The shrinker's outline of an API 26 call: copies a file into a stream.
 */
public final class q_2 {
    public static long b(Path source, OutputStream out) throws IOException {
        return Files.copy(source, out);
    }
}
