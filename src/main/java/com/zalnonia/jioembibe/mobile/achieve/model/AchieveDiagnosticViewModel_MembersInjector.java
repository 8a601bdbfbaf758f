/*
 * Assigns a persistence manager and a readiness use case onto an existing
 * AchieveDiagnosticViewModel by writing its fields directly. injectMembers pulls one value from
 * each provider and passes it to the static helpers, which the factory also calls right after
 * construction.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.zalnonia.core.persitance.PersistenceManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.achieve.ReadinessUseCase;

public final class AchieveDiagnosticViewModel_MembersInjector implements MembersInjector<AchieveDiagnosticViewModel> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<ReadinessUseCase> achieveUseCaseProvider;

  public AchieveDiagnosticViewModel_MembersInjector(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ReadinessUseCase> achieveUseCaseProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.achieveUseCaseProvider = achieveUseCaseProvider;
  }

  public static MembersInjector<AchieveDiagnosticViewModel> create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ReadinessUseCase> achieveUseCaseProvider) {
    return new AchieveDiagnosticViewModel_MembersInjector(persistenceManagerProvider, achieveUseCaseProvider);
  }

  /**
   * Sets the persistence manager before the use case; each call fetches fresh values from the
   * providers, replacing any earlier assignment.
   */
  @Override
  public void injectMembers(AchieveDiagnosticViewModel instance) {
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectAchieveUseCase(instance, achieveUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this class within the same
   * package, or this code no longer compiles.
   */
  public static void injectPersistenceManager(AchieveDiagnosticViewModel instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectAchieveUseCase(AchieveDiagnosticViewModel instance,
      ReadinessUseCase achieveUseCase) {
    instance.achieveUseCase = achieveUseCase;
  }
}
