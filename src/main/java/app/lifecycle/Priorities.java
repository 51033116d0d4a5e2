/*
 * Orders modules by descending priority, so priority 5 sorts before 2.
 */
package app.lifecycle;

public final class Priorities {
    public static int compareByPriority(Module lhs, Module rhs) {
        return Integer.compare(rhs.getPriority(), lhs.getPriority());
    }

    public static int compareObjects(Module module, Object other) {
        // Throws ClassCastException when other is not a Module.
        return module.compareModule((Module) other);
    }

}
