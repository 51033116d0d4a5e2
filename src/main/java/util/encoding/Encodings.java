package util.encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Holds the UTF-8 Charset as a shared constant.
 */
public final class Encodings {
    public final static Charset UTF8 = StandardCharsets.UTF_8;
}
