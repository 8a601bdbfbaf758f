/*
 * Supplies a new PracticeActivityInjectorFactory on every get(), built as an inner instance of the
 * held AppComponent, passing null to its constructor.
 */
package app.injection;

import javax.inject.Provider;

public class PracticeActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PracticeActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PracticeActivityInjectorFactory(null);
    }
}
