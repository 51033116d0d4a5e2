/*
 * Creates a GlideModule from a fully qualified class name by reflection, using the no-argument
 * constructor; each failure surfaces as an unchecked exception naming the class.
 */
package glidemodule;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
  public static GlideModule instantiate(String name) {
    Class<?> clazz;
    try {
      clazz = Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    // module stays null only if a catch below ran, and each of them throws, so the check after it
    // sees a constructed object.
    Object module = null;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(clazz, e);
    } catch (IllegalAccessException e) {
      throwInstantiationError(clazz, e);
    } catch (NoSuchMethodException e) {
      throwInstantiationError(clazz, e);
    } catch (InvocationTargetException e) {
      throwInstantiationError(clazz, e);
    }
    // Rejects classes that load and construct but do not implement GlideModule; the message shows
    // the object's toString.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (GlideModule) module;
  }

  /**
   * Never returns normally, which is what stops instantiate after a failed construction.
   */
  public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
