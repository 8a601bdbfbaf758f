package app.lazy;

import lr.Provider2;

/**
 * Provider that builds a new GuideRepository on every get call; nothing is cached.
 */
public final class ObjectFactory implements Provider2 {
  public static final ObjectFactory INSTANCE = new ObjectFactory();

  @Override
  public Object get() {
    return new GuideRepository();
  }
}
