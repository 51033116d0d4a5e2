/*
 * Immutable id, name and enabled flag exposed through ServiceStatus, where getCode returns the id,
 * getValue the name and isAvailable the flag.
 */
package app.model;

import app.bridge.api.ServiceStatus;

public final class NamedItem implements ServiceStatus {

    public final int id;
    public final String name;
    public final boolean enabled;

    public NamedItem(int id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String getValue() {
        return name;
    }

    @Override
    public final int getCode() {
        return id;
    }

    @Override
    public final boolean isAvailable() {
        return enabled;
    }
}
