/*
 * Static holders shared across the whole process: token starts as an empty string, and service
 * stays null until something assigns it.
 */
package app.globals;

import app.util3.AppService;

public final class AppGlobals {

    public static String token = "";
    public static AppService service;
}
