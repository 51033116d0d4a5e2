/*
 * Passes the class, value and size straight through to the wrapped resource, and adds a flag so
 * the wrapped resource's recycle runs at most once.
 */
package engine;

import androidx.annotation.NonNull;

/**
 * A resource the engine hands out, wrapping the decoded one; it can be recycled once only.
 */
public class EngineResource<Z> implements Resource<Z> {
    private final Resource<Z> resource;
    private boolean isRecycled;

    public EngineResource(@NonNull Resource<Z> resource) {
        this.resource = resource;
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    /**
     * Synchronized so two threads cannot both pass the flag check; a second call throws before it
     * reaches the wrapped resource.
     */
    @Override
    public synchronized void recycle() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        isRecycled = true;
        resource.recycle();
    }
}
