/*
 * Read-only contract for named header values: iterate the names, test for a name, fetch a value.
 */
package app.http.headers;

import java.util.Iterator;

public interface Headers {

    Iterator<String> keyIterator();

    boolean containsKey(final String key);

    String getValue(final String key);

}
