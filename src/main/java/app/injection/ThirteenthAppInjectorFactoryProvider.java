/*
 * Supplies a new ThirteenthAppInjectorFactory on every get(), built as an inner instance of the
 * held AppComponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class ThirteenthAppInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ThirteenthAppInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ThirteenthAppInjectorFactory(null);
    }
}
