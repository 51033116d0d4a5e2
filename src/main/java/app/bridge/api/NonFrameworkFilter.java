/*
 * Accepts every file name except exactly "framework"; the match is case-sensitive.
 */
package app.bridge.api;

import java.io.File;
import java.io.FilenameFilter;

public final class NonFrameworkFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
        return !"framework".equals(name);
    }
}
