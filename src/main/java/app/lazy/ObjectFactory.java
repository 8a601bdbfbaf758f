/*
 * Provider that builds a new GuideRepository on every get call, never caching one.
 */
package app.lazy;

import javax.inject.Provider;

public final class ObjectFactory implements Provider {
  public static final ObjectFactory INSTANCE = new ObjectFactory();

  @Override
  public Object get() {
    return new GuideRepository();
  }
}
