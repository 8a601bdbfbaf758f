/*
 * Builds AchieveDiagnosticViewModel instances for dependency injection: get constructs one with
 * the Application, then sets its persistence manager and readiness use case through the members
 * injector's static helpers. Each call to get asks all three providers again, so whether instances
 * are shared depends on those providers.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import android.app.Application;

import com.zalnonia.core.persitance.PersistenceManager;

import javax.inject.Provider;
import app.achieve.ReadinessUseCase;

public final class AchieveDiagnosticViewModel_Factory implements Provider<AchieveDiagnosticViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<ReadinessUseCase> achieveUseCaseProvider;

  public AchieveDiagnosticViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ReadinessUseCase> achieveUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.achieveUseCaseProvider = achieveUseCaseProvider;
  }

  @Override
  public AchieveDiagnosticViewModel get() {
    // The constructor runs first and the two fields are assigned after it, so the view model's
    // constructor cannot rely on either injected field.
    AchieveDiagnosticViewModel instance = newInstance(applicationProvider.get());
    AchieveDiagnosticViewModel_MembersInjector.injectPersistenceManager(instance, persistenceManagerProvider.get());
    AchieveDiagnosticViewModel_MembersInjector.injectAchieveUseCase(instance, achieveUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get is
   * called.
   */
  public static AchieveDiagnosticViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ReadinessUseCase> achieveUseCaseProvider) {
    return new AchieveDiagnosticViewModel_Factory(applicationProvider, persistenceManagerProvider, achieveUseCaseProvider);
  }

  /**
   * Plain construction; this method itself sets neither the persistence manager nor the use case.
   */
  public static AchieveDiagnosticViewModel newInstance(Application application) {
    return new AchieveDiagnosticViewModel(application);
  }
}
