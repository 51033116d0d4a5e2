/*
 * Single accessor that returns a raw, untyped HashMap for callers to read.
 */
package data.holder;

import java.util.HashMap;

public interface MapHolder {
    HashMap getMap();
}
