// Stands in for slf4j's shrunk SubstituteLogger (d_2); the field a is the logger's name.
package org.slf4j.helpers;

import org.slf4j.event.SubstituteLoggingEvent;

import java.util.Queue;

public class d_2 extends SubstituteLogger {
    public final String a;

    public d_2(String name, Queue<SubstituteLoggingEvent> eventQueue, boolean createdPostInitialization) {
        super(name, eventQueue, createdPostInitialization);
        this.a = name;
    }
}
