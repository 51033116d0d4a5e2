/*
 * Writes prefixed debug messages under the "contact" tag, and does nothing while debug logging is
 * off.
 */
package com.drarivo.contact;

import app.net.Logger;

public class ContactLog {
    public static final String PREFIX = "@@@@";

    public static void print(String msg) {
        if (!Logger.debugEnabled) {
            return;
        }
        Logger.logDebug("contact", "@@@@ " + msg);
    }
}
