package engine;

/**
 * A resource the image loader holds: the wrapped value, its class and its size in bytes, released by recycle.
 */
public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
