/*
 * Provider used for view-model injection that combines an application provider and one dependency
 * provider. Both are loosely typed, so the right dependency type for each kind is enforced only by
 * the casts in get().
 */
package app.viewmodel3;

import android.app.Application;

import com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel;

import javax.inject.Provider;
import app.sources.CooboSource;
import data.usecase.SettingsUseCase;

/**
 * kind picks the product: 0 builds RalraNorViewModel, any other value an AppViewModel. Every
 * get() returns a new instance.
 */
public final class ProviderFactory implements Provider {
  public final Provider<Application> applicationProvider;
  public final Provider dependencyProvider;
  public final int kind;

  public ProviderFactory(final Provider applicationProvider, final Provider dependencyProvider, final int kind) {
    this.kind = kind;
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override public Object get() {
    switch (this.kind) {
      case 0:
        final RalraNorViewModel summary = new RalraNorViewModel(this.applicationProvider.get());
        RalraNorViewModel ralraNorViewModel = summary;
        // Kind 0 needs the dependency provider to yield a SettingsUseCase, which is stored as the
        // view model's homeUseCase; any other type throws ClassCastException.
        ralraNorViewModel.homeUseCase = (SettingsUseCase) this.dependencyProvider.get();
        return ralraNorViewModel;
      default:
        final appviewmodel.AppViewModel appViewModel = new appviewmodel.AppViewModel(this.applicationProvider.get());
        // For other kinds the dependency provider is called and its value cast to CooboSource, so
        // it must supply one or this line throws ClassCastException.
        final CooboSource cooboSource = (CooboSource) this.dependencyProvider.get();
        final Object result = appViewModel;
        return result;
    }
  }

}
