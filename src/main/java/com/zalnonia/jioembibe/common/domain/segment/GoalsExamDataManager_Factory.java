/*
 * A Provider that builds a GoalsExamDataManager with its no-arg constructor and then sets
 * persistenceManager through the members injector. The field is therefore filled after
 * construction, not passed into the constructor.
 */
package com.zalnonia.jioembibe.common.domain.segment;

import com.zalnonia.core.persitance.PersistenceManager;

import javax.inject.Provider;

public final class GoalsExamDataManager_Factory implements Provider<GoalsExamDataManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public GoalsExamDataManager_Factory(Provider<PersistenceManager> persistenceManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public GoalsExamDataManager get() {
    GoalsExamDataManager instance = new GoalsExamDataManager();
    // Each call makes a new manager and asks the provider again. Whether the PersistenceManager is
    // shared depends on the provider's scope.
    GoalsExamDataManager_MembersInjector.injectPersistenceManager(instance, persistenceManagerProvider.get());
    return instance;
  }

  public static GoalsExamDataManager_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new GoalsExamDataManager_Factory(persistenceManagerProvider);
  }

  /**
   * Skips injection, so the returned instance has no persistenceManager until
   * injectPersistenceManager is called.
   */
  public static GoalsExamDataManager newInstance() {
    return new GoalsExamDataManager();
  }
}
