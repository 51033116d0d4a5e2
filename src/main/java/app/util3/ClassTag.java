/*
 * Holds one shared instance and a TAG equal to the class's simple name.
 */
package app.util3;

public final class ClassTag {

    public static final ClassTag INSTANCE = new ClassTag();

    // 类名（静态常量）
    public static final String TAG = ClassTag.class.getSimpleName();
}
