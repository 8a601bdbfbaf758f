/*
 * Fills the persistenceManager field of an existing GoalsExamDataManager from a provider. The
 * factory calls the static injectPersistenceManager directly, while injectMembers serves instances
 * created elsewhere.
 */
package com.zalnonia.jioembibe.common.domain.segment;

import com.zalnonia.core.persitance.PersistenceManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoalsExamDataManager_MembersInjector implements MembersInjector<GoalsExamDataManager> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public GoalsExamDataManager_MembersInjector(
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public void injectMembers(GoalsExamDataManager instance) {
    // The provider is consulted on every call, so injecting two instances may give them different
    // managers, depending on the provider's scope.
    injectPersistenceManager(instance, persistenceManagerProvider.get());
  }

  public static MembersInjector<GoalsExamDataManager> create(
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new GoalsExamDataManager_MembersInjector(persistenceManagerProvider);
  }

  public static void injectPersistenceManager(GoalsExamDataManager instance,
      PersistenceManager persistenceManager) {
    // Writes the field directly, so it cannot be private. Any earlier value is overwritten.
    instance.persistenceManager = persistenceManager;
  }
}
