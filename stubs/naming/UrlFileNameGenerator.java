/*
 * Stands in for: the video cache library's (AndroidVideoCache) Md5FileNameGenerator, which the
 * registry does not serve: a cached file is named by the MD5 of its URL plus the URL's extension.
 */
package naming;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UrlFileNameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    public String generate(String url) {
        String extension = "";
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        if (dot != -1 && dot > slash && dot + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dot + 1);
        }
        String name = md5(url);
        return extension.isEmpty() ? name : name + "." + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
