/*
 * Supplies a new TwentyFifthLandingInjectorFactory on every get(), built as an inner instance of
 * the held LandingActivitySubcomponent, passing null to its constructor.
 */
package app.injection;

import javax.inject.Provider;

public class TwentyFifthLandingInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.LandingActivitySubcomponent component;

    public TwentyFifthLandingInjectorFactoryProvider(AppComponent.LandingActivitySubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TwentyFifthLandingInjectorFactory(null);
    }
}
