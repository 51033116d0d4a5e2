/*
 * Stands in for: the video cache library's (AndroidVideoCache) shared logger, which the registry
 * does not serve.
 */
package proxy;

import logging.CacheLogger;

public final class CacheLoggers {
    public static final CacheLogger LOG = new CacheLogger("VideoCache");

    private CacheLoggers() {
    }
}
