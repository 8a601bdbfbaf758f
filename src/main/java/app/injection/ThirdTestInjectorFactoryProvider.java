/*
 * Supplies a new ThirdTestInjectorFactory on every get(), built as an inner instance of the held
 * TestActivityComponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class ThirdTestInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.TestActivityComponent component;

    public ThirdTestInjectorFactoryProvider(AppComponent.TestActivityComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ThirdTestInjectorFactory(null);
    }
}
