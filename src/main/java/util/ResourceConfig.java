package util;

/**
 * Default values the chat screens read (and keep in a local) before they set up their views.
 */
public final class ResourceConfig {
    public static final int state = 0;
    public static final int initState = 0;
    public static final int initFlag = 0;
    public static final int resourceMode = 0;

    private ResourceConfig() {
    }
}
