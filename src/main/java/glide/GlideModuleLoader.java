/*
 * Builds a GlideModule from a class name by reflection. loadClass resolves the name, and
 * loadModule calls the class's no-argument constructor and checks the result's type. The failures
 * it catches are rethrown as unchecked exceptions.
 */
package glide;


import util.MessageFormatter;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

  public static GlideModule loadModule(String className) {
    Class<?> clazz = loadClass(className);

    Object module = null;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      // throwInstantiationError always throws, so none of these catch blocks falls through to the
      // type check.
      throwInstantiationError(clazz, e);
    } catch (IllegalAccessException e) {
      throwInstantiationError(clazz, e);
    } catch (NoSuchMethodException e) {
      throwInstantiationError(clazz, e);
    } catch (InvocationTargetException e) {
      throwInstantiationError(clazz, e);
    }
    // A null module also fails this test, as instanceof is false for null.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException(
          MessageFormatter.format(
              "Expected instanceof GlideModule, " + "but found: ",
              module));
    }
    return (GlideModule) module;
  }

  private static Class<?> loadClass(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    return clazz;
  }

  public static void throwInstantiationError(Class<?> clazz, Exception e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }

}
