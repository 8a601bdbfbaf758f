/*
 * Provider that builds a fresh view model on each get(), choosing the type from the kind fixed at
 * construction and filling it from two providers. kind 0 yields a ToggleViewModel built from the
 * application; any other kind yields a DataViewModel whose bookmarkSource comes from the second
 * provider.
 */
package app.viewmodel3;

import android.app.Application;

import com.zalnonia.core.persitance.PersistenceManager;

import javax.inject.Provider;
import app.sources.BookmarkSource;
import app.viewmodel.DataViewModel;

public final class PersistenceModelFactory implements Provider {
  public final Provider<Application> applicationProvider;
  public final Provider persistenceProvider;
  public final int kind;

  public PersistenceModelFactory(final Provider applicationProvider, final Provider persistenceProvider, final int kind) {
    this.kind = kind;
    this.applicationProvider = applicationProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override public Object get() {
    switch (this.kind) {
      case 0:
        final ToggleViewModel toggleViewModel = new ToggleViewModel(this.applicationProvider.get());
        final Object result = toggleViewModel;
        final PersistenceManager persistenceManager = (PersistenceManager) this.persistenceProvider.get();
        return result;
      default:
        final DataViewModel dataViewModel = new DataViewModel(this.applicationProvider.get());
        // For any kind other than 0 the second provider must supply a BookmarkSource; anything
        // else throws ClassCastException here.
        dataViewModel.bookmarkSource = (BookmarkSource) this.persistenceProvider.get();
        return dataViewModel;
    }
  }

}
