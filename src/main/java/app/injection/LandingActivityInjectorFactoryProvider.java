/*
 * Supplies a new LandingActivityInjectorFactory on every get(), built as an inner instance of the
 * held AppComponent, passing null to its constructor.
 */
package app.injection;

import javax.inject.Provider;

public class LandingActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LandingActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LandingActivityInjectorFactory(null);
    }
}
