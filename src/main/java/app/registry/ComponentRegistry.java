/*
 * Holds a shared, mutable list of components, seeded with a single NoOpCallback when the singleton
 * INSTANCE is created.
 */
package app.registry;

import app.common.NoOpCallback;

import java.util.ArrayList;

public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();
    public final ArrayList components = new ArrayList();

    public ComponentRegistry() {
        components.add(new NoOpCallback());
    }
}
