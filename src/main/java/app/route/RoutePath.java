/*
 * Runtime-retained class annotation holding a route path, read by RouteUtils.getRoutePath; an
 * omitted value means an empty path.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RoutePath {
    String value() default "";
}
