package app.inject;

import android.app.Application;

import com.zalnonia.jioembibe.test_migrated.application.App;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class AppInjectorInitializer implements AndroidInjector {

  public AppInjectorInitializer(final Application application) {}

  /**
   * instance must be an App or the cast throws. The dispatcher is built from two empty maps, so it
   * holds no injectors.
   */
  @Override public void inject(final Object instance) {
    ((App) instance).androidInjector = new DispatchingAndroidInjector(ImmutableMap.of(), ImmutableMap.of());
  }

}
