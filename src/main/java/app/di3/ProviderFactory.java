/*
 * Provider whose get builds a new object chosen by kind: 0 gives an EventParamsFactory made from
 * the application, and any other kind gives a PlanSelectionViewModel made from the application and
 * the dependency.
 */
package app.di3;

import android.app.Application;

import core.Dependency;
import javax.inject.Provider;
import monetisation.MonetisationUseCase;
import app.eldeza.ui.PlanSelectionViewModel;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider<Application> applicationProvider;
    public final Provider<Dependency> dependencyProvider;
    public ProviderFactory(Provider app, Provider dependency, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.applicationProvider = app;
            this.dependencyProvider = dependency;
        } else {
            this.applicationProvider = app;
            this.dependencyProvider = dependency;
        }
    }
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                {
                    EventParamsFactory factory = new EventParamsFactory(applicationProvider.get());
                    Dependency dependency = dependencyProvider.get();
                    return factory;
                }
            default:
                // The dependency must be a MonetisationUseCase or this cast throws
                // ClassCastException; kind 1 and any unknown kind both reach here.
                return new PlanSelectionViewModel(applicationProvider.get(), (MonetisationUseCase) dependencyProvider.get());
        }
    }
}
