package app.inject;

import android.app.Application;

import com.zalnonia.jioembibe.test_migrated.application.App;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

public final class AppInjectorInitializer implements AndroidInjector {

  public AppInjectorInitializer(final Application application) {}

  /**
   * instance must be an App or the cast throws. The dispatcher is built from two empty maps, so it
   * holds no injectors.
   */
  @Override public void inject(final Object instance) {
    ((App) instance).androidInjector = DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
  }

}
