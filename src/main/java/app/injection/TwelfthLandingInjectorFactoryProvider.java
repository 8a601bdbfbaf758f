/*
 * Supplies a new TwelfthLandingInjectorFactory on every get(), built as an inner instance of the
 * held LandingActivitySubcomponent, passing null to its constructor.
 */
package app.injection;

import javax.inject.Provider;

public class TwelfthLandingInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.LandingActivitySubcomponent component;

    public TwelfthLandingInjectorFactoryProvider(AppComponent.LandingActivitySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TwelfthLandingInjectorFactory(null);
    }
}
