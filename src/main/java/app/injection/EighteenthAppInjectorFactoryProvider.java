/*
 * Supplies a new EighteenthAppInjectorFactory on every get(), built as an inner instance of the
 * held AppComponent, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class EighteenthAppInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public EighteenthAppInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EighteenthAppInjectorFactory(null);
    }
}
