package app.util;

/**
 * The level of the chat error tips the app shows (0 by default).
 */
public final class ErrorTips {
    public static int level;
}
