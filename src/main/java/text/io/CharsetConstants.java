package text.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the journal line reader accepts: US-ASCII.
 */
public final class CharsetConstants {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
