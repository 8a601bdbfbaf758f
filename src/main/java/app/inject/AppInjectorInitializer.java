package app.inject;

import android.app.Application;

import com.zalnonia.jioembibe.test_migrated.application.App;

import app.injection.AppComponent;
import dagger.android.AndroidInjector;

public final class AppInjectorInitializer implements AndroidInjector {

  private final Application application;

  public AppInjectorInitializer(final Application application) {
    this.application = application;
  }

  /**
   * instance must be an App or the cast throws. It gets the injector of the app's AppComponent.
   */
  @Override public void inject(final Object instance) {
    new AppComponent(application).inject((App) instance);
  }

}
