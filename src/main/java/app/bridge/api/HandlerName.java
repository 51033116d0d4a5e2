/*
 * Runtime-retained type annotation listing the names a handler class is tagged with, readable by
 * reflection.
 */
package app.bridge.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HandlerName {
    String[] value();
}
